/*
 * Implements the platform app loader callbacks by starting Android activities from the held
 * context. It keeps at most one pending Deeplink, set through setDeeplinkInfo. The next
 * main-screen load attaches that Deeplink to the MainActivity intent and then clears it, so a
 * given deeplink reaches only one main-screen launch. Sign-in opens TitleScreenActivity as a fresh
 * task. Main-screen loads can start OnboardingActivity right after MainActivity.
 */
package com.belletia.muse.app

import android.content.Context
import android.content.Intent
import com.belletia.muse.djinni.PlatformAppLoader
import com.belletia.muse.djinni.SignupType
import com.belletia.muse.launch.TitleScreenActivity
import com.belletia.muse.main.MainActivity
import com.belletia.muse.main.onboarding.OnboardingActivity
import com.belletia.muse.main.onboarding.OnboardingSection
import com.belletia.muse.session.sqc.PassBehaviour

class AppLoader(private val context: Context) : PlatformAppLoader() {

    /**
     * Pending deeplink for the next main-screen launch; null means none.
     */
    private var deeplink: Deeplink? = null

    override fun loadSigninScreen() {
        context.startActivity(createLaunchActivityIntent(context))
    }

    override fun loadSigninScreenWithErrorMessage() {
    }

    override fun startDemoSession() {
    }

    override fun loadSignupInfoScreen(type: SignupType) {
        // Passes skipNameAndDob false, unlike loadMainScreen(Boolean), which passes true.
        loadMainScreen(true, false, OnboardingSection.ONBOARDING_FLOW.sectionName)
    }

    override fun loadMainScreen(startOnboarding: Boolean) {
        loadMainScreen(startOnboarding, true, OnboardingSection.ONBOARDING_FLOW.sectionName)
    }

    private fun loadMainScreen(startOnboarding: Boolean, skipNameAndDob: Boolean, startSectionName: String) {
        val mainActivityIntent = createMainActivityIntent(context, deeplink)
        // Cleared before starting the activity, so a later main-screen load does not carry the
        // same deeplink again.
        deeplink = null
        context.startActivity(mainActivityIntent)

        if (startOnboarding) {
            // The onboarding intent is started after the main one, with the given section name as
            // its starting point.
            val args = OnboardingActivity.Args(skipNameAndDob, startSectionName, true, PassBehaviour.ONBOARDING)
            val onboardingActivity = OnboardingActivity.createIntent(context, args)
            // Assignment replaces any flags createIntent may have set, leaving only
            // FLAG_ACTIVITY_NEW_TASK.
            onboardingActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(onboardingActivity)
        }
    }

    fun setDeeplinkInfo(deeplink: Deeplink?) {
        // Passing null drops any pending deeplink.
        this.deeplink = deeplink
    }

    companion object {
        private fun createMainActivityIntent(context: Context, deeplink: Deeplink?): Intent {
            val intentOptions = MainActivity.IntentOptions(deeplink)
            val intent = MainActivity.createIntent(context, intentOptions)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            return intent
        }

        private fun createLaunchActivityIntent(context: Context): Intent {
            val intent = TitleScreenActivity.createIntent(context)
            // setFlags replaces existing flags. NEW_TASK with CLEAR_TASK removes the existing
            // task's activities, so the title screen starts alone, and NEW_TASK also allows
            // starting from a non-activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }
}
