/*
 * Binds the exercise type layout, whose LinearLayout root holds one required child LinearLayout.
 * It follows the same path as the other bindings: inflate always delegates to bind, which throws
 * if the child is absent and otherwise wraps both views.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class FragmentExerciseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sessionExerciseTypeLayoutExercises;

  private FragmentExerciseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sessionExerciseTypeLayoutExercises) {
    this.rootView = rootView;
    this.sessionExerciseTypeLayoutExercises = sessionExerciseTypeLayoutExercises;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the return value is the layout root. When attaching is
    // asked for, it happens through addView, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_exercise_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // With a single lookup the block has only two outcomes: the break reports
    // sessionExerciseType_layout_exercises, or the binding is returned.
    missingId: {
      id = R.id.sessionExerciseType_layout_exercises;
      LinearLayout sessionExerciseTypeLayoutExercises = rootView.findViewById(id);
      if (sessionExerciseTypeLayoutExercises == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not with the
      // missing-view error.
      return new FragmentExerciseTypeBinding((LinearLayout) rootView,
          sessionExerciseTypeLayoutExercises);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
