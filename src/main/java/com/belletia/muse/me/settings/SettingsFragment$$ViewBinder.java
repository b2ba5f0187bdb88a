/*
 * Connects SettingsFragment to its layout. bind looks up each view by id, stores it in the
 * matching field, and attaches click listeners that call the fragment's handlers. It also builds
 * the settingsTVs list and loads the two toolbar title strings. unbind clears the stored view
 * references. Both methods call super first, so base-class bindings are handled before these.
 * findRequiredView fails with an error containing the description string when an id is missing, so
 * every id here must exist in the layout being bound.
 */
package com.belletia.muse.me.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * Generic over the fragment type, so subclasses of SettingsFragment can reuse these bindings.
 */
public class SettingsFragment$$ViewBinder<T extends SettingsFragment> extends BaseFragment$$ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One local is reused for every lookup. Each result is stored in a field or given a listener
    // before the next lookup overwrites it.
    View view;
    // shareDemoVG gets no listener. onResume only copies shareMuseRL's visibility onto it.
    view = (View) finder.findRequiredView(source, R.id.shareDemoVG, "field 'shareDemoVG'");
    target.shareDemoVG = view;
    // The description names both the field and the method, and it appears in the error if the view
    // is missing.
    view = (View) finder.findRequiredView(source, R.id.settingsFragmentFirmwareUpdateRL, "field 'settingsFragmentFirmwareUpdateRL' and method 'updateFirmware'");
    target.settingsFragmentFirmwareUpdateRL = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After one tap, a
    // second tap on any of these views is dropped until the re-enable posted to the main thread
    // runs, which keeps a double tap from opening a screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.updateFirmware();
        }
      });
    // The divider is stored only so it can be hidden together with the firmware update row.
    view = (View) finder.findRequiredView(source, R.id.settingsFragmentFirmwareUpdateRLDivider, "field 'settingsFragmentFirmwareUpdateRLDivider'");
    target.settingsFragmentFirmwareUpdateRLDivider = view;
    // shareMuseRL is stored because loadData sets its visibility and setLayout may disable it.
    // Tapping it opens the share screen.
    view = (View) finder.findRequiredView(source, R.id.shareMuseRL, "field 'shareMuseRL' and method 'share'");
    target.shareMuseRL = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.share();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.firmwareVersionTV, "field 'firmwareVersionTV'");
    // castView checks the found view against the field's type. If they do not match, it fails with
    // the description, for example if the id pointed at a plain View.
    target.firmwareVersionTV = finder.castView(view, R.id.firmwareVersionTV, "field 'firmwareVersionTV'");
    view = (View) finder.findRequiredView(source, R.id.feedbackVersionTV, "field 'feedbackVersionTV'");
    target.feedbackVersionTV = finder.castView(view, R.id.feedbackVersionTV, "field 'feedbackVersionTV'");
    view = (View) finder.findRequiredView(source, R.id.serialNumberTV, "field 'serialNumberTV'");
    target.serialNumberTV = finder.castView(view, R.id.serialNumberTV, "field 'serialNumberTV'");
    view = (View) finder.findRequiredView(source, R.id.appVersionTV, "field 'appVersionTV'");
    target.appVersionTV = finder.castView(view, R.id.appVersionTV, "field 'appVersionTV'");
    view = (View) finder.findRequiredView(source, R.id.regionTV, "field 'regionTV'");
    target.regionTV = finder.castView(view, R.id.regionTV, "field 'regionTV'");
    view = (View) finder.findRequiredView(source, R.id.practiceReminderTV, "field 'practiceReminderTV'");
    target.practiceReminderTV = finder.castView(view, R.id.practiceReminderTV, "field 'practiceReminderTV'");
    // The switch id useWifiRB is both stored as useWifiSwitch and wired to check, which flips the
    // stored preference. The row around it is wired separately to toggleUseWifi further down.
    view = (View) finder.findRequiredView(source, R.id.useWifiRB, "field 'useWifiSwitch' and method 'check'");
    target.useWifiSwitch = finder.castView(view, R.id.useWifiRB, "field 'useWifiSwitch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.check();
        }
      });
    // The feedback version row is kept as a field so onResume can hide it, and tapping it opens
    // the feedback version screen.
    view = (View) finder.findRequiredView(source, R.id.feedbackVersionRL, "field 'feedbackVersionRow' and method 'changefeedbackVersion'");
    target.feedbackVersionRow = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.changefeedbackVersion();
        }
      });
    // Titles and sections for external and internal developer tools are stored separately so
    // loadData can show or hide each pair from its own flag.
    view = (View) finder.findRequiredView(source, R.id.tvExternalDevToolsTitle, "field 'tvExternalDevToolsTitle'");
    target.tvExternalDevToolsTitle = finder.castView(view, R.id.tvExternalDevToolsTitle, "field 'tvExternalDevToolsTitle'");
    view = (View) finder.findRequiredView(source, R.id.viewExternalDevToolsSection, "field 'viewExternalDevToolsSection'");
    target.viewExternalDevToolsSection = view;
    view = (View) finder.findRequiredView(source, R.id.tvInternalDevToolsTitle, "field 'tvInternalDevToolsTitle'");
    target.tvInternalDevToolsTitle = finder.castView(view, R.id.tvInternalDevToolsTitle, "field 'tvInternalDevToolsTitle'");
    view = (View) finder.findRequiredView(source, R.id.viewInternalDevToolsSection, "field 'viewInternalDevToolsSection'");
    target.viewInternalDevToolsSection = view;
    // onResume hides this view by default and shows it only when the subscription state says so.
    // Tapping it routes the user by subscription source.
    view = (View) finder.findRequiredView(source, R.id.viewManageSubscriptions, "field 'viewManageSubscriptions' and method 'openManageMySubscriptions'");
    target.viewManageSubscriptions = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openManageMySubscriptions();
        }
      });
    // Its visibility is set in onResume from the view model. A tap logs the gift view and marks
    // the popover as seen before opening credits.
    view = (View) finder.findRequiredView(source, R.id.viewGiftButton, "field 'viewGiftButton' and method 'onGiftButtonClicked'");
    target.viewGiftButton = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onGiftButtonClicked();
        }
      });
    // Toolbar views used by setupToolbar and setLayout. They only receive text, visibility and
    // color, never listeners.
    view = (View) finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = (View) finder.findRequiredView(source, R.id.ibToolbarLeftButton, "field 'ibToolbarLeftButton'");
    target.ibToolbarLeftButton = finder.castView(view, R.id.ibToolbarLeftButton, "field 'ibToolbarLeftButton'");
    view = (View) finder.findRequiredView(source, R.id.ibToolbarRightButton, "field 'ibToolbarRightButton'");
    target.ibToolbarRightButton = finder.castView(view, R.id.ibToolbarRightButton, "field 'ibToolbarRightButton'");
    view = (View) finder.findRequiredView(source, R.id.toolbarBackground, "field 'toolbarBackground'");
    target.toolbarBackground = view;
    // From here on, views are looked up only to attach a listener and are not stored, so unbind
    // has nothing of theirs to clear.
    view = (View) finder.findRequiredView(source, R.id.nameTV, "method 'changeName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.changeName();
        }
      });
    // The following entries open developer screens or trigger test actions. They are bound whether
    // or not the developer sections are currently visible.
    view = (View) finder.findRequiredView(source, R.id.osc_settings, "method 'openOscSettings'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openOscSettings();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.muse_characteristic_settings, "method 'openMuseCharacteristics'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openMuseCharacteristics();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.create_session_report, "method 'createSessionReport'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.createSessionReport();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.large_file_upload, "method 'uploadLargeFile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.uploadLargeFile();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.developers_change_cms_url, "method 'changeCmsUrl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.changeCmsUrl();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.developers_debug_config, "method 'showDebugConfig'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.showDebugConfig();
        }
      });
    // Goes through the confirmation dialog in triggerCppCrash rather than crashing directly.
    view = (View) finder.findRequiredView(source, R.id.developers_trigger_crash, "method 'triggerCppCrash'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.triggerCppCrash();
        }
      });
    // Sends a test event to the CleverTap default instance when one exists.
    view = (View) finder.findRequiredView(source, R.id.developers_trigger_clevertap_in_app, "method 'triggerClevertapInAppDeeplink'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.triggerClevertapInAppDeeplink();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.developers_feature_flags, "method 'showFeatureFlags'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.showFeatureFlags();
        }
      });
    // The account entries below call handlers that do nothing while the view model reports the
    // user as offline.
    view = (View) finder.findRequiredView(source, R.id.changeEmailPasswordBtn, "method 'changeEmailPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.changeEmailPassword();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.privacySettingsBtn, "method 'openPrivacySettings'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openPrivacySettings();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.dataPolicyBtn, "method 'viewDataPolicy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.viewDataPolicy();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.another_license_settings, "method 'openThirdPartySoftware'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openThirdPartySoftware();
        }
      });
    // Opens the reminders list. The summary text beside it is refreshed by loadData on each
    // resume.
    view = (View) finder.findRequiredView(source, R.id.practiceReminderBtn, "method 'openReminderSettings'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openReminderSettings();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.settingsFragmentFirmwareVersionRL, "method 'openFirmwareVersion'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openFirmwareVersion();
        }
      });
    // The FAQ and online help rows reach the same FAQ page through contactCustomerSupport.
    view = (View) finder.findRequiredView(source, R.id.openOnlineFaqTV, "method 'openOnlineFaq'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openOnlineFaq();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.openOnlineHelpTV, "method 'openOnlineHelp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openOnlineHelp();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.contactCustomerCareTV, "method 'contactCustomerCare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.contactCustomerCare();
        }
      });
    // rateMuse falls back to the web store page when no app handles the store URI.
    view = (View) finder.findRequiredView(source, R.id.rateMuseTV, "method 'rateMuse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.rateMuse();
        }
      });
    // The region row starts the region picker for a result rather than as a plain activity.
    view = (View) finder.findRequiredView(source, R.id.developersRegionSettings, "method 'changeRegion'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.changeRegion();
        }
      });
    // A row tap toggles the switch view itself. Only a tap on the switch reaches check.
    view = (View) finder.findRequiredView(source, R.id.useWifiRL, "method 'toggleUseWifi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.toggleUseWifi();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.emailPreferencesBtn, "method 'openEmailPreferences'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openEmailPreferences();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.sessionVolumeSettingsBtn, "method 'openSessionVolumeSettings'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openSessionVolumeSettings();
        }
      });
    // The feedback button builds a mailto address with an encoded subject and lets the user pick a
    // mail app.
    view = (View) finder.findRequiredView(source, R.id.sendFeedbackIB, "method 'sendFeedback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sendFeedback();
        }
      });
    // Sign-out only notifies the view model. The confirmation arrives later through the fragment's
    // Delegate.
    view = (View) finder.findRequiredView(source, R.id.signOutButton, "method 'signOut'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.signOut();
        }
      });
    // The order of this list defines the positions the fragment reads by index, such as NAME.
    // Reordering or inserting entries shifts which label those reads reach. setLayout enables or
    // disables all of them together.
    target.settingsTVs = Finder.listOf(
        finder.<ProximaNovaTextView>findRequiredView(source, R.id.nameLabelTV, "field 'settingsTVs'"), 
        finder.<ProximaNovaTextView>findRequiredView(source, R.id.regionTitleTV, "field 'settingsTVs'"), 
        finder.<ProximaNovaTextView>findRequiredView(source, R.id.updatingTV, "field 'settingsTVs'"), 
        finder.<ProximaNovaTextView>findRequiredView(source, R.id.updatingDescriptionTV, "field 'settingsTVs'"), 
        finder.<ProximaNovaTextView>findRequiredView(source, R.id.changeEmailPasswordTV, "field 'settingsTVs'"), 
        finder.<ProximaNovaTextView>findRequiredView(source, R.id.privacySettingsTV, "field 'settingsTVs'"), 
        finder.<ProximaNovaTextView>findRequiredView(source, R.id.rateMuseSettingsTV, "field 'settingsTVs'"), 
        finder.<ProximaNovaTextView>findRequiredView(source, R.id.aboutDeviceTV, "field 'settingsTVs'"), 
        finder.<ProximaNovaTextView>findRequiredView(source, R.id.practiceReminderDescriptionTV, "field 'settingsTVs'"), 
        finder.<ProximaNovaTextView>findRequiredView(source, R.id.dataPolicyTV, "field 'settingsTVs'"), 
        finder.<ProximaNovaTextView>findRequiredView(source, R.id.practiceReminderTitleTV, "field 'settingsTVs'"), 
        finder.<ProximaNovaTextView>findRequiredView(source, R.id.tvLogoutBtn, "field 'settingsTVs'"), 
        finder.<ProximaNovaTextView>findRequiredView(source, R.id.tvManageEmailPreferencesBtn, "field 'settingsTVs'"));
    // The title strings are resolved once, at bind time, from the resources of the source's
    // context.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // settingsStr is the online title and settingsOfflineStr the offline one. Both are used by
    // setLayout.
    target.settingsStr = res.getString(R.string.settings);
    target.settingsOfflineStr = res.getString(R.string.settings_settings_offline_title);
  }

  /**
   * Clears view references so the fragment does not hold views after its view is gone. After this,
   * any fragment code that touches these fields would hit null. The two title strings are not
   * cleared here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Each field stored in bind is cleared here. A new stored field must be added to both methods.
    target.shareDemoVG = null;
    target.settingsFragmentFirmwareUpdateRL = null;
    target.settingsFragmentFirmwareUpdateRLDivider = null;
    target.shareMuseRL = null;
    target.firmwareVersionTV = null;
    target.feedbackVersionTV = null;
    target.serialNumberTV = null;
    target.appVersionTV = null;
    target.regionTV = null;
    target.practiceReminderTV = null;
    target.useWifiSwitch = null;
    target.feedbackVersionRow = null;
    target.tvExternalDevToolsTitle = null;
    target.viewExternalDevToolsSection = null;
    target.tvInternalDevToolsTitle = null;
    target.viewInternalDevToolsSection = null;
    target.viewManageSubscriptions = null;
    target.viewGiftButton = null;
    target.toolbarTitle = null;
    target.ibToolbarLeftButton = null;
    target.ibToolbarRightButton = null;
    target.toolbarBackground = null;
    // settingsTVs is dropped as a whole. The views it listed are not changed.
    target.settingsTVs = null;
  }
}
