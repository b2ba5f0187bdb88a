/*
 * Hosts one program module's web content in a MuseWebView and bridges it to native code.
 * onViewCreated sets the view model's module context, starts loading form data and wires the web
 * view, the status indicator and two LiveData observers. Once the web content reports SUCCESS, the
 * first screen command and the form data are sent. Commands from the page go to the view model on
 * the main thread. The view model answers with appToWebCommand values, which are forwarded to the
 * page, and commandCallback events, which drive dialogs, Bluetooth access and the host's Callback.
 * Native screens return their results through activity intent extras, which
 * loadInitialWebviewScreen reads once.
 */
package com.belletia.muse.main.programs.module

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.ModuleWebViewFragmentBinding
import com.belletia.muse.main.webview.AppToWebCommand
import com.belletia.muse.main.webview.AppToWebCommand.BackToWebview
import com.belletia.muse.main.webview.AppToWebCommand.GoToSection
import com.belletia.muse.main.webview.AppToWebCommand.LoadFormData
import com.belletia.muse.main.webview.AppToWebCommand.LoadScreens
import com.belletia.muse.main.webview.AppToWebCommand.OnBluetoothAccessSuccess
import com.belletia.muse.main.webview.AppToWebCommand.StartContent
import com.belletia.muse.main.webview.CommandExecutor
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.HideLoadingIndicator
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.OnCompleted
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.OnExit
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.OnHeadbandDisconnected
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.OnRequestBluetoothAccess
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.SetMuseStatusIndicatorVisible
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.ShowLoadingIndicator
import com.belletia.muse.main.webview.ModuleWebContent
import com.belletia.muse.main.webview.MuseWebView
import com.belletia.muse.main.webview.MuseWebView.LoadState.SUCCESS
import com.belletia.muse.muse.MusePresetSetter
import com.belletia.muse.muse.bluetooth_access.ActivityBluetoothAccessor
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewOwner
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity
import com.belletia.muse.utils.openHowToConnect
import com.belletia.muse.utils.ext.getPopoverRootView
import io.reactivex.disposables.Disposable
import java.time.DayOfWeek

/**
 * Implements BluetoothConnectionViewOwner so the status indicator, given this as its viewOwner,
 * can call leeroySelected and read the popover root and button position.
 */
class ModuleWebViewFragment : BaseFragment(R.layout.module_web_view_fragment), BluetoothConnectionViewOwner {

    companion object {
        const val TAG = "ModuleWebViewFragment"
        /**
         * Saved-state key for backToWebView, so a pending return to the web view survives
         * recreation.
         */
        private const val BACK_TO_WEBVIEW_KEY = "backToWebView"
        /**
         * SCREEN_KEY and NATIVE_SCREEN_RESULT_KEY are extras on the activity intent, not fragment
         * arguments, so a native screen can set them before this fragment resumes.
         */
        private const val SCREEN_KEY = "screen"
        private const val NATIVE_SCREEN_RESULT_KEY = "result"

        /**
         * Stores the webValue strings of both enums. loadInitialWebviewScreen acts only when both
         * extras are present, while onResume checks only the result extra.
         */
        fun setOnShowNativeScreenResult(
            intent: Intent,
            result: AppToWebCommand.OnShowNativeScreenResult.Result,
            screen: AppToWebCommand.OnShowNativeScreenResult.Screen
        ) {
            intent.putExtra(SCREEN_KEY, screen.webValue)
            intent.putExtra(NATIVE_SCREEN_RESULT_KEY, result.webValue)
        }
    }

    /**
     * Only onCompleted and onExit must be implemented; the other methods default to no-ops. The
     * host is picked up in onAttach only if the context implements this interface.
     */
    interface Callback {
        fun onShowSqc() {}
        fun onShowSessionReview(utcTimestamp: Long) {}
        fun onCompleted()
        fun onExit()
        fun onShowOnboardingPracticeReminder(defaultDaysSelected: Map<DayOfWeek, Boolean>) {}
    }

