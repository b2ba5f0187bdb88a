/*
 * Shows a loading screen while the view model fetches onboarding content, then reports the outcome
 * to the hosting activity. onViewCreated observes downloadStatus and then starts the download.
 * Success goes straight to the Callback. Either error opens a dialog whose OK button or back key
 * reports failure through the same Callback. The callback is set in onAttach only when the host
 * implements Callback, and the binding is usable only between onCreateView and onDestroyView.
 */
package com.belletia.muse.main.onboarding

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentLoadingBinding

class OnboardingLoadingFragment : BaseFragment(R.layout.fragment_loading) {

    /**
     * Built on first access, and injectSelf() runs before vmFactory is read, so that order has to
     * stay inside the lazy block.
     */
    val viewModel: OnboardingLoadingViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)
            .get(OnboardingLoadingViewModel::class.java)
    }
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentLoadingBinding
        get() = _binding!!

    private var _binding: FragmentLoadingBinding? = null
    private var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable after the
        // view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loadingText.text = getString(R.string.onboarding_loading)

        // Tied to viewLifecycleOwner, so the observer is removed with the view. A new observer
        // also receives the latest value LiveData holds.
        viewModel.downloadStatus.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                OnboardingLoadingViewModel.OnboardingDownloadResult.SUCCESS -> {
                    callback?.onOnboardingLoadSuccess()
                }
                OnboardingLoadingViewModel.OnboardingDownloadResult.CLOUD_ERROR -> {
                    showErrorDialog(getString(R.string.error_problem_with_the_server))
                }
                OnboardingLoadingViewModel.OnboardingDownloadResult.NO_INTERNET_ERROR -> {
                    showErrorDialog(getString(R.string.error_no_internet_connection))
                }

            }

        }

        // Runs on every onViewCreated, so a recreated view starts another request on the same
        // retained ViewModel.
        viewModel.downloadOnboardingContent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host does not implement Callback, callback stays null and every callback?. call
        // below does nothing.
        if (context is Callback) {
            callback = context
        }
    }

    private fun showErrorDialog(errorMessage: String) {
        AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme).apply {
            setMessage(errorMessage)
            setCancelable(true)
            setPositiveButton(R.string.ok) { dialog, _ ->
                callback?.onOnboardingLoadError()
                dialog.dismiss()
            }
            // Returning true consumes every key. Only back on ACTION_UP reports the error, so one
            // press triggers it once rather than on both down and up.
            setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.action == KeyEvent.ACTION_UP
                ) {
                    callback?.onOnboardingLoadError()
                    dialog.dismiss()
                }
                true
            }
            create().show()
        }
    }

    interface Callback {
        fun onOnboardingLoadSuccess()
        fun onOnboardingLoadError()
    }
}
