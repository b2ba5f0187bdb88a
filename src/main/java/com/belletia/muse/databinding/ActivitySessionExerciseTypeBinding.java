/*
 * Wraps the activity_session_exercise_type layout: a LinearLayout root containing a FrameLayout
 * under the activitySessionExercise_frameLayout_content id. inflate builds the tree and hands the
 * root to bind. bind looks up that FrameLayout and throws a NullPointerException naming the id
 * when it is absent; otherwise it returns a binding holding both views.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class ActivitySessionExerciseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed. The binding puts nothing inside it, so any content is added by the
   * caller.
   */
  @NonNull
  public final FrameLayout activitySessionExerciseFrameLayoutContent;

  private ActivitySessionExerciseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activitySessionExerciseFrameLayoutContent) {
    this.rootView = rootView;
    this.activitySessionExerciseFrameLayoutContent = activitySessionExerciseFrameLayoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionExerciseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionExerciseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching waits for the attachToParent check,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_session_exercise_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionExerciseTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single lookup: id is set first, so a break leaves it naming the FrameLayout that was not
    // found.
    missingId: {
      id = R.id.activitySessionExercise_frameLayout_content;
      FrameLayout activitySessionExerciseFrameLayoutContent = rootView.findViewById(id);
      if (activitySessionExerciseFrameLayoutContent == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ActivitySessionExerciseTypeBinding((LinearLayout) rootView,
          activitySessionExerciseFrameLayoutContent);
    }
    // Reached only after the break, so the message ends in
    // id/activitySessionExercise_frameLayout_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
