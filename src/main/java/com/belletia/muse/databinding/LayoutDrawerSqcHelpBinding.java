/*
 * Binds layout_drawer_sqc_help, a ConstraintLayout root holding an ImageButton, an ImageView, a
 * peek ConstraintLayout, a MuseoTextView title, a divider View, two ProximaNovaTextView tip
 * controls, a ViewPager and its CirclePageIndicator. bind finds eight children by id in a fixed
 * order and stops at the first one missing, naming its id in the thrown NullPointerException.
 * bottomSheetHelp is not looked up but taken from the root, so the binding holds that same object
 * in two fields.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belletia.muse.R;
import com.belletia.muse.session.sqc.help.CirclePageIndicator;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class LayoutDrawerSqcHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowButton;

  /**
   * Same object as the root, kept under its own name, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout bottomSheetHelp;

  @NonNull
  public final ProximaNovaTextView btnNextTip;

  @NonNull
  public final ProximaNovaTextView btnPrevTip;

  @NonNull
  public final CirclePageIndicator circleIndicatorHelpPages;

  @NonNull
  public final ImageView ivArrowCollapseExpand;

  @NonNull
  public final ConstraintLayout llDrawerPeek;

  @NonNull
  public final MuseoTextView tvNeedHelpTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager vpHelpPages;

  private LayoutDrawerSqcHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowButton, @NonNull ConstraintLayout bottomSheetHelp,
      @NonNull ProximaNovaTextView btnNextTip, @NonNull ProximaNovaTextView btnPrevTip,
      @NonNull CirclePageIndicator circleIndicatorHelpPages,
      @NonNull ImageView ivArrowCollapseExpand, @NonNull ConstraintLayout llDrawerPeek,
      @NonNull MuseoTextView tvNeedHelpTitle, @NonNull View vDivider,
      @NonNull ViewPager vpHelpPages) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.bottomSheetHelp = bottomSheetHelp;
    this.btnNextTip = btnNextTip;
    this.btnPrevTip = btnPrevTip;
    this.circleIndicatorHelpPages = circleIndicatorHelpPages;
    this.ivArrowCollapseExpand = ivArrowCollapseExpand;
    this.llDrawerPeek = llDrawerPeek;
    this.tvNeedHelpTitle = tvNeedHelpTitle;
    this.vDivider = vDivider;
    this.vpHelpPages = vpHelpPages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerSqcHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerSqcHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_drawer_sqc_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerSqcHelpBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, which is what the error message reports once a
    // lookup fails.
    int id;
    missingId: {
      id = R.id.arrowButton;
      // Each found view is cast to its declared type at assignment. A view with the right id but a
      // different class throws ClassCastException instead of reaching the missing-id path.
      ImageButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      // The root view itself is the bottom sheet
      ConstraintLayout bottomSheetHelp = (ConstraintLayout) rootView;

      // The bottom sheet needed no lookup, so id still held R.id.arrowButton until this
      // reassignment. The root cast above has already thrown ClassCastException if the root is not
      // a ConstraintLayout.
      id = R.id.btnNextTip;
      ProximaNovaTextView btnNextTip = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTip == null) {
        break missingId;
      }

      id = R.id.btnPrevTip;
      ProximaNovaTextView btnPrevTip = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevTip == null) {
        break missingId;
      }

      id = R.id.circleIndicatorHelpPages;
      CirclePageIndicator circleIndicatorHelpPages = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorHelpPages == null) {
        break missingId;
      }

      id = R.id.ivArrowCollapseExpand;
      ImageView ivArrowCollapseExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCollapseExpand == null) {
        break missingId;
      }

      id = R.id.llDrawerPeek;
      ConstraintLayout llDrawerPeek = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerPeek == null) {
        break missingId;
      }

      id = R.id.tvNeedHelpTitle;
      MuseoTextView tvNeedHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpTitle == null) {
        break missingId;
      }

      // vDivider is kept as a plain View, so a view of any class with this id is accepted.
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vpHelpPages;
      ViewPager vpHelpPages = ViewBindings.findChildViewById(rootView, id);
      if (vpHelpPages == null) {
        break missingId;
      }

      // rootView supplies both the root and bottomSheetHelp: it is cast once here and once in the
      // local above.
      return new LayoutDrawerSqcHelpBinding((ConstraintLayout) rootView, arrowButton,
          bottomSheetHelp, btnNextTip, btnPrevTip, circleIndicatorHelpPages, ivArrowCollapseExpand,
          llDrawerPeek, tvNeedHelpTitle, vDivider, vpHelpPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
