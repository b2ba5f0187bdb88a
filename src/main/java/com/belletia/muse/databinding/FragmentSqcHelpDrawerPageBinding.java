/*
 * Binds the views of the fragment_sqc_help_drawer_page layout, whose root is a ConstraintLayout
 * holding a guideline, an image and a text view. inflate builds the tree and passes it to bind.
 * bind finds the children by id, reuses the root as llDrawerPeek, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class FragmentSqcHelpDrawerPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineText;

  @NonNull
  public final ImageView ivNeedHelpPic;

  /**
   * Refers to the same object as rootView, so this field and getRoot are two names for one view.
   */
  @NonNull
  public final ConstraintLayout llDrawerPeek;

  @NonNull
  public final ProximaNovaTextView tvNeedHelpDesc;

  private FragmentSqcHelpDrawerPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineText, @NonNull ImageView ivNeedHelpPic,
      @NonNull ConstraintLayout llDrawerPeek, @NonNull ProximaNovaTextView tvNeedHelpDesc) {
    this.rootView = rootView;
    this.guideLineText = guideLineText;
    this.ivNeedHelpPic = ivNeedHelpPic;
    this.llDrawerPeek = llDrawerPeek;
    this.tvNeedHelpDesc = tvNeedHelpDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqcHelpDrawerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqcHelpDrawerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, parent must be non-null when attachToParent is true, and the
    // returned root is the layout's top view, not parent.
    View root = inflater.inflate(R.layout.fragment_sqc_help_drawer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqcHelpDrawerPageBinding bind(@NonNull View rootView) {
    int id;
    // Only three ids are looked up. llDrawerPeek is taken from rootView without a lookup, so it
    // can never be the view named in the exception.
    missingId: {
      id = R.id.guideLineText;
      Guideline guideLineText = ViewBindings.findChildViewById(rootView, id);
      if (guideLineText == null) {
        break missingId;
      }

      id = R.id.ivNeedHelpPic;
      ImageView ivNeedHelpPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedHelpPic == null) {
        break missingId;
      }

      // The drawer peek layout is the root view itself
      ConstraintLayout llDrawerPeek = (ConstraintLayout) rootView;

      id = R.id.tvNeedHelpDesc;
      ProximaNovaTextView tvNeedHelpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpDesc == null) {
        break missingId;
      }

      // Both casts of rootView need the layout root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentSqcHelpDrawerPageBinding((ConstraintLayout) rootView, guideLineText,
          ivNeedHelpPic, llDrawerPeek, tvNeedHelpDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
