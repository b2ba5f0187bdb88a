/*
 * Shows a forgot-password screen whose single fragment container switches from the email form to
 * the reset confirmation. start puts the email into the intent, onCreate reads it back and shows
 * the form, and sendInstructions then replaces the form with the reset fragment for the given
 * email.
 */
package com.belletia.muse.title_screen

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.title_screen.sign_in.ForgotPasswordFragment
import com.belletia.muse.title_screen.sign_in.ForgotPasswordResetFragment
import com.belletia.muse.utils.shared_views.UserOverlayedToolbar

@UserOverlayedToolbar
class ForgotPasswordActivity : BaseActivity() {

    companion object {
        private const val keyEmail = "keyEmail"

        /**
         * When context is null nothing happens, so callers without a context get neither an error
         * nor a screen.
         */
        fun start(context: Context?, email: String) {
            context?.let {
                val intent = Intent(context, ForgotPasswordActivity::class.java)
                intent.putExtra(keyEmail, email)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.lighter_blue)
        setContentViewWithToolbar(R.layout.activity_forgot_password)
        // getStringExtra yields null when the extra is missing, which the form accepts.
        // A recreated activity keeps the fragment restored from savedInstanceState.
        if (savedInstanceState == null) {
            showForgotPasswordFragment(intent.getStringExtra(keyEmail))
        }
    }

    fun showForgotPasswordFragment(email: String?) {
        // The transaction uses replace without addToBackStack, so Back does not return to the
        // earlier fragment.
        supportFragmentManager.beginTransaction()
                .replace(R.id.signupFragmentContainer, ForgotPasswordFragment.newInstance(email))
                .commit()
    }

    fun sendInstructions(email: String) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.signupFragmentContainer, ForgotPasswordResetFragment.newInstance(email))
                .commit()
    }

}
