/*
 * Shows a loading text while Google sign-in runs and passes the outcome to the attaching context
 * through Callback. It gets a TitleScreenViewModel scoped to the launch navigation graph. Every
 * fragment that asks with that same owner therefore shares one instance and its state. It observes
 * two of that model's event streams for as long as the view exists.
 */
package com.belletia.muse.launch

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

class TitleScreenLoadingFragment : BaseFragment(R.layout.fragment_loading) {

    private var callback: Callback? = null

    private var _binding: FragmentLoadingBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding
        get() = _binding!!

    /**
     * Lazy, so injection and the graph lookup happen on first use in onViewCreated, once the
     * NavController can be found.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(findNavController().getViewModelStoreOwner(R.id.launch_nav_graph), vmFactory)
            .get(TitleScreenViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loadingText.text = getString(R.string.sign_in_loading_screen_text)
        setupTitleScreenObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the context does not implement Callback, the field stays null and every callback call
        // below does nothing.
        if (context is Callback) callback = context
    }

    private fun setupTitleScreenObservers() {
        viewModel.googleSignInResponse.observe(viewLifecycleOwner) { event ->
            when (event.contentIfNotHandled) {
                // Only a failure closes this screen; GOOGLE_AUTH_SUCCESS is ignored and the screen
                // keeps waiting for the sign-in result.
                GoogleSignInResponse.SIGN_IN_FAILURE -> callback?.onExitLoadingFragment()
                else -> {}
            }
        }
        viewModel.signInWithGoogleResult.observe(viewLifecycleOwner) { response ->
            response.contentIfNotHandled?.let {
                // Passes true only for START_ONBOARDING; SIGN_IN yields false.
                callback?.onSignInWithGoogle(it == TitleScreenViewModel.SocialSignInResult.START_ONBOARDING)
            }
        }
    }

    interface Callback {
        fun onSignInWithGoogle(startOnboarding: Boolean)
        fun onExitLoadingFragment()
    }
}
