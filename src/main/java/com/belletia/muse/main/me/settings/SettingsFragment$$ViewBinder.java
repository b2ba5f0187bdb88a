/*
 * Connects the settings screen's views to SettingsFragment's fields and tap handlers. bind first
 * runs the base binder, then finds each view by resource id in source. It stores the view in the
 * matching field, casting it where the field is narrower than View, and gives tappable rows a
 * DebouncingOnClickListener that calls one fragment method. It then gathers eleven label
 * TextViews, in a fixed order, into settingsTVs and reads two strings from resources. unbind runs
 * the base unbind and then sets every view field that bind filled back to null, so the fragment
 * stops holding the old view tree.
 */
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
 * Generic over T so the same bindings serve SettingsFragment or any subclass of it; bind and
 * unbind both call the superclass binder first, so BaseFragment's own views are handled there.
 */
public class SettingsFragment$$ViewBinder<T extends SettingsFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * source is the inflated root that finder searches, and it also supplies the Context for the
   * strings at the end. Every lookup is findRequiredView, so each id must be in the layout; if one
   * is absent, binding stops with an exception whose message carries the quoted field or method
   * description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Goes first so base-class fields are bound before any field or listener of this class.
    super.bind(finder, target, source);

    View view;
    // The firmware-update row is both kept in a field, because onResume may hide it and its
    // divider, and made tappable; the debouncing listener lets a quick double tap call
    // updateFirmware once rather than twice.
    view = finder.findRequiredView(source, R.id.settings_fragment_firmware_update_r_l, "field 'settingsFragmentFirmwareUpdateRL' and method 'updateFirmware'");
    target.settingsFragmentFirmwareUpdateRL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.updateFirmware();
      }
    });
    // Stored as a plain View, so no castView step is needed, unlike the TextView fields that
    // follow.
    view = finder.findRequiredView(source, R.id.settings_fragment_firmware_update_r_l_divider, "field 'settingsFragmentFirmwareUpdateRLDivider'");
    target.settingsFragmentFirmwareUpdateRLDivider = view;
    // castView checks the found view against the field's declared type, TextView here, and fails
    // with the same description if the layout holds a different kind of view.
    view = finder.findRequiredView(source, R.id.settings_fragment_firmware_version_t_v, "field 'firmwareVersionTV'");
    target.firmwareVersionTV = finder.castView(view, R.id.settings_fragment_firmware_version_t_v, "field 'firmwareVersionTV'");
    view = finder.findRequiredView(source, R.id.settings_fragment_serial_number_t_v, "field 'serialNumberTV'");
    target.serialNumberTV = finder.castView(view, R.id.settings_fragment_serial_number_t_v, "field 'serialNumberTV'");
    view = finder.findRequiredView(source, R.id.settings_fragment_app_version_t_v, "field 'appVersionTV'");
    target.appVersionTV = finder.castView(view, R.id.settings_fragment_app_version_t_v, "field 'appVersionTV'");
    view = finder.findRequiredView(source, R.id.settings_fragment_region_t_v, "field 'regionTV'");
    target.regionTV = finder.castView(view, R.id.settings_fragment_region_t_v, "field 'regionTV'");
    // Tapping the switch itself calls check(), which reads isChecked after the switch has already
    // flipped. The enclosing row, bound further down, calls toggleUseWifi instead, which flips the
    // switch in code first and then saves it.
    view = finder.findRequiredView(source, R.id.settings_fragment_sync_with_wifi_switch, "field 'useWifiSwitch' and method 'check'");
    target.useWifiSwitch = finder.castView(view, R.id.settings_fragment_sync_with_wifi_switch, "field 'useWifiSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.check();
      }
    });
    // The dev-tools titles and sections are kept so loadData can show or hide them from the view
    // model's flags.
    view = finder.findRequiredView(source, R.id.tvExternalDevToolsTitle, "field 'tvExternalDevToolsTitle'");
    target.tvExternalDevToolsTitle = finder.castView(view, R.id.tvExternalDevToolsTitle, "field 'tvExternalDevToolsTitle'");
    view = finder.findRequiredView(source, R.id.layout_settings_fragment_dev_options, "field 'viewExternalDevToolsSection'");
    target.viewExternalDevToolsSection = view;
    view = finder.findRequiredView(source, R.id.tvInternalDevToolsTitle, "field 'tvInternalDevToolsTitle'");
    target.tvInternalDevToolsTitle = finder.castView(view, R.id.tvInternalDevToolsTitle, "field 'tvInternalDevToolsTitle'");
    view = finder.findRequiredView(source, R.id.layout_settings_fragment_internal_dev_options, "field 'viewInternalDevToolsSection'");
    target.viewInternalDevToolsSection = view;
    // Account-information row: kept as a field and bound to open its screen.
    view = finder.findRequiredView(source, R.id.settings_fragment_account_information_r_l, "field 'viewAccountInformation' and method 'openAccountInformation'");
    target.viewAccountInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openAccountInformation();
      }
    });
    // Kept as a field because onResume hides it until a subscription-state update decides whether
    // it appears.
    view = finder.findRequiredView(source, R.id.settings_fragment_subscriptions_r_l, "field 'viewManageSubscriptions' and method 'openManageMySubscriptions'");
    target.viewManageSubscriptions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openManageMySubscriptions();
      }
    });
    // Gift button: onResume sets its visibility, and a tap logs the view and opens the referral
    // screen.
    view = finder.findRequiredView(source, R.id.settings_fragment_gift_button, "field 'viewGiftButton' and method 'onGiftButtonClicked'");
    target.viewGiftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGiftButtonClicked();
      }
    });
    // The toolbar views are looked up in the same root as the settings rows, so the fragment's
    // layout must contain them too.
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.ibToolbarLeftButton, "field 'ibToolbarLeftButton'");
    target.ibToolbarLeftButton = finder.castView(view, R.id.ibToolbarLeftButton, "field 'ibToolbarLeftButton'");
    view = finder.findRequiredView(source, R.id.ibToolbarRightButton, "field 'ibToolbarRightButton'");
    target.ibToolbarRightButton = finder.castView(view, R.id.ibToolbarRightButton, "field 'ibToolbarRightButton'");
    view = finder.findRequiredView(source, R.id.view_toolbar_background, "field 'toolbarBackground'");
    target.toolbarBackground = view;
    // The intro-to-brainwaves row and its divider are kept so setLayout can show or hide both
    // together.
    view = finder.findRequiredView(source, R.id.settings_fragment_brainwaves_r_l, "field 'introToBrainwaves' and method 'openIntroToBrainwaves'");
    target.introToBrainwaves = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openIntroToBrainwaves();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_fragment_brainwaves_r_l_divider, "field 'introToBrainwavesDivider'");
    target.introToBrainwavesDivider = view;
    // Cast to BluetoothConnectionButton, the type the fragment uses to set up the button and its
    // popover.
    view = finder.findRequiredView(source, R.id.btnBluetoothConnection, "field 'btnBluetoothConnection'");
    target.btnBluetoothConnection = finder.castView(view, R.id.btnBluetoothConnection, "field 'btnBluetoothConnection'");
    // From here on, rows are bound only for taps. No field holds them, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.settings_fragment_name_r_l, "method 'changeName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeName();
      }
    });
    // The developer rows must be present in the layout even when their sections are hidden,
    // because findRequiredView depends on the id and not on visibility.
    view = finder.findRequiredView(source, R.id.layout_settings_fragment_osc_output, "method 'openOscSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openOscSettings();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_settings_fragment_muse_chars, "method 'openMuseCharacteristics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openMuseCharacteristics();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_settings_fragment_session_reports_tool, "method 'createSessionReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.createSessionReport();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_settings_fragment_large_files_upload, "method 'uploadLargeFile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uploadLargeFile();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_settings_fragment_cms_url_change, "method 'changeCmsUrl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeCmsUrl();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_settings_fragment_debug_config, "method 'showDebugConfig'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showDebugConfig();
      }
    });
    // The tap only opens a confirmation dialog; the crash runs only if the user confirms.
    view = finder.findRequiredView(source, R.id.layout_settings_fragment_cpp_crash, "method 'triggerCppCrash'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.triggerCppCrash();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_settings_fragment_ct_deeplink, "method 'triggerClevertapInAppDeeplink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.triggerClevertapInAppDeeplink();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_settings_fragment_feature_flags, "method 'showFeatureFlags'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showFeatureFlags();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_fragment_change_password_r_l, "method 'changeEmailPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeEmailPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_fragment_privacy_policy_r_l, "method 'readPrivacyPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.readPrivacyPolicy();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_fragment_data_privacy_r_l, "method 'viewDataPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.viewDataPolicy();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_fragment_third_party_software_r_l, "method 'openThirdPartySoftware'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openThirdPartySoftware();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_fragment_practice_reminders_r_l, "method 'openReminderSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openReminderSettings();
      }
    });
    // The handler has an empty body, but the row's id is still required for binding to succeed.
    view = finder.findRequiredView(source, R.id.settingsFragmentFirmwareVersionRL, "method 'openFirmwareVersion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openFirmwareVersion();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_fragment_headband_setup_r_l, "method 'openHeadbandSetup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openHeadbandSetup();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_fragment_faq_r_l, "method 'openOnlineFaq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openOnlineFaq();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_fragment_online_help_r_l, "method 'openOnlineHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openOnlineHelp();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_fragment_contact_customer_care_r_l, "method 'contactCustomerCare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.contactCustomerCare();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_fragment_email_rate_muse_r_l, "method 'rateMuse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rateMuse();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_fragment_region_r_l, "method 'changeRegion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeRegion();
      }
    });
    // The row around the wifi switch, whose handler toggles the switch itself before saving.
    view = finder.findRequiredView(source, R.id.settings_fragment_layout_use_wifi, "method 'toggleUseWifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toggleUseWifi();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_fragment_email_preferences_r_l, "method 'openEmailPreferences'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openEmailPreferences();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_fragment_send_feedback, "method 'sendFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendFeedback();
      }
    });
    // Sign-out only tells the view model; the confirmation dialog comes back through the
    // fragment's Delegate.
    view = finder.findRequiredView(source, R.id.settings_fragment_sign_out, "method 'signOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.signOut();
      }
    });
    // Order matters here: the fragment reads index 1 (its NAME constant) to show the user's name,
    // and that slot holds settings_fragment_name_t_v. Each item is a required lookup whose generic
    // argument acts as the cast to TextView.
    target.settingsTVs = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.settings_fragment_name_label_t_v, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, R.id.settings_fragment_name_t_v, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, R.id.settings_fragment_change_password_label_t_v, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, R.id.settings_fragment_data_privacy_t_v, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, R.id.settings_fragment_faq_label_t_v, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, R.id.settings_fragment_online_help_label_t_v, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, R.id.settings_fragment_contact_customer_care_label_t_v, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, R.id.settings_fragment_rate_label_t_v, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, R.id.settings_fragment_email_preferences_label_t_v, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, R.id.settings_fragment_account_information_label, "field 'settingsTVs'"), 
        finder.<TextView>findRequiredView(source, R.id.settings_fragment_manage_subscriptions_label, "field 'settingsTVs'"));
    // The strings come from the Context of the bound root, so they are read only after the views
    // are found and resolve against the current configuration.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // settingsStr becomes the toolbar title in setLayout.
    target.settingsStr = res.getString(R.string.settings);
    target.settingsOfflineStr = res.getString(R.string.settings_settings_offline_title);
  }

  /**
   * Clears the same fields bind set, after the base class clears its own, so the fragment drops
   * its references to the view tree.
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
    // Drops the whole label list, and with it the references to all eleven TextViews.
    target.settingsTVs = null;
  }
}
