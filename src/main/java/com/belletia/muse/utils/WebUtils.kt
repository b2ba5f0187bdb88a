/*
 * Builds web addresses for account, help and store pages and opens them either in an external app
 * that handles ACTION_VIEW or in the in-app MuseWebViewActivity. Each public open helper names a
 * WebDestination and hands it to openDestinationInBrowser or openDestinationInWebView, which call
 * getUrl to turn it into a string. getUrl either reads a string resource or, for account pages,
 * uses generateCommonUrlBuilder to assemble an https address on the staging or production host
 * with optional country and access token query parameters. A null context makes every open path
 * return without starting anything, and openBrowser falls back to the WebView when no external app
 * can handle the link.
 */
package com.belletia.muse.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.core.os.ConfigurationCompat
import com.belletia.muse.R
import com.belletia.muse.app.services.Device
import com.belletia.muse.main.me.settings.MuseWebViewActivity
import com.belletia.muse.utils.WebDestination.*
import java.util.Locale

/**
 * Host used by generateCommonUrlBuilder when Device.INSTANCE.isDebugModeOn() returns false;
 * stagingAuthority below is used when it returns true.
 */
const val productionAuthority = "museaccount.valsaza.com"

const val stagingAuthority = "museaccount-dot-belletia-cloud-stage.appspot.com"

/**
 * Appended with the value "0" only for the MUSE_PRODUCTS and START_TRIAL destinations in getUrl.
 */
const val betaParamKey = "beta"

/**
 * Filled from the lowercased country of the first system locale when a builder is created with
 * useLocale set.
 */
const val countryParamKey = "country_code"

const val accessTokenParamKey = "access_token"

/**
 * Path segments are appended after the host in the order getUrl calls appendPath, so productsPath
 * followed by musePath yields /products/muse.
 */
const val productsPath = "products"

const val musePath = "muse"

const val museTrialPath = "muse_trial"

const val subscriptionsPath = "subscriptions"

const val CommunicationPreferencesPath = "communication-preferences"

const val accountSettingsPath = "account-setting"

const val dataPolicyPath = "data-policy"

fun openCustomerCare(context: Context?) = openDestinationInBrowser(context, CUSTOMER_CARE)

fun openFaq(context: Context?) = openDestinationInBrowser(context, FAQ)

fun openPrivacyPolicy(context: Context?) = openDestinationInBrowser(context, PRIVACY_POLICY)

fun openLegalData(context: Context?) = openDestinationInBrowser(context, LEGAL_DATA)

/**
 * The token reaches the data-policy address as an access_token query parameter, and the page is
 * opened through openBrowser rather than directly in the WebView.
 */
fun openDataPolicy(
    context: Context?,
    accessToken: String
) = openDestinationInBrowser(context, DATA_POLICY, accessToken)

fun openHowToConnect(context: Context?) = openDestinationInBrowser(context, HOW_TO_CONNECT)

fun openSubscriptionTermsOfService(
    context: Context?
) = openDestinationInBrowser(context, SUBSCRIPTION_TERMS_OF_SERVICE)

/**
 * Opens the general subscriptions page with no product; the overload taking productId adds sku and
 * package parameters instead.
 */
fun openPlayStoreSubscriptions(context: Context?) {
    openDestinationInBrowser(context, PLAY_STORE_SUBSCRIPTIONS)
}

fun openIncompatibleMuse(
    context: Context?
) = openDestinationInBrowser(context, INCOMPATIBLE_MUSE)

fun openEmailPreferences(
    context: Context?,
    accessToken: String
) = openDestinationInBrowser(context, EMAIL_PREFERENCES, accessToken)

fun openHowToImproveMeditationScores(
    context: Context?
) = openDestinationInBrowser(context, HOW_TO_IMPROVE_MEDITATION_SCORES)

/**
 * Returns early on null because getPlayStoreSubscriptionUrl needs a non-null context to read the
 * package name.
 */
fun openPlayStoreSubscriptions(context: Context?, productId: String) {
    if (context == null) return
    openBrowser(context, getPlayStoreSubscriptionUrl(context, productId))
}

/**
 * reqCode has no default, so callers must pass it, even as null; a non-null value opens the page
 * for a result, which only happens when context is an Activity.
 */
fun openManageSubscriptions(
    context: Context?,
    accessToken: String? = null,
    reqCode: Int?
) = openDestinationInWebView(context, MANAGE_SUBSCRIPTIONS, accessToken, reqCode)

fun openAccountSettings(
    context: Context?,
    accessToken: String? = null
) = openDestinationInWebView(context, ACCOUNT_SETTINGS, accessToken)

