/*
 * Holds the splash screen until AppsFlyer reports a deep-link result, then routes the user. It
 * subscribes for deep links before starting the SDK and posts each result to the main thread. A
 * parsed Deeplink goes to MuseApplication. A missing, unparsable or failed link falls back to the
 * sign-in or main screen, depending on whether a logged-in user can be restored. Each route ends
 * by clearing the splash condition's flag.
 */
package com.belletia.muse.app

import android.os.Bundle
import android.os.Handler
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.belletia.muse.R
import com.belletia.muse.utils.logNonFatal
import com.belletia.muse.utils.shared_views.NoToolbar

@NoToolbar
class AppsFlyerDeepLinkActivity : BaseActivity() {
    private lateinit var viewModel: AppLauncherViewModel
    /**
     * The splash screen stays visible as long as keepOnScreen is true. The two navigation methods
     * set it to false.
     */
    private val condition = object : SplashScreen.KeepOnScreenCondition {
        var keepOnScreen: Boolean = true

        override fun shouldKeepOnScreen(): Boolean {
            return keepOnScreen
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
            .setKeepOnScreenCondition(condition)
        setContentView(R.layout.layout_app_launcher)
        // vmFactory is filled by injection, so this must run before the ViewModelProvider line.
        injectSelf()
        viewModel = ViewModelProvider(this, vmFactory)[AppLauncherViewModel::class.java]
        // The subscription is made before start() at the end of onCreate. Posting to mainLooper
        // keeps navigation and LiveData observation on the main thread, whatever thread delivers
        // the result.
        AppsFlyerLib.getInstance().subscribeForDeepLink { result ->
            Handler(mainLooper).post {
            when (result.status) {
                DeepLinkResult.Status.FOUND -> {
                    val deepLink: DeepLink = result.deepLink
                    // A null parse result is treated like an ordinary launch.
                    val deeplinkNavigation: Deeplink? = Deeplink.parseDeeplinkDataFromAppsFlyer(deepLink)
                    if (deeplinkNavigation != null) {
                        handleDeepLink(deeplinkNavigation)
                    }
                    else {
                        navigateToInitialActivity()
                    }
                }
                // Both outcomes are logged as non-fatal, with empty strings for a missing error or
                // deep-link value, and then take the normal launch path.
                DeepLinkResult.Status.NOT_FOUND, DeepLinkResult.Status.ERROR -> {
                    val error = IllegalArgumentException("AppsFlyer deeplink error")
                    logNonFatal(error, mapOf(
                        "status" to result.status.name,
                        "error" to (result.error?.name ?: ""),
                        "deepLinkValue" to (result.deepLink?.deepLinkValue ?: "")))
                    navigateToInitialActivity()
                }
            }}
        }

        AppsFlyerLib.getInstance().start(this, getString(R.string.appsflyer_key))
    }

    private fun handleDeepLink(deepLink: Deeplink) {
        // The Boolean result is ignored here, and the session is restored before the deep link is
        // handed on.
        viewModel.restoreLoggedInUser()
        MuseApplication.getInstance().initiateFromDeeplink(deepLink)

        finish()
        condition.keepOnScreen = false
    }

    private fun navigateToInitialActivity() {
        // A false result means no user was restored, so the sign-in screen is loaded. Otherwise
        // the main screen waits on the onboarding status.
        if (!viewModel.restoreLoggedInUser()) {
            MuseApplication.getInstance().appComponent.apploader.loadSigninScreen()
        }
        else {
            // The observer is attached before the check below starts, so its emission is not
            // missed. The main screen receives true when onboarding is not yet complete.
            viewModel.onboardingComplete.observe(this) { onboardingCompleted ->
                MuseApplication.getInstance().appComponent.apploader.loadMainScreen(onboardingCompleted.not())
            }
            viewModel.checkLoggedInUserOnboardingStatus()
        }
        // The flag is cleared right away, even while the onboarding check is still pending.
        condition.keepOnScreen = false
    }
}
