/*
 * Binds the fragment_course_content layout, a LinearLayout root around one RecyclerView, to typed
 * fields; inflate creates the views and bind checks for the single child before building the
 * object.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class FragmentCourseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCourseContent;

  private FragmentCourseContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCourseContent) {
    this.rootView = rootView;
    this.recyclerCourseContent = recyclerCourseContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope for the error message after a
    // break.
    int id;
    missingId: {
      // A literal id; with only one child, any failure names this one.
      id = 2131297712;
      RecyclerView recyclerCourseContent = (RecyclerView) rootView.findViewById(id);
      if (recyclerCourseContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCourseContentBinding((LinearLayout) rootView, recyclerCourseContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
