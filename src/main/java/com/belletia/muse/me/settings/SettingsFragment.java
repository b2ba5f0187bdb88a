/*
 * Settings screen that reads every value it shows from a SettingsViewModel and forwards taps
 * either to the view model or to other screens and web pages. The view model is created in
 * onViewCreated, given a Delegate in onResume and torn down in onPause, so delegate callbacks such
 * as online-status changes and the sign-out confirmation come in only while the fragment is
 * resumed. onResume reloads all texts and visibilities every time. A flag set when the user leaves
 * for an external subscription page makes the next onResume refresh the subscription state once.
 * Region changes go out through startActivityForResult and come back in onActivityResult.
 */
package com.belletia.muse.me.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.valsaza.libmuse.NotchFrequency;
import com.clevertap.android.sdk.CleverTapAPI;
import com.belletia.muse.R;
import com.belletia.muse.app.Analytics;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.djinni.Operation;
import com.belletia.muse.djinni.Region;
import com.belletia.muse.djinni.SettingsViewModelDelegate;
import com.belletia.muse.djinni.SettingsViewModelUserMessage;
import com.belletia.muse.me.settings.developer_options.CreateSessionReportActivity;
import com.belletia.muse.me.settings.developer_options.LargeFileUploadActivity;
import com.belletia.muse.me.settings.developer_options.MuseCharacteristicsActivity;
import com.belletia.muse.me.settings.developer_options.OscOutputActivity;
import com.belletia.muse.me.settings.developer_options.cms_url.CmsUrlActivity;
import com.belletia.muse.me.settings.firmware_update.FirmwareUpdateActivity;
import com.belletia.muse.me.settings.practice_reminders.PracticeReminderHelper;
import com.belletia.muse.me.settings.practice_reminders.RemindersListActivity;
import com.belletia.muse.me.settings.share.MuseCreditsActivity;
import com.belletia.muse.meditate.debug.DebugConfigActivity;
import com.belletia.muse.services.Device;
import com.belletia.muse.services.FeatureFlags;
import com.belletia.muse.utils.Dialogs;
import com.belletia.muse.utils.UserPreferencesUtils;
import com.belletia.muse.utils.WebUtilsKt;
import com.belletia.muse.utils.shared_views.NoToolbar;
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment;
import com.belletia.proximanova.ProximaNovaTextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * The view fields below are filled by SettingsFragment$$ViewBinder, so they are null before
 * binding and after unbind.
 */
@NoToolbar
public class SettingsFragment extends BaseFragment {

    // == Constants ==
    private static final String TAG = SettingsFragment.class.getSimpleName();
    /**
     * Request code that links changeRegion's startActivityForResult to the branch in
     * onActivityResult, so both places must use this same value.
     */
    private static final int REQ_CODE_SELECT_REGION = 24;

    /**
     * Setter for ButterKnife.apply that enables or disables each view in a list. The index
     * argument is ignored, so every view in the list gets the same value.
     */
    private static final ButterKnife.Setter<View, Boolean> ENABLE = (view, value, index) -> view.setEnabled(value);

    // == Variables ==
    String settingsStr;
    /**
     * Toolbar titles for online and offline modes. The view binder loads both from string
     * resources.
     */
    String settingsOfflineStr;
    /**
     * Assigned in onViewCreated. Click handlers and lifecycle methods dereference it, so they
     * assume the view has already been created.
     */
    private SettingsViewModel settingsViewModel;

    /**
     * Position in settingsTVs that loadData reads. The list order is fixed by the view binder, so
     * reordering that list changes which label receives the user's name.
     */
    private static final int NAME = 1;

    @NonNull
    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    void share() {
        startActivity(ShareMuseActivity.createIntent(getActivity()));
    }

    /**
     * Name editing, like most account actions below, is silently ignored while the view model
     * reports the user as offline.
     */
    void changeName() {
        if (settingsViewModel.isUserOnline()) {
            startActivity(SettingsNameActivity.createIntent(getActivity()));
        }
    }

    /**
     * Logs the gift view with SETTINGS as the source and marks the gift popover as seen before
     * opening the credits screen.
     */
    void onGiftButtonClicked() {
        Analytics.Companion.getInstance().logViewGift30(Analytics.Gift30Source.SETTINGS);
        settingsViewModel.setSeenGiftCampaignPopover();
        startActivity(MuseCreditsActivity.Companion.createIntent(requireContext()));
    }

    void openOscSettings() {
        startActivity(OscOutputActivity.createIntent(requireContext()));
    }

