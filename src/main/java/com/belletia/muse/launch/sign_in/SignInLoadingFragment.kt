/*
 * Shows a loading screen while sign-in runs, then passes the outcome to the host. The view model
 * comes from the store scoped to sign_in_nav_graph, so it is the same instance the graph's other
 * destinations get. Both result streams are observed with the view's lifecycle.
 */
package com.belletia.muse.launch.sign_in

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentLoadingBinding

class SignInLoadingFragment : BaseFragment(R.layout.fragment_loading) {
    interface Callback {
        fun onSignInWithEmail(startOnboarding: Boolean)
        fun onSignInWithGoogle(startOnboarding: Boolean)
        fun onExitLoadingFragment()
    }

    private var _binding: FragmentLoadingBinding? = null
    private var callback: Callback? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Resolved on first access, after injectSelf supplies vmFactory; the graph's back-stack entry
     * must exist at that point or the lookup throws.
     */
    val viewModel: SignInViewModel by lazy {
        injectSelf()

        val useCaseViewModelStore = findNavController().getViewModelStoreOwner(
            R.id.sign_in_nav_graph
        )
        ViewModelProvider(useCaseViewModelStore, vmFactory).get(SignInViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentLoadingBinding
            .inflate(inflater, container, false)
            .also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep destroyed views alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loadingText.text = getString(R.string.sign_in_loading_screen_text)
        setupSignInObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement Callback, every callback call below is skipped.
        if (context is Callback) callback = context
    }

    private fun setupSignInObservers() {
        viewModel.signInWithEmailResult.observe(viewLifecycleOwner) {
            // A null content skips the event entirely.
            it.getContentIfNotHandled()?.let { result ->
                if (result == SignInViewModel.SignInResult.ERROR) {
                    callback?.onExitLoadingFragment()
                } else {
                    // Any result other than ERROR counts as success, and only START_ONBOARDING
                    // turns the flag true.
                    callback?.onSignInWithEmail(result == SignInViewModel.SignInResult.START_ONBOARDING)
                }
            }
        }

        viewModel.signInWithGoogleResult.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { result ->
                if (result == SignInViewModel.SignInResult.ERROR) {
                    callback?.onExitLoadingFragment()
                } else {
                    callback?.onSignInWithGoogle(result == SignInViewModel.SignInResult.START_ONBOARDING)
                }
            }
        }
    }
}
