/*
 * Binds the views of the row_guided_meditation layout to typed fields, so callers reach each child
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds every required child by ID, stops on the first one absent, and otherwise hands them
 * all to the private constructor. The resulting object holds fixed references into that one tree,
 * and getRoot returns the ConstraintLayout root for adding to a list or container.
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

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

/**
 * Instances come only from bind, so once a caller holds one, every public field refers to a view
 * that was found in the tree.
 */
public final class RowGuidedMeditationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonAction;

  @NonNull
  public final FrameLayout frameActionContainer;

  @NonNull
  public final ImageView imageViewAuthorAvatar;

  @NonNull
  public final ImageView imageViewDot;

  @NonNull
  public final ImageView imageViewItemLocked;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final ProximaNovaTextView textViewCollection;

  @NonNull
  public final ProximaNovaTextView textViewDuration;

  @NonNull
  public final ProximaNovaTextView textViewName;

  @NonNull
  public final ProximaNovaTextView textViewTechnique;

  /**
   * Private, so bind is the only caller; argument order must match the variables bind collects, or
   * fields would point at the wrong views.
   */
  private RowGuidedMeditationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonAction, @NonNull FrameLayout frameActionContainer,
      @NonNull ImageView imageViewAuthorAvatar, @NonNull ImageView imageViewDot,
      @NonNull ImageView imageViewItemLocked, @NonNull ProgressBar progressDownload,
      @NonNull ProximaNovaTextView textViewCollection, @NonNull ProximaNovaTextView textViewDuration,
      @NonNull ProximaNovaTextView textViewName, @NonNull ProximaNovaTextView textViewTechnique) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.frameActionContainer = frameActionContainer;
    this.imageViewAuthorAvatar = imageViewAuthorAvatar;
    this.imageViewDot = imageViewDot;
    this.imageViewItemLocked = imageViewItemLocked;
    this.progressDownload = progressDownload;
    this.textViewCollection = textViewCollection;
    this.textViewDuration = textViewDuration;
    this.textViewName = textViewName;
    this.textViewTechnique = textViewTechnique;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGuidedMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout parameters declared on the root element are not resolved
    // against any container, so whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGuidedMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new row root and not the parent;
    // if it returned the parent, bind would search the wrong tree and the ConstraintLayout cast
    // would fail.
    View root = inflater.inflate(R.layout.row_guided_meditation, parent, false);
    // Passing true with a null parent reaches parent.addView and throws NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGuidedMeditationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each search, so when a check breaks out of this block, id still holds the
    // ID that was not found. Checks run in field order: if buttonAction and textViewName are both
    // absent, only buttonAction is reported.
    missingId: {
      id = R.id.buttonAction;
      ImageView buttonAction = rootView.findViewById(id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.frameActionContainer;
      FrameLayout frameActionContainer = rootView.findViewById(id);
      if (frameActionContainer == null) {
        break missingId;
      }

      id = R.id.imageViewAuthorAvatar;
      ImageView imageViewAuthorAvatar = rootView.findViewById(id);
      if (imageViewAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.imageViewDot;
      ImageView imageViewDot = rootView.findViewById(id);
      if (imageViewDot == null) {
        break missingId;
      }

      id = R.id.imageViewItemLocked;
      ImageView imageViewItemLocked = rootView.findViewById(id);
      if (imageViewItemLocked == null) {
        break missingId;
      }

      id = R.id.progressDownload;
      ProgressBar progressDownload = rootView.findViewById(id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.textViewCollection;
      ProximaNovaTextView textViewCollection = rootView.findViewById(id);
      if (textViewCollection == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      ProximaNovaTextView textViewDuration = rootView.findViewById(id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewName;
      ProximaNovaTextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewTechnique;
      ProximaNovaTextView textViewTechnique = rootView.findViewById(id);
      if (textViewTechnique == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view message.
      return new RowGuidedMeditationBinding((ConstraintLayout) rootView, buttonAction,
          frameActionContainer, imageViewAuthorAvatar, imageViewDot, imageViewItemLocked,
          progressDownload, textViewCollection, textViewDuration, textViewName, textViewTechnique);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so a missing progressDownload yields "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
