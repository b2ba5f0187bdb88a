/*
 * Keeps the launch splash screen up while it decides where to send the user, then hands control to
 * the application's AppLoader and MuseApplication. CleverTap deeplink data in the launch intent is
 * checked first. Failing that, a data URI is resolved as a Firebase Dynamic Link. Anything else
 * falls back to a plain start, where the view model's user, session and onboarding checks choose
 * the sign-in, main or session screen. Every path ends by setting condition.keepOnScreen to false,
 * which is what lets the splash dismiss.
 */
package com.belletia.muse.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.belletia.muse.R
import com.belletia.muse.session.SessionActivity
import com.belletia.muse.utils.shared_views.NoToolbar

/**
 * Activity to handle app launch activities, process deep links and finally redirect user to appropriate screen
 */
@NoToolbar
class AppLauncherActivity : com.belletia.muse.app.BaseActivity() {

    /**
     * Assigned in onCreate only after injectSelf, so no method that reads it may run before that
     * point.
     */
    private lateinit var viewModel: AppLauncherViewModel

    /**
     * The splash screen polls shouldKeepOnScreen and stays drawn while it returns true, so routing
     * code must flip keepOnScreen or the splash never goes away.
     */
    private val condition = object : SplashScreen.KeepOnScreenCondition {
        var keepOnScreen = true
        override fun shouldKeepOnScreen(): Boolean = keepOnScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen().setKeepOnScreenCondition(condition)
        setContentView(R.layout.layout_app_launcher)
        // Must precede the ViewModelProvider call on the next line, which reads vmFactory.
        injectSelf()
        viewModel = ViewModelProvider(this, vmFactory)[AppLauncherViewModel::class.java]

        // CleverTap data takes precedence: when it parses to a Deeplink, any data URI on the same
        // intent is never looked at.
        val deeplink: Deeplink? = Deeplink.parseDeeplinkDataFromClevertap(intent)
        if (deeplink != null) {
            Deeplink.removeDeeplinkDataFromClevertapIntent(intent)
            handleCleverTapDeepLink(deeplink)
        } else if (intent.data != null) {
            // Resolution is asynchronous, so the splash stays up until one of these listeners
            // runs; passing the activity scopes both listeners to its lifecycle.
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    var deepLink: Uri? = null
                    // The result is null when the intent holds no dynamic link; the null then
                    // reaches handleURLDeepLink and routes as a plain start.
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.link
                    }
                    handleURLDeepLink(deepLink)
                }
                .addOnFailureListener(this) { e -> Log.e(TAG, "getDynamicLink:onFailure", e)
                    // A failed lookup is logged and treated like a launch with no link.
                    navigateToInitialActivity()}
        } else {
            navigateToInitialActivity()
        }
    }

    /**
     * Missing query parameters come back as null and are passed on unchanged; for example
     * ?deeplink_type=x&deeplink_id=5 gives type "x", id "5", and null moduleId and section.
     */
    private fun handleURLDeepLink(link: Uri?) {
        if (link != null) {
            val type = link.getQueryParameter("deeplink_type")
            val id = link.getQueryParameter("deeplink_id")
            val moduleId = link.getQueryParameter("deeplink_module_id")
            val section = link.getQueryParameter("app_section")
            val deeplink = Deeplink.parseDeeplinkData(type, id, moduleId, section)

            // The Boolean result is not checked here, so the deeplink is handed on whether or not
            // a user was restored, unlike navigateToInitialActivity.
            viewModel.restoreLoggedInUser()
            MuseApplication.getInstance().initiateFromDeeplink(deeplink)
            finish()
            condition.keepOnScreen = false
        } else {
            navigateToInitialActivity()
        }
    }

    /**
     * Same steps as the URL branch of handleURLDeepLink, but the Deeplink arrives already parsed
     * from the intent.
     */
    private fun handleCleverTapDeepLink(deeplink: Deeplink) {
        viewModel.restoreLoggedInUser()
        MuseApplication.getInstance().initiateFromDeeplink(deeplink)
        finish()
        condition.keepOnScreen = false
    }

    /**
     * Three outcomes: no restored user leads to the sign-in screen; a restored user with an
     * ongoing session gets the main screen and then SessionActivity; otherwise the onboarding
     * status decides.
     */
    private fun navigateToInitialActivity() {
        if (!viewModel.restoreLoggedInUser()) {
            MuseApplication.getInstance()
                .appComponent
                .apploader.loadSigninScreen()
        } else {
            if (viewModel.getSessionOngoing()) {
                MuseApplication.getInstance()
                    .appComponent
                    .apploader.loadMainScreen(false)
                // Started after the main-screen request, with this activity as context, and this
                // activity is not finished on this path.
                startActivity(
                    Intent(
                        this,
                        SessionActivity::class.java
                    )
                )
            } else {
                // Registered before the status check starts, bound to this activity's lifecycle. A
                // false result (onboarding not complete) becomes loadMainScreen(true), which also
                // opens onboarding.
                viewModel.onboardingComplete.observe(this) { onboardingComplete ->
                    MuseApplication.getInstance().appComponent.apploader.loadMainScreen(!onboardingComplete)
                }
                viewModel.checkLoggedInUserOnboardingStatus()
            }
        }
        // Cleared at once, even when the onboarding status is still pending, so the splash can
        // dismiss before the main screen is requested.
        condition.keepOnScreen = false
    }

    companion object {
        /**
         * Tag for the dynamic-link failure log.
         */
        private val TAG = AppLauncherActivity::class.java.simpleName
    }
}
