/*
 * Binds the calibration layout's views to typed fields. The inflate methods build the view tree
 * from R.layout.layout_gastank_calibration_view and pass its root to bind, which looks up six
 * child views by ID and hands them to the private constructor. The only state is the set of final
 * view references, fixed at construction, so callers read them straight off the returned object.
 * Every lookup must succeed: if any view is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.signal_quality_check.SignalQualityTestHelpLayout;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class LayoutGastankCalibrationViewBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ProximaNovaTextView layoutCalibrationErrorTextView;

  @NonNull
  public final SignalQualityTestHelpLayout layoutCalibrationHelpLayout;

  @NonNull
  public final ProximaNovaTextView layoutCalibrationPercentageCompleteTextView;

  @NonNull
  public final ProgressBar layoutCalibrationProgressBar;

  @NonNull
  public final ProximaNovaTextView layoutCalibrationSensingTextView;

  @NonNull
  public final ProximaNovaTextView layoutCalibrationTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private LayoutGastankCalibrationViewBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ProximaNovaTextView layoutCalibrationErrorTextView,
      @NonNull SignalQualityTestHelpLayout layoutCalibrationHelpLayout,
      @NonNull ProximaNovaTextView layoutCalibrationPercentageCompleteTextView,
      @NonNull ProgressBar layoutCalibrationProgressBar,
      @NonNull ProximaNovaTextView layoutCalibrationSensingTextView,
      @NonNull ProximaNovaTextView layoutCalibrationTextView) {
    this.rootView = rootView;
    this.layoutCalibrationErrorTextView = layoutCalibrationErrorTextView;
    this.layoutCalibrationHelpLayout = layoutCalibrationHelpLayout;
    this.layoutCalibrationPercentageCompleteTextView = layoutCalibrationPercentageCompleteTextView;
    this.layoutCalibrationProgressBar = layoutCalibrationProgressBar;
    this.layoutCalibrationSensingTextView = layoutCalibrationSensingTextView;
    this.layoutCalibrationTextView = layoutCalibrationTextView;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static LayoutGastankCalibrationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGastankCalibrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs. A non-null parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.layout_gastank_calibration_view, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGastankCalibrationViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the ID of the lookup that failed. The order of these lookups therefore decides which
    // view is reported when several are missing.
    missingId: {
      id = R.id.layoutCalibrationErrorTextView;
      ProximaNovaTextView layoutCalibrationErrorTextView = rootView.findViewById(id);
      if (layoutCalibrationErrorTextView == null) {
        break missingId;
      }

      id = R.id.layoutCalibrationHelpLayout;
      SignalQualityTestHelpLayout layoutCalibrationHelpLayout = rootView.findViewById(id);
      if (layoutCalibrationHelpLayout == null) {
        break missingId;
      }

      id = R.id.layoutCalibrationPercentageCompleteTextView;
      ProximaNovaTextView layoutCalibrationPercentageCompleteTextView = rootView.findViewById(id);
      if (layoutCalibrationPercentageCompleteTextView == null) {
        break missingId;
      }

      id = R.id.layoutCalibrationProgressBar;
      ProgressBar layoutCalibrationProgressBar = rootView.findViewById(id);
      if (layoutCalibrationProgressBar == null) {
        break missingId;
      }

      id = R.id.layoutCalibrationSensingTextView;
      ProximaNovaTextView layoutCalibrationSensingTextView = rootView.findViewById(id);
      if (layoutCalibrationSensingTextView == null) {
        break missingId;
      }

      id = R.id.layoutCalibrationTextView;
      ProximaNovaTextView layoutCalibrationTextView = rootView.findViewById(id);
      if (layoutCalibrationTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a PercentRelativeLayout.
      return new LayoutGastankCalibrationViewBinding((PercentRelativeLayout) rootView,
          layoutCalibrationErrorTextView, layoutCalibrationHelpLayout,
          layoutCalibrationPercentageCompleteTextView, layoutCalibrationProgressBar,
          layoutCalibrationSensingTextView, layoutCalibrationTextView);
    }
    // Example: if the first two lookups succeed and the percentage text view is absent, id is
    // R.id.layoutCalibrationPercentageCompleteTextView and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
