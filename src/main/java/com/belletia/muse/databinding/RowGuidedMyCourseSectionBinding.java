/*
 * Binds the row_guided_my_course_section layout, a LinearLayout root holding an ImageView and a
 * TextView. inflate builds the tree and gives its root to bind, which looks up both views by ID
 * and constructs the binding. If either is absent, bind throws a NullPointerException naming the
 * first missing ID.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class RowGuidedMyCourseSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSectionUserPic;

  @NonNull
  public final TextView textViewSection;

  /**
   * Private; bind supplies both views only after checking each is non-null.
   */
  private RowGuidedMyCourseSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSectionUserPic, @NonNull TextView textViewSection) {
    this.rootView = rootView;
    this.imageSectionUserPic = imageSectionUserPic;
    this.textViewSection = textViewSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGuidedMyCourseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's declared layout parameters unresolved until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGuidedMyCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters; addView below attaches it, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_guided_my_course_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGuidedMyCourseSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // imageSectionUserPic is checked before textViewSection, so when both are absent, the message
    // names imageSectionUserPic.
    missingId: {
      id = R.id.imageSectionUserPic;
      ImageView imageSectionUserPic = rootView.findViewById(id);
      if (imageSectionUserPic == null) {
        break missingId;
      }

      id = R.id.textViewSection;
      TextView textViewSection = rootView.findViewById(id);
      if (textViewSection == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new RowGuidedMyCourseSectionBinding((LinearLayout) rootView, imageSectionUserPic,
          textViewSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
