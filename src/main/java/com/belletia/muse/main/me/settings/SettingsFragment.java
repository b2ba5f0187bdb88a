/*
 * Shows the settings screen for account, headband, app and developer options, and sends each row
 * tap to another activity, a web page, a dialog or a SettingsViewModel call. onViewCreated works
 * on views the binder has already filled: it sets up the toolbar, obtains the view model, lays out
 * the fixed parts and wires the Bluetooth button, for which this fragment is the
 * BluetoothConnectionViewOwner. Each onResume gives the model a new Delegate and re-registers
 * LiveData observers, and onPause calls teardown, so the delegate is attached only between those
 * two calls. Results return by two paths: region choices through onActivityResult, and
 * subscription changes through the checkSubscriptions flag on the next onResume.
 */
package com.belletia.muse.main.me.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.valsaza.libmuse.NotchFrequency;
import com.valsaza.libmuse.internal.Operation;
import com.clevertap.android.sdk.CleverTapAPI;
import com.belletia.muse.R;
import com.belletia.muse.app.Analytics;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.app.services.Device;
import com.belletia.muse.app.services.FeatureFlags;
import com.belletia.muse.djinni.Region;
import com.belletia.muse.djinni.SettingsViewModelDelegate;
import com.belletia.muse.djinni.SettingsViewModelUserMessage;
import com.belletia.muse.muse.MusePresetSetter;
import com.belletia.muse.muse.MuseRequirement;
import com.belletia.muse.main.me.settings.account.AccountInformationActivity;
import com.belletia.muse.main.me.settings.developer_options.CreateSessionReportActivity;
import com.belletia.muse.main.me.settings.developer_options.LargeFileUploadActivity;
import com.belletia.muse.main.me.settings.developer_options.MuseCharacteristicsActivity;
import com.belletia.muse.main.me.settings.developer_options.OscOutputActivity;
import com.belletia.muse.main.me.settings.developer_options.cms_url.CmsUrlActivity;
import com.belletia.muse.main.me.settings.firmware_update.FirmwareUpdateActivity;
import com.belletia.muse.main.me.settings.practice_reminder.PracticeReminderActivity;
import com.belletia.muse.main.me.settings.share.MuseReferralActivity;
import com.belletia.muse.main.train.debug.DebugConfigActivity;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewOwner;
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity;
import com.belletia.muse.utils.Dialogs;
import com.belletia.muse.utils.UserPreferencesUtils;
import com.belletia.muse.utils.WebUtilsKt;
import com.belletia.muse.utils.shared_views.NoToolbar;
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

@NoToolbar
public class SettingsFragment extends BaseFragment implements BluetoothConnectionViewOwner {

    private static final String TAG = SettingsFragment.class.getSimpleName();

    /**
     * Index of the user-name TextView inside settingsTVs; it matches the second item in the
     * binder's list.
     */
    private static final int NAME = 1;
    /**
     * Request code that onActivityResult matches to recognise a result from region selection.
     */
    private static final int REQ_CODE_SELECT_REGION = 24;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * The view fields below are set by the view binder and set back to null by its unbind, so they
     * hold views only while the view is bound.
     */
    View settingsFragmentFirmwareUpdateRL;
    View settingsFragmentFirmwareUpdateRLDivider;
    TextView firmwareVersionTV;
    TextView serialNumberTV;
    TextView appVersionTV;
    TextView regionTV;
    SwitchCompat useWifiSwitch;

    TextView tvExternalDevToolsTitle;
    View viewExternalDevToolsSection;

    TextView tvInternalDevToolsTitle;
    View viewInternalDevToolsSection;

    View viewAccountInformation;
    View viewManageSubscriptions;
    View viewGiftButton;

    TextView toolbarTitle;
    ImageButton ibToolbarLeftButton;
    ImageButton ibToolbarRightButton;
    View toolbarBackground;

    View introToBrainwaves;
    View introToBrainwavesDivider;

    BluetoothConnectionButton btnBluetoothConnection;

    /**
     * Eleven label TextViews in binder order; NAME indexes into it, and setLayout enables all of
     * them at once.
     */
    List<TextView> settingsTVs;

