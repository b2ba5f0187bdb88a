/*
 * The dialog the share screen's info button opens: what the Muse score is, what the number and
 * size of its dots mean, on the popover_muse_score_information layout, its header in the session
 * type's colour. "Got it" closes it.
 */
package com.belletia.muse.session.review.social_shareable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.belletia.muse.databinding.PopoverMuseScoreInformationBinding
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.utils.ext.sessionConfigColor

class MuseScoreInfoPopover : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PopoverMuseScoreInformationBinding.inflate(inflater, container, false)
        val sessionType = SessionType.valueOf(requireArguments().getString(SESSION_TYPE_KEY)!!)
        binding.tvWhatIsMuseScoreHeader.setTextColor(ContextCompat.getColor(requireContext(), sessionType.sessionConfigColor))
        binding.btnGotIt.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val SESSION_TYPE_KEY = "session_type"

        fun newInstance(sessionType: SessionType) = MuseScoreInfoPopover().apply {
            arguments = Bundle().apply { putString(SESSION_TYPE_KEY, sessionType.name) }
        }
    }
}