    void openMuseCharacteristics() {
        startActivity(MuseCharacteristicsActivity.createIntent(requireActivity()));
    }

    void createSessionReport() {
        Analytics.Companion.getInstance().logOpenCreateReportsDevSettings();
        startActivity(CreateSessionReportActivity.createIntent(requireActivity()));
    }

    void uploadLargeFile() {
        startActivity(LargeFileUploadActivity.createIntent(requireActivity()));
    }

    void changeCmsUrl() {
        startActivity(CmsUrlActivity.createIntent(requireActivity()));
    }

    void showDebugConfig() {
        startActivity(DebugConfigActivity.Companion.createIntent(requireContext()));
    }

    /**
     * Asks for confirmation first. Only the dialog's positive button reaches the view model's
     * crash trigger.
     */
    void triggerCppCrash() {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.Companion.newInstance();
        alertDialogFragment.setMessageText("Are you sure you want to crash the app?");
        // The listener is a Kotlin function type, so the lambda has to return Unit.INSTANCE.
        alertDialogFragment.setPosBtnClickListener(() -> {
            settingsViewModel.triggerCppCrash();
            return Unit.INSTANCE;
        });
        alertDialogFragment.show(getParentFragmentManager(), "AlertDialogFragment");
    }

    void triggerClevertapInAppDeeplink() {
        // When no default instance exists, the test event is simply not sent.
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(requireContext());
        if (cleverTap != null) {
            cleverTap.pushEvent("test_inapp_deeplink");
        }
    }

    void showFeatureFlags() {
        startActivity(FeatureFlags.getFlagsListIntent(requireContext()));
    }

    void changeEmailPassword() {
        if (settingsViewModel.isUserOnline()) {
            WebUtilsKt.openAccountSettings(getContext(), settingsViewModel.getAccessToken());
        }
    }

    void openPrivacySettings() {
        if (settingsViewModel.isUserOnline()) {
            startActivity(PrivacySettingsActivity.createIntent(getActivity(), false));
        }
    }

    /**
     * Needs both an online user and a non-null access token. Otherwise the tap does nothing.
     */
    void viewDataPolicy() {
        String accessToken = settingsViewModel.getAccessToken();

        if (!settingsViewModel.isUserOnline() || accessToken == null) {
            return;
        }
        WebUtilsKt.openDataPolicy(getContext(), accessToken);
    }

    void openThirdPartySoftware() {
        startActivity(CreditsActivity.Companion.createIntent(requireContext()));
    }

    void openReminderSettings() {
        startActivity(RemindersListActivity.createIntent(requireActivity()));
    }

    void openFirmwareVersion() {
    }

    /**
     * Picks where to send the user based on the purchase source. App store purchases only get an
     * explanatory dialog. The other three sources open an external page and set
     * checkSubscriptions, so the next onResume refreshes the subscription state once the user
     * returns.
     */
    void openManageMySubscriptions() {
        Analytics.Companion.getInstance().logViewMySubscriptions();
        switch (settingsViewModel.getSubscriptionSource()) {
            case APPSTORE:
                Dialogs.showInfoDialog(
                        requireActivity(),
                        getString(R.string.subscription_access_attempted_with_app_store_purchase_header),
                        getString(R.string.subscription_access_attempted_with_app_store_purchase_message),
                        null
                );
                break;
            case CHARGEBEE:
                WebUtilsKt.openManageSubscriptions(
                        getContext(),
                        settingsViewModel.getAccessToken(),
                        null
                );
                checkSubscriptions = true;
                break;
            case PLAYSTORE:
                String subscriptionProductId = settingsViewModel.getSubscriptionProductId();

                // Without a known product id, the generic Play Store subscriptions page opens.
                // With one, the page for that product opens.
                if (subscriptionProductId == null) {
                    WebUtilsKt.openPlayStoreSubscriptions(getContext());
                } else {
                    WebUtilsKt.openPlayStoreSubscriptions(getContext(), subscriptionProductId);
                }

                checkSubscriptions = true;

                break;
            case UNKNOWN:
                WebUtilsKt.openManageSubscriptions(getContext(), settingsViewModel.getAccessToken(), null);
                checkSubscriptions = true;
                break;
        }
    }

    /**
     * True from the moment the user leaves for an external subscription page until the next
     * onResume, which clears it after calling refreshSubscriptionState.
     */
    private boolean checkSubscriptions = false;

