/*
 * Binds the four required views of the sleep session settings layout: a close button, a message
 * box with its label, and a RecyclerView for the list. Inflating goes through bind, which checks
 * each ID in order and throws naming the first one absent, so every returned field is non-null.
 * The root is cast to ConstraintLayout without a check.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;

public final class FragmentSleepSessionSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final ConstraintLayout clMessageBox;

  /**
   * Returned exactly as inflated; this class sets nothing on it, such as an adapter.
   */
  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final MuseoTextView tvMessageLabel;

  private FragmentSleepSessionSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCloseDialog, @NonNull ConstraintLayout clMessageBox,
      @NonNull RecyclerView rvSettings, @NonNull MuseoTextView tvMessageLabel) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.clMessageBox = clMessageBox;
    this.rvSettings = rvSettings;
    this.tvMessageLabel = tvMessageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepSessionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepSessionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sleep_session_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepSessionSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that lookup; for example, if the first two
    // views are found but rvSettings is not, the exception names R.id.rvSettings.
    missingId: {
      id = R.id.btn_close_dialog;
      ImageButton btnCloseDialog = rootView.findViewById(id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.cl_message_box;
      ConstraintLayout clMessageBox = rootView.findViewById(id);
      if (clMessageBox == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      RecyclerView rvSettings = rootView.findViewById(id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.tvMessageLabel;
      MuseoTextView tvMessageLabel = rootView.findViewById(id);
      if (tvMessageLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentSleepSessionSettingsBinding((ConstraintLayout) rootView, btnCloseDialog,
          clMessageBox, rvSettings, tvMessageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
