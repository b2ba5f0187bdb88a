/*
 * Inflates a view binding in onCreateView, wires two buttons and the system back press in
 * onViewCreated, and forwards each of them to a Callback taken from the host activity in onAttach.
 * The binding exists only between onCreateView and onDestroyView, and its getter throws outside
 * that window. A host that does not implement Callback leaves every click and back press without
 * effect.
 */
package com.belletia.muse.launch.sign_in

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentForgotPasswordResetBinding
import com.belletia.muse.utils.ViewUtils

/**
 * Tells the user that the reset instructions were sent. The host goes back to sign-in, or back to
 * the form to send them again, through Callback.
 */
class ForgotPasswordResetFragment : BaseFragment(R.layout.fragment_forgot_password_reset) {

    interface Callback {
        fun onSendAgainClicked()
        fun onExitForgotPasswordReset()
    }

    /**
     * The view binding is cleared in onDestroyView, so the fragment keeps no reference to its old
     * views while it outlives them; the non-null getter must only be used while the view exists.
     */
    private var _binding: FragmentForgotPasswordResetBinding? = null
    private val binding: FragmentForgotPasswordResetBinding
        get() = _binding!!
    private var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgotPasswordResetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Margins move the title below the status bar and the back button above the navigation
        // bar, so neither sits under a system bar.
        ViewUtils.adjustMarginsForInsets(binding.forgotPassResetTitleText, WindowInsetsCompat.Type.statusBars())
        ViewUtils.adjustMarginsForInsets(binding.backToSignInButton.root, WindowInsetsCompat.Type.navigationBars())

        binding.backToSignInButton.root.setOnClickListener {
            callback?.onExitForgotPasswordReset()
        }
        binding.sendAgainButton.setOnClickListener {
            callback?.onSendAgainClicked()
        }

        // While this screen is active, back returns to sign-in like the button does.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            callback?.onExitForgotPasswordReset()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the context is checked, which is the host activity; a parent fragment that
        // implements Callback is never picked up, and callback then stays null.
        if (context is Callback) {
            callback = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
