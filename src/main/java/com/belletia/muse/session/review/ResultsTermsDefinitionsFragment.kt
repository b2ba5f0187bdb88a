/*
 * Shows descriptions of session result terms whose wording depends on the session type.
 * newInstance stores the type as a serializable argument. onViewCreated reads it back and fills
 * the three description texts. The close button reports to the host through Callback. The binding
 * exists only between onCreateView and onDestroyView, so setupUi must run inside that span.
 */
package com.belletia.muse.session.review

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowInsetsCompat

import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentTermsDefinitionsBinding
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.ext.termsBirdsText
import com.belletia.muse.utils.ext.termsMusePointsText
import com.belletia.muse.utils.ext.termsRecoveriesText

class ResultsTermsDefinitionsFragment : BaseFragment() {
    private var _binding: FragmentTermsDefinitionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTermsDefinitionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment holds no views after they are destroyed, since the fragment
        // itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the arguments set by newInstance, because a missing value makes the cast to the
        // non-null SessionType throw.
        setupUi(arguments?.get(SESSION_TYPE_ARG) as SessionType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement Callback leaves it null, and the close button then does
        // nothing.
        if (context is Callback) {
            callback = context
        }
    }

    private fun setupUi(sessionType: SessionType) {
        binding.closeButton.setOnClickListener { onBackButtonPress() }
        binding.tvMusePointsDesc.text = resources.getString(sessionType.termsMusePointsText)
        binding.tvRecoveriesDesc.text = resources.getString(sessionType.termsRecoveriesText)
        binding.tvBirdsDesc.text = resources.getString(sessionType.termsBirdsText)
        ViewUtils.adjustMarginsForInsets(binding.layout, WindowInsetsCompat.Type.systemBars())
    }

    fun onBackButtonPress() {
        callback?.onBackButtonPressed()
    }

    interface Callback {
        fun onBackButtonPressed()
    }

    companion object {
        const val TAG = "ResultsTermsDefinitionsFragment"

        /**
         * ResultsTermsDefinitionsFragmentArgs reads and writes this same key.
         */
        private const val SESSION_TYPE_ARG = "sessionType"

        @JvmStatic
        fun newInstance(sessionType: SessionType) = ResultsTermsDefinitionsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(SESSION_TYPE_ARG, sessionType)
            }
        }
    }
}
