/*
 * Hosts the settings screen: it builds the page from a view model, sends taps to other screens or
 * web pages, and writes changed preferences back to the view model. onCreate injects dependencies,
 * gets the view model and applies the online or offline look once. Each onResume attaches a
 * Delegate to the view model, refills every value and visibility, and watches subscription state;
 * onPause detaches it again. The Delegate is the path back from the view model, used to redraw the
 * online state and to show confirm dialogs such as sign-out. Region and subscription screens
 * report back through activity-result launchers, which feed the view model or make it refresh.
 */
package com.belletia.muse.me.settings

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valsaza.libmuse.NotchFrequency
import com.clevertap.android.sdk.CleverTapAPI
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.djinni.Operation
import com.belletia.muse.djinni.Region
import com.belletia.muse.djinni.SettingsViewModelDelegate
import com.belletia.muse.djinni.SettingsViewModelUserMessage
import com.belletia.muse.me.settings.developer_options.CreateSessionReportActivity
import com.belletia.muse.me.settings.developer_options.LargeFileUploadActivity
import com.belletia.muse.me.settings.developer_options.MuseCharacteristicsActivity
import com.belletia.muse.me.settings.developer_options.OscOutputActivity
import com.belletia.muse.me.settings.developer_options.cms_url.CmsUrlActivity
import com.belletia.muse.me.settings.firmware_update.FirmwareUpdateActivity
import com.belletia.muse.me.settings.practice_reminders.PracticeReminderHelper
import com.belletia.muse.me.settings.practice_reminders.RemindersListActivity
import com.belletia.muse.me.settings.share.MuseCreditsActivity
import com.belletia.muse.meditate.debug.DebugConfigActivity
import com.belletia.muse.meditate.guided.MuseWebViewActivity
import com.belletia.muse.services.Device
import com.belletia.muse.services.FeatureFlags
import com.belletia.muse.user.muse_account.SubscriptionSource
import com.belletia.muse.utils.Dialogs
import com.belletia.muse.utils.UserPreferencesUtils
import com.belletia.muse.utils.WebDestination
import com.belletia.muse.utils.getPlayStoreSubscriptionUrl
import com.belletia.muse.utils.getUrl
import com.belletia.muse.utils.getUrlIntent
import com.belletia.muse.utils.openAccountSettings
import com.belletia.muse.utils.openCustomerCare
import com.belletia.muse.utils.openDataPolicy
import com.belletia.muse.utils.openFaq
import com.belletia.muse.utils.shared_views.MuseoButton
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment
import com.belletia.proximanova.ProximaNovaTextView
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

@NoToolbar
@UseSlidingActivityTransitions
class SettingsActivity : BaseActivity() {

    companion object {
        private val TAG = SettingsFragment::class.java.simpleName

        /**
         * A null context makes the safe call skip the launch, so nothing happens.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

    private lateinit var viewModel: SettingsViewModel
    /**
     * Lazy, so the findViewById calls run on first use, after setContentView in onCreate. These
     * labels are the ones setLayout enables or disables as a group for the online and offline
     * states.
     */
    private val list: List<ProximaNovaTextView> by lazy {
        listOf(
            findViewById(R.id.settingsFragmentNameLabelTV),
            findViewById(R.id.settingsFragmentNameTV),
            findViewById(R.id.settingsFragmentShareLabelTV),
            findViewById(R.id.settingsFragmentShareInfoTV),
            findViewById(R.id.settingsFragmentChangePrivacySettingsLabelTV),
            findViewById(R.id.settingsFragmentChangePasswordLabelTV),
            findViewById(R.id.settingsFragmentDataPrivacyTV),
            findViewById(R.id.settingsFragmentFAQLabelTV),
            findViewById(R.id.settingsFragmentOnlineHelpLabelTV),
            findViewById(R.id.settingsFragmentContactCustomerCareLabelTV),
            findViewById(R.id.settingsFragmentRateLabelTV),
            findViewById(R.id.settingsFragmentEmailPreferencesLabelTV),
            findViewById(R.id.settingsFragmentManageSubscriptionsLabel)
        )
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is built,
     * before it starts, as the result API requires.
     */
    private val startActivityForRegionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                // Both extras are cast without a null check, so a result Intent missing either key
                // throws here.
                val region = it.getSerializableExtra("selected_region") as Region
                val frequency =
                    it.getSerializableExtra("selected_notch_frequency") as NotchFrequency
                viewModel.setRegionAndFrequency(region, frequency)
            }
        }

