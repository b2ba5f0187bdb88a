/*
 * Binds the program_fragment layout: a CoordinatorLayout root and twenty-four id-bearing
 * descendants. Among them are an app bar with a collapsing toolbar, two recycler views, a
 * swipe-refresh container and the app's PinButton and BluetoothConnectionButton views. inflate
 * creates the tree from the layout resource and forwards its root to bind, which looks up every id
 * in a fixed order, alphabetical by name. The root is cast and the private constructor called only
 * when all twenty-four are found, so a returned binding has every field non-null. The first absent
 * id ends the search and is named in a NullPointerException.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belletia.muse.R;
import com.belletia.muse.main.programs.program.PinButton;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton;

public final class ProgramFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared with an app-defined button class, as is pinButton. If the view under its id is of
   * another class, bind fails with ClassCastException at the assignment instead of the
   * missing-view error.
   */
  @NonNull
  public final BluetoothConnectionButton btnBluetoothConnection;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still a View with an id, so bind requires it
   * like any visible child and fails if it is absent.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ConstraintLayout clMuseCommunity;

  @NonNull
  public final ConstraintLayout clProgressIndicators;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView headerBackgroundImageView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivMuseCommunity;

  @NonNull
  public final ImageView ivMuseCommunityArrow;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final PinButton pinButton;

  @NonNull
  public final TextView programTitleText;

  /**
   * This and recyclerModules share a type and are bound only by their ids, so swapping the two ids
   * in the layout swaps which list each field points to without any error.
   */
  @NonNull
  public final RecyclerView recyclerIndicators;

  @NonNull
  public final RecyclerView recyclerModules;

  @NonNull
  public final TextView sectionTitleText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherNameText;

  @NonNull
  public final ImageButton toolbarActionLeft;

  @NonNull
  public final TextView tvMuseCommunity;

  @NonNull
  public final TextView tvProgramDescription;

  @NonNull
  public final TextView tvProgressAmount;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Takes the children in field declaration order. Many parameters share a type: seven TextView,
   * four ImageView and three ConstraintLayout. So a reordered argument list in bind would still
   * compile yet bind the wrong views.
   */
  private ProgramFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull BluetoothConnectionButton btnBluetoothConnection, @NonNull Barrier buttonBarrier,
      @NonNull ConstraintLayout clMuseCommunity, @NonNull ConstraintLayout clProgressIndicators,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView headerBackgroundImageView, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView ivMuseCommunity, @NonNull ImageView ivMuseCommunityArrow,
      @NonNull Toolbar layoutToolbar, @NonNull PinButton pinButton,
      @NonNull TextView programTitleText, @NonNull RecyclerView recyclerIndicators,
      @NonNull RecyclerView recyclerModules, @NonNull TextView sectionTitleText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView teacherImage,
      @NonNull TextView teacherNameText, @NonNull ImageButton toolbarActionLeft,
      @NonNull TextView tvMuseCommunity, @NonNull TextView tvProgramDescription,
      @NonNull TextView tvProgressAmount, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBluetoothConnection = btnBluetoothConnection;
    this.buttonBarrier = buttonBarrier;
    this.clMuseCommunity = clMuseCommunity;
    this.clProgressIndicators = clProgressIndicators;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerBackgroundImageView = headerBackgroundImageView;
    this.headerLayout = headerLayout;
    this.ivMuseCommunity = ivMuseCommunity;
    this.ivMuseCommunityArrow = ivMuseCommunityArrow;
    this.layoutToolbar = layoutToolbar;
    this.pinButton = pinButton;
    this.programTitleText = programTitleText;
    this.recyclerIndicators = recyclerIndicators;
    this.recyclerModules = recyclerModules;
    this.sectionTitleText = sectionTitleText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teacherImage = teacherImage;
    this.teacherNameText = teacherNameText;
    this.toolbarActionLeft = toolbarActionLeft;
    this.tvMuseCommunity = tvMuseCommunity;
    this.tvProgramDescription = tvProgramDescription;
    this.tvProgressAmount = tvProgressAmount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
    // tree stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root, not the parent.
    // A given parent still supplies LayoutParams, and attaching happens by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.program_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Leaving this labelled block without reaching its return means a lookup broke out, so the
    // lines after the block run only on failure.
    missingId: {
      // findChildViewById searches the root's descendants, so how deeply a view is nested inside
      // the app bar or collapsing toolbar does not matter; the id only has to exist somewhere
      // below the root.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBluetoothConnection;
      BluetoothConnectionButton btnBluetoothConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothConnection == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.clMuseCommunity;
      ConstraintLayout clMuseCommunity = ViewBindings.findChildViewById(rootView, id);
      if (clMuseCommunity == null) {
        break missingId;
      }

      id = R.id.clProgressIndicators;
      ConstraintLayout clProgressIndicators = ViewBindings.findChildViewById(rootView, id);
      if (clProgressIndicators == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.headerBackgroundImageView;
      ImageView headerBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivMuseCommunity;
      ImageView ivMuseCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivMuseCommunity == null) {
        break missingId;
      }

      id = R.id.ivMuseCommunityArrow;
      ImageView ivMuseCommunityArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMuseCommunityArrow == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      Toolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.pinButton;
      PinButton pinButton = ViewBindings.findChildViewById(rootView, id);
      if (pinButton == null) {
        break missingId;
      }

      id = R.id.programTitleText;
      TextView programTitleText = ViewBindings.findChildViewById(rootView, id);
      if (programTitleText == null) {
        break missingId;
      }

      id = R.id.recyclerIndicators;
      RecyclerView recyclerIndicators = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicators == null) {
        break missingId;
      }

      id = R.id.recyclerModules;
      RecyclerView recyclerModules = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModules == null) {
        break missingId;
      }

      id = R.id.sectionTitleText;
      TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.teacherImage;
      ImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacherNameText;
      TextView teacherNameText = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameText == null) {
        break missingId;
      }

      id = R.id.toolbarActionLeft;
      ImageButton toolbarActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionLeft == null) {
        break missingId;
      }

      id = R.id.tvMuseCommunity;
      TextView tvMuseCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvMuseCommunity == null) {
        break missingId;
      }

      id = R.id.tvProgramDescription;
      TextView tvProgramDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDescription == null) {
        break missingId;
      }

      id = R.id.tvProgressAmount;
      TextView tvProgressAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressAmount == null) {
        break missingId;
      }

      // As the last lookup, this runs only after the twenty-three before it succeed. If
      // appBarLayout and tvToolbarTitle were both missing, the error would name appBarLayout
      // alone.
      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes after every lookup, so a layout with another root class
      // fails with ClassCastException, and only when all children exist.
      return new ProgramFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          btnBluetoothConnection, buttonBarrier, clMuseCommunity, clProgressIndicators,
          collapsingToolbarLayout, headerBackgroundImageView, headerLayout, ivMuseCommunity,
          ivMuseCommunityArrow, layoutToolbar, pinButton, programTitleText, recyclerIndicators,
          recyclerModules, sectionTitleText, swipeRefreshLayout, teacherImage, teacherNameText,
          toolbarActionLeft, tvMuseCommunity, tvProgramDescription, tvProgressAmount,
          tvToolbarTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, such as
    // <package>:id/pinButton, so the message shows which view is missing instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