    private val args: ModuleWebViewFragmentArgs by navArgs()
    override val musePresetMode: MusePresetSetter.PresetMode? = null
    /**
     * The non-null assertion throws if getPopoverRootView returns null when the indicator asks for
     * its popover root.
     */
    override val btBtnPopupRootView: ViewGroup
        get() = getPopoverRootView()!!
    override val btBtnPosition: BluetoothConnectionButton.ButtonPosition = BluetoothConnectionButton.ButtonPosition.CENTER
    /**
     * injectSelf must run before vmFactory is read, because the factory is injected; the lazy
     * block keeps that order on first access in onViewCreated.
     */
    private val viewModel: ModuleWebViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[ModuleWebViewModel::class.java]
    }
    /**
     * Set on OnCompleted, saved across recreation, and consumed by the next
     * loadInitialWebviewScreen, which then sends BackToWebview instead of a start command.
     */
    private var backToWebView = false
    private var bluetoothAccessorDisposable: Disposable? = null
    private var webviewLoadedDisposable: Disposable? = null

    private var consoleLoggingEnabled = false
    private var callback: Callback? = null
    private var disconnectionAlertDialog: AlertDialog? = null

    /**
     * Registered when the fragment is constructed, because result launchers must be registered
     * before the fragment is started. Only RESULT_OK closes the device list popover; a cancel
     * leaves it open.
     */
    private val startActivityForLeeroyConnectResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            binding.museStatusIndicator.dismissDeviceListPopover()
        }
    }

    private var _binding: ModuleWebViewFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModuleWebViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setContext(CommandExecutor.Context.ProgramModule(args.moduleWebContent.programId, args.moduleWebContent.moduleId))
        // A null bundle means first creation, so the module start is logged once and not again
        // after recreation.
        if (savedInstanceState == null) {
            viewModel.logModuleStart(args.moduleWebContent.programId, args.moduleWebContent.moduleId)
        }
        viewModel.loadFormData(args.moduleWebContent.programId, args.moduleWebContent.moduleId)

        setupWebView()
        setupMuseStatusIndicator()
        setupWebviewCommands()
        setupCommandCallbacks()

        // Restored before the load-state subscription below, so a SUCCESS delivered at
        // subscription time already sees the restored flag.
        savedInstanceState?.let {
            backToWebView = it.getBoolean(BACK_TO_WEBVIEW_KEY)
        }

        // distinctUntilChanged keeps a repeated SUCCESS from resending the start screen and adding
        // another form data observer.
        webviewLoadedDisposable = binding.webview.webContentLoadStateRx
            .distinctUntilChanged()
            .subscribe {
                when (it) {
                    SUCCESS -> {
                        binding.webview.visibility = View.VISIBLE
                        loadInitialWebviewScreen(args.moduleWebContent)
                        // LiveData delivers its latest value to a new observer, so form data
                        // loaded before SUCCESS is still sent.
                        viewModel.formData.observe(viewLifecycleOwner) {
                            binding.webview.sendCommandToWebview(LoadFormData(formData = it))
                        }
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeDisconnectionMonitor()

        // When returning from a native screen while the page is already loaded, the SUCCESS
        // handler will not run again, so the stored result is delivered here instead. If the page
        // is not loaded yet, the SUCCESS handler delivers it.
        if (binding.webview.webContentLoadStateRx.value == SUCCESS
            && requireActivity().intent.getStringExtra(NATIVE_SCREEN_RESULT_KEY) != null
        ) {
            loadInitialWebviewScreen(args.moduleWebContent)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.pauseDisconnectionMonitor()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(BACK_TO_WEBVIEW_KEY, backToWebView)
        super.onSaveInstanceState(outState)
    }

    /**
     * The dialog is dismissed and the web view destroyed while the binding still exists;
     * keep-screen-on is cleared and subscriptions are disposed so nothing outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissShownDialog()
        binding.webview.destroy()
        binding.webview.webViewKeepScreenOn = false
        _binding = null

        bluetoothAccessorDisposable?.dispose()
        webviewLoadedDisposable?.dispose()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
        if (context is FragmentActivity) {
            // Tied to this fragment's lifecycle and always enabled, so the system back press goes
            // to the web view's history instead of popping the fragment.
            context.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    binding.webview.goBack()
                }
            })
        }
    }

    private fun setupMuseStatusIndicator() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.museStatusIndicator) { v, windowInsets ->
            fun adjustMuseStatusIndicator(insets: Insets) {
                val rootViewHeight = v.rootView.height
                // A zero height before layout would divide by zero, so nothing is adjusted until
                // the root has a height.
                if (rootViewHeight > 0) {
                    val statusBarHeight = insets.top.toDouble()
                    val bottomNavHeight = insets.bottom.toDouble()
                    val dynamicHeight = rootViewHeight - statusBarHeight - bottomNavHeight
                    val bottomMargin = 0.08
                    val desiredOffset = statusBarHeight + (bottomMargin * dynamicHeight)

                    binding.guideline.setGuidelinePercent(desiredOffset.toFloat() / rootViewHeight)
                }
            }

            // Without a finished layout the root height is unknown, so the adjustment waits for
            // one layout pass. The listener removes itself so it runs only once, using the insets
            // from this dispatch.
            if (!v.isLaidOut || v.isLayoutRequested) {
                v.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)

                        val insets = windowInsets.getInsets(
                            WindowInsetsCompat.Type.statusBars()
                                    or WindowInsetsCompat.Type.navigationBars()
                        )

                        adjustMuseStatusIndicator(insets)
                    }
                })
            } else {
                val insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.statusBars()
                            or WindowInsetsCompat.Type.navigationBars()
                )

                adjustMuseStatusIndicator(insets)
            }

            // Insets are returned unconsumed so child views still receive them.
            windowInsets
        }
        binding.museStatusIndicator.registerLifecycle(viewLifecycleOwner.lifecycle)
        // allowOnboardingStart is set to false for this module screen.
        binding.museStatusIndicator.allowOnboardingStart = false
        binding.museStatusIndicator.viewOwner = this
    }

    /**
     * Called by the status indicator through viewOwner; the result is handled by
     * startActivityForLeeroyConnectResult.
     */
    override fun leeroySelected() {
        val intent = ConnectLeeroyActivity.newIntent(requireContext())
        startActivityForLeeroyConnectResult.launch(intent)
    }

    private fun setupWebviewCommands() {
        // A command already held when this view is created belongs to an earlier web view.
        val staleCommand = viewModel.appToWebCommand.value
        // LiveData redelivers its current value to a new observer. Only that first delivery is
        // checked, and it is dropped only if it is the same object (===). A command posted in the
        // meantime is a different object and is still sent.
        var skipStale = staleCommand != null
        viewModel.appToWebCommand.observe(viewLifecycleOwner) {
            if (skipStale) {
                skipStale = false
                if (it === staleCommand) return@observe
            }
            binding.webview.sendCommandToWebview(it)
        }
    }

    @SuppressLint("CheckResult")
    private fun setupCommandCallbacks() {
        viewModel.commandCallback.observe(viewLifecycleOwner) { event ->
            when (val it = event.contentIfNotHandled) {
                OnCompleted -> {
                    viewModel.cleanUpRunningServices()
                    // The host may show other screens; when this view next loads, the web view is
                    // told to go back instead of restarting.
                    backToWebView = true
                    callback?.onCompleted()
                }
                OnExit -> {
                    viewModel.cleanUpRunningServices()
                    callback?.onExit()
                }
                is SetMuseStatusIndicatorVisible -> {
                    if (it.visible) {
                        binding.museStatusIndicator.visibility = View.VISIBLE
                    } else {
                        binding.museStatusIndicator.visibility = View.GONE
                    }
                }
                OnRequestBluetoothAccess -> {
                    // Any earlier request subscription is dropped so only one result handler is
                    // active.
                    bluetoothAccessorDisposable?.dispose()
                    bluetoothAccessorDisposable = activityBluetoothAccessor
                        .getBluetoothAccess()
                        .skip(1)
                        .subscribe {
                            when (it) {
                                ActivityBluetoothAccessor.BluetoothAccess.GRANTED -> {
                                    binding.webview.sendCommandToWebview(OnBluetoothAccessSuccess())
                                }
                                ActivityBluetoothAccessor.BluetoothAccess.DENIED -> {
                                    callback?.onExit()
                                }
                                else -> {}
                            }
                            // The subscription ends once a result has been handled.
                            bluetoothAccessorDisposable?.dispose()
                            bluetoothAccessorDisposable = null
                        }

                    // The request comes after subscribing so the resulting state change is not
                    // missed.
                    activityBluetoothAccessor.requestMissingBluetoothAccessRequirements()
                }
                is CommandExecutor.CommandCallback.ShowHeadbandDisconnectedDialog -> {
                    // Only one disconnection dialog is tracked, so any shown one is closed before
                    // it is replaced.
                    dismissShownDialog()
                    // The dialog cannot be cancelled; back is handled by the key listener, which
                    // closes the dialog, restarts the disconnection monitor and consumes the key.
                    disconnectionAlertDialog = AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
                        .setMessage(R.string.onboarding_problems_connecting_message)
                        .setPositiveButton(R.string.session_flow_bluetooth_disconnected_alert_reconnect_button) { _, _ ->
                            dismissShownDialog()
                            // Reconnects to the headband named in the event.
                            viewModel.connectMuse(it.museName)
                        }
                        .setNeutralButton(R.string.Help) { _, _ ->
                            dismissShownDialog()
                            openHowToConnect(requireContext())
                        }
                        .setNegativeButton(R.string.program_flow_bluetooth_check_ios_bluetooth_alert_exit_setup) { _, _ ->
                            dismissShownDialog()
                            callback?.onExit()
                        }
                        .setCancelable(false)
                        .setOnKeyListener { _, keyCode, _ ->
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                dismissShownDialog()
                                viewModel.restartDisconnectionMonitor()
                                true
                            } else {
                                false
                            }
                        }
                        .create()

                    disconnectionAlertDialog?.show()
                }
                OnHeadbandDisconnected -> {
                    // The connection popover is shown only when the indicator is visible; a hidden
                    // indicator ignores the event.
                    if (binding.museStatusIndicator.visibility == View.VISIBLE) {
                        binding.museStatusIndicator.showBluetoothConnectionPopover()
                    }
                }
                CommandExecutor.CommandCallback.ShowSqc -> callback?.onShowSqc()
                ShowLoadingIndicator -> showProgressDialog(getString(R.string.sleep_loading))
                HideLoadingIndicator -> hideProgressDialog()
                is CommandExecutor.CommandCallback.ShowSessionReview -> callback?.onShowSessionReview(it.utcTimestamp)
                is CommandExecutor.CommandCallback.EnableConsoleLogging -> consoleLoggingEnabled = it.enabled
                is CommandExecutor.CommandCallback.ShowPracticeReminders -> callback?.onShowOnboardingPracticeReminder(it.daysSelected)
                is CommandExecutor.CommandCallback.OnSessionStarted -> {
                    binding.museStatusIndicator.setSessionMuseToFilterFor(it.sessionMuse)
                }
                CommandExecutor.CommandCallback.OnSessionEnded -> {
                    binding.museStatusIndicator.setSessionMuseToFilterFor(null)
                }
                CommandExecutor.CommandCallback.ShowMaxDataTrackingTimeReached -> {
                    // This framework dialog is not stored in disconnectionAlertDialog, so
                    // dismissShownDialog and onDestroyView do not close it.
                    android.app.AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                        .setTitle(R.string.session_max_time_reached_alert_title)
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setCancelable(false)
                        .setOnKeyListener { dialog, keyCode, event ->
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                // Back is consumed on both key down and key up, but the dialog is
                                // dismissed only on the non-down event, so one press dismisses it
                                // once.
                                if (event.action != KeyEvent.ACTION_DOWN) {
                                    dialog.dismiss()
                                }
                                true
                            } else {
                                false
                            }
                        }
                        .create().show()
                }
                is CommandExecutor.CommandCallback.ShowFullscreenAi -> {}
                is CommandExecutor.CommandCallback.ShowProgram -> {}
                null -> {}
            }
        }
    }

    /**
     * The reference is cleared only when the dialog was showing; a dialog that is not showing
     * stays referenced.
     */
    private fun dismissShownDialog() {
        disconnectionAlertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                disconnectionAlertDialog = null
            }
        }
    }

    private fun setupWebView() {
        binding.webview.apply {

            // The screen stays on while module content is shown; onDestroyView turns this off.
            webViewKeepScreenOn = true

            loadContent(args.moduleWebContent)

            webCommandListener = object : MuseWebView.WebCommandListener {
                override fun onCommandReceived(command: String) {
                    // runOnUiThread runs the command on the main thread, where the view model's
                    // LiveData updates and view changes are safe.
                    requireActivity().runOnUiThread {
                        viewModel.executeCommandFromJson(command)
                    }
                }
            }
        }
    }

    /**
     * Chooses the first web command in priority order: a native screen result, then a pending
     * return, then a screen range, then a start section, and otherwise StartContent. For example,
     * with no extras and backToWebView false, a non-null screenRange sends LoadScreens even when
     * startSectionName is set.
     */
    private fun loadInitialWebviewScreen(moduleWebContent: ModuleWebContent) {
        val nativeScreenResultValue = requireActivity().intent.getStringExtra(NATIVE_SCREEN_RESULT_KEY)
        val nativeScreenValue = requireActivity().intent.getStringExtra(SCREEN_KEY)
        val screenRange = moduleWebContent.screenRange
        val startSectionName = moduleWebContent.startSectionName

        if (nativeScreenResultValue != null && nativeScreenValue != null) {
            // The extras are removed so the result is sent only once; later resumes or loads fall
            // through to the other branches.
            requireActivity().intent.removeExtra(NATIVE_SCREEN_RESULT_KEY)
            requireActivity().intent.removeExtra(SCREEN_KEY)
            binding.webview.sendCommandToWebview(
                AppToWebCommand.OnShowNativeScreenResult(
                    result = nativeScreenResultValue,
                    screen = nativeScreenValue
                )
            )
        } else if (backToWebView) {
            binding.webview.sendCommandToWebview(BackToWebview())
            // The flag is reset so the next load goes back to the normal start path.
            backToWebView = false
        } else if (screenRange != null) {
            binding.webview.sendCommandToWebview(
                LoadScreens(
                    startScreen = screenRange.startScreen,
                    endScreen = screenRange.endScreen,
                    backOnFirstScreenEnabled = moduleWebContent.backOnFirstScreenEnabled
                )
            )
        } else if (startSectionName != null) {
            binding.webview.sendCommandToWebview(GoToSection(sectionName = startSectionName, isBackButtonExit = true))
        } else {
            binding.webview.sendCommandToWebview(StartContent())
        }
    }
}
