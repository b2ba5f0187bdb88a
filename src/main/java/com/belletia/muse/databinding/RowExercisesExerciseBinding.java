/*
 * Wraps the row_exercises_exercise layout so callers reach its named child views through final
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and end in bind,
 * and a caller can also hand an already inflated row to bind directly. bind looks up each child by
 * ID, stops at the first one that is absent and throws, and otherwise builds the immutable holder
 * through the private constructor. The root must be a RelativeLayout, and the root itself also
 * fills the exerciseSingleRow field.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.meditate.DownloaderView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowExercisesExerciseBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; it is always the same object as exerciseSingleRow,
   * because bind passes the one root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout exerciseSingleRow;

  @NonNull
  public final DownloaderView rowExerciseExerciseDownloaderView;

  @NonNull
  public final ProximaNovaTextView rowExerciseExerciseExerciseDownloadDetails;

  @NonNull
  public final ProximaNovaTextView rowExerciseExerciseExerciseTitle;

  @NonNull
  public final RelativeLayout rowExerciseExerciseHighlightedBackground;

  @NonNull
  public final RelativeLayout rowExerciseExerciseIconAnimationView;

  @NonNull
  public final ImageView rowExerciseExerciseIconCompletionIcon;

  @NonNull
  public final ImageView rowExerciseExerciseIconDownloadIcon;

  @NonNull
  public final RelativeLayout rowExerciseExerciseIconLayout;

  @NonNull
  public final RelativeLayout rowExerciseExerciseIconLayoutBottomConnector;

  @NonNull
  public final RelativeLayout rowExerciseExerciseIconLayoutSplitter;

  @NonNull
  public final RelativeLayout rowExerciseExerciseIconLayoutTopConnector;

  private RowExercisesExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout exerciseSingleRow, @NonNull DownloaderView rowExerciseExerciseDownloaderView,
      @NonNull ProximaNovaTextView rowExerciseExerciseExerciseDownloadDetails,
      @NonNull ProximaNovaTextView rowExerciseExerciseExerciseTitle,
      @NonNull RelativeLayout rowExerciseExerciseHighlightedBackground,
      @NonNull RelativeLayout rowExerciseExerciseIconAnimationView,
      @NonNull ImageView rowExerciseExerciseIconCompletionIcon,
      @NonNull ImageView rowExerciseExerciseIconDownloadIcon,
      @NonNull RelativeLayout rowExerciseExerciseIconLayout,
      @NonNull RelativeLayout rowExerciseExerciseIconLayoutBottomConnector,
      @NonNull RelativeLayout rowExerciseExerciseIconLayoutSplitter,
      @NonNull RelativeLayout rowExerciseExerciseIconLayoutTopConnector) {
    this.rootView = rootView;
    this.exerciseSingleRow = exerciseSingleRow;
    this.rowExerciseExerciseDownloaderView = rowExerciseExerciseDownloaderView;
    this.rowExerciseExerciseExerciseDownloadDetails = rowExerciseExerciseExerciseDownloadDetails;
    this.rowExerciseExerciseExerciseTitle = rowExerciseExerciseExerciseTitle;
    this.rowExerciseExerciseHighlightedBackground = rowExerciseExerciseHighlightedBackground;
    this.rowExerciseExerciseIconAnimationView = rowExerciseExerciseIconAnimationView;
    this.rowExerciseExerciseIconCompletionIcon = rowExerciseExerciseIconCompletionIcon;
    this.rowExerciseExerciseIconDownloadIcon = rowExerciseExerciseIconDownloadIcon;
    this.rowExerciseExerciseIconLayout = rowExerciseExerciseIconLayout;
    this.rowExerciseExerciseIconLayoutBottomConnector = rowExerciseExerciseIconLayoutBottomConnector;
    this.rowExerciseExerciseIconLayoutSplitter = rowExerciseExerciseIconLayoutSplitter;
    this.rowExerciseExerciseIconLayoutTopConnector = rowExerciseExerciseIconLayoutTopConnector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was handed to bind, so adding it to a hierarchy brings every bound
    // child along with it.
    return rootView;
  }

  @NonNull
  public static RowExercisesExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to resolve layout params against, and nothing
    // is attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExercisesExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attachment is
    // always false here so the inflater returns the inflated row rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.row_exercises_exercise, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; attaching happens before bind, so a bind failure leaves the row already inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExercisesExerciseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // No lookup is needed because this entry is the root itself; the cast throws
      // ClassCastException if bind is given anything other than a RelativeLayout.
      RelativeLayout exerciseSingleRow = (RelativeLayout) rootView;

      // Each ID is stored in id before its lookup so that, when a lookup returns null and breaks
      // out, id still names that view; for example, if the title is absent, the two earlier
      // lookups succeeded and id holds rowExerciseExercise_exercise_title.
      id = R.id.rowExerciseExercise_downloader_view;
      // findViewById searches the root and all its descendants, and the result is assigned to a
      // typed local; a view that has this ID but a different class fails with ClassCastException
      // rather than the missing-view message.
      DownloaderView rowExerciseExerciseDownloaderView = rootView.findViewById(id);
      if (rowExerciseExerciseDownloaderView == null) {
        break missingId;
      }

      id = R.id.rowExerciseExercise_exercise_download_details;
      ProximaNovaTextView rowExerciseExerciseExerciseDownloadDetails = rootView.findViewById(id);
      if (rowExerciseExerciseExerciseDownloadDetails == null) {
        break missingId;
      }

      id = R.id.rowExerciseExercise_exercise_title;
      ProximaNovaTextView rowExerciseExerciseExerciseTitle = rootView.findViewById(id);
      if (rowExerciseExerciseExerciseTitle == null) {
        break missingId;
      }

      id = R.id.rowExerciseExercise_highlighted_background;
      RelativeLayout rowExerciseExerciseHighlightedBackground = rootView.findViewById(id);
      if (rowExerciseExerciseHighlightedBackground == null) {
        break missingId;
      }

      id = R.id.rowExerciseExercise_icon_animation_view;
      RelativeLayout rowExerciseExerciseIconAnimationView = rootView.findViewById(id);
      if (rowExerciseExerciseIconAnimationView == null) {
        break missingId;
      }

      id = R.id.rowExerciseExercise_icon_completion_icon;
      ImageView rowExerciseExerciseIconCompletionIcon = rootView.findViewById(id);
      if (rowExerciseExerciseIconCompletionIcon == null) {
        break missingId;
      }

      id = R.id.rowExerciseExercise_icon_download_icon;
      ImageView rowExerciseExerciseIconDownloadIcon = rootView.findViewById(id);
      if (rowExerciseExerciseIconDownloadIcon == null) {
        break missingId;
      }

      id = R.id.rowExerciseExercise_icon_layout;
      RelativeLayout rowExerciseExerciseIconLayout = rootView.findViewById(id);
      if (rowExerciseExerciseIconLayout == null) {
        break missingId;
      }

      id = R.id.rowExerciseExercise_icon_layout_bottom_connector;
      RelativeLayout rowExerciseExerciseIconLayoutBottomConnector = rootView.findViewById(id);
      if (rowExerciseExerciseIconLayoutBottomConnector == null) {
        break missingId;
      }

      id = R.id.rowExerciseExercise_icon_layout_splitter;
      RelativeLayout rowExerciseExerciseIconLayoutSplitter = rootView.findViewById(id);
      if (rowExerciseExerciseIconLayoutSplitter == null) {
        break missingId;
      }

      id = R.id.rowExerciseExercise_icon_layout_top_connector;
      RelativeLayout rowExerciseExerciseIconLayoutTopConnector = rootView.findViewById(id);
      if (rowExerciseExerciseIconLayoutTopConnector == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field of the result is non-null;
      // the root is cast again and passed twice, as rootView and as exerciseSingleRow.
      return new RowExercisesExerciseBinding((RelativeLayout) rootView, exerciseSingleRow,
          rowExerciseExerciseDownloaderView, rowExerciseExerciseExerciseDownloadDetails,
          rowExerciseExerciseExerciseTitle, rowExerciseExerciseHighlightedBackground,
          rowExerciseExerciseIconAnimationView, rowExerciseExerciseIconCompletionIcon,
          rowExerciseExerciseIconDownloadIcon, rowExerciseExerciseIconLayout,
          rowExerciseExerciseIconLayoutBottomConnector, rowExerciseExerciseIconLayoutSplitter,
          rowExerciseExerciseIconLayoutTopConnector);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name for the message, and this NullPointerException is the single failure
    // callers see for an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