    /**
     * Bound to the Wi-Fi switch click. Inverts the stored large-file Wi-Fi preference by reading
     * it back from the view model. loadData sets the switch from that same value on every resume.
     */
    void check() {
        settingsViewModel.setSyncLargeFileOnWifiOnly(!settingsViewModel.getSyncLargeFileOnWifiOnly());
    }

    /**
     * FAQ and online help both lead to the same FAQ page through contactCustomerSupport.
     */
    void openOnlineFaq() {
        contactCustomerSupport();
    }

    void openOnlineHelp() {
        contactCustomerSupport();
    }

    void contactCustomerCare() {
        openCustomerSupportWebsite();
    }

    /**
     * Does nothing offline. Otherwise it tries the store app first, using a Kindle-specific scheme
     * on Kindle devices. If no activity handles that URI, the ActivityNotFoundException branch
     * opens the web store page instead.
     */
    void rateMuse() {
        if (settingsViewModel.isUserOnline()) {
            try {
                String url = "market://details?id=com.belletia.muse";
                if (Device.isKindle()) {
                    url = "amzn://apps/android?p=com.belletia.muse";
                }

                Log.d(TAG, "rate us: " + url);
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)));
            } catch (ActivityNotFoundException anfe) {
                Log.d(TAG, "rate us: https://play.google.com/store/apps/details?id=com.belletia.muse");
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.belletia.muse")));
            }
        }
    }

    void updateFirmware() {
        startActivity(FirmwareUpdateActivity.Companion.createIntent(requireContext()));
    }

    /**
     * Builds a map from every Region to its default notch frequency so the picker can show
     * defaults. Passes the current region and frequency as the starting selection. If Region has
     * three values, for example, the map holds three entries.
     */
    void changeRegion() {
        Region currentRegion = settingsViewModel.getRegion();
        NotchFrequency currentNotchFrequency = settingsViewModel.getFrequency();
        HashMap<Region, NotchFrequency> allRegions = new HashMap<>();

        for (Region region : Region.values()) {
            allRegions.put(region, settingsViewModel.getDefaultFrequency(region));
        }

        // The result is handled in onActivityResult under REQ_CODE_SELECT_REGION.
        startActivityForResult(
                RegionSelectionActivity.createIntent(
                        getActivity(),
                        false,
                        currentRegion,
                        currentNotchFrequency,
                        allRegions
                ),
                REQ_CODE_SELECT_REGION
        );
    }

    void changefeedbackVersion() {
        startActivity(new Intent(getActivity(), SettingsFeedbackVersionActivity.class));
    }

    /**
     * A tap on the row flips the switch's checked state directly and stores it, as check does.
     */
    void toggleUseWifi() {
        useWifiSwitch.toggle();
        check();
    }

    void openEmailPreferences() {
        if (settingsViewModel.isUserOnline()) {
            startActivity(EmailPreferencesActivity.createIntent(getActivity()));
        }
    }

    void openSessionVolumeSettings() {
        startActivity(SettingsSessionVolumeActivity.createIntent(getContext()));
    }

    /**
     * The subject is URL-encoded so it can be appended as a mailto query. The plus signs URLEncoder
     * makes of spaces are replaced by %20, so a subject of 'App feedback' becomes 'App%20feedback'.
     */
    void sendFeedback() {
        try {
            sendEmail(getString(R.string.feedback_email) + "?subject=" + URLEncoder.encode(getString(R.string.settings_feedback_email_subject), "UTF-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            Log.e("sending email feedback", "UnsupportedEncodingException");
        }
    }

    /**
     * Only notifies the view model. The confirmation dialog comes back through
     * Delegate.displayMessage.
     */
    void signOut() {
        settingsViewModel.signOutButtonPressed();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_settings;
    }

    /**
     * Labels that setLayout enables or disables together. Their order is set by the view binder.
     */
    List<ProximaNovaTextView> settingsTVs;

    View shareDemoVG;
    View settingsFragmentFirmwareUpdateRL;
    View settingsFragmentFirmwareUpdateRLDivider;
    View shareMuseRL;
    ProximaNovaTextView firmwareVersionTV;
    ProximaNovaTextView feedbackVersionTV;
    ProximaNovaTextView serialNumberTV;
    ProximaNovaTextView appVersionTV;
    ProximaNovaTextView regionTV;
    ProximaNovaTextView practiceReminderTV;
    SwitchCompat useWifiSwitch;
    View feedbackVersionRow;

    TextView tvExternalDevToolsTitle;
    View viewExternalDevToolsSection;
    TextView tvInternalDevToolsTitle;
    View viewInternalDevToolsSection;
    View viewManageSubscriptions;
    View viewGiftButton;
    TextView toolbarTitle;
    ImageButton ibToolbarLeftButton;
    ImageButton ibToolbarRightButton;
    View toolbarBackground;

    /**
     * Order matters here. injectSelf runs before the ViewModelProvider reads vmFactory, and the
     * view model must exist before setLayout asks whether the user is online.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        injectSelf();
        settingsViewModel = new ViewModelProvider(this, vmFactory).get(SettingsViewModel.class);
        setLayout(settingsViewModel.isUserOnline());
    }

    /**
     * Both toolbar buttons are made INVISIBLE rather than GONE, so they still take up their space
     * in the layout.
     */
    private void setupToolbar() {
        toolbarTitle.setText(R.string.settings);
        ibToolbarRightButton.setVisibility(View.INVISIBLE);
        ibToolbarLeftButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs on every return to the screen: binds a fresh Delegate, reloads all values, then adjusts
     * visibilities. loadData must run first because the share demo group copies the visibility
     * that loadData gave shareMuseRL.
     */
    @Override
    public void onResume() {
        super.onResume();
        settingsViewModel.setup(new Delegate(this));
        loadData();
        // The firmware rows are only ever hidden here. Nothing in this class makes them visible
        // again.
        if (!settingsViewModel.getShowFirmwareUpdate()) {
            settingsFragmentFirmwareUpdateRL.setVisibility(View.GONE);
            settingsFragmentFirmwareUpdateRLDivider.setVisibility(View.GONE);
        }
        boolean isGiftButtonVisible = settingsViewModel.isGiftButtonVisible();
        viewGiftButton.setVisibility(isGiftButtonVisible ? View.VISIBLE : View.GONE);

        // The management row starts hidden. It is shown only after the subscription state LiveData
        // emits and the view model says it should be shown.
        viewManageSubscriptions.setVisibility(View.GONE);
        feedbackVersionRow.setVisibility(settingsViewModel.isFeedbackVersionVisible() ?
                View.VISIBLE : View.GONE);

        shareDemoVG.setVisibility(shareMuseRL.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        // Observed with the fragment as the lifecycle owner. The visibility change is posted to
        // the UI thread.
        settingsViewModel.getSubscriptionStateUpdate().removeObservers(SettingsFragment.this);
        settingsViewModel.getSubscriptionStateUpdate().observe(SettingsFragment.this, s -> {
            requireActivity().runOnUiThread(
                    () -> viewManageSubscriptions.setVisibility(
                            settingsViewModel.shouldShowSubscriptionInSettings() ?
                                    View.VISIBLE :
                                    View.GONE
                    ));
        });


        // Set by openManageMySubscriptions when the user left for an external page.
        if (checkSubscriptions) {
            settingsViewModel.refreshSubscriptionState();
            checkSubscriptions = false;
        }
    }

    /**
     * Tears down the view model, ending the pairing with the Delegate set up in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        settingsViewModel.teardown();
    }

    /**
     * Ignores other request codes and cancelled results. The extras are cast back to Region and
     * NotchFrequency. A missing extra gives null, which is passed on to the view model unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_CODE_SELECT_REGION && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Region newRegion = (Region) data.getSerializableExtra("selected_region");
                NotchFrequency newFrequency = (NotchFrequency) data.getSerializableExtra("selected_notch_frequency");
                settingsViewModel.setRegionAndFrequency(newRegion, newFrequency);
            }
        }
    }
    // == Internal Methods ==

    private void loadData() {
        settingsTVs.get(NAME).setText(settingsViewModel.getName());

        regionTV.setText(getRegionAndFrequencyText());

        appVersionTV.setText(getString(R.string.settings_app_version_value, settingsViewModel.getAppVersion(), Integer.toString(502)));
        serialNumberTV.setText(settingsViewModel.getMuseSerial());
        useWifiSwitch.setChecked(settingsViewModel.getSyncLargeFileOnWifiOnly());

        firmwareVersionTV.setText(settingsViewModel.getFirmwareVersion());

        feedbackVersionTV.setText(settingsViewModel.getFeedbackVersion());
        practiceReminderTV.setText(PracticeReminderHelper.getPracticeRemindersSummaryText(
                getActivity(),
                settingsViewModel.getAllActivityReminderDays(),
                settingsViewModel.getTimePracticeReminders()
        ));
        // The share row is hidden when there are no sessions or when the gift button is visible.
        // onResume later copies this visibility to shareDemoVG.
        shareMuseRL.setVisibility(settingsViewModel.isSessionListEmpty() || settingsViewModel.isGiftButtonVisible() ? View.GONE : View.VISIBLE);
        // Each developer tool section shows its title and body together, and each pair is driven
        // by its own flag.
        tvExternalDevToolsTitle.setVisibility(settingsViewModel.getExternalDevToolsEnabled() ? View.VISIBLE : View.GONE);
        viewExternalDevToolsSection.setVisibility(settingsViewModel.getExternalDevToolsEnabled() ? View.VISIBLE : View.GONE);
        tvInternalDevToolsTitle.setVisibility(settingsViewModel.getInternalDevToolsEnabled() ? View.VISIBLE : View.GONE);
        viewInternalDevToolsSection.setVisibility(settingsViewModel.getInternalDevToolsEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches the screen between the online and offline looks. Called once from onViewCreated and
     * again by Delegate whenever the view model reports a status change. Returns early when the
     * fragment has no activity, because the color calls need a context.
     */
    private void setLayout(boolean isUserOnline) {
        if (getActivity() == null) {
            return;
        }
        if (isUserOnline) {
            toolbarBackground.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary));
            setStatusBarColor(R.color.primary);
            toolbarTitle.setText(settingsStr);
            ButterKnife.apply(settingsTVs, ENABLE, true);
            shareMuseRL.setEnabled(true);
        } else {
            setStatusBarColor(R.color.orange_dark);
            toolbarBackground.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.orange));
            toolbarTitle.setText(settingsOfflineStr);
            ButterKnife.apply(settingsTVs, ENABLE, false);
            // Offline mode also disables the share row. The online branch enables it again.
            shareMuseRL.setEnabled(false);
        }
    }

    /**
     * Wraps the mailto intent in a chooser so the user picks the mail app.
     */
    private void sendEmail(String email) {
        final Intent msg = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        startActivity(Intent.createChooser(msg, getString(R.string.send_email)));
    }

    /**
     * Fills the format resource with the localized region name first and the localized frequency
     * second, so the resource's placeholders must take them in that order.
     */
    private String getRegionAndFrequencyText() {
        String region = UserPreferencesUtils.getLocalizedRegionString(settingsViewModel.getRegion());
        String frequency =
                UserPreferencesUtils.getLocalizedFrequencyString(settingsViewModel.getFrequency());

        return String.format(
                getString(R.string.settings_region_and_frequency_label),
                region,
                frequency
        );
    }

    /**
     * Opens the customer care site, only when the user is online.
     */
    private void openCustomerSupportWebsite() {
        if (settingsViewModel.isUserOnline()) {
            WebUtilsKt.openCustomerCare(getContext());
        }
    }

    /**
     * Logs the FAQ view before opening the page. Both steps are skipped while offline.
     */
    private void contactCustomerSupport() {
        if (settingsViewModel.isUserOnline()) {
            settingsViewModel.logUserViewFaq();
            WebUtilsKt.openFaq(getContext());
        }
    }

        // == Inner Types ==

    private static class Delegate extends SettingsViewModelDelegate {

        /**
         * Adapter through which the view model calls back into the fragment. It keeps a strong
         * reference to the fragment. A new one is created on each onResume, and onPause calls
         * teardown on the view model.
         */
        private SettingsFragment fragment;

        Delegate(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void setSettingsOnlineStatusView(boolean isOnline) {
            fragment.setLayout(isOnline);
        }

        /**
         * Only CONFIRM_LOGOUT_ACTION gets a title, message and button text. Any other message
         * shows a dialog with empty strings. The positive button runs the completion that the view
         * model supplied.
         */
        @Override
        public void displayMessage(SettingsViewModelUserMessage message, Operation completion) {
        String confirmLogoutTitle = "";
        String confirmLogoutMessage = "";
        String signOutString = "";

        if (message == SettingsViewModelUserMessage.CONFIRM_LOGOUT_ACTION) {
            confirmLogoutMessage = fragment.getString(R.string.settings_sign_out_confirmation_message);
            confirmLogoutTitle = fragment.getString(R.string.settings_sign_out_button_text);
            signOutString = fragment.getString(R.string.settings_sign_out_button_text);
        }

        new AlertDialog.Builder(fragment.getActivity())
                .setTitle(confirmLogoutTitle)
                .setMessage(confirmLogoutMessage)
                .setPositiveButton(signOutString, (dialogInterface, i) -> completion.onExecute())
                .show();
        }
    }
}
