package com.belletia.muse.main.me.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton;

/**
 * Binds SettingsFragment's fields and click handlers to the views of its layout. findRequiredView
 * throws if an id is absent, so every view listed here must exist in the layout.
 */
public class SettingsFragment$$ViewBinder<T extends SettingsFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base fragment's bindings are applied first, then this fragment's own fields.
    super.bind(finder, target, source);

    View view;
    // This row is both a stored field, so it can be hidden, and a click target for updateFirmware.
    view = finder.findRequiredView(source, 2131363247, "field 'settingsFragmentFirmwareUpdateRL' and method 'updateFirmware'");
    target.settingsFragmentFirmwareUpdateRL = view;
    // DebouncingOnClickListener drops repeated clicks until the current one has been handled, so a
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.updateFirmware();
      }
    });
    view = finder.findRequiredView(source, 2131363248, "field 'settingsFragmentFirmwareUpdateRLDivider'");
    target.settingsFragmentFirmwareUpdateRLDivider = view;
    view = finder.findRequiredView(source, 2131363251, "field 'firmwareVersionTV'");
    target.firmwareVersionTV = finder.castView(view, 2131363251, "field 'firmwareVersionTV'");
    view = finder.findRequiredView(source, 2131363271, "field 'serialNumberTV'");
    target.serialNumberTV = finder.castView(view, 2131363271, "field 'serialNumberTV'");
    view = finder.findRequiredView(source, 2131363232, "field 'appVersionTV'");
    target.appVersionTV = finder.castView(view, 2131363232, "field 'appVersionTV'");
    view = finder.findRequiredView(source, 2131363269, "field 'regionTV'");
    target.regionTV = finder.castView(view, 2131363269, "field 'regionTV'");
    // The switch has its own click handler, check(), while its row uses toggleUseWifi. Both store
    // the switch's checked state after the tap.
    view = finder.findRequiredView(source, 2131363274, "field 'useWifiSwitch' and method 'check'");
    target.useWifiSwitch = finder.castView(view, 2131363274, "field 'useWifiSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.check();
      }
    });
    view = finder.findRequiredView(source, 2131363622, "field 'tvExternalDevToolsTitle'");
    target.tvExternalDevToolsTitle = finder.castView(view, 2131363622, "field 'tvExternalDevToolsTitle'");
    view = finder.findRequiredView(source, 2131362742, "field 'viewExternalDevToolsSection'");
    target.viewExternalDevToolsSection = view;
    view = finder.findRequiredView(source, 2131363623, "field 'tvInternalDevToolsTitle'");
    target.tvInternalDevToolsTitle = finder.castView(view, 2131363623, "field 'tvInternalDevToolsTitle'");
    view = finder.findRequiredView(source, 2131362744, "field 'viewInternalDevToolsSection'");
    target.viewInternalDevToolsSection = view;
    view = finder.findRequiredView(source, 2131363231, "field 'viewAccountInformation' and method 'openAccountInformation'");
    target.viewAccountInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openAccountInformation();
      }
    });
    // Kept as a field so onResume can hide or show it based on the subscription state.
    view = finder.findRequiredView(source, 2131363273, "field 'viewManageSubscriptions' and method 'openManageMySubscriptions'");
    target.viewManageSubscriptions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openManageMySubscriptions();
      }
    });
    view = finder.findRequiredView(source, 2131363252, "field 'viewGiftButton' and method 'onGiftButtonClicked'");
    target.viewGiftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGiftButtonClicked();
      }
    });
    view = finder.findRequiredView(source, 2131363611, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, 2131363611, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, 2131363502, "field 'ibToolbarLeftButton'");
    target.ibToolbarLeftButton = finder.castView(view, 2131363502, "field 'ibToolbarLeftButton'");
    view = finder.findRequiredView(source, 2131363503, "field 'ibToolbarRightButton'");
    target.ibToolbarRightButton = finder.castView(view, 2131363503, "field 'ibToolbarRightButton'");
    view = finder.findRequiredView(source, 2131363667, "field 'toolbarBackground'");
    target.toolbarBackground = view;
    view = finder.findRequiredView(source, 2131363234, "field 'introToBrainwaves' and method 'openIntroToBrainwaves'");
    target.introToBrainwaves = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openIntroToBrainwaves();
      }
    });
    view = finder.findRequiredView(source, 2131363235, "field 'introToBrainwavesDivider'");
    target.introToBrainwavesDivider = view;
    view = finder.findRequiredView(source, 2131362068, "field 'btnBluetoothConnection'");
    target.btnBluetoothConnection = finder.castView(view, 2131362068, "field 'btnBluetoothConnection'");
    // Views bound only for clicks are not stored on the target, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, 2131363259, "method 'changeName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeName();
      }
    });
    view = finder.findRequiredView(source, 2131362747, "method 'openOscSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openOscSettings();
      }
    });
    view = finder.findRequiredView(source, 2131362746, "method 'openMuseCharacteristics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openMuseCharacteristics();
      }
    });
    view = finder.findRequiredView(source, 2131362748, "method 'createSessionReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.createSessionReport();
      }
    });
    view = finder.findRequiredView(source, 2131362745, "method 'uploadLargeFile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uploadLargeFile();
      }
    });
    view = finder.findRequiredView(source, 2131362738, "method 'changeCmsUrl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeCmsUrl();
      }
    });
    view = finder.findRequiredView(source, 2131362741, "method 'showDebugConfig'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showDebugConfig();
      }
    });
    view = finder.findRequiredView(source, 2131362739, "method 'triggerCppCrash'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.triggerCppCrash();
      }
    });
    view = finder.findRequiredView(source, 2131362740, "method 'triggerClevertapInAppDeeplink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.triggerClevertapInAppDeeplink();
      }
    });
    view = finder.findRequiredView(source, 2131362743, "method 'showFeatureFlags'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showFeatureFlags();
      }
    });
    view = finder.findRequiredView(source, 2131363237, "method 'changeEmailPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeEmailPassword();
      }
    });
    view = finder.findRequiredView(source, 2131363265, "method 'readPrivacyPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.readPrivacyPolicy();
      }
    });
    view = finder.findRequiredView(source, 2131363240, "method 'viewDataPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.viewDataPolicy();
      }
    });
    view = finder.findRequiredView(source, 2131363276, "method 'openThirdPartySoftware'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openThirdPartySoftware();
      }
    });
    view = finder.findRequiredView(source, 2131363264, "method 'openReminderSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openReminderSettings();
      }
    });
    view = finder.findRequiredView(source, R.id.settingsFragmentFirmwareVersionRL, "method 'openFirmwareVersion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openFirmwareVersion();
      }
    });
    view = finder.findRequiredView(source, 2131363254, "method 'openHeadbandSetup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openHeadbandSetup();
      }
    });
    view = finder.findRequiredView(source, 2131363246, "method 'openOnlineFaq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openOnlineFaq();
      }
    });
    view = finder.findRequiredView(source, 2131363262, "method 'openOnlineHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openOnlineHelp();
      }
    });
    view = finder.findRequiredView(source, 2131363239, "method 'contactCustomerCare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.contactCustomerCare();
      }
    });
    view = finder.findRequiredView(source, 2131363244, "method 'rateMuse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rateMuse();
      }
    });
    view = finder.findRequiredView(source, 2131363268, "method 'changeRegion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeRegion();
      }
    });
    view = finder.findRequiredView(source, 2131363277, "method 'toggleUseWifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toggleUseWifi();
      }
    });
    view = finder.findRequiredView(source, 2131363243, "method 'openEmailPreferences'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openEmailPreferences();
      }
    });
    view = finder.findRequiredView(source, 2131363270, "method 'sendFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendFeedback();
      }
    });
    view = finder.findRequiredView(source, 2131363272, "method 'signOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.signOut();
      }
    });
    // The order of this list fixes each label's index. SettingsFragment.NAME reads index 1, the
    // second entry, so reordering changes which label shows the user's name.
    target.settingsTVs = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, 2131363258, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, 2131363260, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, 2131363236, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, 2131363241, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, 2131363245, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, 2131363261, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, 2131363238, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, 2131363267, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, 2131363242, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, 2131363230, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, 2131363256, "field 'settingsTVs'"));
    // Strings are resolved once at bind time, from the context of the source being bound.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.settingsStr = res.getString(R.string.settings);
    target.settingsOfflineStr = res.getString(R.string.settings_settings_offline_title);
  }

  /**
   * Clears every stored view so the fragment holds no views after its view is destroyed. The two
   * strings are not views and are kept.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.settingsFragmentFirmwareUpdateRL = null;
    target.settingsFragmentFirmwareUpdateRLDivider = null;
    target.firmwareVersionTV = null;
    target.serialNumberTV = null;
    target.appVersionTV = null;
    target.regionTV = null;
    target.useWifiSwitch = null;
    target.tvExternalDevToolsTitle = null;
    target.viewExternalDevToolsSection = null;
    target.tvInternalDevToolsTitle = null;
    target.viewInternalDevToolsSection = null;
    target.viewAccountInformation = null;
    target.viewManageSubscriptions = null;
    target.viewGiftButton = null;
    target.toolbarTitle = null;
    target.ibToolbarLeftButton = null;
    target.ibToolbarRightButton = null;
    target.toolbarBackground = null;
    target.introToBrainwaves = null;
    target.introToBrainwavesDivider = null;
    target.btnBluetoothConnection = null;
    target.settingsTVs = null;
  }
}