fun openSleepLearnMore(context: Context?) {
    openDestinationInBrowser(context, SLEEP_LEARN_MORE)
}

/**
 * Opens a custom URL either in an external browser or a WebView.
 *
 * @param context The context from which the URL should be opened.
 * @param url The URL to be opened.
 * @param openInWebView A boolean indicating whether to open URL in a WebView or an external browser.
 */
fun openCustomUrl(context: Context?, url: String, openInWebView: Boolean) {
    // Both branches accept a null context and then start nothing.
    if (openInWebView) {
        startWebViewActivity(context, url)
    } else {
        openBrowser(context, url)
    }
}

/**
 * Open a Muse page in WebView (in app browser)
 *
 * @param context The context from which the page should be fetched.
 * @param destination The page that should be fetched.
 * @param accessToken Optionally pass an access token to the web service
 * @param reqCode Optionally pass a request code to start activity for result
 */
private fun openDestinationInWebView(
    context: Context?,
    destination: WebDestination,
    accessToken: String? = null,
    reqCode: Int? = null
) {
    context?.let {
        // With a request code the result can come back to the calling Activity; without one the
        // WebView starts as a plain activity.
        if (reqCode != null) {
            startWebViewActivityForResult(
                context,
                getUrl(destination, context, accessToken),
                reqCode
            )
        } else {
            startWebViewActivity(context, getUrl(destination, context, accessToken))
        }

    }
}

/**
 * Open a Muse page in browser
 *
 * @param context The context from which the page should be fetched.
 * @param destination The page that should be fetched.
 * @param accessToken Optionally pass an access token to the web service
 */
fun openDestinationInBrowser(
    context: Context?,
    destination: WebDestination,
    accessToken: String? = null
) {
    if (context == null) return
    openBrowser(context, getUrl(destination, context, accessToken))
}

private fun startWebViewActivity(context: Context?, url: String) {
    context?.startActivity(
        MuseWebViewActivity.newIntent(context, url)
    )
}

private fun startWebViewActivityForResult(context: Context?, url: String, reqCode: Int) {
    // Only an Activity can start another for a result, so with any other Context type this call
    // starts nothing.
    val act = context as? Activity
    act?.startActivityForResult(
        MuseWebViewActivity.newIntent(context, url),
        reqCode
    )
}

fun openReferralPrograms(context: Context?) {
    openDestinationInBrowser(context, WebDestination.REFERRAL_PROGRAMS)
}

/**
 * ACTION_VIEW lets the system choose any installed app that handles the address, typically a
 * browser.
 */
fun getUrlIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

fun openBrowser(context: Context?, url: String) {
    if (context == null) return
    try {
        // If no app can handle the intent, startActivity throws ActivityNotFoundException and the
        // same address is shown in the in-app WebView instead.
        context.startActivity(getUrlIntent(url))
    } catch (activityNotFoundException: ActivityNotFoundException) {
        startWebViewActivity(context, url)
    }
}

private fun generateCommonUrlBuilder(
    useLocale: Boolean = false,
    accessToken: String? = null
): Uri.Builder {
    // Read on every call rather than cached, so the host follows whatever isDebugModeOn returns at
    // the moment the address is built.
    val authority = if (Device.INSTANCE.isDebugModeOn()) stagingAuthority else productionAuthority

    val builder = Uri.Builder().scheme("https").authority(authority)

    if (useLocale) {
        // The locale comes from the system configuration, not the app's own resources, so a locale
        // set only on the app's configuration is not seen here; index 0 is the first preferred
        // locale.
        val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        // Locale.US keeps the lowercasing independent of the device language, so "US" always
        // becomes "us".
        locale?.country?.lowercase(Locale.US)?.let {
            builder.appendQueryParameter(countryParamKey, it)
        }
    }
    // Uri.Builder keeps query parameters apart from the path, so paths appended later by getUrl
    // still come before the query in the final string.
    accessToken?.let {
        builder.appendQueryParameter(accessTokenParamKey, it)
    }

    return builder
}

fun getPlayStoreSubscriptionUrl(context: Context, productId: String): String {
    return "https://play.google.com/store/account/subscriptions?sku=$productId&package=${context.packageName}"
}

/**
 * The when has no else branch, so adding a WebDestination constant fails to compile until it gets
 * a case here; token is used only by the builder-based destinations and ignored for resource
 * links.
 */
