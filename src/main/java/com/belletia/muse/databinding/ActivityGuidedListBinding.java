/*
 * Binds the guided-list screen: an arc header, a Bluetooth connection button, a pull-to-refresh
 * RecyclerView, a stub that can be inflated later, and three included sub-layouts that each get
 * their own nested binding. inflate loads the layout, and bind resolves every id in order, handing
 * the included layouts to LayoutOopsBinding, LegacyLayoutToolbarHighArcBinding and
 * LayoutTrialDaysLeftBinding. A missing view ends in a NullPointerException. That comes either
 * from this bind, with the first missing id, or from a nested bind when the missing view sits
 * inside an include.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.muse.muses.bluetooth.BluetoothConnectionButton;

public final class ActivityGuidedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final RelativeLayout arcLayoutContainer;

  @NonNull
  public final BluetoothConnectionButton btnBluetoothConnection;

  /**
   * A nested binding built from the view with id layoutOops; its own fields reach the views inside
   * that included layout.
   */
  @NonNull
  public final LayoutOopsBinding layoutOops;

  @NonNull
  public final LegacyLayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final LayoutTrialDaysLeftBinding layoutUpgrade;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A ViewStub placeholder: inflating it replaces the stub in the hierarchy with its layout, after
   * which this field still points at the detached stub, so the views inside must be reached
   * through the view that inflate returns.
   */
  @NonNull
  public final ViewStub unlockMeditationsLearnMoreStub;

  private ActivityGuidedListBinding(@NonNull RelativeLayout rootView,
      @NonNull ArcView arcLayout, @NonNull RelativeLayout arcLayoutContainer,
      @NonNull BluetoothConnectionButton btnBluetoothConnection,
      @NonNull LayoutOopsBinding layoutOops,
      @NonNull LegacyLayoutToolbarHighArcBinding layoutToolbar,
      @NonNull LayoutTrialDaysLeftBinding layoutUpgrade, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ViewStub unlockMeditationsLearnMoreStub) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.arcLayoutContainer = arcLayoutContainer;
    this.btnBluetoothConnection = btnBluetoothConnection;
    this.layoutOops = layoutOops;
    this.layoutToolbar = layoutToolbar;
    this.layoutUpgrade = layoutUpgrade;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.unlockMeditationsLearnMoreStub = unlockMeditationsLearnMoreStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root rather than the parent; a true flag
    // with a null parent throws from addView below.
    View root = inflater.inflate(R.layout.activity_guided_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidedListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arcLayout;
      ArcView arcLayout = rootView.findViewById(id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.arcLayoutContainer;
      RelativeLayout arcLayoutContainer = rootView.findViewById(id);
      if (arcLayoutContainer == null) {
        break missingId;
      }

      id = R.id.btnBluetoothConnection;
      BluetoothConnectionButton btnBluetoothConnection = rootView.findViewById(id);
      if (btnBluetoothConnection == null) {
        break missingId;
      }

      id = R.id.layoutOops;
      // The include is first found as a plain View and then passed to the nested bind below, which
      // checks its own children and throws with its own missing id.
      View layoutOops = rootView.findViewById(id);
      if (layoutOops == null) {
        break missingId;
      }
      LayoutOopsBinding binding_layoutOops = LayoutOopsBinding.bind(layoutOops);

      id = R.id.layoutToolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The same two-step pattern: a missing include root is reported here, and missing children
      // of the include are reported by the nested bind.
      LegacyLayoutToolbarHighArcBinding binding_layoutToolbar = LegacyLayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.layoutUpgrade;
      View layoutUpgrade = rootView.findViewById(id);
      if (layoutUpgrade == null) {
        break missingId;
      }
      LayoutTrialDaysLeftBinding binding_layoutUpgrade = LayoutTrialDaysLeftBinding.bind(layoutUpgrade);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.unlockMeditationsLearnMoreStub;
      // The stub is found only while it is still in the tree, so calling bind after the stub has
      // been inflated makes this lookup return null and throw.
      ViewStub unlockMeditationsLearnMoreStub = rootView.findViewById(id);
      if (unlockMeditationsLearnMoreStub == null) {
        break missingId;
      }

      // The included layouts enter the constructor as bindings, not as Views; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityGuidedListBinding((RelativeLayout) rootView, arcLayout,
          arcLayoutContainer, btnBluetoothConnection, binding_layoutOops, binding_layoutToolbar,
          binding_layoutUpgrade, recyclerView, swipeRefreshLayout, unlockMeditationsLearnMoreStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
