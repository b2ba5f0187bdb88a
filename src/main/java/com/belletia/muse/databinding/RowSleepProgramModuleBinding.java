/*
 * Binds the row_sleep_program_module layout, whose root is a SwipeRevealLayout, exposing a check
 * mark image, two ConstraintLayouts, a ContentLoaderView and two text views. Both inflate
 * overloads build the tree and call bind. bind resolves the six children by id in order, reports
 * the first absent one by resource name in a NullPointerException, and otherwise casts the root
 * and builds the binding. The fields are final, so one binding always refers to one inflated row.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ContentLoaderView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowSleepProgramModuleBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as SwipeRevealLayout from the imported library.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ImageView completeCheckMark;

  /**
   * Both this and moduleRow are ConstraintLayouts. Only their ids tell them apart, so exchanging
   * the ids in the layout would still bind without any error.
   */
  @NonNull
  public final ConstraintLayout deleteModuleButton;

  @NonNull
  public final ContentLoaderView moduleLoader;

  @NonNull
  public final ConstraintLayout moduleRow;

  @NonNull
  public final ProximaNovaTextView tvProgramModuleDescription;

  @NonNull
  public final ProximaNovaTextView tvProgramTitle;

  private RowSleepProgramModuleBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ImageView completeCheckMark, @NonNull ConstraintLayout deleteModuleButton,
      @NonNull ContentLoaderView moduleLoader, @NonNull ConstraintLayout moduleRow,
      @NonNull ProximaNovaTextView tvProgramModuleDescription,
      @NonNull ProximaNovaTextView tvProgramTitle) {
    this.rootView = rootView;
    this.completeCheckMark = completeCheckMark;
    this.deleteModuleButton = deleteModuleButton;
    this.moduleLoader = moduleLoader;
    this.moduleRow = moduleRow;
    this.tvProgramModuleDescription = tvProgramModuleDescription;
    this.tvProgramTitle = tvProgramTitle;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSleepProgramModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSleepProgramModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches here; attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.row_sleep_program_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSleepProgramModuleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view id.
    int id;
    // Lookup order: completeCheckMark, deleteModuleButton, moduleLoader, moduleRow,
    // tvProgramModuleDescription, tvProgramTitle. A row lacking moduleLoader and tvProgramTitle
    // reports moduleLoader.
    missingId: {
      id = R.id.completeCheckMark;
      ImageView completeCheckMark = rootView.findViewById(id);
      if (completeCheckMark == null) {
        break missingId;
      }

      id = R.id.deleteModuleButton;
      ConstraintLayout deleteModuleButton = rootView.findViewById(id);
      if (deleteModuleButton == null) {
        break missingId;
      }

      id = R.id.moduleLoader;
      ContentLoaderView moduleLoader = rootView.findViewById(id);
      if (moduleLoader == null) {
        break missingId;
      }

      id = R.id.moduleRow;
      ConstraintLayout moduleRow = rootView.findViewById(id);
      if (moduleRow == null) {
        break missingId;
      }

      id = R.id.tvProgramModuleDescription;
      ProximaNovaTextView tvProgramModuleDescription = rootView.findViewById(id);
      if (tvProgramModuleDescription == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      ProximaNovaTextView tvProgramTitle = rootView.findViewById(id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      // The SwipeRevealLayout cast runs only after all six children are found. A root of another
      // class throws ClassCastException here.
      return new RowSleepProgramModuleBinding((SwipeRevealLayout) rootView, completeCheckMark,
          deleteModuleButton, moduleLoader, moduleRow, tvProgramModuleDescription,
          tvProgramTitle);
    }
    // id holds the first child that was not found; getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
