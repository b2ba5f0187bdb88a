/*
 * Hosts the launch navigation graph and answers callbacks from the title, sign-up, sign-in,
 * password-reset and loading fragments. Callbacks that only change screens move within the graph
 * through the NavController. Finished sign-in or sign-up hands off to the application's app
 * loader, which opens either the main screen or the signup-info screen. onCreate must inflate the
 * binding before anything reads navController, since the lazy property reaches the nav host
 * through it.
 */
package com.belletia.muse.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.databinding.ActivityLaunchBinding
import com.belletia.muse.djinni.SignupType
import com.belletia.muse.launch.sign_in.ForgotPasswordFragment
import com.belletia.muse.launch.sign_in.ForgotPasswordFragmentDirections
import com.belletia.muse.launch.sign_in.ForgotPasswordResetFragment
import com.belletia.muse.launch.sign_in.SignInFragment
import com.belletia.muse.launch.sign_in.SignInFragmentDirections
import com.belletia.muse.launch.sign_in.SignInLoadingFragment
import com.belletia.muse.launch.sign_up.SignUpFragment
import com.belletia.muse.launch.sign_up.SignUpFragmentDirections

class TitleScreenActivity :
    BaseActivity(),
    TitleScreenFragment.Callback,
    SignUpFragment.Callback,
    SignInFragment.Callback,
    ForgotPasswordFragment.Callback,
    ForgotPasswordResetFragment.Callback,
    SignInLoadingFragment.Callback,
    TitleScreenLoadingFragment.Callback {
    companion object {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun createIntent(context: Context) = Intent(context, TitleScreenActivity::class.java)
    }

    private lateinit var binding: ActivityLaunchBinding
    /**
     * Lazy so the lookup waits until binding is set; reading it before onCreate inflates the
     * binding throws, because binding is lateinit.
     */
    private val navController: NavController by lazy { binding.navHostFragment.getFragment<NavHostFragment>().navController }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.off_black)
        // Sets dark mode as the app-wide default, not just for this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        binding = ActivityLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setting the graph here makes its start destination the first screen shown.
        navController.setGraph(R.navigation.title_screen_nav_graph)
    }

    override fun onSignIn(email: String?) {
        navController.navigate(TitleScreenFragmentDirections.actionTitleScreenFragmentToSignInNavGraph(email, !email.isNullOrEmpty()))
    }

    override fun onSignUpWithEmail() {
        navController.navigate(TitleScreenFragmentDirections.actionTitleScreenFragmentToSignUpFragment())
    }

    override fun onSignInWithEmail(startOnboarding: Boolean) {
        MuseApplication.instance.appComponent.apploader.loadMainScreen(startOnboarding)
    }

    override fun onSignInWithGoogle(startOnboarding: Boolean) {
        // New Google users go to signup info tagged as a Google sign-up; returning users go
        // straight to the main screen with onboarding off.
        if (startOnboarding) {
            MuseApplication.instance.appComponent.apploader.loadSignupInfoScreen(SignupType.GOOGLE)
        } else {
            MuseApplication.instance.appComponent.apploader.loadMainScreen(false)
        }
    }

    override fun onSignUpSuccess(startOnboarding: Boolean) {
        MuseApplication.instance.appComponent.apploader.loadMainScreen(startOnboarding)
    }

    override fun onStartTitleLoadingScreen() {
        navController.navigate(TitleScreenFragmentDirections.actionTitleScreenFragmentToTitleScreenLoadingFragment())
    }

    override fun onStartSignInLoadingScreen() {
        navController.navigate(SignInFragmentDirections.actionSignInFragmentToSignInLoadingFragment())
    }

    override fun onExitSignUpWithEmail() {
        navController.popBackStack()
    }

    override fun onSkipToSignInClicked(email: String) {
        // Unlike onSignIn, email here is non-null, so only emptiness decides the prefill flag.
        navController.navigate(SignUpFragmentDirections.actionSignUpFragmentToSignInNavGraph(email, email.isNotEmpty()))
    }

    override fun onForgotPasswordClicked(userEmail: String) {
        navController.navigate(SignInFragmentDirections.actionSignInFragmentToForgotPasswordFragment(userEmail))
    }

    override fun onExitSignInWithEmail() {
        navController.popBackStack()
    }

    override fun onSendAgainClicked() {
        navController.popBackStack()
    }

    override fun onForgotPasswordSuccessful() {
        navController.navigate(ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToForgotPasswordResetFragment())
    }

    override fun onExitForgotPassword() {
        navController.popBackStack()
    }

    override fun onExitForgotPasswordReset() {
        // Pops back to signInFragment and keeps it, but only when the reset screen is current;
        // from any other destination the call does nothing.
        when (navController.currentDestination?.id) {
            R.id.forgotPasswordResetFragment -> navController.popBackStack(R.id.signInFragment, false)
        }
    }

    /**
     * Leaves the loading screen by returning one step to whichever destination opened it.
     */
    override fun onExitLoadingFragment() {
        navController.popBackStack()
    }
}
