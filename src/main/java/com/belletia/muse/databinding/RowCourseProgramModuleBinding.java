/*
 * Binds eleven child views of the row_course_program_module layout, whose root is a
 * SwipeRevealLayout from the swipereveallayout library, to public final fields. The inflate
 * methods create the tree and pass its root to bind. bind fetches each child by id in a fixed
 * order, and the first one missing ends binding with a NullPointerException that names its id.
 * getRoot returns the SwipeRevealLayout, so callers get that type without casting.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ContentLoaderView;

public final class RowCourseProgramModuleBinding implements ViewBinding {
  /**
   * Unlike the other row bindings in this package, which have ConstraintLayout or LinearLayout
   * roots, this root is a SwipeRevealLayout.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ImageView completeCheckMark;

  @NonNull
  public final ImageView completeDeletedCheckMark;

  @NonNull
  public final ImageView contentImageView;

  /**
   * A ConstraintLayout, not a Button, so callers work with it through the View API, for example a
   * click listener, not Button methods.
   */
  @NonNull
  public final ConstraintLayout deleteModuleButton;

  @NonNull
  public final ImageView lockedProgramImageView;

  @NonNull
  public final ContentLoaderView moduleLoader;

  /**
   * Looked up by id under the SwipeRevealLayout root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout moduleRow;

  @NonNull
  public final TextView titleHeaderText;

  /**
   * Bound from R.id.title_text; the layout id uses an underscore while the field name is camel
   * case, so searching for titleText in the layout finds nothing.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvProgramModuleDescription;

  @NonNull
  public final TextView tvProgramModuleDuration;

  private RowCourseProgramModuleBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ImageView completeCheckMark, @NonNull ImageView completeDeletedCheckMark,
      @NonNull ImageView contentImageView, @NonNull ConstraintLayout deleteModuleButton,
      @NonNull ImageView lockedProgramImageView, @NonNull ContentLoaderView moduleLoader,
      @NonNull ConstraintLayout moduleRow, @NonNull TextView titleHeaderText,
      @NonNull TextView titleText, @NonNull TextView tvProgramModuleDescription,
      @NonNull TextView tvProgramModuleDuration) {
    this.rootView = rootView;
    this.completeCheckMark = completeCheckMark;
    this.completeDeletedCheckMark = completeDeletedCheckMark;
    this.contentImageView = contentImageView;
    this.deleteModuleButton = deleteModuleButton;
    this.lockedProgramImageView = lockedProgramImageView;
    this.moduleLoader = moduleLoader;
    this.moduleRow = moduleRow;
    this.titleHeaderText = titleHeaderText;
    this.titleText = titleText;
    this.tvProgramModuleDescription = tvProgramModuleDescription;
    this.tvProgramModuleDuration = tvProgramModuleDuration;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCourseProgramModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root gets no container layout parameters
    // and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCourseProgramModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the SwipeRevealLayout root that bind later
    // casts; the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.row_course_program_module, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails in addView, so a parent is required in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCourseProgramModuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: when every view through moduleLoader exists but moduleRow does not, id is
    // R.id.moduleRow at the break. That id's resource name fills the message, and the four text
    // views are never looked up.
    missingId: {
      id = R.id.completeCheckMark;
      ImageView completeCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (completeCheckMark == null) {
        break missingId;
      }

      id = R.id.completeDeletedCheckMark;
      ImageView completeDeletedCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (completeDeletedCheckMark == null) {
        break missingId;
      }

      id = R.id.contentImageView;
      ImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.deleteModuleButton;
      ConstraintLayout deleteModuleButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteModuleButton == null) {
        break missingId;
      }

      id = R.id.lockedProgramImageView;
      ImageView lockedProgramImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockedProgramImageView == null) {
        break missingId;
      }

      id = R.id.moduleLoader;
      ContentLoaderView moduleLoader = ViewBindings.findChildViewById(rootView, id);
      if (moduleLoader == null) {
        break missingId;
      }

      id = R.id.moduleRow;
      ConstraintLayout moduleRow = ViewBindings.findChildViewById(rootView, id);
      if (moduleRow == null) {
        break missingId;
      }

      id = R.id.titleHeaderText;
      TextView titleHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvProgramModuleDescription;
      TextView tvProgramModuleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramModuleDescription == null) {
        break missingId;
      }

      id = R.id.tvProgramModuleDuration;
      TextView tvProgramModuleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramModuleDuration == null) {
        break missingId;
      }

      // Needs the layout root to be a SwipeRevealLayout; another root type throws
      // ClassCastException here rather than the missing-view exception.
      return new RowCourseProgramModuleBinding((SwipeRevealLayout) rootView, completeCheckMark,
          completeDeletedCheckMark, contentImageView, deleteModuleButton, lockedProgramImageView,
          moduleLoader, moduleRow, titleHeaderText, titleText, tvProgramModuleDescription,
          tvProgramModuleDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
