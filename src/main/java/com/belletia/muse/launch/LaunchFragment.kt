/*
 * Builds the launch screen. A RecyclerView lists one row per remembered user, then one row holding
 * the Google and email sign-up buttons, and fixed buttons below it handle sign-in and the terms. A
 * row click either calls the hosting activity through Callback or starts Google sign-in on
 * LaunchViewModel. The view model's LiveData then drives a progress dialog, the error dialogs and,
 * on success, the start of the main activity. The callback is set only if the attached context
 * implements Callback, so without it every click that goes through the callback does nothing.
 */
package com.belletia.muse.launch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.AppLoader
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentLaunchBinding
import com.belletia.muse.databinding.ViewLaunchButtonsBinding
import com.belletia.muse.databinding.ViewRememberedUserBinding
import com.belletia.muse.utils.FontUtils
import com.belletia.muse.utils.openLegalData

class LaunchFragment : BaseFragment(R.layout.fragment_launch) {

    private lateinit var binding: FragmentLaunchBinding
    /**
     * This stays null when the host does not implement Callback. Every use goes through ?. so
     * nothing crashes in that case.
     */
    private var callback: Callback? = null

    private val viewModel: LaunchViewModel by lazy {
        // Injection must happen before vmFactory is read on the next line. Placing it in the lazy
        // block ties injection to the first use of viewModel.
        injectSelf()
        ViewModelProvider(this, vmFactory).get(LaunchViewModel::class.java)
    }

    interface Callback {
        fun onSignIn(email: String?)

        fun onSignUpWithEmail()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLaunchBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        // The observers use viewLifecycleOwner, so registering them after the view exists ties
        // them to that view. A recreated view registers fresh observers.
        setupSocialSignInObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Callback) {
            callback = context
        }
    }

    /**
     * The class is sealed, so the when expressions in the adapter and the diff callback cover both
     * subclasses without an else branch.
     */
    sealed class ContinueButtonItem
    /**
     * It is an inner class so its click handler can reach the fragment's callback. The row itself
     * forwards only the email it stores.
     */
    inner class RememberedUserButton(val name: String, val email: String) : ContinueButtonItem() {
        fun onRememberedUser() {
            callback?.onSignIn(email)
        }
    }

    inner class SignUpButtons : ContinueButtonItem() {
        /**
         * This is built from string resources when the item is constructed, so the fragment must
         * be attached at that moment. It joins the three button labels into one description for
         * the whole row.
         */
        val contentDescription =
            "${getString(R.string.title_screen_continue_with_google_button)} " +
                    "${getString(R.string.title_screen_or_label)} " +
                    "${getString(R.string.title_screen_sign_up_with_email)} "

        fun onContinueWithGoogle() {
            viewModel.signInWithGoogle()
        }

        fun onSignUpWithEmail() {
            callback?.onSignUpWithEmail()
        }
    }

    abstract class ContinueButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: ContinueButtonItem)
    }

    class SignUpButtonsViewHolder(private val binding: ViewLaunchButtonsBinding) :
        ContinueButtonViewHolder(binding.root) {
        override fun bind(item: ContinueButtonItem) {
            // An item of the other kind is ignored, which leaves the row unbound instead of
            // throwing.
            if (item is SignUpButtons) {
                binding.root.contentDescription = item.contentDescription
                binding.googleButton.setOnClickListener {
                    item.onContinueWithGoogle()
                }

                binding.signUpWithEmailButton.setOnClickListener {
                    item.onSignUpWithEmail()
                }
            }
        }
    }

    class RememberedUserButtonViewHolder(private val binding: ViewRememberedUserBinding) :
        ContinueButtonViewHolder(binding.root) {
        override fun bind(item: ContinueButtonItem) {
            if (item is RememberedUserButton) {
                binding.nameText.text = item.name
                binding.emailText.text = item.email
                binding.button.setOnClickListener {
                    item.onRememberedUser()
                }
            }
        }
    }

    class ButtonsAdapter : ListAdapter<ContinueButtonItem, ContinueButtonViewHolder>(diff) {
        companion object {
            const val SIGN_UP_TYPE = 0
            const val REMEMBERED_USER_TYPE = 1

            val diff = object : DiffUtil.ItemCallback<ContinueButtonItem>() {
                override fun areItemsTheSame(oldItem: ContinueButtonItem, newItem: ContinueButtonItem): Boolean {
                    // Remembered users are matched by email alone, so a name change under the same
                    // email counts as the same row.
                    return when (oldItem) {
                        is SignUpButtons -> true
                        is RememberedUserButton -> newItem is RememberedUserButton && oldItem.email == newItem.email
                    }
                }

                override fun areContentsTheSame(oldItem: ContinueButtonItem, newItem: ContinueButtonItem): Boolean {
                    // This uses equals, which neither subclass overrides here. Items from a newly
                    // built list therefore always count as changed and get rebound.
                    return oldItem == newItem
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContinueButtonViewHolder {
            // Any view type other than SIGN_UP_TYPE gets the remembered-user layout. This matches
            // getItemViewType, which returns only these two values.
            return if (viewType == SIGN_UP_TYPE) {
                val binding = ViewLaunchButtonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SignUpButtonsViewHolder(binding)
            } else {
                val binding = ViewRememberedUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RememberedUserButtonViewHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: ContinueButtonViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is SignUpButtons -> SIGN_UP_TYPE
                is RememberedUserButton -> REMEMBERED_USER_TYPE
            }
        }
    }

    private fun setupButtons() {
        val buttonsAdapter = ButtonsAdapter()

        buttonsAdapter.submitList(
            viewModel.rememberedUsers.map { RememberedUserButton(it.first, it.second) } +
                    listOf(SignUpButtons())
        )

        binding.continueButtons.adapter = buttonsAdapter
        // Opens at the first row, which is the first remembered user if there is one, otherwise
        // the sign-up buttons.
        binding.continueButtons.scrollToPosition(0)

        // Bolds the part of the button's current text that matches this string resource.
        binding.signInButton.text =
            FontUtils.boldSubstring(
                binding.signInButton.text,
                getString(R.string.title_screen_sign_in_already_have_account_button)
            )
        binding.signInButton.setOnClickListener {
            // A null email makes the activity pass false for its email-present flag.
            callback?.onSignIn(email = null)
        }

        binding.eulaButton.text =
            FontUtils.boldSubstring(
                binding.eulaButton.text,
                getString(R.string.title_screen_terms_of_service_link_part)
            )
        binding.eulaButton.setOnClickListener {
            requireContext().openLegalData()
        }
    }

    private fun setupSocialSignInObservers() {
        viewModel.socialSignInResponse.observe(viewLifecycleOwner) { response ->
            response.contentIfNotHandled?.run {
                startActivity(
                    AppLoader.createMainActivityIntent(
                        requireContext(),
                        null,
                        this == LaunchViewModel.SocialSignInResponse.START_ONBOARDING
                    )
                )
            }
        }
        // Shows or hides the base class's progress dialog as the loading state changes.
        viewModel.loadingIndicatorVisible.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                showProgressDialog(null)
            } else {
                hideProgressDialog()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            when (error.contentIfNotHandled) {
                LaunchViewModel.Error.NO_INTERNET -> {
                    showErrorDialog(
                        null,
                        getString(R.string.title_screen_sign_in_require_online_sign_in_alert),
                        getString(R.string.ok)
                    )
                }
                LaunchViewModel.Error.SERVER -> {
                    showErrorDialog(
                        null,
                        getString(R.string.error_problem_with_the_server),
                        getString(R.string.ok)
                    )
                }
                else -> {
                    /* do nothing */
                }
            }
        }
    }
}
