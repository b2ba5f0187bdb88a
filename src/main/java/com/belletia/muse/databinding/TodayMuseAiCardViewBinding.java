/*
 * Binds the views of the today_muse_ai_card_view layout to typed final fields; its root is a
 * CardView holding header, text, icon, an included upgrade button and a MuseWebView. Callers
 * either inflate the layout through inflate, which then calls bind, or pass an existing root
 * straight to bind. bind looks up each required id under the root and either builds the binding or
 * throws naming the first id it could not find.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.main.webview.MuseWebView;

public final class TodayMuseAiCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Holds the binding of the included upgrade button layout rather than a plain view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final UpgradeButtonBinding upgradeButton;

  @NonNull
  public final MuseWebView webView;

  /**
   * Private, so instances only come out of bind, which has already checked every argument for
   * null.
   */
  private TodayMuseAiCardViewBinding(@NonNull CardView rootView, @NonNull TextView bodyText,
      @NonNull ConstraintLayout header, @NonNull TextView headerTitleText,
      @NonNull ImageView iconImage, @NonNull UpgradeButtonBinding upgradeButton,
      @NonNull MuseWebView webView) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.header = header;
    this.headerTitleText = headerTitleText;
    this.iconImage = iconImage;
    this.upgradeButton = upgradeButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayMuseAiCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayMuseAiCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so parent only supplies
    // layout params. Attaching is then done by addView, which needs a non-null parent, and bind
    // runs on the new root either way.
    View root = inflater.inflate(R.layout.today_muse_ai_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayMuseAiCardViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error path below, with id
    // still holding the id that failed; for example a missing webView leaves id equal to
    // R.id.webView.
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerTitleText;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      View upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }
      // The upgrade button's binding is built here, before webView is looked up, so it runs even
      // when the later lookup then fails.
      UpgradeButtonBinding binding_upgradeButton = UpgradeButtonBinding.bind(upgradeButton);

      id = R.id.webView;
      MuseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException instead of returning a
      // binding.
      return new TodayMuseAiCardViewBinding((CardView) rootView, bodyText, header, headerTitleText,
          iconImage, binding_upgradeButton, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
