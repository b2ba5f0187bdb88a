/*
 * Binds the R.layout.popover_first_session_instructions layout, which has a FrameLayout root, to
 * three ProximaNovaTextView fields. Two of these fields have btn names, but their type is a text
 * view. Inflation always ends in bind, which returns a binding only when all three children are
 * found.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * View binding class that provides direct reference to all views
 * in the popover_first_session_instructions.xml layout
 */
public final class PopoverFirstSessionInstructionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProximaNovaTextView btnReady;

  @NonNull
  public final ProximaNovaTextView btnReplayInstructions;

  @NonNull
  public final ProximaNovaTextView tvMeditationModeIntroText;

  /**
   * Private, so instances come only from bind, and only after every argument was checked for null.
   */
  private PopoverFirstSessionInstructionsBinding(@NonNull FrameLayout rootView,
      @NonNull ProximaNovaTextView btnReady, @NonNull ProximaNovaTextView btnReplayInstructions,
      @NonNull ProximaNovaTextView tvMeditationModeIntroText) {
    this.rootView = rootView;
    this.btnReady = btnReady;
    this.btnReplayInstructions = btnReplayInstructions;
    this.tvMeditationModeIntroText = tvMeditationModeIntroText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverFirstSessionInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverFirstSessionInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done by addView, so the
    // layout root is what gets bound.
    View root = inflater.inflate(R.layout.popover_first_session_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverFirstSessionInstructionsBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // findViewById searches the root and its descendants and casts the result to the declared
      // type. A child with the right id but a different type fails with a ClassCastException.
      id = R.id.btnReady;
      ProximaNovaTextView btnReady = rootView.findViewById(id);
      if (btnReady == null) {
        break missingId;
      }

      id = R.id.btnReplayInstructions;
      ProximaNovaTextView btnReplayInstructions = rootView.findViewById(id);
      if (btnReplayInstructions == null) {
        break missingId;
      }

      // For example, if btnReady and btnReplayInstructions exist but this view does not, id stays
      // R.id.tvMeditationModeIntroText and the message names it.
      id = R.id.tvMeditationModeIntroText;
      ProximaNovaTextView tvMeditationModeIntroText = rootView.findViewById(id);
      if (tvMeditationModeIntroText == null) {
        break missingId;
      }

      return new PopoverFirstSessionInstructionsBinding((FrameLayout) rootView, btnReady,
          btnReplayInstructions, tvMeditationModeIntroText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
