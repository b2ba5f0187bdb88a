/*
 * Binds the views of the firmware update screen's layout to typed, non-null fields so callers can
 * reach them without repeated lookups. A caller either inflates the layout with one of the inflate
 * overloads or passes an existing root to bind; both paths end in bind. bind resolves every
 * required view by ID, wraps the included toolbar in its own nested binding, and only then calls
 * the private constructor. If any view is absent, no binding is built and a NullPointerException
 * names the first missing ID in lookup order.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belletia.muse.R;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton;
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class ActivityFirmwareUpdateBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind supplies it by casting the layout's top view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, which bind calls only after each
   * lookup has returned non-null, so holders of a binding never need to null-check these views.
   */
  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final ProximaNovaTextView batteryLevelText;

  @NonNull
  public final BluetoothConnectionButton bluetoothConnectionButton;

  @NonNull
  public final MuseoButton checkUpdateButton;

  @NonNull
  public final ConstraintLayout checkUpdateLayout;

  @NonNull
  public final ConstraintLayout checkingUpdatesLayout;

  @NonNull
  public final ProximaNovaTextView checkingUpdatesText;

  @NonNull
  public final ProximaNovaTextView currentFirmwareVersionText;

  @NonNull
  public final SwitchMaterial debugForceUpdateSwitch;

  @NonNull
  public final MuseoButton exitButton;

  @NonNull
  public final ConstraintLayout firmwareUpdateLayout;

  @NonNull
  public final ProximaNovaTextView headbandModeText;

  /**
   * Holds a nested binding rather than a view: the toolbar's own child views are reached through
   * this object, and its root is the view found under R.id.layout_toolbar.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final ProximaNovaTextView manageAndUpdateErrorText;

  @NonNull
  public final ProximaNovaTextView manageAndUpdateText;

  @NonNull
  public final ImageView museImage;

  @NonNull
  public final ConstraintLayout noUpdateLayout;

  @NonNull
  public final ProximaNovaTextView noUpdateText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button startUpdateButton;

  @NonNull
  public final ConstraintLayout startUpdateLayout;

  @NonNull
  public final ProximaNovaTextView startUpdateText;

  @NonNull
  public final ProximaNovaTextView startUpdateWarningText;

  @NonNull
  public final ConstraintLayout updateSuccessLayout;

  @NonNull
  public final ProximaNovaTextView updateSuccessText;

  @NonNull
  public final ConstraintLayout updatingLayout;

  @NonNull
  public final ProximaNovaTextView updatingText;

  @NonNull
  public final ConstraintLayout viewToolbarBackground;

  @NonNull
  public final ProximaNovaTextView warningMessageText;

  @NonNull
  public final ProximaNovaTextView warningTitleText;

  /**
   * Private so that bind is the only way to build an instance. Arguments are positional and many
   * share a type, such as the text views, so swapping two of them still compiles but wires a field
   * to the wrong view.
   */
  private ActivityFirmwareUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ArcView arcLayout,
      @NonNull ProximaNovaTextView batteryLevelText, @NonNull BluetoothConnectionButton bluetoothConnectionButton,
      @NonNull MuseoButton checkUpdateButton, @NonNull ConstraintLayout checkUpdateLayout,
      @NonNull ConstraintLayout checkingUpdatesLayout, @NonNull ProximaNovaTextView checkingUpdatesText,
      @NonNull ProximaNovaTextView currentFirmwareVersionText, @NonNull SwitchMaterial debugForceUpdateSwitch,
      @NonNull MuseoButton exitButton, @NonNull ConstraintLayout firmwareUpdateLayout,
      @NonNull ProximaNovaTextView headbandModeText, @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull ProximaNovaTextView manageAndUpdateErrorText, @NonNull ProximaNovaTextView manageAndUpdateText,
      @NonNull ImageView museImage, @NonNull ConstraintLayout noUpdateLayout,
      @NonNull ProximaNovaTextView noUpdateText, @NonNull ProgressBar progressBar,
      @NonNull Button startUpdateButton, @NonNull ConstraintLayout startUpdateLayout,
      @NonNull ProximaNovaTextView startUpdateText, @NonNull ProximaNovaTextView startUpdateWarningText,
      @NonNull ConstraintLayout updateSuccessLayout, @NonNull ProximaNovaTextView updateSuccessText,
      @NonNull ConstraintLayout updatingLayout, @NonNull ProximaNovaTextView updatingText,
      @NonNull ConstraintLayout viewToolbarBackground, @NonNull ProximaNovaTextView warningMessageText,
      @NonNull ProximaNovaTextView warningTitleText) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.batteryLevelText = batteryLevelText;
    this.bluetoothConnectionButton = bluetoothConnectionButton;
    this.checkUpdateButton = checkUpdateButton;
    this.checkUpdateLayout = checkUpdateLayout;
    this.checkingUpdatesLayout = checkingUpdatesLayout;
    this.checkingUpdatesText = checkingUpdatesText;
    this.currentFirmwareVersionText = currentFirmwareVersionText;
    this.debugForceUpdateSwitch = debugForceUpdateSwitch;
    this.exitButton = exitButton;
    this.firmwareUpdateLayout = firmwareUpdateLayout;
    this.headbandModeText = headbandModeText;
    this.layoutToolbar = layoutToolbar;
    this.manageAndUpdateErrorText = manageAndUpdateErrorText;
    this.manageAndUpdateText = manageAndUpdateText;
    this.museImage = museImage;
    this.noUpdateLayout = noUpdateLayout;
    this.noUpdateText = noUpdateText;
    this.progressBar = progressBar;
    this.startUpdateButton = startUpdateButton;
    this.startUpdateLayout = startUpdateLayout;
    this.startUpdateText = startUpdateText;
    this.startUpdateWarningText = startUpdateWarningText;
    this.updateSuccessLayout = updateSuccessLayout;
    this.updateSuccessText = updateSuccessText;
    this.updatingLayout = updatingLayout;
    this.updatingText = updatingText;
    this.viewToolbarBackground = viewToolbarBackground;
    this.warningMessageText = warningMessageText;
    this.warningTitleText = warningTitleText;
  }

  /**
   * Returns the layout's top view, which a caller attaches to the window or to a parent to show
   * the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the returned views are detached and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_firmware_update, parent, false);
    // Attaching after inflation, rather than through inflate, keeps root pointing at the layout
    // root, which is the view bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated elsewhere, as long as it has this layout's IDs.
   * rootView must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityFirmwareUpdateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, and the error message can name it.
    int id;
    // Each break jumps past the return straight to the error code below the block. The success
    // path returns from inside, so control leaves the block normally only on a missing view.
    missingId: {
      // Trace: if arc_layout is found but battery_level_text is not, id equals
      // R.id.battery_level_text when the break runs, and the exception names that entry. Later IDs
      // are never checked.
      id = R.id.arc_layout;
      // findChildViewById is generic, so the target type comes from this variable. If the layout
      // puts a different view class under this ID, the assignment fails with ClassCastException
      // instead of returning null.
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.battery_level_text;
      ProximaNovaTextView batteryLevelText = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelText == null) {
        break missingId;
      }

      id = R.id.bluetooth_connection_button;
      BluetoothConnectionButton bluetoothConnectionButton = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothConnectionButton == null) {
        break missingId;
      }

      id = R.id.check_update_button;
      MuseoButton checkUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateButton == null) {
        break missingId;
      }

      id = R.id.check_update_layout;
      ConstraintLayout checkUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateLayout == null) {
        break missingId;
      }

      id = R.id.checking_updates_layout;
      ConstraintLayout checkingUpdatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkingUpdatesLayout == null) {
        break missingId;
      }

      id = R.id.checking_updates_text;
      ProximaNovaTextView checkingUpdatesText = ViewBindings.findChildViewById(rootView, id);
      if (checkingUpdatesText == null) {
        break missingId;
      }

      id = R.id.current_firmware_version_text;
      ProximaNovaTextView currentFirmwareVersionText = ViewBindings.findChildViewById(rootView, id);
      if (currentFirmwareVersionText == null) {
        break missingId;
      }

      id = R.id.debug_force_update_switch;
      SwitchMaterial debugForceUpdateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugForceUpdateSwitch == null) {
        break missingId;
      }

      id = R.id.exit_button;
      MuseoButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.firmware_update_layout;
      ConstraintLayout firmwareUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateLayout == null) {
        break missingId;
      }

      id = R.id.headband_mode_text;
      ProximaNovaTextView headbandModeText = ViewBindings.findChildViewById(rootView, id);
      if (headbandModeText == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up as a plain View because it is the root of an included layout. It is then handed
      // to the nested binding's bind, which runs its own lookups and may throw from there.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.manage_and_update_error_text;
      ProximaNovaTextView manageAndUpdateErrorText = ViewBindings.findChildViewById(rootView, id);
      if (manageAndUpdateErrorText == null) {
        break missingId;
      }

      id = R.id.manage_and_update_text;
      ProximaNovaTextView manageAndUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (manageAndUpdateText == null) {
        break missingId;
      }

      id = R.id.muse_image;
      ImageView museImage = ViewBindings.findChildViewById(rootView, id);
      if (museImage == null) {
        break missingId;
      }

      id = R.id.no_update_layout;
      ConstraintLayout noUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (noUpdateLayout == null) {
        break missingId;
      }

      id = R.id.no_update_text;
      ProximaNovaTextView noUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (noUpdateText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_update_button;
      // A plain Button here, while the other buttons use a custom class. The XML element under
      // this ID must be a Button or a subclass.
      Button startUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (startUpdateButton == null) {
        break missingId;
      }

      id = R.id.start_update_layout;
      ConstraintLayout startUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startUpdateLayout == null) {
        break missingId;
      }

      id = R.id.start_update_text;
      ProximaNovaTextView startUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (startUpdateText == null) {
        break missingId;
      }

      id = R.id.start_update_warning_text;
      ProximaNovaTextView startUpdateWarningText = ViewBindings.findChildViewById(rootView, id);
      if (startUpdateWarningText == null) {
        break missingId;
      }

      id = R.id.update_success_layout;
      ConstraintLayout updateSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateSuccessLayout == null) {
        break missingId;
      }

      id = R.id.update_success_text;
      ProximaNovaTextView updateSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (updateSuccessText == null) {
        break missingId;
      }

      id = R.id.updating_layout;
      ConstraintLayout updatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatingLayout == null) {
        break missingId;
      }

      id = R.id.updating_text;
      ProximaNovaTextView updatingText = ViewBindings.findChildViewById(rootView, id);
      if (updatingText == null) {
        break missingId;
      }

      id = R.id.view_toolbar_background;
      ConstraintLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      id = R.id.warning_message_text;
      ProximaNovaTextView warningMessageText = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageText == null) {
        break missingId;
      }

      // Last required lookup: the constructor call below is reached only when all of these IDs
      // resolved.
      id = R.id.warning_title_text;
      ProximaNovaTextView warningTitleText = ViewBindings.findChildViewById(rootView, id);
      if (warningTitleText == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter list, with the nested toolbar
      // binding passed in place of the raw toolbar view.
      return new ActivityFirmwareUpdateBinding((ConstraintLayout) rootView, arcLayout,
          batteryLevelText, bluetoothConnectionButton, checkUpdateButton, checkUpdateLayout,
          checkingUpdatesLayout, checkingUpdatesText, currentFirmwareVersionText,
          debugForceUpdateSwitch, exitButton, firmwareUpdateLayout, headbandModeText,
          binding_layoutToolbar, manageAndUpdateErrorText, manageAndUpdateText, museImage,
          noUpdateLayout, noUpdateText, progressBar, startUpdateButton, startUpdateLayout,
          startUpdateText, startUpdateWarningText, updateSuccessLayout, updateSuccessText,
          updatingLayout, updatingText, viewToolbarBackground, warningMessageText,
          warningTitleText);
    }
    // Turns the numeric ID into its full resource name, in package:id/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers receive either a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
