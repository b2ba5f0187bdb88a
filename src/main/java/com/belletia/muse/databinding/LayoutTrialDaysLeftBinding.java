/*
 * Binds a ConstraintLayout layout containing a MuseoButton and a ProximaNovaTextView so callers
 * can reach both directly. inflate builds the tree, and bind resolves the two children by ID,
 * throwing before construction if either is missing.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class LayoutTrialDaysLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MuseoButton btnUpgrade;

  @NonNull
  public final ProximaNovaTextView tvDaysLeft;

  private LayoutTrialDaysLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MuseoButton btnUpgrade, @NonNull ProximaNovaTextView tvDaysLeft) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.tvDaysLeft = tvDaysLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrialDaysLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrialDaysLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment, if requested, happens once via addView.
    View root = inflater.inflate(R.layout.layout_trial_days_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrialDaysLeftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // btnUpgrade is resolved first, so if both views are absent only its ID is reported.
      id = R.id.btnUpgrade;
      MuseoButton btnUpgrade = rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      ProximaNovaTextView tvDaysLeft = rootView.findViewById(id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      // This assumes the root is a ConstraintLayout; any other type throws ClassCastException.
      return new LayoutTrialDaysLeftBinding((ConstraintLayout) rootView, btnUpgrade, tvDaysLeft);
    }
    // Reached only via break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
