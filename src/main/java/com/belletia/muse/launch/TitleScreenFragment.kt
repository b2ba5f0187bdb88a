/*
 * Shows the launch title screen: a list of continue buttons (one row per remembered user plus a
 * trailing sign-up row), a sign-in button and a terms link. Remembered users flow from the shared
 * view model's LiveData into ButtonsAdapter. Its view holders send taps back through the inner
 * item classes, either to the attached Callback or to the view model's Google sign-in. Google
 * sign-in results and errors come back from the view model as events and become a navigation
 * callback or an error dialog. The binding is only usable between onCreateView and onDestroyView.
 */
package com.belletia.muse.launch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentTitleScreenBinding
import com.belletia.muse.databinding.ViewLaunchButtonsBinding
import com.belletia.muse.databinding.ViewRememberedUserBinding
import com.belletia.muse.utils.FontUtils
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.openLegalData

class TitleScreenFragment :
    BaseFragment(R.layout.fragment_title_screen) {

    // Shared with the rest of the launch flow through the launch nav graph's store owner
    private val viewModel by lazy {
        // injectSelf() must run before vmFactory is read two lines down. Because the property is
        // lazy, this first happens in onViewCreated, when findNavController can already resolve
        // the launch graph's store owner.
        injectSelf()
        val topLevelGraphId = R.id.launch_nav_graph
        val entry = findNavController().getViewModelStoreOwner(topLevelGraphId)
        ViewModelProvider(entry, vmFactory)[TitleScreenViewModel::class.java]
    }

    private var _binding: FragmentTitleScreenBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * touch it.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when the attached context does not implement Callback. Every use is null-safe, so
     * the sign-in, sign-up and remembered-user taps then do nothing.
     */
    private var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTitleScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.adjustMarginsForInsets(
            binding.welcomeText,
            WindowInsetsCompat.Type.statusBars()
        )
        setupButtons()
        setupSocialSignInObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? Callback)?.let { callback = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding because the fragment can outlive its view; later binding reads would
        // otherwise reach a destroyed hierarchy.
        _binding = null
    }

    private fun setupButtons() {
        val adapter = ButtonsAdapter()
        // Each emission rebuilds the whole list, with the sign-up row always last. For example,
        // two users give three rows: "Ann Lee", "Bo Kim", then the sign-up row. An empty list
        // still shows the sign-up row alone.
        viewModel.rememberedUsers.observe(viewLifecycleOwner) { users ->
            adapter.submitList(
                users.map { RememberedUserButton(it.firstName + " " + it.lastName, it.email) } +
                        listOf(SignUpButtons())
            )
        }
        binding.continueButtons.adapter = adapter
        binding.continueButtons.scrollToPosition(0)

        binding.signInButton.text = FontUtils.boldSubstring(
            binding.signInButton.text,
            getString(R.string.title_screen_sign_in_already_have_account_button)
        )
        binding.signInButton.setOnClickListener {
            // Passes null for the email, whereas a remembered-user row passes its own address to
            // the same callback.
            callback?.onSignIn(null)
        }

        binding.eulaButton.text = FontUtils.boldSubstring(
            binding.eulaButton.text,
            getString(R.string.title_screen_terms_of_service_link_part)
        )
        binding.eulaButton.setOnClickListener {
            openLegalData(requireContext())
        }

        ViewUtils.adjustMarginsForInsets(
            binding.eulaButton,
            WindowInsetsCompat.Type.navigationBars()
        )
    }

    private fun setupSocialSignInObservers() {
        viewModel.googleSignInResponse.observe(viewLifecycleOwner) {
            // Only GOOGLE_AUTH_SUCCESS moves on to the loading screen. Any other value, including
            // null, is ignored.
            when (it.getContentIfNotHandled()) {
                GoogleSignInResponse.GOOGLE_AUTH_SUCCESS -> {
                    callback?.onStartTitleLoadingScreen()
                }
                else -> {
                    //nop
                }
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // Only NO_INTERNET and SERVER show a dialog, each with an OK button and no title. Any
            // other value, including null, is ignored.
            when (it.getContentIfNotHandled()) {
                TitleScreenViewModel.Error.NO_INTERNET -> {
                    showErrorDialog(
                        null,
                        getString(R.string.title_screen_sign_in_require_online_sign_in_alert),
                        getString(R.string.ok)
                    )
                }

                TitleScreenViewModel.Error.SERVER -> {
                    showErrorDialog(
                        null, getString(R.string.error_problem_with_the_server),
                        getString(R.string.ok)
                    )
                }

                else -> {
                    // nop
                }
            }
        }
    }

    interface Callback {
        fun onStartTitleLoadingScreen()

        fun onSignUpWithEmail()

        fun onSignIn(email: String?)
    }

    /**
     * Declared inner so the tap handler can reach the fragment's callback; each item therefore
     * holds a reference to the fragment.
     */
    inner class RememberedUserButton(val name: String, val email: String) : ContinueButtonItem() {
        fun onRememberedUser() {
            callback?.onSignIn(email)
        }
    }

    inner class SignUpButtons : ContinueButtonItem() {
        /**
         * Built once when the item is created by joining three strings with single spaces,
         * including a trailing space. It is read by the sign-up view holder for accessibility.
         */
        val contentDescription = getString(R.string.title_screen_continue_with_google_button) +
                " " + getString(R.string.title_screen_or_label) +
                " " + getString(R.string.title_screen_sign_up_with_email) + " "

        fun onContinueWithGoogle() {
            viewModel.signInWithGoogle()
        }

        fun onSignUpWithEmail() {
            callback?.onSignUpWithEmail()
        }
    }

    /**
     * Being sealed lets the when expressions in getItemViewType and areItemsTheSame cover both
     * subclasses without an else branch.
     */
    sealed class ContinueButtonItem

    class ButtonsAdapter :
        ListAdapter<ContinueButtonItem, ContinueButtonViewHolder>(diff) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ContinueButtonViewHolder {
            // Any view type other than SIGN_UP_TYPE gets a remembered-user holder.
            return when (viewType) {
                SIGN_UP_TYPE -> SignUpButtonsViewHolder(
                    ViewLaunchButtonsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

                else -> RememberedUserButtonViewHolder(
                    ViewRememberedUserBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        override fun onBindViewHolder(holder: ContinueButtonViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is SignUpButtons -> SIGN_UP_TYPE
                is RememberedUserButton -> REMEMBERED_USER_TYPE
            }
        }

        companion object {
            const val SIGN_UP_TYPE = 0
            const val REMEMBERED_USER_TYPE = 1
            /**
             * Any two sign-up rows count as the same item, and user rows match by email.
             * areContentsTheSame uses ==, which for these non-data classes compares references.
             * Because every emission builds new objects, matched rows are always reported as
             * changed and rebound.
             */
            val diff = object : DiffUtil.ItemCallback<ContinueButtonItem>() {
                override fun areItemsTheSame(
                    oldItem: ContinueButtonItem,
                    newItem: ContinueButtonItem
                ): Boolean {
                    return when (oldItem) {
                        is SignUpButtons -> newItem is SignUpButtons
                        is RememberedUserButton ->
                            newItem is RememberedUserButton && oldItem.email == newItem.email
                    }
                }

                override fun areContentsTheSame(
                    oldItem: ContinueButtonItem,
                    newItem: ContinueButtonItem
                ): Boolean = oldItem == newItem
            }
        }
    }

    abstract class ContinueButtonViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(item: ContinueButtonItem)
    }

    class SignUpButtonsViewHolder(private val binding: ViewLaunchButtonsBinding) :
        ContinueButtonViewHolder(binding.root) {

        override fun bind(item: ContinueButtonItem) {
            (item as? SignUpButtons)?.apply {
                // Inside apply, contentDescription and the two handlers resolve to the
                // SignUpButtons item, so the row's description is the item's joined text.
                binding.root.contentDescription = contentDescription
                binding.googleButton.setOnClickListener {
                    onContinueWithGoogle()
                }
                binding.signUpWithEmailButton.setOnClickListener {
                    onSignUpWithEmail()
                }
            }
        }
    }

    class RememberedUserButtonViewHolder(private val binding: ViewRememberedUserBinding) :
        ContinueButtonViewHolder(binding.root) {

        override fun bind(item: ContinueButtonItem) {
            (item as? RememberedUserButton)?.apply {
                binding.nameText.let {
                    it.text = name
                }
                binding.emailText.text = email
                // The listener is replaced on every bind, so a recycled row always signs in with
                // the email of the user it currently shows.
                binding.button.setOnClickListener {
                    onRememberedUser()
                }
            }
        }
    }
}
