/*
 * Exposes the views of R.layout.fragment_usqc_help_drawer_page through typed fields, using the
 * same path as the other bindings: inflate builds the tree, then bind fills the fields. Unlike the
 * other fields, llDrawerPeek is not looked up by id; it is the root itself, so it and getRoot
 * return the same ConstraintLayout.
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

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class FragmentUsqcHelpDrawerPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineText;

  @NonNull
  public final ImageView ivNeedHelpPic;

  /**
   * The same object as rootView; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout llDrawerPeek;

  @NonNull
  public final ProximaNovaTextView tvNeedHelpDesc;

  private FragmentUsqcHelpDrawerPageBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentUsqcHelpDrawerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsqcHelpDrawerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout's top view. Passing
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_usqc_help_drawer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsqcHelpDrawerPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.guideLineText;
      Guideline guideLineText = rootView.findViewById(id);
      if (guideLineText == null) {
        break missingId;
      }

      id = R.id.iv_need_help_pic;
      ImageView ivNeedHelpPic = rootView.findViewById(id);
      if (ivNeedHelpPic == null) {
        break missingId;
      }

      // Neither a lookup nor an id change is needed here: the root is this view, so it cannot be
      // missing. A root that is not a ConstraintLayout throws ClassCastException at this cast,
      // before tv_need_help_desc is checked.
      ConstraintLayout llDrawerPeek = (ConstraintLayout) rootView;

      id = R.id.tv_need_help_desc;
      ProximaNovaTextView tvNeedHelpDesc = rootView.findViewById(id);
      if (tvNeedHelpDesc == null) {
        break missingId;
      }

      return new FragmentUsqcHelpDrawerPageBinding((ConstraintLayout) rootView, guideLineText,
          ivNeedHelpPic, llDrawerPeek, tvNeedHelpDesc);
    }
    // id holds the first lookup that came back null; for example, it is tv_need_help_desc when
    // only the description text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
