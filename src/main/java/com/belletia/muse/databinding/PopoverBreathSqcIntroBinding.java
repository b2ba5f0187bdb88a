/*
 * Binds the R.layout.popover_breath_sqc_intro layout, whose root must be a LinearLayout, to four
 * typed fields. Both inflate methods lead into bind. bind returns a binding only once all required
 * children are found, so no field is ever null after construction.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * View binding class that provides direct reference to all views
 * in the Breath Signal Quality Popover Intro Layout
 */
public final class PopoverBreathSqcIntroBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaButton btnNext;

  @NonNull
  public final ImageView ivHeadband;

  @NonNull
  public final MuseoTextView tvBreathSqcIntroHeader;

  @NonNull
  public final ProximaNovaTextView tvBreathSqcIntroText;

  private PopoverBreathSqcIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaButton btnNext, @NonNull ImageView ivHeadband,
      @NonNull MuseoTextView tvBreathSqcIntroHeader,
      @NonNull ProximaNovaTextView tvBreathSqcIntroText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivHeadband = ivHeadband;
    this.tvBreathSqcIntroHeader = tvBreathSqcIntroHeader;
    this.tvBreathSqcIntroText = tvBreathSqcIntroText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverBreathSqcIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverBreathSqcIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. A non-null parent
    // only provides layout params here, and addView below does the attaching.
    View root = inflater.inflate(R.layout.popover_breath_sqc_intro, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverBreathSqcIntroBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. For example, with btnNext present but
    // ivHeadband absent, id is R.id.ivHeadband when the break is taken.
    missingId: {
      id = R.id.btnNext;
      ProximaNovaButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivHeadband;
      ImageView ivHeadband = rootView.findViewById(id);
      if (ivHeadband == null) {
        break missingId;
      }

      id = R.id.tvBreathSqcIntroHeader;
      MuseoTextView tvBreathSqcIntroHeader = rootView.findViewById(id);
      if (tvBreathSqcIntroHeader == null) {
        break missingId;
      }

      id = R.id.tvBreathSqcIntroText;
      ProximaNovaTextView tvBreathSqcIntroText = rootView.findViewById(id);
      if (tvBreathSqcIntroText == null) {
        break missingId;
      }

      return new PopoverBreathSqcIntroBinding((LinearLayout) rootView, btnNext, ivHeadband,
          tvBreathSqcIntroHeader, tvBreathSqcIntroText);
    }
    // Reached only through a break, so the message names the view's resource rather than a raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
