/*
 * Connects BluetoothCheckFragment to its layout through ButterKnife. `bind` looks up each required
 * view by resource id in the source and casts it when the field has a narrower type than View. It
 * stores the result on the fragment's package-private fields, then attaches debounced click
 * listeners that call `leeroyFirstTime` and `leeroyWontConnect`. `unbind` sets the same fields
 * back to null. Both methods call the superclass binder first, so BaseFragment's own bindings are
 * handled before these.
 */
package com.belletia.muse.muse.bluetooth_button.leeroy;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;
import com.belletia.muse.utils.shared_views.GifView;
import com.belletia.proximanova.ProximaNovaTextView;

public class BluetoothCheckFragment$$ViewBinder<T extends BluetoothCheckFragment> extends BaseFragment$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the base binder first, so any views bound by BaseFragment are in place before the
    // fragment-specific ones.
    super.bind(finder, target, source);

    View view;
    // `findRequiredView` throws when the layout has no view with this id. The description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.includeBluetoothCheck_view_ForgetHeadband, "field 'wontConnectFirstItem'");
    // `wontConnectFirstItem` and `instructionsBtn` are plain View fields, so they are stored
    // without a cast. Only their visibility is changed later.
    target.wontConnectFirstItem = view;
    view = finder.findRequiredView(source, R.id.includeBluetoothCheck_pressPowerBtn_textview, "field 'pressPowerIndexTV'");
    // `castView` checks the found view against the field's declared type and fails with the same
    // description if it does not match.
    target.pressPowerIndexTV = finder.castView(view, R.id.includeBluetoothCheck_pressPowerBtn_textview, "field 'pressPowerIndexTV'");
    view = finder.findRequiredView(source, R.id.includeBluetoothCheck_availableDevices_textview, "field 'availableDevicesIndexTV'");
    target.availableDevicesIndexTV = finder.castView(view, R.id.includeBluetoothCheck_availableDevices_textview, "field 'availableDevicesIndexTV'");
    view = finder.findRequiredView(source, R.id.includeBluetoothCheck_logo_imageview, "field 'logoIV'");
    target.logoIV = finder.castView(view, R.id.includeBluetoothCheck_logo_imageview, "field 'logoIV'");
    view = finder.findRequiredView(source, R.id.includeBluetoothCheck_connecting_tv, "field 'bluetoothConnectingTV'");
    target.bluetoothConnectingTV = finder.castView(view, R.id.includeBluetoothCheck_connecting_tv, "field 'bluetoothConnectingTV'");
    view = finder.findRequiredView(source, R.id.includeBluetoothCheck_instructions_button, "field 'instructionsBtn'");
    target.instructionsBtn = view;
    view = finder.findRequiredView(source, R.id.includeBluetoothCheck_header_textview, "field 'headerTV'");
    target.headerTV = finder.castView(view, R.id.includeBluetoothCheck_header_textview, "field 'headerTV'");
    // The included connecting layout is cast to PercentRelativeLayout, so its root element in the
    // layout must be that class.
    view = finder.findRequiredView(source, R.id.includeBluetoothMuseConnecting, "field 'includeBluetoothMuseConnecting'");
    target.includeBluetoothMuseConnecting = finder.castView(view, R.id.includeBluetoothMuseConnecting, "field 'includeBluetoothMuseConnecting'");
    // Both flippers are later switched by the integer indexes in BluetoothCheck. The order of
    // their children in the layout must match those constants.
    view = finder.findRequiredView(source, R.id.includeBluetoothCheck_viewFlipper, "field 'mainFlipper'");
    target.mainFlipper = finder.castView(view, R.id.includeBluetoothCheck_viewFlipper, "field 'mainFlipper'");
    view = finder.findRequiredView(source, R.id.includeBluetoothCheckScan_viewFlipper, "field 'scanFlipper'");
    target.scanFlipper = finder.castView(view, R.id.includeBluetoothCheckScan_viewFlipper, "field 'scanFlipper'");
    view = finder.findRequiredView(source, R.id.includeBluetoothCheck_searchlights_imageview, "field 'searchLightsIV'");
    target.searchLightsIV = finder.castView(view, R.id.includeBluetoothCheck_searchlights_imageview, "field 'searchLightsIV'");
    // Only these titles and bodies are bound because the fragment rewrites exactly these texts
    // with the device type. The other how-to texts stay as the layout defines them.
    view = finder.findRequiredView(source, R.id.includeBluetoothLeeroyHowToConnect_1_title, "field 'howToConnect1Title'");
    target.howToConnect1Title = finder.castView(view, R.id.includeBluetoothLeeroyHowToConnect_1_title, "field 'howToConnect1Title'");
    view = finder.findRequiredView(source, R.id.includeBluetoothLeeroyHowToConnect_3_title, "field 'howToConnect3Title'");
    target.howToConnect3Title = finder.castView(view, R.id.includeBluetoothLeeroyHowToConnect_3_title, "field 'howToConnect3Title'");
    view = finder.findRequiredView(source, R.id.includeBluetoothLeeroyHowToConnect_1_1_body, "field 'howToConnect11Body'");
    target.howToConnect11Body = finder.castView(view, R.id.includeBluetoothLeeroyHowToConnect_1_1_body, "field 'howToConnect11Body'");
    view = finder.findRequiredView(source, R.id.includeBluetoothLeeroyHowToConnect_1_2_body, "field 'howToConnect12Body'");
    target.howToConnect12Body = finder.castView(view, R.id.includeBluetoothLeeroyHowToConnect_1_2_body, "field 'howToConnect12Body'");
    view = finder.findRequiredView(source, R.id.includeBluetoothLeeroyHowToConnect_3_1_body, "field 'howToConnect31Body'");
    target.howToConnect31Body = finder.castView(view, R.id.includeBluetoothLeeroyHowToConnect_3_1_body, "field 'howToConnect31Body'");
    view = finder.findRequiredView(source, R.id.includeBluetoothCheck_leeroy_scrollview, "field 'leeroy_scrollview'");
    target.leeroy_scrollview = finder.castView(view, R.id.includeBluetoothCheck_leeroy_scrollview, "field 'leeroy_scrollview'");
    // A method binding stores no field. The found view is used only to attach the listener, so it
    // is not cleared in `unbind`.
    view = finder.findRequiredView(source, R.id.includeBluetoothCheckLeeroy_firstTime_button, "method 'leeroyFirstTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // `target` is captured because it is final, so the click calls the fragment instance
          // that was bound.
          target.leeroyFirstTime();
        }
      });
    view = finder.findRequiredView(source, R.id.includeBluetoothCheckLeeroy_wontConnect_button, "method 'leeroyWontConnect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.leeroyWontConnect();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // The base bindings are released first, then each field assigned in `bind` is set to null.
    // This keeps the fragment from holding on to its views after they are destroyed.
    super.unbind(target);

    target.wontConnectFirstItem = null;
    target.pressPowerIndexTV = null;
    target.availableDevicesIndexTV = null;
    target.logoIV = null;
    target.bluetoothConnectingTV = null;
    target.instructionsBtn = null;
    target.headerTV = null;
    target.includeBluetoothMuseConnecting = null;
    target.mainFlipper = null;
    target.scanFlipper = null;
    target.searchLightsIV = null;
    target.howToConnect1Title = null;
    target.howToConnect3Title = null;
    target.howToConnect11Body = null;
    target.howToConnect12Body = null;
    target.howToConnect31Body = null;
    target.leeroy_scrollview = null;
  }
}
