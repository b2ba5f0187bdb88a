/*
 * Binds the empty-state row of an exercise list. inflate builds the RelativeLayout-rooted layout,
 * and bind finds its one TextView by id and keeps it in a final field. A missing view stops bind
 * with a NullPointerException naming the id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

/**
 * A view Binding object can inflate XML layouts into its associated View, in addition to holding
 * a reference to any Views within that layout root with an ID.
 */
public final class RowExerciseEmptyRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowExerciseExerciseExerciseEmptyTextView;

  private RowExerciseEmptyRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rowExerciseExerciseExerciseEmptyTextView) {
    this.rootView = rootView;
    this.rowExerciseExerciseExerciseEmptyTextView = rowExerciseExerciseExerciseEmptyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExerciseEmptyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExerciseEmptyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; with attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.row_exercise_empty_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExerciseEmptyRowBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rowExerciseExercise_exercise_empty_text_view;
      TextView rowExerciseExerciseExerciseEmptyTextView = rootView.findViewById(id);
      if (rowExerciseExerciseExerciseEmptyTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new RowExerciseEmptyRowBinding((RelativeLayout) rootView,
          rowExerciseExerciseExerciseEmptyTextView);
    }
    // Only the break reaches here, so id is R.id.rowExerciseExercise_exercise_empty_text_view.
    // getResourceName expands it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
