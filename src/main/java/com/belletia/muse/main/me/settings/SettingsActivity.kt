package com.belletia.muse.main.me.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.main.onboarding.OnboardingActivity
import com.belletia.muse.main.onboarding.OnboardingSection
import com.belletia.muse.session.sqc.PassBehaviour
import com.belletia.muse.utils.shared_views.NoToolbar

/**
 * Hosts SettingsFragment on its own screen; the fragment draws its own toolbar. The companion
 * also opens the onboarding sections that the settings rows lead to.
 */
@NoToolbar
class SettingsActivity : BaseActivity() {

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, SettingsActivity::class.java))
        }

        fun startHeadbandSetupInstructions(context: Context) {
            startOnboardingSection(
                context,
                OnboardingSection.SETTINGS_HEADBAND_SETUP_FLOW,
                PassBehaviour.HEADBAND_SETUP_INSTRUCTIONS
            )
        }

        fun startIntroToBrainwaves(context: Context) {
            startOnboardingSection(
                context,
                OnboardingSection.SETTINGS_BRAIN_WAVES_VISUALIZATION_FLOW,
                PassBehaviour.ONBOARDING
            )
        }

        /**
         * The user has a name and date of birth already, and these sections leave the onboarding
         * state as it is.
         */
        private fun startOnboardingSection(
            context: Context,
            section: OnboardingSection,
            passBehaviour: PassBehaviour
        ) {
            context.startActivity(
                OnboardingActivity.createIntent(
                    context,
                    OnboardingActivity.Args(true, section.sectionName, false, passBehaviour)
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_container)

        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, SettingsFragment.newInstance())
                .commit()
        }
    }
}
