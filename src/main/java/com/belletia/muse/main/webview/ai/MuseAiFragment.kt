/*
 * Shows the AI page in a MuseWebView and links it to the MuseAiViewModel shared with the host
 * activity. The view's load-state stream drives the spinner and the settings button. JSON commands
 * from the page go to the view model on the UI thread, and the view model's results flow out two
 * ways: ShowProgram callbacks go to the host Callback, while app-to-web commands go back into the
 * web view. The binding and both observers live only between onCreateView and onDestroyView.
 */
package com.belletia.muse.main.webview.ai

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.MuseAiFragmentBinding
import com.belletia.muse.main.webview.AppToWebCommand
import com.belletia.muse.main.webview.CommandExecutor
import com.belletia.muse.main.webview.MuseWebView
import io.reactivex.disposables.Disposable

class MuseAiFragment : BaseFragment(R.layout.muse_ai_fragment) {

    interface Callback {
        fun onBack()
        fun loadProgram(programId: String, moduleId: String?)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: MuseAiFragmentBinding? = null
    private val binding get() = _binding!!

    private var webViewLoadedDisposable: Disposable? = null

    /**
     * Scoped to the activity, so it outlives view re-creation and is the same instance
     * MuseAiActivity uses.
     */
    private val viewModel by lazy {
        injectSelf()
        val activity = requireActivity() as FragmentActivity
        ViewModelProvider(activity, vmFactory).get(MuseAiViewModel::class.java)
    }

    private val args: MuseAiFragmentArgs by lazy {
        MuseAiFragmentArgs.fromBundle(requireArguments())
    }

    private var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MuseAiFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        setupCommandCallbacks()
        setupToolbar()
    }

    /**
     * The web view is destroyed while binding can still reach it, then the reference is cleared
     * and the load-state subscription dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.webView.destroy()
        _binding = null
        webViewLoadedDisposable?.dispose()
    }

    /**
     * Without a Callback host, back and program requests are silently dropped through the
     * null-safe calls.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }

        if (context is FragmentActivity) {
            // Bound to this fragment's lifecycle and always enabled, so back steps through web
            // history instead of leaving the screen.
            context.onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        binding.webView.goBack()
                    }
                }
            )
        }
    }

    private fun setupWebView() {
        // Pull-to-refresh is disabled; the layout serves only as a loading spinner, turned on
        // before the first state arrives.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = true

        // distinctUntilChanged keeps repeated identical states from redoing the UI updates.
        webViewLoadedDisposable = binding.webView
            .webContentLoadStateRx
            .distinctUntilChanged()
            .subscribe { state ->
                when (state) {
                    MuseWebView.LoadState.LOADING,
                    MuseWebView.LoadState.OFFLINE_ERROR,
                    MuseWebView.LoadState.HTTP_ERROR ->
                        binding.settingsButton.visibility = View.INVISIBLE
                    // LOADING hides the button, so SUCCESS shows it only when the view model
                    // allows AI settings; otherwise it stays hidden.
                    MuseWebView.LoadState.SUCCESS -> {
                        if (viewModel.isAiSettingsEnabled()) {
                            binding.settingsButton.visibility = View.VISIBLE
                        }
                    }
                }
                // Spinner on only while LOADING; every end state, error or success, stops it.
                binding.swipeRefreshLayout.isRefreshing = when (state) {
                    MuseWebView.LoadState.LOADING -> true
                    MuseWebView.LoadState.OFFLINE_ERROR,
                    MuseWebView.LoadState.HTTP_ERROR,
                    MuseWebView.LoadState.SUCCESS -> false
                }
            }
        binding.webView.loadContent(args.urlContent)
        binding.webView.webCommandListener = object : MuseWebView.WebCommandListener {
            override fun onCommandReceived(command: String) {
                // Command handling always runs on the UI thread, whichever thread the web view
                // reports from.
                requireActivity().runOnUiThread {
                    viewModel.executeCommandFromJson(command)
                }
            }
        }
    }

    private fun setupCommandCallbacks() {
        // getContentIfNotHandled lets each event act once, so a re-created view does not replay a
        // ShowProgram already handled. Other callback kinds are ignored here.
        viewModel.commandCallback.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { callback ->
                when (callback) {
                    is CommandExecutor.CommandCallback.ShowProgram ->
                        this.callback?.loadProgram(callback.programId, callback.moduleId)
                    else -> {}
                }
            }
        }

        // A command already held when this view is created belongs to an earlier web view.
        val staleCommand = viewModel.appToWebCommand.value
        // LiveData hands a new observer its current value at once. Only that first delivery is
        // checked, by identity: held command X arriving first is skipped, any later or different
        // command is sent. With nothing held, every command is sent.
        var skipStale = staleCommand != null
        viewModel.appToWebCommand.observe(viewLifecycleOwner) { command ->
            if (skipStale) {
                skipStale = false
                if (command === staleCommand) return@observe
            }
            binding.webView.sendCommandToWebview(command)
        }
    }

    private fun setupToolbar() {
        binding.backButton.setOnClickListener {
            callback?.onBack()
        }
        binding.settingsButton.setOnClickListener {
            // Sent straight to the page, without going through the view model.
            binding.webView.sendCommandToWebview(AppToWebCommand.OpenSettings())
        }
    }

    companion object {
        const val TAG = "MuseAiFragment"
    }
}
