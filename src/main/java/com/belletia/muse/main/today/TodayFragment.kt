/*
 * Hosts the Today tab. It inflates a view binding and connects a swipe-to-refresh layout and a
 * content list to a TodayViewModel scoped to the activity. User actions go either to the view
 * model or to the host activity through Callback. LiveData from the view model drives the refresh
 * spinner, the list contents and AI commands, all observed with the view lifecycle so observers
 * stop when the view is destroyed. The binding exists only from onCreateView to onDestroyView, and
 * the setup steps in onViewCreated rely on it.
 */
package com.belletia.muse.main.today

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.TodayFragmentBinding
import com.belletia.muse.main.programs.ProgramContainerActivity
import com.belletia.muse.main.programs.program.ProgramFragmentArgs
import com.belletia.muse.main.webview.CommandExecutor
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.utils.ViewUtils

/**
 * This class is a fragment providing a main screen for the Today tab.
 */
class TodayFragment : BaseFragment() {

    /**
     * The host activity implements this; if it does not, program launches, premium taps and
     * fullscreen AI requests are silently dropped.
     */
    interface Callback {
        fun onProgramLaunch(intent: Intent)
        fun onViewMusePremiumClicked(feature: Analytics.PaywallFeature)
        fun onFullscreenAiLaunch(endpoint: String, headers: @JvmSuppressWildcards Map<String, String>)
    }

    private var callback: Callback? = null
    /**
     * Because this is lazy, injection runs on first use, in onViewCreated. Scoping to the activity
     * keeps the view model across view recreation.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(requireActivity(), vmFactory)[TodayViewModel::class.java]
    }
    private var _binding : TodayFragmentBinding? = null
    /**
     * Throws if read outside the view's lifetime, such as from a callback after onDestroyView.
     */
    private val binding get() = _binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TodayFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSwipeRefresh()
        setupContentRecycler()
        // Passes false for the initial load; pull-to-refresh passes true.
        viewModel.refresh(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so it is not held by the fragment.
        _binding = null
    }

    /**
     * Forces dark mode on every resume, so any light mode set when a meditate program was launched
     * is undone on return.
     */
    override fun onResume() {
        super.onResume()
        // Set the scheme to dark theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }


    private fun setupSwipeRefresh() {
        ViewUtils.adjustMarginsForInsets(binding.swipeRefreshLayout, WindowInsetsCompat.Type.statusBars())
        viewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            binding.swipeRefreshLayout.isRefreshing = refreshing
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh(true)
        }
    }

    private fun setupContentRecycler() {
        // Pinned programs choose night mode from their results mode: MEDITATE gives light and
        // SLEEP gives dark. The when is used as an expression, so adding a ResultsMode value will
        // not compile until it is handled here.
        val adapter = ContentAdapter(
            onPinnedProgramClicked = { programId, moduleId, defaultResultsMode ->
                val nightMode = when (defaultResultsMode) {
                    ResultsMode.MEDITATE -> AppCompatDelegate.MODE_NIGHT_NO
                    ResultsMode.SLEEP -> AppCompatDelegate.MODE_NIGHT_YES
                }
                AppCompatDelegate.setDefaultNightMode(nightMode)
                callback?.onProgramLaunch(createProgramIntent(programId, moduleId, defaultResultsMode))
            },
            onViewMusePremiumClicked = {
                callback?.onViewMusePremiumClicked(it)
            },
            onDismissUpsellClicked = {
                viewModel.dismissUpsellMessage()
            },
            onAiCommandReceived = {
                viewModel.executeCommandFromJson(it)
            },
            onAiWebLoadStateChange = {
                viewModel.updateAiWebLoadState(it)
            }
        )

        binding.contentRecycler.adapter = adapter
        // Each emitted list is handed whole to the adapter.
        viewModel.allContent.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // Acts only when getContentIfNotHandled returns non-null, and only on ShowFullscreenAi;
        // every other command callback is ignored here.
        viewModel.commandCallback.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is CommandExecutor.CommandCallback.ShowFullscreenAi -> {
                        Analytics.getInstance().logButtonTapped(Analytics.Button.ENSO, Analytics.Location.TODAY)
                        // Headers are read from the view model at the moment of the tap.
                        callback?.onFullscreenAiLaunch(it.endpoint, viewModel.fullscreenAiHeaders)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The same results mode goes into the container args and, through musePresetMode, into the
     * program fragment args.
     */
    private fun createProgramIntent(programId: String, moduleId: String?, defaultResultsMode: ResultsMode): Intent {
        return ProgramContainerActivity.newIntent(
            requireContext(),
            args = ProgramContainerActivity.Args(defaultResultsMode),
            programFragmentArgs = ProgramFragmentArgs(defaultResultsMode.musePresetMode, programId, moduleId),
        )
    }
}
