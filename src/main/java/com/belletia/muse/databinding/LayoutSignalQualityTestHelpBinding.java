/*
 * Binds the inflated instructions layout to typed references for its page indicator, the
 * instructions LinearLayout and the CustomizedViewPager, plus the root RelativeLayout. Both
 * inflate overloads inflate the layout and hand the root to bind. bind finds each child by ID and
 * throws if one is absent, so the private constructor only ever receives non-null views. The
 * container field is the root itself, so it and getRoot() return the same object.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.signal_quality_check.CirclePageIndicator;
import com.belletia.muse.session.signal_quality_check.CustomizedViewPager;

public final class LayoutSignalQualityTestHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator signalQualityCheckFragmentIndicator;

  @NonNull
  public final LinearLayout signalQualityCheckFragmentLayoutInstructions;

  @NonNull
  public final RelativeLayout signalQualityCheckFragmentLayoutInstructionsContainer;

  @NonNull
  public final CustomizedViewPager signalQualityCheckFragmentViewpagerInstructions;

  private LayoutSignalQualityTestHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator signalQualityCheckFragmentIndicator,
      @NonNull LinearLayout signalQualityCheckFragmentLayoutInstructions,
      @NonNull RelativeLayout signalQualityCheckFragmentLayoutInstructionsContainer,
      @NonNull CustomizedViewPager signalQualityCheckFragmentViewpagerInstructions) {
    this.rootView = rootView;
    this.signalQualityCheckFragmentIndicator = signalQualityCheckFragmentIndicator;
    this.signalQualityCheckFragmentLayoutInstructions = signalQualityCheckFragmentLayoutInstructions;
    this.signalQualityCheckFragmentLayoutInstructionsContainer = signalQualityCheckFragmentLayoutInstructionsContainer;
    this.signalQualityCheckFragmentViewpagerInstructions = signalQualityCheckFragmentViewpagerInstructions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignalQualityTestHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignalQualityTestHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call, even when attachToParent is true. The view is therefore
    // attached exactly once, by the addView below, after parent has supplied its layout params.
    View root = inflater.inflate(R.layout.layout_signal_quality_test_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignalQualityTestHelpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The indicator is checked first, so if both it and the pager are absent, only the
      // indicator's ID appears in the exception.
      id = R.id.signalQualityCheckFragment_indicator;
      CirclePageIndicator signalQualityCheckFragmentIndicator = rootView.findViewById(id);
      if (signalQualityCheckFragmentIndicator == null) {
        break missingId;
      }

      id = R.id.signalQualityCheckFragment_layout_instructions;
      LinearLayout signalQualityCheckFragmentLayoutInstructions = rootView.findViewById(id);
      if (signalQualityCheckFragmentLayoutInstructions == null) {
        break missingId;
      }

      // This aliases the root instead of looking up an ID. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout signalQualityCheckFragmentLayoutInstructionsContainer = (RelativeLayout) rootView;

      id = R.id.signalQualityCheckFragment_viewpager_instructions;
      CustomizedViewPager signalQualityCheckFragmentViewpagerInstructions = rootView.findViewById(id);
      if (signalQualityCheckFragmentViewpagerInstructions == null) {
        break missingId;
      }

      return new LayoutSignalQualityTestHelpBinding((RelativeLayout) rootView,
          signalQualityCheckFragmentIndicator, signalQualityCheckFragmentLayoutInstructions,
          signalQualityCheckFragmentLayoutInstructionsContainer,
          signalQualityCheckFragmentViewpagerInstructions);
    }
    // Only a break reaches this line, with id holding the lookup that returned null. The failure
    // is reported as a NullPointerException naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
