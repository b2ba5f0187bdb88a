/*
 * Binds the review_muse_ai_card_view layout: a CardView root with header and body
 * ConstraintLayouts, a title TextView, icon and collapse ImageViews, an unavailable-state TextView
 * and a MuseWebView. inflate inflates that layout and forwards the root to bind, which resolves
 * all seven children by id before building the binding. So no public field is null once an
 * instance exists. Instances are immutable holders, and only bind creates them, through the
 * private constructor.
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

public final class ReviewMuseAiCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView unavailableText;

  /**
   * Declared as the app's MuseWebView type, so the view found under R.id.webView must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MuseWebView webView;

  private ReviewMuseAiCardViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull ImageView collapseButton,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView headerTitleText,
      @NonNull ImageView iconImage, @NonNull TextView unavailableText,
      @NonNull MuseWebView webView) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.collapseButton = collapseButton;
    this.headerLayout = headerLayout;
    this.headerTitleText = headerTitleText;
    this.iconImage = iconImage;
    this.unavailableText = unavailableText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewMuseAiCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewMuseAiCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Had the inflater attached the view itself, it would return the parent instead of the new
    // root. Attaching is therefore done separately with addView, so bind always receives the
    // inflated card.
    View root = inflater.inflate(R.layout.review_muse_ai_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewMuseAiCardViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id left in "id".
    int id;
    // Each failed lookup leaves its own id in id before the break. For example, a missing
    // collapseButton means id holds R.id.collapseButton and the later lookups never run.
    missingId: {
      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.collapseButton;
      ImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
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

      id = R.id.unavailableText;
      TextView unavailableText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableText == null) {
        break missingId;
      }

      id = R.id.webView;
      MuseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a CardView; another root type fails this cast with ClassCastException
      // instead of the missing-view exception below.
      return new ReviewMuseAiCardViewBinding((CardView) rootView, bodyLayout, collapseButton,
          headerLayout, headerTitleText, iconImage, unavailableText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
