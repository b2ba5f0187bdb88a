/*
 * Binds activity_sleep_content, whose ConstraintLayout root holds an ArcView, a
 * BluetoothConnectionButton, a FragmentContainerView, an included toolbar and a RelativeLayout
 * background. bind resolves each child by id and wraps the toolbar view in
 * LegacyLayoutToolbarHighArcBinding. It also exposes the root a second time as parent. The
 * constructor is private, so every instance comes through inflate or bind and has passed the same
 * checks.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.muse.muses.bluetooth.BluetoothConnectionButton;

public final class ActivitySleepContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final BluetoothConnectionButton btnBluetoothConnection;

  @NonNull
  public final FragmentContainerView goToSleepNavFragment;

  /**
   * Holds a nested binding built from the view with id layoutToolbar, not the view itself.
   */
  @NonNull
  public final LegacyLayoutToolbarHighArcBinding layoutToolbar;

  /**
   * Same object as rootView; it is not looked up by id, so it can never cause a missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  private ActivitySleepContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull BluetoothConnectionButton btnBluetoothConnection,
      @NonNull FragmentContainerView goToSleepNavFragment,
      @NonNull LegacyLayoutToolbarHighArcBinding layoutToolbar,
      @NonNull ConstraintLayout parent, @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.btnBluetoothConnection = btnBluetoothConnection;
    this.goToSleepNavFragment = goToSleepNavFragment;
    this.layoutToolbar = layoutToolbar;
    this.parent = parent;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here is the inflate argument and is unrelated to the parent field, which bind
    // sets to the root.
    View root = inflater.inflate(R.layout.activity_sleep_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepContentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so a single error path reports it.
    int id;
    missingId: {
      ArcView arcLayout = rootView.findViewById(R.id.arc_layout);
      if (arcLayout == null) {
        id = R.id.arc_layout;
        break missingId;
      }

      BluetoothConnectionButton btnBluetoothConnection = rootView.findViewById(R.id.btnBluetoothConnection);
      if (btnBluetoothConnection == null) {
        id = R.id.btnBluetoothConnection;
        break missingId;
      }

      FragmentContainerView goToSleepNavFragment = rootView.findViewById(R.id.goToSleepNavFragment);
      if (goToSleepNavFragment == null) {
        id = R.id.goToSleepNavFragment;
        break missingId;
      }

      // Looked up as a plain View because only the nested binding needs its concrete type. The
      // null check runs before delegating, so a missing include reports layoutToolbar itself.
      View layoutToolbar = rootView.findViewById(R.id.layoutToolbar);
      if (layoutToolbar == null) {
        id = R.id.layoutToolbar;
        break missingId;
      }
      // Runs before viewToolbarBackground is looked up, so any exception from the nested bind
      // surfaces first.
      LegacyLayoutToolbarHighArcBinding binding_layoutToolbar = LegacyLayoutToolbarHighArcBinding.bind(layoutToolbar);

      // A root that is not a ConstraintLayout throws ClassCastException here, before
      // viewToolbarBackground is searched.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      RelativeLayout viewToolbarBackground = rootView.findViewById(R.id.viewToolbarBackground);
      if (viewToolbarBackground == null) {
        id = R.id.viewToolbarBackground;
        break missingId;
      }

      return new ActivitySleepContentBinding((ConstraintLayout) rootView, arcLayout,
          btnBluetoothConnection, goToSleepNavFragment, binding_layoutToolbar, parent,
          viewToolbarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
