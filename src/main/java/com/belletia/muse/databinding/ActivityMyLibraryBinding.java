/*
 * Keeps direct references to six views of the activity_my_library layout, including a nested
 * binding for its included toolbar. inflate creates the view tree and passes its root to bind, and
 * bind can also be called on a root that is already inflated. bind resolves each child by id in
 * declaration order, so a layout missing several views reports only the first of them in that
 * order. The instance is built only after every lookup has succeeded, which is why every field can
 * carry NonNull.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belletia.muse.R;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class ActivityMyLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BluetoothConnectionButton bluetoothConnectionButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ProximaNovaTextView titleText;

  /**
   * Holds a nested binding that wraps the view found under R.id.toolbarLayout. The toolbar's own
   * children are reached through it, not through the root.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMyLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BluetoothConnectionButton bluetoothConnectionButton,
      @NonNull ConstraintLayout headerLayout, @NonNull TabLayout tabLayout,
      @NonNull ProximaNovaTextView titleText, @NonNull LayoutToolbarHighArcBinding toolbarLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bluetoothConnectionButton = bluetoothConnectionButton;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root. The optional parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_my_library, parent, false);
    // With attachToParent true, addView is called on parent directly, so a null parent is not
    // allowed in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the break.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. Reordering them changes which id gets
      // reported when more than one view is absent.
      id = R.id.bluetoothConnectionButton;
      BluetoothConnectionButton bluetoothConnectionButton = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothConnectionButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      ProximaNovaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Reached only when toolbarLayout is non-null, so the nested bind always gets an existing
      // view.
      LayoutToolbarHighArcBinding binding_toolbarLayout = LayoutToolbarHighArcBinding.bind(toolbarLayout);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups. A root of another class passes every lookup and
      // then fails with ClassCastException.
      return new ActivityMyLibraryBinding((ConstraintLayout) rootView, bluetoothConnectionButton,
          headerLayout, tabLayout, titleText, binding_toolbarLayout, viewPager);
    }
    // getResourceName turns the failed id into its package-qualified name. For example, a layout
    // without tabLayout produces a message ending in the full resource name of tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