fun getUrl(destination: WebDestination, ctx: Context, token: String? = null): String {
    return when (destination) {
        HOME -> ctx.getString(R.string.web_link_valsaza_home)
        CUSTOMER_CARE -> ctx.getString(R.string.web_link_contact_customer_care)
        FAQ -> ctx.getString(R.string.web_link_frequently_asked_questions)
        PRIVACY_POLICY -> ctx.getString(R.string.web_link_privacy_policy)
        LEGAL_DATA -> ctx.getString(R.string.web_link_legal)
        HOW_TO_CONNECT -> ctx.getString(R.string.web_link_how_to_connect_faq)
        // Built without useLocale, so this address carries no country_code, only the optional
        // access token.
        DATA_POLICY -> generateCommonUrlBuilder(accessToken = token)
            .appendPath(dataPolicyPath)
            .build()
            .toString()
        MUSE_PRODUCTS ->
            generateCommonUrlBuilder(true, token)
                .appendQueryParameter(betaParamKey, "0")
                .appendPath(productsPath)
                .appendPath(musePath)
                .build()
                .toString()
        START_TRIAL ->
            generateCommonUrlBuilder(true, token)
                .appendQueryParameter(betaParamKey, "0")
                .appendPath(productsPath)
                .appendPath(museTrialPath)
                .build()
                .toString()
        MANAGE_SUBSCRIPTIONS ->
            generateCommonUrlBuilder(true, token)
                .appendPath(subscriptionsPath)
                .build()
                .toString()
        EMAIL_PREFERENCES ->
            generateCommonUrlBuilder(true, token)
                .appendPath(CommunicationPreferencesPath)
                .build()
                .toString()
        ACCOUNT_SETTINGS ->
            generateCommonUrlBuilder(true, token)
                .appendPath(accountSettingsPath)
                .build()
                .toString()
        MUSE_S_MARKETING -> ctx.getString(R.string.web_link_muse_s_marketing)
        FEATURED_CHALLENGE -> ctx.getString(R.string.guided_collection_featured_info_learn_more_url)
        SLEEP_LEARN_MORE -> ctx.getString(R.string.web_link_sleep_learn_more)
        SUBSCRIPTION_TERMS_OF_SERVICE -> ctx.getString(R.string.web_link_terms_of_service)
        // A fixed address with no product or package, unlike the one built by
        // getPlayStoreSubscriptionUrl.
        PLAY_STORE_SUBSCRIPTIONS -> "https://play.google.com/store/account/subscriptions"
        INCOMPATIBLE_MUSE -> ctx.getString(R.string.web_link_incompatible_muse)
        UNDERSTANDING_MUSE_MEDITATION_REPORTS_MIND -> ctx.getString(R.string.web_link_understanding_muse_meditation_reports_mind)
        UNDERSTANDING_MUSE_MEDITATION_REPORTS_BODY -> ctx.getString(R.string.web_link_understanding_muse_meditation_reports_body)
        UNDERSTANDING_MUSE_MEDITATION_REPORTS_HEART -> ctx.getString(R.string.web_link_understanding_muse_meditation_reports_heart)
        UNDERSTANDING_MUSE_MEDITATION_REPORTS_BREATH -> ctx.getString(R.string.web_link_understanding_muse_meditation_reports_breath)
        UNDERSTANDING_MUSE_REPORTS_POWER_BAND -> ctx.getString(R.string.web_link_understanding_muse_meditation_reports_powerband)
        UNDERSTANDING_MUSE_MEDITATION_REPORTS_STRENGTH -> ctx.getString(R.string.web_link_understanding_muse_meditation_reports_strength)
        UNDERSTANDING_MUSE_MEDITATION_REPORTS_OXYGENATION -> ctx.getString(R.string.web_link_understanding_muse_meditation_reports_oxygenation)
        UNDERSTANDING_MUSE_SLEEP_REPORTS_SLEEP_STAGES -> ctx.getString(R.string.web_link_understanding_muse_sleep_stages)
        UNDERSTANDING_MUSE_SLEEP_REPORTS_DEEP_SLEEP_INTENSITY -> ctx.getString(R.string.web_link_understanding_muse_deep_sleep_intensity)
        UNDERSTANDING_MUSE_SLEEP_REPORTS_SLEEP_POSITIONS -> ctx.getString(R.string.web_link_understanding_muse_sleep_positions)
        HOW_TO_IMPROVE_MEDITATION_SCORES -> ctx.getString(R.string.web_link_how_to_improve_meditation_scores)
        REFERRAL_PROGRAMS -> ctx.getString(R.string.web_link_referral_programs)
        TRENDS_LEARN_MORE -> ctx.getString(R.string.me_trends_info_tooltip_link_url)
    }
}
