/*
 * Wraps the fragment_program_listing layout, whose root is a CoordinatorLayout, in a holder with
 * thirteen typed descendants. These are app bar and collapsing toolbar parts, a header with
 * background image, title and description, a Guideline, a RecyclerView, a SwipeRefreshLayout, a
 * toolbar action button and title, and the app's BluetoothConnectionButton. inflate always routes
 * through bind. bind resolves each id in turn, breaks out at the first miss to throw a
 * NullPointerException naming it, and otherwise passes all views to the private constructor. Every
 * field is final and set once, so the holder reflects the hierarchy as it was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belletia.muse.R;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class FragmentProgramListingBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of the other bindings in this
   * package; getRoot returns this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as the app's own BluetoothConnectionButton class, so the layout must place that class
   * at this id for bind to succeed.
   */
  @NonNull
  public final BluetoothConnectionButton btnBluetoothConnection;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView headerBackgroundImageView;

  @NonNull
  public final TextView headerDescriptionText;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * ProximaNovaTextView, not a plain TextView; headerDescriptionText and tvToolbarTitle are plain
   * TextViews, so code treating the three alike must use the common TextView type.
   */
  @NonNull
  public final ProximaNovaTextView headerTitleText;

  @NonNull
  public final Toolbar layoutToolbar;

  /**
   * A Guideline is a ConstraintLayout helper view that draws nothing, yet it still needs its id in
   * the layout or bind fails like any other missing view.
   */
  @NonNull
  public final Guideline moduleDescriptionGuideline;

  @NonNull
  public final RecyclerView programListingRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageButton toolbarActionLeft;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private; instances come only from bind, which guarantees each of the thirteen arguments is
   * non-null.
   */
  private FragmentProgramListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull BluetoothConnectionButton btnBluetoothConnection,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView headerBackgroundImageView, @NonNull TextView headerDescriptionText,
      @NonNull ConstraintLayout headerLayout, @NonNull ProximaNovaTextView headerTitleText,
      @NonNull Toolbar layoutToolbar, @NonNull Guideline moduleDescriptionGuideline,
      @NonNull RecyclerView programListingRecycler,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageButton toolbarActionLeft,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBluetoothConnection = btnBluetoothConnection;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerBackgroundImageView = headerBackgroundImageView;
    this.headerDescriptionText = headerDescriptionText;
    this.headerLayout = headerLayout;
    this.headerTitleText = headerTitleText;
    this.layoutToolbar = layoutToolbar;
    this.moduleDescriptionGuideline = moduleDescriptionGuideline;
    this.programListingRecycler = programListingRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarActionLeft = toolbarActionLeft;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params, so attaching
    // must happen below.
    View root = inflater.inflate(R.layout.fragment_program_listing, parent, false);
    if (attachToParent) {
      // The root is added with the layout params built for parent; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups follow the ids alphabetically; with both headerLayout and tvToolbarTitle missing,
    // the message names headerLayout because it is checked first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBluetoothConnection;
      // The declared local type fixes the expected class; a view of another class at this id
      // throws ClassCastException instead of reaching the missing-view report.
      BluetoothConnectionButton btnBluetoothConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothConnection == null) {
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

      id = R.id.headerDescriptionText;
      TextView headerDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (headerDescriptionText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerTitleText;
      ProximaNovaTextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      Toolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.moduleDescriptionGuideline;
      // Checked like a visible view: a layout without this Guideline id fails bind even though
      // nothing is drawn for it.
      Guideline moduleDescriptionGuideline = ViewBindings.findChildViewById(rootView, id);
      if (moduleDescriptionGuideline == null) {
        break missingId;
      }

      id = R.id.programListingRecycler;
      RecyclerView programListingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (programListingRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarActionLeft;
      ImageButton toolbarActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionLeft == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast requires the inflated root to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new FragmentProgramListingBinding((CoordinatorLayout) rootView, appBarLayout,
          btnBluetoothConnection, collapsingToolbarLayout, headerBackgroundImageView,
          headerDescriptionText, headerLayout, headerTitleText, layoutToolbar,
          moduleDescriptionGuideline, programListingRecycler, swipeRefreshLayout, toolbarActionLeft,
          tvToolbarTitle);
    }
    // id holds the failed lookup's value; getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
