/*
 * Binds the row_guided_meditation_with_swipe layout, whose root is a SwipeRevealLayout, to typed
 * fields for its buttons, images, progress bar and text views. The inflate overloads create the
 * tree and send its root to bind. bind resolves each child by ID in a fixed order and builds the
 * object only when all fourteen are present; otherwise it throws, naming the first missing ID.
 * Every field points into the single tree inflated or passed to bind, and getRoot exposes the
 * swipe root itself.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

/**
 * bind is the only path to an instance, so no public field is ever left unset.
 */
public final class RowGuidedMeditationWithSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ImageView buttonAction;

  @NonNull
  public final ImageButton buttonAddToFavorites;

  @NonNull
  public final ImageButton buttonDeleteMeditation;

  @NonNull
  public final FrameLayout frameActionContainer;

  @NonNull
  public final ImageView imageViewAuthorAvatar;

  @NonNull
  public final ImageView imageViewDot;

  @NonNull
  public final ImageView imageViewItemLocked;

  /**
   * Here the ConstraintLayout is a descendant looked up by ID, not the root; the root is the
   * SwipeRevealLayout that holds it.
   */
  @NonNull
  public final ConstraintLayout mainCell;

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
   * Private; the parameter order mirrors the lookups in bind, and swapping two of the same type
   * would compile but bind the wrong views.
   */
  private RowGuidedMeditationWithSwipeBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ImageView buttonAction, @NonNull ImageButton buttonAddToFavorites,
      @NonNull ImageButton buttonDeleteMeditation, @NonNull FrameLayout frameActionContainer,
      @NonNull ImageView imageViewAuthorAvatar, @NonNull ImageView imageViewDot,
      @NonNull ImageView imageViewItemLocked, @NonNull ConstraintLayout mainCell,
      @NonNull ProgressBar progressDownload, @NonNull ProximaNovaTextView textViewCollection,
      @NonNull ProximaNovaTextView textViewDuration, @NonNull ProximaNovaTextView textViewName,
      @NonNull ProximaNovaTextView textViewTechnique) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonAddToFavorites = buttonAddToFavorites;
    this.buttonDeleteMeditation = buttonDeleteMeditation;
    this.frameActionContainer = frameActionContainer;
    this.imageViewAuthorAvatar = imageViewAuthorAvatar;
    this.imageViewDot = imageViewDot;
    this.imageViewItemLocked = imageViewItemLocked;
    this.mainCell = mainCell;
    this.progressDownload = progressDownload;
    this.textViewCollection = textViewCollection;
    this.textViewDuration = textViewDuration;
    this.textViewName = textViewName;
    this.textViewTechnique = textViewTechnique;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGuidedMeditationWithSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation cannot resolve the root element's layout parameters against a
    // container; the caller supplies them when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGuidedMeditationWithSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees root is the new SwipeRevealLayout; with true,
    // inflate would return the parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.row_guided_meditation_with_swipe, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGuidedMeditationWithSwipeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The id variable is updated before each lookup, so a break leaves it naming the failed view.
    // Order decides what is reported: if mainCell and textViewTitle-like later views are both
    // missing, the message names mainCell, because the check for mainCell comes first.
    missingId: {
      id = R.id.buttonAction;
      ImageView buttonAction = rootView.findViewById(id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.buttonAddToFavorites;
      ImageButton buttonAddToFavorites = rootView.findViewById(id);
      if (buttonAddToFavorites == null) {
        break missingId;
      }

      id = R.id.buttonDeleteMeditation;
      ImageButton buttonDeleteMeditation = rootView.findViewById(id);
      if (buttonDeleteMeditation == null) {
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

      id = R.id.mainCell;
      ConstraintLayout mainCell = rootView.findViewById(id);
      if (mainCell == null) {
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

      // Casting fails with ClassCastException if the layout root is not a SwipeRevealLayout,
      // before any missing-view message could be built.
      return new RowGuidedMeditationWithSwipeBinding((SwipeRevealLayout) rootView, buttonAction,
          buttonAddToFavorites, buttonDeleteMeditation, frameActionContainer, imageViewAuthorAvatar,
          imageViewDot, imageViewItemLocked, mainCell, progressDownload, textViewCollection,
          textViewDuration, textViewName, textViewTechnique);
    }
    // Runs only after a break; the int id is converted to its full resource name so the exception
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
