/*
 * Binds the external_audio_upsell_layout layout, the upsell shown over the sleep and featured
 * content rows. The sleep screen and the featured row show or hide the root and listen on
 * viewMusePremiumButton, the only child they reach.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

/**
 * Holds views found once, at bind time; the fields are final, so a view swapped into the tree
 * later is not picked up.
 */
public final class ExternalAudioUpsellLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button viewMusePremiumButton;

  /**
   * Private, so every instance comes from bind, after the button lookup has succeeded.
   */
  private ExternalAudioUpsellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button viewMusePremiumButton) {
    this.rootView = rootView;
    this.viewMusePremiumButton = viewMusePremiumButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalAudioUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalAudioUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching by hand below
    // keeps root as the layout's own view rather than the parent. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.external_audio_upsell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalAudioUpsellLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewMusePremiumButton;
      // A null here jumps past the return to the throw below, with id still holding the button's
      // id.
      Button viewMusePremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMusePremiumButton == null) {
        break missingId;
      }

      return new ExternalAudioUpsellLayoutBinding((ConstraintLayout) rootView,
          viewMusePremiumButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: com.belletia.muse:id/viewMusePremiumButton",
    // since getResourceName gives a package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
