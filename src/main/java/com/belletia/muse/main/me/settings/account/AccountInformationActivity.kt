/*
 * Shows the account's sign-in methods, email and subscription plan on a settings screen. onCreate
 * inflates the view binding, sets up the toolbar and then registers three observers on
 * AccountInformationViewModel. Each observer turns one LiveData value into text for one view. The
 * first observer registration is also what creates the view model.
 */
package com.belletia.muse.main.me.settings.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivityAccountInformationBinding
import com.belletia.muse.user.muse_account.BillingPeriod
import com.belletia.muse.user.muse_account.SignInMethod
import com.belletia.muse.utils.ViewUtils

class AccountInformationActivity : BaseActivity() {

    companion object {

        /**
         * Builds an explicit Intent for this screen with no extras, since everything shown comes
         * from the view model.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AccountInformationActivity::class.java)
        }
    }
    private lateinit var binding: ActivityAccountInformationBinding
    /**
     * Created on first access, which is setupSignInMethod during onCreate. injectSelf() runs
     * before vmFactory is read. ViewModelProvider hands back the same instance to this activity
     * across configuration changes.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[AccountInformationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupSignInMethod()
        setupEmail()
        setupSubscriptionStatus()
    }

    private fun setupToolbar() {
        binding.layoutToolbar.apply {
            tvToolbarTitle.setText(R.string.settings_account_information)
            // INVISIBLE rather than GONE keeps the right action's space in the layout while hiding
            // it.
            toolbarActionRight.visibility = View.INVISIBLE
            toolbarActionLeft.visibility = View.VISIBLE
            toolbarActionLeft.setOnClickListener { finish() }
            ViewUtils.adjustMarginsForInsets(
                root,
                WindowInsetsCompat.Type.statusBars()
            )
        }
    }

    private fun setupSignInMethod() {
        // With this activity as lifecycle owner, values are delivered only while it is started,
        // and the observer is removed on destroy.
        viewModel.signInMethods.observe(this) {
            // Each method maps to a localized label, and the labels are joined with a comma and
            // space. For [GOOGLE, EMAIL] the text is the Google label, ", ", then the email label.
            // An empty list gives empty text. The when has no else, so a new SignInMethod constant
            // needs a branch here before this compiles.
            val signInMethodsString: String = it.joinToString(", ") { signInMethod ->
                getString(
                    when (signInMethod) {
                        SignInMethod.GOOGLE -> R.string.settings_account_information_signin_method_google
                        SignInMethod.APPLE -> R.string.settings_account_information_signin_method_apple
                        SignInMethod.EMAIL -> R.string.settings_account_information_signin_method_email
                    }
                )
            }
            binding.signInMethod.text = signInMethodsString
        }
    }


    private fun setupEmail() {
        viewModel.email.observe(this) {
            // The email string is shown as received, with no formatting.
            binding.signUpEmail.text = it
        }
    }

    private fun setupSubscriptionStatus() {
        viewModel.billingPeriod.observe(this) {
            // UNKNOWN has its own text, while any value not listed falls to else and shows the
            // no-subscription text. This keeps an unknown period visibly different from having no
            // subscription.
            binding.subscriptionStatusText.text = when (it) {
                BillingPeriod.MONTHLY -> getString(R.string.settings_account_information_subscription_status_monthly)
                BillingPeriod.THREE_MONTHS -> getString(R.string.settings_account_information_membership_status_three_months)
                BillingPeriod.TWELVE_MONTHS -> getString(R.string.settings_account_information_membership_status_twelve_months)
                BillingPeriod.TWENTY_FOUR_MONTHS -> getString(R.string.settings_account_information_membership_status_twenty_four_months)
                BillingPeriod.ANNUAL -> getString(R.string.settings_account_information_subscription_status_annual)
                BillingPeriod.TRIAL -> getString(R.string.settings_account_information_subscription_status_free_trial)
                BillingPeriod.WEEKLY -> getString(R.string.settings_account_information_subscription_status_weekly)
                BillingPeriod.QUARTERLY -> getString(R.string.settings_account_information_subscription_status_quarterly)
                BillingPeriod.UNKNOWN -> getString(R.string.settings_account_information_subscription_status_unknown)
                else -> getString(R.string.settings_account_information_subscription_status_no_subscription)
            }
        }
    }
}
