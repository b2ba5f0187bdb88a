/*
 * Runs the sign-in and sign-up flow inside one navigation host. Its fragments report button
 * presses through their Callback interfaces, and each press becomes either a navigation action on
 * the launch graph or a pop of the back stack. onCreate must assign binding before anything reads
 * navController, because the lazy controller looks up the nav host fragment through that binding
 * on first use. A finished sign-up leaves this flow by starting the main activity through
 * AppLoader.
 */
package com.belletia.muse.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.belletia.muse.R
import com.belletia.muse.app.AppLoader
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivityLaunchBinding
import com.belletia.muse.launch.sign_in.ForgotPasswordFragment
import com.belletia.muse.launch.sign_in.ForgotPasswordFragmentDirections
import com.belletia.muse.launch.sign_in.ForgotPasswordResetFragment
import com.belletia.muse.launch.sign_in.ForgotPasswordResetFragmentDirections
import com.belletia.muse.launch.sign_in.SignInFragment
import com.belletia.muse.launch.sign_in.SignInFragmentDirections
import com.belletia.muse.launch.sign_up.SignUpFragment
import com.belletia.muse.launch.sign_up.SignUpFragmentDirections

class LaunchActivity :
    BaseActivity(),
    LaunchFragment.Callback,
    SignUpFragment.Callback,
    SignInFragment.Callback,
    ForgotPasswordFragment.Callback,
    ForgotPasswordResetFragment.Callback {

    private lateinit var binding: ActivityLaunchBinding
    /**
     * This is resolved on first access, so it must not be read before onCreate assigns binding.
     */
    private val navController: NavController by lazy {
        binding.navHostFragment.getFragment<NavHostFragment>().navController
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, LaunchActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forces light mode for the whole app, not only this screen, and does so before the layout
        // is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        binding = ActivityLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The graph is set only after setContentView, so the host fragment exists. Every callback
        // below relies on this graph's actions and destinations.
        navController.setGraph(R.navigation.launch_nav_graph)
    }

    override fun onSignIn(email: String?) {
        navController.navigate(
            LaunchFragmentDirections.actionLaunchFragmentToSignInNavGraph(
                email,
                email != null
            )
        )
    }

    override fun onSignUpWithEmail() {
        navController.navigate(LaunchFragmentDirections.actionLaunchFragmentToSignUpFragment())
    }

    override fun onSignUpSuccess() {
        // Passes true for the same flag that LaunchFragment sets only when a social sign-in
        // answers START_ONBOARDING.
        startActivity(AppLoader.createMainActivityIntent(this, null, true))
    }

    override fun onExitSignUpWithEmail() {
        navController.popBackStack()
    }

    override fun onSkipToSignInClicked() {
        navController.navigate(SignUpFragmentDirections.actionSignUpFragmentToSignInNavGraph())
    }

    override fun onForgotPasswordClicked(userEmail: String) {
        navController.navigate(SignInFragmentDirections.actionSignInFragmentToForgotPasswordFragment(userEmail))
    }

    override fun onExitSignInWithEmail() {
        navController.popBackStack()
    }

    override fun onSendAgainClicked() {
        // Sending again is handled by popping back to the previous destination rather than
        // navigating to a new one.
        navController.popBackStack()
    }

    override fun onForgotPasswordSuccessful() {
        navController.navigate(ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToForgotPasswordResetFragment())
    }

    override fun onExitForgotPassword() {
        navController.popBackStack()
    }

    override fun onExitForgotPasswordReset() {
        // Unlike the other exit callbacks, this one reaches sign-in through an explicit action
        // instead of popping the back stack.
        navController.navigate(ForgotPasswordResetFragmentDirections.actionForgotPasswordResetFragmentToSignInFragment())
    }
}