    /**
     * Any return from a subscription page, whatever its result, makes the view model reload
     * subscription state, which in turn drives the observer set up in onResume.
     */
    private val startActivityForSubscriptionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.refreshSubscriptionState()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.fragment_settings)
        setupToolbar()
        // Must run before the ViewModelProvider call below, because that call reads vmFactory,
        // which the injection fills in.
        injectSelf()

        viewModel = ViewModelProvider(this, vmFactory)[SettingsViewModel::class.java]
        // Sets the first look from the current online state; later changes arrive through
        // Delegate.setSettingsOnlineStatusView.
        setLayout(viewModel.isUserOnline())
        setUpClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // A new Delegate is attached on every resume and detached in onPause, so view model
        // callbacks only reach a screen that is in the foreground.
        viewModel.setup(Delegate(this))

        // Runs on every resume, so values changed on sub-screens (name, reminders, region, Wi-Fi
        // switch) show up on return.
        loadData()

        // These rows are only ever hidden here; nothing in this class shows them again while the
        // activity lives.
        if (!viewModel.showFirmwareUpdate) {
            findViewById<RelativeLayout>(R.id.settingsFragmentFirmwareUpdateRL).visibility = View.GONE
            findViewById<View>(R.id.settingsFragmentFirmwareUpdateRLDivider).visibility = View.GONE
        }


        val shouldDisplayGiftButton = viewModel.isGiftButtonVisible()

        findViewById<ConstraintLayout>(R.id.settingsFragmentGiftButton).visibility =
            if (shouldDisplayGiftButton) View.VISIBLE else View.GONE

        // Hidden at first; the observer below shows it once the view model reports that a
        // subscription should appear.
        findViewById<RelativeLayout>(R.id.settingsFragmentSubscriptionsRL).isVisible = false

        findViewById<RelativeLayout>(R.id.settingsFragmentFeedbackVersionRL).isVisible =
            viewModel.isFeedbackVersionVisible

        // Copies the share row's visibility, which loadData set a few lines above; calling
        // loadData later would leave this demo group out of step.
        findViewById<LinearLayout>(R.id.settingsFragmentShareDemoVG).isVisible =
            findViewById<RelativeLayout>(R.id.settingsFragmentShareRL).isVisible

        viewModel.getSubscriptionStateUpdate().removeObservers(this)
        viewModel.getSubscriptionStateUpdate().observe(this) {
            runOnUiThread {
                val subscriptionSection = findViewById<RelativeLayout>(R.id.settingsFragmentSubscriptionsRL)
                // Visibility comes from shouldShowSubscriptionInSettings at the moment of each
                // update, not from the value that was emitted.
                subscriptionSection.isVisible = viewModel.shouldShowSubscriptionInSettings()
            }
        }
    }

    public override fun onPause() {
        super.onPause()
        viewModel.teardown()
    }

    private fun setupToolbar() {
        findViewById<com.belletia.muse.utils.shared_views.ProximaNovaTextView>(R.id.tvToolbarTitle)
            .setText(R.string.settings)
        // INVISIBLE rather than GONE, so the right button still takes up its space in the toolbar.
        findViewById<ImageButton>(R.id.toolbarActionRight).visibility = View.INVISIBLE
        findViewById<ImageButton>(R.id.toolbarActionLeft).visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.toolbarActionLeft).setOnClickListener { onBackPressed() }
    }

    private fun loadData() {
        val context: Context = this
        findViewById<ProximaNovaTextView>(R.id.settingsFragmentNameTV).text = viewModel.name
        findViewById<ProximaNovaTextView>(R.id.settingsFragmentRegionTV).text =
            regionAndFrequencyText
        findViewById<ProximaNovaTextView>(R.id.settingsFragmentAppVersionTV).text =
            getString(
                R.string.settings_app_version_value,
                viewModel.getAppVersion(),
                502.toString()
            )
        findViewById<ProximaNovaTextView>(R.id.settingsFragmentSerialNumberTV).text =
            viewModel.museSerial
        findViewById<SwitchCompat>(R.id.settingsFragmentSyncWithWifiSwitch).isChecked =
            viewModel.syncLargeFileOnWifiOnly
        findViewById<ProximaNovaTextView>(R.id.settingsFragmentFirmwareVersionTV).text =
            viewModel.firmwareVersion
        findViewById<ProximaNovaTextView>(R.id.settingsFragmentFeedbackVersionTV).text =
            viewModel.feedbackVersion

        findViewById<ProximaNovaTextView>(R.id.settingsFragmentPracticeRemindersTV).text =
            PracticeReminderHelper.getPracticeRemindersSummaryText(
                context,
                viewModel.allActivityReminderDays,
                viewModel.timePracticeReminders
            )
        // The share row shows only when sessions exist and the gift button is hidden, so the two
        // never appear together. For example, a user with sessions who sees the gift button gets
        // GONE here.
        findViewById<RelativeLayout>(R.id.settingsFragmentShareRL).visibility =
            if (viewModel.isSessionListEmpty().not() && viewModel.isGiftButtonVisible().not()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Two tiers of developer tools: external ones from externalDevToolsEnabled and internal
        // ones from internalDevToolsEnabled, each switching a title and its list together.
        val shouldShowDevSettings = viewModel.externalDevToolsEnabled
        val devSettingsVisibility = if (shouldShowDevSettings) View.VISIBLE else View.GONE
        findViewById<ProximaNovaTextView>(R.id.tv_settingsFragment_dev_options_title).visibility =
            devSettingsVisibility
        findViewById<LinearLayout>(R.id.layout_settingsFragment_dev_options).visibility =
            devSettingsVisibility

        val shouldShowInternalDevSettings = viewModel.internalDevToolsEnabled
        val internalDevSettingsVisibility =
            if (shouldShowInternalDevSettings) View.VISIBLE else View.GONE
        findViewById<ProximaNovaTextView>(R.id.tv_settingsFragment_internal_dev_options_title).visibility =
            internalDevSettingsVisibility
        findViewById<LinearLayout>(R.id.layout_settingsFragment_internal_dev_options).visibility =
            internalDevSettingsVisibility
    }

    private fun setUpClickListeners() {
        // Only starts sign-out; the view model then asks the Delegate to show a confirmation
        // dialog, and the logout runs only if the user accepts it.
        findViewById<MuseoButton>(R.id.settingsFragmentSignOut).setOnClickListener {
            viewModel.signOutButtonPressed()
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentSendFeedback).setOnClickListener {
            try {
                val emailAddress = getString(R.string.feedback_email)
                // The subject is URL-encoded so that spaces and other characters survive in the
                // mailto query string.
                val subject = URLEncoder.encode(
                    getString(R.string.settings_feedback_email_subject),
                    "UTF-8"
                ).replace("+", "%20")
                // Builds "address?subject=encoded", which sendEmail then prefixes with "mailto:".
                sendEmail("$emailAddress?subject=$subject")
            } catch (e: UnsupportedEncodingException) {
                // On an encoding failure the error is logged and no email screen opens.
                Log.e("sending email feedback", "UnsupportedEncodingException")
            }
        }

        findViewById<RelativeLayout>(R.id.settingsFragment_SessionVolumeSettings).setOnClickListener {
            val intent = SettingsSessionVolumeActivity.createIntent(this)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentEmailPreferencesRL)
            .setOnClickListener {
                // Like several rows below, this does nothing offline; the tap is ignored without
                // any message.
                if (viewModel.isUserOnline()) {
                    val intent = EmailPreferencesActivity.createIntent(this)
                    startActivity(intent)
                }
            }

        findViewById<LinearLayout>(R.id.settingsFragment_layout_useWifi).setOnClickListener {
            // Tapping the row clicks the switch through performClick(), which flips it and runs its
            // click listener.
            findViewById<SwitchCompat>(R.id.settingsFragmentSyncWithWifiSwitch).performClick()
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentFeedbackVersionRL).setOnClickListener {
            val intent = Intent(this, SettingsFeedbackVersionActivity::class.java)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentFirmwareUpdateRL)
            .setOnClickListener {
                val intent = FirmwareUpdateActivity.createIntent(this)
                startActivity(intent)
            }

        findViewById<RelativeLayout>(R.id.settingsFragmentRegionRL).setOnClickListener {
            // The current frequency and a default frequency for every Region value (possibly null)
            // are passed in so the selection screen has what it needs for any region the user
            // picks.
            val selectedRegion = viewModel.region
            val selectedFrequency = viewModel.frequency
            val defaultFrequenciesForRegions = HashMap<Region, NotchFrequency?>()
            for (region in Region.values()) {
                defaultFrequenciesForRegions[region] = viewModel.getDefaultFrequency(region)
            }
            startActivityForRegionResult.launch(
                RegionSelectionActivity.createIntent(
                    this,
                    false,
                    selectedRegion,
                    selectedFrequency,
                    defaultFrequenciesForRegions
                )
            )
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentEmailRateMuseRL).setOnClickListener {
            if (viewModel.isUserOnline()) {
                val muse = "com.belletia.muse"
                // Falls back to the Play Store web page when no store app can handle the link
                try {
                    var url = "market://details?id=$muse"

                    if (Device.isKindle()) {
                        url = "amzn://apps/android?p=$muse"
                    }

                    Log.d(TAG, "rate us: $url")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Reached when no installed app handles the store scheme; opens the same
                    // listing as a web page.
                    val url = "https://play.google.com/store/apps/details?id=$muse"
                    Log.d(TAG, "rate us: $url")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
            }
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentContactCustomerCareRL).setOnClickListener {
            openCustomerSupportWebsite()
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentOnlineHelpRL).setOnClickListener {
            // The online-help row and the FAQ row below both run contactCustomerSupport, which
            // opens the FAQ.
            contactCustomerSupport()
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentFAQRL).setOnClickListener {
            contactCustomerSupport()
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentPracticeRemindersRL)
            .setOnClickListener {
                val intent = RemindersListActivity.createIntent(this)
                startActivity(intent)
            }

        findViewById<SwitchCompat>(R.id.settingsFragmentSyncWithWifiSwitch).setOnClickListener {
            // Writes the opposite of the view model's stored value rather than reading the
            // switch's checked state.
            viewModel.setSyncLargeFileOnWifiOnly(!viewModel.syncLargeFileOnWifiOnly)
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentSubscriptionsRL).setOnClickListener {
            Analytics.getInstance().logViewMySubscriptions()
            // The destination depends on where the subscription was bought. UNKNOWN and CHARGEBEE
            // open an in-app web page signed in with the access token; PLAYSTORE opens the store.
            when (viewModel.subscriptionSource) {
                SubscriptionSource.UNKNOWN, SubscriptionSource.CHARGEBEE -> {
                    startActivityForSubscriptionResult.launch(
                        MuseWebViewActivity.newIntent(
                            this,
                            WebDestination.MANAGE_SUBSCRIPTIONS,
                            viewModel.accessToken
                        )
                    )
                }
                SubscriptionSource.PLAYSTORE -> {
                    // With a product id, the store page for that product opens; without one, the
                    // general subscriptions page opens. Either way the result triggers a refresh.
                    viewModel.subscriptionProductId?.let {
                        startActivityForSubscriptionResult.launch(getUrlIntent(this,
                            getPlayStoreSubscriptionUrl(this, it)))
                    } ?: startActivityForSubscriptionResult.launch(getUrlIntent(this,
                        getUrl(WebDestination.PLAY_STORE_SUBSCRIPTIONS, this)))
                }
                SubscriptionSource.APPSTORE -> {
                    // Nothing can be managed here for this source, so only an info dialog appears
                    // and no refresh is triggered.
                    Dialogs.showInfoDialog(
                        this,
                        getString(R.string.subscription_access_attempted_with_app_store_purchase_header),
                        getString(R.string.subscription_access_attempted_with_app_store_purchase_message),
                        null
                    )
                }
            }
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentThirdPartySoftwareRL).setOnClickListener {
            val intent = CreditsActivity.createIntent(this)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentDataPrivacyRL).setOnClickListener {
            val token = viewModel.accessToken
            // The data policy needs both a non-null token and an online user; otherwise the tap is
            // ignored.
            if (token != null && viewModel.isUserOnline() == true) {
                openDataPolicy(this, token)
            }
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentChangePrivacySettingsRL)
            .setOnClickListener {
                if (viewModel.isUserOnline()) {
                    val intent = PrivacySettingsActivity.createIntent(this, false)
                    startActivity(intent)
                }
            }

        findViewById<RelativeLayout>(R.id.settingsFragmentChangePasswordRL).setOnClickListener {
            // Passes accessToken as is, which may be null, unlike the data-policy row above.
            if (viewModel.isUserOnline()) openAccountSettings(this, viewModel.accessToken)
        }

        findViewById<RelativeLayout>(R.id.layout_settingsFragment_osc_output).setOnClickListener {
            val intent = OscOutputActivity.createIntent(this)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(R.id.layout_settingsFragment_muse_chars).setOnClickListener {
            val intent = MuseCharacteristicsActivity.createIntent(this)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(R.id.layout_settingsFragment_session_reports_tool)
            .setOnClickListener {
                val intent = CreateSessionReportActivity.createIntent(this)
                startActivity(intent)
            }

        findViewById<RelativeLayout>(R.id.layout_settingsFragment_large_files_upload)
            .setOnClickListener {
                val intent = LargeFileUploadActivity.createIntent(this)
                startActivity(intent)
            }

        findViewById<RelativeLayout>(R.id.layout_settingsFragment_cms_url_change)
            .setOnClickListener {
                val intent = CmsUrlActivity.createIntent(this)
                startActivity(intent)
            }

        findViewById<RelativeLayout>(R.id.layout_settingsFragment_debug_config)
            .setOnClickListener {
                startActivity(DebugConfigActivity.createIntent(this))
            }

        // A confirmation dialog stands between the tap and the native crash; only the positive
        // button calls triggerCppCrash.
        findViewById<RelativeLayout>(R.id.layout_settingsFragment_cpp_crash)
            .setOnClickListener {
                val dialog = AlertDialogFragment.newInstance()
                dialog.setMessageText("Are you sure you want to crash the app?")
                dialog.setPosBtnClickListener {
                    viewModel.triggerCppCrash()
                }
                dialog.show(supportFragmentManager, "AlertDialogFragment")
            }

        findViewById<RelativeLayout>(R.id.layout_settingsFragment_ct_deeplink)
            .setOnClickListener {
                val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
                // If getDefaultInstance returns null, the safe call skips the event.
                cleverTapDefaultInstance?.pushEvent("test_inapp_deeplink")
            }

        findViewById<RelativeLayout>(R.id.layout_settingsFragment_feature_flags)
            .setOnClickListener {
                startActivity(FeatureFlags.getFlagsListIntent(this))
            }

        // The popover is marked as seen before the credits screen opens, so the campaign counts as
        // seen even if the user backs out at once.
        findViewById<ConstraintLayout>(R.id.settingsFragmentGiftButton).setOnClickListener {
            Analytics.getInstance().logViewGift30(Analytics.Gift30Source.SETTINGS)
            viewModel.setSeenGiftCampaignPopover()
            startActivity(MuseCreditsActivity.createIntent(this))
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentShareRL).setOnClickListener {
            startActivity(ShareMuseActivity.createIntent(this))
        }

        findViewById<RelativeLayout>(R.id.settingsFragmentNameRL).setOnClickListener {
            if (viewModel.isUserOnline()) {
                startActivity(SettingsNameActivity.createIntent(this))
            }
        }
    }

    /**
     * Opens customer care only when online.
     */
    private fun openCustomerSupportWebsite() {
        if (viewModel.isUserOnline()) {
            openCustomerCare(this)
        }
    }

    /**
     * Logs the FAQ view and then opens the FAQ, only when online.
     */
    private fun contactCustomerSupport() {
        if (viewModel.isUserOnline()) {
            viewModel.logUserViewFaq()
            openFaq(this)
        }
    }

    /**
     * Applies the online or offline look: toolbar and status bar colors, toolbar title, and the
     * enabled state of every label in list. It is called from onCreate and again whenever the view
     * model reports a change through the Delegate.
     */
    private fun setLayout(individualIsOnline: Boolean) {
        if (individualIsOnline) {
            findViewById<RelativeLayout>(R.id.viewToolbarBackground).setBackgroundColor(
                ContextCompat.getColor(this, R.color.primary)
            )
            setStatusBarColor(R.color.primary)

            findViewById<com.belletia.muse.utils.shared_views.ProximaNovaTextView>(R.id.tvToolbarTitle).text =
                resources.getString(R.string.settings)
            for (view in list) {
                view.isEnabled = true
            }
            findViewById<RelativeLayout>(R.id.settingsFragmentShareRL).isEnabled = true
        } else {
            setStatusBarColor(R.color.orange_dark)
            findViewById<RelativeLayout>(R.id.viewToolbarBackground)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.orange))
            findViewById<com.belletia.muse.utils.shared_views.ProximaNovaTextView>(R.id.tvToolbarTitle).text =
                resources.getString(R.string.settings_settings_offline_title)

            for (view in list) {
                view.isEnabled = false
            }
            // Offline, the share row is disabled as well as the labels.
            findViewById<RelativeLayout>(R.id.settingsFragmentShareRL).isEnabled = false
        }
    }

    private fun sendEmail(emailAddress: String) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto links.
        val sendEmailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailAddress"))
        startActivity(
            Intent.createChooser(
                sendEmailIntent,
                getString(R.string.send_email)
            )
        )
    }

    /**
     * Computed on every read from the view model's current region and frequency. The !! means a
     * null frequency throws a NullPointerException when loadData runs.
     */
    private val regionAndFrequencyText: String
        get() {
            val regionName = UserPreferencesUtils.getLocalizedRegionString(viewModel.region)
            val frequencyName = UserPreferencesUtils.getLocalizedFrequencyString(viewModel.frequency!!)
            return String.format(
                getString(R.string.settings_region_and_frequency_label),
                regionName,
                frequencyName
            )
        }

    /**
     * Carries view model callbacks to the activity. It holds a strong reference to the activity,
     * which is released when teardown runs in onPause.
     */
    private class Delegate(private val activity: SettingsActivity) : SettingsViewModelDelegate() {
        /**
         * Lets the view model switch the screen between the online and offline layouts after
         * creation.
         */
        override fun setSettingsOnlineStatusView(individualIsOnline: Boolean) {
            activity.setLayout(individualIsOnline)
        }

        override fun displayMessage(
            message: SettingsViewModelUserMessage,
            onAcceptOperation: Operation
        ) {
            var titleString = ""
            var messageString = ""
            var positiveButtonString = ""
            // Only CONFIRM_LOGOUT_ACTION fills in the texts; any other message still shows a
            // dialog, but with empty title, message and button text.
            when (message) {
                SettingsViewModelUserMessage.CONFIRM_LOGOUT_ACTION -> {
                    messageString =
                        activity.getString(R.string.settings_sign_out_confirmation_message)
                    titleString = activity.getString(R.string.settings_sign_out_button_text)
                    positiveButtonString = activity.getString(R.string.settings_sign_out_button_text)
                }
                else -> {}
            }
            // The dialog has only a positive button; accepting runs the view model's operation,
            // and dismissing the dialog runs nothing.
            AlertDialog.Builder(activity)
                .setTitle(titleString)
                .setMessage(messageString)
                .setPositiveButton(positiveButtonString) { _, _ -> onAcceptOperation.onExecute() }
                .show()
        }
    }
}
