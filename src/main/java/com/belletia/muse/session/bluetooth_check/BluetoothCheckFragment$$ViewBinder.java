/*
 * Binds BluetoothCheckFragment's view fields and click handlers using ButterKnife. bind runs the
 * base class bindings first, then looks up each view by resource id in the source and casts it to
 * the field's type. It also attaches DebouncingOnClickListener handlers that call the fragment's
 * step and selection methods. unbind clears every field it set, so the fragment stops referring to
 * the views.
 */
package com.belletia.muse.session.bluetooth_check;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

@SuppressWarnings("unchecked")
public class BluetoothCheckFragment$$ViewBinder<T extends BluetoothCheckFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * findRequiredView throws an exception that names the field or method in its description if the
   * id is missing from the layout. So every id listed here must exist in the inflated layout, or
   * binding fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    target.wontConnectFirstItem = (View) finder.findRequiredView(source, R.id.includeBluetoothCheck_view_ForgetHeadband, "field 'wontConnectFirstItem'");
    target.pressPowerIndexTV = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothCheck_pressPowerBtn_textview, "field 'pressPowerIndexTV'"), R.id.includeBluetoothCheck_pressPowerBtn_textview, "field 'pressPowerIndexTV'");
    target.availableDevicesIndexTV = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothCheck_availableDevices_textview, "field 'availableDevicesIndexTV'"), R.id.includeBluetoothCheck_availableDevices_textview, "field 'availableDevicesIndexTV'");
    target.nevisHeadbandsLL = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothCheckNevis_online_layout, "field 'nevisHeadbandsLL'"), R.id.includeBluetoothCheckNevis_online_layout, "field 'nevisHeadbandsLL'");
    target.nevisOnlineHeaderLL = (View) finder.findRequiredView(source, R.id.includeBluetoothCheckNevis_online_header, "field 'nevisOnlineHeaderLL'");
    target.nevisOfflineLL = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothCheckNevis_offline_layout, "field 'nevisOfflineLL'"), R.id.includeBluetoothCheckNevis_offline_layout, "field 'nevisOfflineLL'");
    target.nevisOfflineInstructionsTV = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothCheckNevis_offline_instructions, "field 'nevisOfflineInstructionsTV'"), R.id.includeBluetoothCheckNevis_offline_instructions, "field 'nevisOfflineInstructionsTV'");
    target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothCheckNevis_scrollview, "field 'scrollView'"), R.id.includeBluetoothCheckNevis_scrollview, "field 'scrollView'");
    target.logoIV = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothCheck_logo_imageview, "field 'logoIV'"), R.id.includeBluetoothCheck_logo_imageview, "field 'logoIV'");
    target.bluetoothConnectingTV = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothCheck_connecting_tv, "field 'bluetoothConnectingTV'"), R.id.includeBluetoothCheck_connecting_tv, "field 'bluetoothConnectingTV'");
    target.instructionsBtn = (View) finder.findRequiredView(source, R.id.includeBluetoothCheck_instructions_button, "field 'instructionsBtn'");
    target.headerTV = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothCheck_header_textview, "field 'headerTV'"), R.id.includeBluetoothCheck_header_textview, "field 'headerTV'");
    // The skip view is both stored as skipTV and wired to skip(). So one lookup serves the field
    // and the click handler, and the debug setup in the fragment can show or hide the button.
    view = (View) finder.findRequiredView(source, R.id.includeBluetoothCheck_skip, "field 'skipTV' and method 'skip'");
    target.skipTV = finder.castView(view, R.id.includeBluetoothCheck_skip, "field 'skipTV'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not, for example, push the same step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.skip();
      }
    });
    target.includeBluetoothMuseConnecting = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothMuseConnecting, "field 'includeBluetoothMuseConnecting'"), R.id.includeBluetoothMuseConnecting, "field 'includeBluetoothMuseConnecting'");
    target.mainFlipper = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothCheck_viewFlipper, "field 'mainFlipper'"), R.id.includeBluetoothCheck_viewFlipper, "field 'mainFlipper'");
    target.scanFlipper = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothCheckScan_viewFlipper, "field 'scanFlipper'"), R.id.includeBluetoothCheckScan_viewFlipper, "field 'scanFlipper'");
    target.searchLightsIV = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothCheck_searchlights_imageview, "field 'searchLightsIV'"), R.id.includeBluetoothCheck_searchlights_imageview, "field 'searchLightsIV'");
    view = (View) finder.findRequiredView(source, R.id.includeBluetoothCheckNevis_faq_button, "field 'faqButton' and method 'faqButton'");
    target.faqButton = finder.castView(view, R.id.includeBluetoothCheckNevis_faq_button, "field 'faqButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.faqButton();
      }
    });
    target.howToConnect1Title = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothLeeroyHowToConnect_1_title, "field 'howToConnect1Title'"), R.id.includeBluetoothLeeroyHowToConnect_1_title, "field 'howToConnect1Title'");
    target.howToConnect3Title = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothLeeroyHowToConnect_3_title, "field 'howToConnect3Title'"), R.id.includeBluetoothLeeroyHowToConnect_3_title, "field 'howToConnect3Title'");
    target.howToConnect11Body = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothLeeroyHowToConnect_1_1_body, "field 'howToConnect11Body'"), R.id.includeBluetoothLeeroyHowToConnect_1_1_body, "field 'howToConnect11Body'");
    target.howToConnect12Body = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothLeeroyHowToConnect_1_2_body, "field 'howToConnect12Body'"), R.id.includeBluetoothLeeroyHowToConnect_1_2_body, "field 'howToConnect12Body'");
    target.howToConnect31Body = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothLeeroyHowToConnect_3_1_body, "field 'howToConnect31Body'"), R.id.includeBluetoothLeeroyHowToConnect_3_1_body, "field 'howToConnect31Body'");
    target.leeroy_scrollview = finder.castView((View) finder.findRequiredView(source, R.id.includeBluetoothCheck_leeroy_scrollview, "field 'leeroy_scrollview'"), R.id.includeBluetoothCheck_leeroy_scrollview, "field 'leeroy_scrollview'");
    // The aster cell and the NEVIS cell both call nevisSelected. The aster cell is also kept as a
    // field, so initInstructionsView can hide it when the view model reports it visible.
    view = (View) finder.findRequiredView(source, R.id.includeBluetoothCheck_headset_aster, "field 'asterCell' and method 'nevisSelected'");
    target.asterCell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.nevisSelected();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.includeBluetoothCheck_headset_nevis, "method 'nevisSelected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.nevisSelected();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.includeBluetoothCheck_headset_leeroy, "method 'leeroySelected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leeroySelected();
      }
    });
    // Glasses get their own handler, which opens discovery with the GLASSES filter rather than the
    // NEVIS one.
    view = (View) finder.findRequiredView(source, R.id.includeBluetoothCheck_glasses, "method 'glassesSelected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.glassesSelected();
      }
    });
    // These two buttons open the LEEROY how-to page in its two numbered variants.
    view = (View) finder.findRequiredView(source, R.id.includeBluetoothCheckLeeroy_firstTime_button, "method 'leeroyFirstTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leeroyFirstTime();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.includeBluetoothCheckLeeroy_wontConnect_button, "method 'leeroyWontConnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leeroyWontConnect();
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views. After this, the
   * fragment must not touch any of these views until bind runs again.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.wontConnectFirstItem = null;
    target.pressPowerIndexTV = null;
    target.availableDevicesIndexTV = null;
    target.nevisHeadbandsLL = null;
    target.nevisOnlineHeaderLL = null;
    target.nevisOfflineLL = null;
    target.nevisOfflineInstructionsTV = null;
    target.scrollView = null;
    target.logoIV = null;
    target.bluetoothConnectingTV = null;
    target.instructionsBtn = null;
    target.headerTV = null;
    target.skipTV = null;
    target.includeBluetoothMuseConnecting = null;
    target.mainFlipper = null;
    target.scanFlipper = null;
    target.searchLightsIV = null;
    target.faqButton = null;
    target.howToConnect1Title = null;
    target.howToConnect3Title = null;
    target.howToConnect11Body = null;
    target.howToConnect12Body = null;
    target.howToConnect31Body = null;
    target.leeroy_scrollview = null;
    target.asterCell = null;
  }
}
