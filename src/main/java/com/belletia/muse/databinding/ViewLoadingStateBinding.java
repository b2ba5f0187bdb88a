/*
 * Binds the view_loading_state layout: an action button, a frame container, a status icon, a
 * progress bar and a status text. These sit under a ConstraintLayout root that is also exposed as
 * viewLoadingStatus. inflate creates the tree and delegates to bind. bind finds the five children
 * by ID in a fixed order and takes viewLoadingStatus from the root, since
 * ViewBindings.findChildViewById searches only below it.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.proximanova.ProximaNovaTextView;

public final class ViewLoadingStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MuseoButton. If the view with this ID is another type, bind throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final MuseoButton buttonAction;

  @NonNull
  public final FrameLayout flStatusContainer;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ProgressBar pbSessionFetching;

  @NonNull
  public final ProximaNovaTextView tvLoadingStatus;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewLoadingStatus;

  private ViewLoadingStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MuseoButton buttonAction, @NonNull FrameLayout flStatusContainer,
      @NonNull ImageView ivStatusIcon, @NonNull ProgressBar pbSessionFetching,
      @NonNull ProximaNovaTextView tvLoadingStatus,
      @NonNull ConstraintLayout viewLoadingStatus) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.flStatusContainer = flStatusContainer;
    this.ivStatusIcon = ivStatusIcon;
    this.pbSessionFetching = pbSessionFetching;
    this.tvLoadingStatus = tvLoadingStatus;
    this.viewLoadingStatus = viewLoadingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, reaches bind. Attaching
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // buttonAction is tried first and tvLoadingStatus last. If only pbSessionFetching is absent,
    // the three views before it are found and the error names R.id.pbSessionFetching.
    missingId: {
      id = R.id.buttonAction;
      MuseoButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.flStatusContainer;
      FrameLayout flStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStatusContainer == null) {
        break missingId;
      }

      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.pbSessionFetching;
      ProgressBar pbSessionFetching = ViewBindings.findChildViewById(rootView, id);
      if (pbSessionFetching == null) {
        break missingId;
      }

      id = R.id.tvLoadingStatus;
      ProximaNovaTextView tvLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingStatus == null) {
        break missingId;
      }

      // Taken from the root without a check, so it cannot cause the missing-view error. It throws
      // only if the root is not a ConstraintLayout.
      ConstraintLayout viewLoadingStatus = (ConstraintLayout) rootView;

      // Both root arguments are the same cast view, so getRoot and viewLoadingStatus always return
      // one object.
      return new ViewLoadingStateBinding((ConstraintLayout) rootView, buttonAction,
          flStatusContainer, ivStatusIcon, pbSessionFetching, tvLoadingStatus, viewLoadingStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
