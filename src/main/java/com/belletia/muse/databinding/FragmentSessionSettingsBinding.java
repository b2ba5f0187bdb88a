/*
 * Gives typed references to the session-settings layout: a message box, a message label, a close
 * icon and a settings list. inflate builds the tree from R.layout.fragment_session_settings and
 * passes its root to bind. bind looks up the four children by id and only then calls the private
 * constructor, so a binding never holds a null field. If an id is missing, bind throws instead of
 * returning.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;

public final class FragmentSessionSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessageBox;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final MuseoTextView tvMessageLabel;

  /**
   * Private, so only bind creates instances, after it has checked each view against null.
   */
  private FragmentSessionSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessageBox, @NonNull ImageView ivCloseDialog,
      @NonNull RecyclerView rvSettings, @NonNull MuseoTextView tvMessageLabel) {
    this.rootView = rootView;
    this.clMessageBox = clMessageBox;
    this.ivCloseDialog = ivCloseDialog;
    this.rvSettings = rvSettings;
    this.tvMessageLabel = tvMessageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root. Attaching,
    // when requested, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_session_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Checks run in the order written. If both ivCloseDialog and rvSettings were missing, id would
    // still hold R.id.ivCloseDialog on exit, and that view is the one reported.
    missingId: {
      // The layout id is the snake-case cl_message_box, while the field is clMessageBox. Only the
      // id matters for the lookup, so renaming the field alone changes nothing here.
      id = R.id.cl_message_box;
      ConstraintLayout clMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (clMessageBox == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.tvMessageLabel;
      MuseoTextView tvMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentSessionSettingsBinding((ConstraintLayout) rootView, clMessageBox,
          ivCloseDialog, rvSettings, tvMessageLabel);
    }
    // id is the failed id, turned into its resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
