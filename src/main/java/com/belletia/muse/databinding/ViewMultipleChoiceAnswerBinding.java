/*
 * Gives typed access to the root and four child views of the multiple-choice answer layout.
 * inflate builds the view tree and hands it to bind, while bind on its own can wrap a tree that
 * already exists. bind checks each child in a fixed order and either returns a holder with every
 * field set or throws naming the first missing id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class ViewMultipleChoiceAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choiceImage;

  @NonNull
  public final ConstraintLayout highlightView;

  @NonNull
  public final ImageView selectionImage;

  @NonNull
  public final TextView textView;

  private ViewMultipleChoiceAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView choiceImage, @NonNull ConstraintLayout highlightView,
      @NonNull ImageView selectionImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.choiceImage = choiceImage;
    this.highlightView = highlightView;
    this.selectionImage = selectionImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipleChoiceAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultipleChoiceAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_multiple_choice_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipleChoiceAnswerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.choiceImage;
      ImageView choiceImage = ViewBindings.findChildViewById(rootView, id);
      if (choiceImage == null) {
        break missingId;
      }

      id = R.id.highlightView;
      ConstraintLayout highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      id = R.id.selectionImage;
      ImageView selectionImage = ViewBindings.findChildViewById(rootView, id);
      if (selectionImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewMultipleChoiceAnswerBinding((ConstraintLayout) rootView, choiceImage,
          highlightView, selectionImage, textView);
    }
    // For example, if choiceImage and highlightView are found but selectionImage is not, id still
    // holds R.id.selectionImage here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