    /**
     * Both strings are loaded by the binder; settingsStr is applied as the toolbar title in
     * setLayout.
     */
    String settingsStr;
    String settingsOfflineStr;

    private SettingsViewModel settingsViewModel;
    /**
     * Set when a subscription page is opened from here; the next onResume refreshes the
     * subscription state once and then clears the flag.
     */
    private boolean checkSubscriptions = false;

    /**
     * ButterKnife setter used with ButterKnife.apply to call setEnabled with the same value on
     * every view in a list.
     */
    private static final ButterKnife.Setter<View, Boolean> ENABLE =
            (view, value, index) -> view.setEnabled(value);

    /**
     * Registered as a field initializer, because the activity-result API requires registration
     * before the fragment is created. A RESULT_OK from the Leeroy connect screen closes the
     * device-list popover.
     */
    private final ActivityResultLauncher<Intent> startActivityForLeeroyConnectResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    btnBluetoothConnection.dismissDeviceListPopover();
                }
            }
    );

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return createViewWithButterKnife(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order of these calls matters: the toolbar uses bound views, and setLayout reads
        // settingsViewModel, so the model is obtained before setLayout runs.
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        injectSelf();
        settingsViewModel = new ViewModelProvider(this, vmFactory).get(SettingsViewModel.class);
        setLayout();
        setupBluetoothButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new Delegate on each resume pairs with teardown in onPause, so the model gets its
        // callback target again after every pause.
        settingsViewModel.setup(new Delegate(this));
        loadData();

        // Only hides the row; nothing here makes it visible again, so it stays hidden for as long
        // as this view exists once the flag has been false.
        if (!settingsViewModel.getShowFirmwareUpdate()) {
            settingsFragmentFirmwareUpdateRL.setVisibility(View.GONE);
            settingsFragmentFirmwareUpdateRLDivider.setVisibility(View.GONE);
        }

        boolean showGiftButton = settingsViewModel.isGiftButtonVisible();
        viewGiftButton.setVisibility(showGiftButton ? View.VISIBLE : View.GONE);

        // hidden until the subscription state update decides whether to show it
        viewManageSubscriptions.setVisibility(View.GONE);
        settingsViewModel.getSubscriptionStateUpdate().removeObservers(this);
        settingsViewModel.getSubscriptionStateUpdate().observe(this, subscriptionState -> {
            // Posted to the UI thread before the row's visibility changes; the decision comes from
            // the model, not from subscriptionState.
            requireActivity().runOnUiThread(() -> {
                boolean shouldDisplayButton = settingsViewModel.shouldShowSubscriptionInSettings();
                viewManageSubscriptions.setVisibility(shouldDisplayButton ? View.VISIBLE : View.GONE);
            });
        });

        // Runs only after openManageMySubscriptions has sent the user to a store or web page, so
        // returning to the screen picks up any change made there.
        if (checkSubscriptions) {
            settingsViewModel.refreshSubscriptionState();
            checkSubscriptions = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches setup in onResume.
        settingsViewModel.teardown();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Ignores other request codes, cancelled results and a null Intent. Missing extras come
        // back as null and go to the model as they are.
        if (requestCode == REQ_CODE_SELECT_REGION && resultCode == Activity.RESULT_OK && data != null) {
            Region region =
                    (Region) data.getSerializableExtra("selected_region");
            NotchFrequency notchFrequency =
                    (NotchFrequency) data.getSerializableExtra("selected_notch_frequency");
            settingsViewModel.setRegionAndFrequency(region, notchFrequency);
        }
    }

    private void setupToolbar() {
        toolbarTitle.setText(R.string.settings);
        // INVISIBLE rather than GONE, so the buttons keep their space in the toolbar while hidden.
        ibToolbarRightButton.setVisibility(View.INVISIBLE);
        ibToolbarLeftButton.setVisibility(View.INVISIBLE);
    }

    private void loadData() {
        // These observers use the view lifecycle owner. Earlier ones for this view are removed
        // first, so each resume leaves a single observer per LiveData.
        settingsViewModel.isUpdatedRegionFrequency().removeObservers(getViewLifecycleOwner());
        settingsViewModel.isUpdatedRegionFrequency().observe(getViewLifecycleOwner(), isUpdated -> {
            if (isUpdated) {
                // getRegionAndFrequencyText needs both the current region and the current
                // frequency to be non-null, or it throws; a false update clears the text instead.
                regionTV.setText(getRegionAndFrequencyText());
            } else {
                regionTV.setText("");
            }
        });

        settingsViewModel.getUserName().removeObservers(getViewLifecycleOwner());
        settingsViewModel.getUserName().observe(getViewLifecycleOwner(), s -> {
            // Writes to index NAME (1), the name TextView in the binder's list.
            settingsTVs.get(NAME).setText(s);
        });

        // Fills the two placeholders of the app-version string resource in order: the model's app
        // version, then the decimal text of the integer.
        appVersionTV.setText(getString(R.string.settings_app_version_value,
                settingsViewModel.getAppVersion(),
                Integer.toString(666)));
        serialNumberTV.setText(settingsViewModel.getMuseSerial());

        settingsViewModel.syncOnWifiOnly.removeObservers(getViewLifecycleOwner());
        settingsViewModel.syncOnWifiOnly.observe(getViewLifecycleOwner(), aBoolean -> {
            // Keeps the switch in step with the stored preference; setChecked sets the state
            // directly, while check() and toggleUseWifi are what write it back to the model.
            useWifiSwitch.setChecked(aBoolean);
        });

        firmwareVersionTV.setText(settingsViewModel.getFirmwareVersion());

        // Dev Tools - External Settings
        tvExternalDevToolsTitle.setVisibility(settingsViewModel.getExternalDevToolsEnabled() ? View.VISIBLE : View.GONE);
        viewExternalDevToolsSection.setVisibility(settingsViewModel.getExternalDevToolsEnabled() ? View.VISIBLE : View.GONE);

        // Dev Tools - Internal Settings
        tvInternalDevToolsTitle.setVisibility(settingsViewModel.getInternalDevToolsEnabled() ? View.VISIBLE : View.GONE);
        viewInternalDevToolsSection.setVisibility(settingsViewModel.getInternalDevToolsEnabled() ? View.VISIBLE : View.GONE);
    }

    void changeName() {
        // Does nothing offline. The given and family names are the current LiveData values and may
        // be null if the model has not yet set them.
        if (settingsViewModel.isUserOnline()) {
            startActivity(SettingsNameActivity.Companion.createIntent(requireContext(),
                    settingsViewModel.getUserGivenName().getValue(),
                    settingsViewModel.getUserFamilyName().getValue()));
        }
    }

    void onGiftButtonClicked() {
        // Logs the view with the settings source and marks the gift popover as seen before the
        // referral screen opens.
        Analytics.Companion.getInstance().logViewGift30(Analytics.Gift30Source.SETTINGS);
        settingsViewModel.setSeenGiftCampaignPopover();
        startActivity(MuseReferralActivity.Companion.createIntent(requireContext()));
    }

    void openFirmwareVersion() {
        // tapping the firmware version row does nothing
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

    void triggerCppCrash() {

        // Shows a confirmation first. Only the positive button calls the model, and the lambda
        // returns Unit.INSTANCE because the listener is a Kotlin function type.
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.Companion.newInstance();
        alertDialogFragment.setMessageText("Are you sure you want to crash the app?");
        alertDialogFragment.setPosBtnClickListener(() -> {
            settingsViewModel.triggerCppCrash();
            return Unit.INSTANCE;
        });
        alertDialogFragment.show(getParentFragmentManager(), "AlertDialogFragment");
    }

    void triggerClevertapInAppDeeplink() {
        // getDefaultInstance can return null, so the test event is pushed only when an instance
        // exists.
        CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext());
        if (clevertapDefaultInstance != null) {
            clevertapDefaultInstance.pushEvent("test_inapp_deeplink");
        }
    }

    void showFeatureFlags() {
        Intent intent = FeatureFlags.getFlagsListIntent(requireContext());
        startActivity(intent);
    }

    void changeEmailPassword() {
        // Web account settings open only while online, with the model's access token passed along.
        if (settingsViewModel.isUserOnline()) {
            WebUtilsKt.openAccountSettings(getContext(), settingsViewModel.getAccessToken());
        }
    }

    void readPrivacyPolicy() {
        if (settingsViewModel.isUserOnline()) {
            WebUtilsKt.openPrivacyPolicy(getContext());
        }
    }

    void viewDataPolicy() {
        String accessToken = settingsViewModel.getAccessToken();

        // Needs both an online user and a non-null access token; otherwise the tap does nothing.
        if (settingsViewModel.isUserOnline() && accessToken != null) {
            WebUtilsKt.openDataPolicy(getContext(), accessToken);
        }
    }

    void openThirdPartySoftware() {
        startActivity(CreditsActivity.Companion.createIntent(requireContext()));
    }

    void openReminderSettings() {
        startActivity(PracticeReminderActivity.Companion.createIntent(requireContext()));
    }

    void openAccountInformation() {
        startActivity(AccountInformationActivity.Companion.createIntent(requireContext()));
    }

    void openManageMySubscriptions() {
        // The source must not be null, since a Java switch on a null enum throws
        // NullPointerException. The app-store case only shows an info dialog and leaves
        // checkSubscriptions unset. The other handled cases open a page and set the flag so the
        // next onResume refreshes the subscription state.
        switch (settingsViewModel.getSubscriptionSource()) {
            case APPSTORE:
                Dialogs.showInfoDialog(requireActivity(),
                        getString(R.string.subscription_access_attempted_with_app_store_purchase_header),
                        getString(R.string.subscription_access_attempted_with_app_store_purchase_message),
                        null);
                break;
            case CHARGEBEE:
            case UNKNOWN:
                WebUtilsKt.openManageSubscriptions(getContext(), settingsViewModel.getAccessToken(), null);
                checkSubscriptions = true;
                break;
            case PLAYSTORE:
                String subscriptionPurchaseToken = settingsViewModel.getSubscriptionProductId();
                // With no product id, the general store subscriptions page opens; otherwise the
                // page for that id.
                if (subscriptionPurchaseToken == null) {
                    WebUtilsKt.openPlayStoreSubscriptions(getContext());
                } else {
                    WebUtilsKt.openPlayStoreSubscriptions(getContext(), subscriptionPurchaseToken);
                }
                checkSubscriptions = true;
                break;
        }
    }

    void check() {
        // Called by the switch's own click, after the switch has already flipped, so isChecked is
        // the new value.
        settingsViewModel.setSyncLargeFileOnWifiOnly(useWifiSwitch.isChecked());
    }

    void openHeadbandSetup() {
        SettingsActivity.Companion.startHeadbandSetupInstructions(requireContext());
    }

    void openIntroToBrainwaves() {
        // The Bluetooth button runs the callback only once the requirement (any Muse) and the
        // preset mode are met, so the intro screen never opens without them.
        btnBluetoothConnection.doIfMuseRequirementsFulfilled(MuseRequirement.ANY_MUSE,
                MusePresetSetter.PresetMode.MEDITATE,
                getChildFragmentManager(),
                () -> {
                    SettingsActivity.Companion.startIntroToBrainwaves(requireContext());
                    return Unit.INSTANCE;
                });
    }

    /**
     * Both the FAQ row and the online-help row lead here and open the FAQ page.
     */
    void openOnlineFaq() {
        contactCustomerSupport();
    }

    void openOnlineHelp() {
        contactCustomerSupport();
    }

    void contactCustomerCare() {
        // Opens the customer-care page, only while online.
        openCustomerSupportWebsite();
    }

    private void openCustomerSupportWebsite() {
        if (settingsViewModel.isUserOnline()) {
            WebUtilsKt.openCustomerCare(getContext());
        }
    }

    private void contactCustomerSupport() {

        if (settingsViewModel.isUserOnline()) {
            // The FAQ view is logged only when the page is actually opened.
            settingsViewModel.logUserViewFaq();
            WebUtilsKt.openFaq(getContext());
        }
    }

    void rateMuse() {

        // Does nothing when the user is offline.
        if (!settingsViewModel.isUserOnline()) {
            return;
        }

        try {
            String rateUsUrl = "market://details?id=com.belletia.muse";
            // Devices for which Device.isKindle() is true get a different store URI scheme in
            // place of the market scheme.
            if (Device.isKindle()) {
                rateUsUrl = "amzn://apps/android?p=com.belletia.muse";
            }
            Log.d(TAG, "rate us: " + rateUsUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rateUsUrl)));
        } catch (ActivityNotFoundException exception) {
            Log.d(TAG, "rate us: https://play.google.com/store/apps/details?id=com.belletia.muse");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.belletia.muse")));
        }
    }

    void updateFirmware() {
        startActivity(FirmwareUpdateActivity.Companion.createIntent(requireContext()));
    }

    void changeRegion() {
        // Maps every Region to the model's default notch frequency for it, so the selection screen
        // can offer a default for each region.
        HashMap<Region, NotchFrequency> regionDefaultFrequencyMap = new HashMap<>();
        for (Region availableRegion : Region.values()) {
            regionDefaultFrequencyMap.put(availableRegion, settingsViewModel.getDefaultFrequency(availableRegion));
        }

        // The result comes back in onActivityResult under REQ_CODE_SELECT_REGION, carrying the
        // chosen region and frequency.
        startActivityForResult(RegionSelectionActivity.createIntent(getActivity(),
                false,
                settingsViewModel.getCurrentRegion().getValue(),
                settingsViewModel.getCurrentFrequency().getValue(),
                regionDefaultFrequencyMap), REQ_CODE_SELECT_REGION);
    }

    void toggleUseWifi() {
        // The row tap does not flip the switch by itself, so it is toggled in code first; the
        // value saved is then the new state.
        useWifiSwitch.toggle();
        settingsViewModel.setSyncLargeFileOnWifiOnly(useWifiSwitch.isChecked());
    }

    void openEmailPreferences() {
        String accessToken = settingsViewModel.getAccessToken();

        // The tap is logged only when an online user with a token actually opens the page.
        if (settingsViewModel.isUserOnline() && accessToken != null) {
            Analytics.Companion.getInstance().logSettingsButtonTapped(
                    Analytics.Button.EMAIL_PREFS);
            WebUtilsKt.openEmailPreferences(getContext(), accessToken);
        }
    }

    /**
     * Builds "mailto:<address>?subject=<encoded subject>". The "+" URLEncoder makes for spaces is
     * replaced by "%20", e.g. "App feedback" becomes "App%20feedback". UTF-8 is a charset every Java platform must support,
     * so the catch only satisfies the checked exception.
     */
    void sendFeedback() {
        try {
            // The email string is used as the address part, since sendEmail adds the "mailto:"
            // prefix.
            sendEmail(getString(R.string.feedback_email) + "?subject="
                    + URLEncoder.encode(getString(R.string.settings_feedback_email_subject),
                    "UTF-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            Log.e("sending email feedback", "UnsupportedEncodingException");
        }
    }

    void signOut() {
        // Sign-out goes through the model; its confirmation returns as displayMessage on the
        // Delegate.
        settingsViewModel.signOutButtonPressed();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_settings;
    }

    private void setLayout() {
        // Returns early when detached, because the Delegate can call this after the fragment has
        // left its activity.
        if (getActivity() == null) return;

        toolbarBackground.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary));
        setStatusBarColor(R.color.primary);
        // Sets the same title as setupToolbar, this time from the binder-loaded settingsStr.
        toolbarTitle.setText(settingsStr);

        // Enables every label in settingsTVs each time this runs, including each call from the
        // Delegate's online-status callback.
        ButterKnife.apply(settingsTVs, ENABLE, true);
        // The row and its divider are shown or hidden together, so no stray divider is left.
        if (settingsViewModel.isIntroToBrainwavesVisible()) {
            introToBrainwaves.setVisibility(View.VISIBLE);
            introToBrainwavesDivider.setVisibility(View.VISIBLE);
        } else {
            introToBrainwaves.setVisibility(View.GONE);
            introToBrainwavesDivider.setVisibility(View.GONE);
        }
    }

    private void setupBluetoothButton() {

        btnBluetoothConnection.setVisibility(View.VISIBLE);
        // Tied to the fragment's lifecycle, not the view's.
        btnBluetoothConnection.registerLifecycle(getLifecycle());
        // The button reads its popup root, position and Leeroy choice from this fragment.
        btnBluetoothConnection.setViewOwner(this);
    }

    /**
     * The popover is attached to the window's decor view so it can draw above the whole screen.
     */
    @Override
    public ViewGroup getBtBtnPopupRootView() {
        return (ViewGroup) requireActivity().getWindow().getDecorView();
    }

    @Override
    public BluetoothConnectionButton.ButtonPosition getBtBtnPosition() {
        // Tells the button it sits at the right, which it uses for placing its popover.
        return BluetoothConnectionButton.ButtonPosition.RIGHT;
    }

    /**
     * Settings leave the headband's preset as it is.
     */
    @Override
    public MusePresetSetter.PresetMode getMusePresetMode() {
        return null;
    }

    @Override
    public void leeroySelected() {
        // The result is handled by startActivityForLeeroyConnectResult, which dismisses the
        // device-list popover on success.
        Intent intent = ConnectLeeroyActivity.Companion.newIntent(requireActivity());
        startActivityForLeeroyConnectResult.launch(intent);
    }

    private void sendEmail(String uriText) {
        // ACTION_SENDTO with a mailto URI matches email apps; createChooser lets the user pick
        // one.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + uriText));
        emailIntent = Intent.createChooser(emailIntent, getString(R.string.send_email));
        startActivity(emailIntent);
    }

    private String getRegionAndFrequencyText() {
        // requireNonNull throws NullPointerException if the current region or frequency is still
        // unset, instead of formatting a null.
        String region = UserPreferencesUtils.getLocalizedRegionString(
                Objects.requireNonNull(settingsViewModel.getCurrentRegion().getValue()));
        String frequency = UserPreferencesUtils.getLocalizedFrequencyString(
                Objects.requireNonNull(settingsViewModel.getCurrentFrequency().getValue()));

        // Fills the label's two placeholders in order, first the localized region and then the
        // localized frequency.
        return String.format(
                getString(R.string.settings_region_and_frequency_label),
                region,
                frequency
        );
    }

    /**
     * A static nested class with an explicit reference to the fragment, so it holds no hidden
     * outer instance; onResume creates a new one each time.
     */
    private static class Delegate extends SettingsViewModelDelegate {

        private final SettingsFragment fragment;

        Delegate(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void setSettingsOnlineStatusView(boolean isUserOnline) {
            // Re-applies setLayout whatever the status value is.
            fragment.setLayout();
        }

        @Override
        public void displayMessage(SettingsViewModelUserMessage message, Operation operation) {

            // All three texts start empty and are filled only for CONFIRM_LOGOUT_ACTION, where the
            // title and the positive button share the sign-out text.
            String dialogMessage = "";
            String dialogTitle = "";
            String dialogPosButtonTitle = "";

            if (message == SettingsViewModelUserMessage.CONFIRM_LOGOUT_ACTION) {
                dialogMessage = fragment.getString(R.string.settings_sign_out_confirmation_message);
                dialogPosButtonTitle = fragment.getString(R.string.settings_sign_out_button_text);
                dialogTitle = fragment.getString(R.string.settings_sign_out_button_text);
            }

            // The positive button runs the operation the model supplied, which carries out the
            // confirmed action.
            new AlertDialog.Builder(fragment.getActivity())
                    .setTitle(dialogTitle)
                    .setMessage(dialogMessage)
                    .setPositiveButton(dialogPosButtonTitle, (dialog, which) -> operation.onExecute())
                    .show();
        }
    }
}
