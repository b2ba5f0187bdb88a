package com.belletia.muse.session.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentDashedLinesBinding

/**
 * The review's explanation of the graphs' dashed lines (the gaps with no good signal), opened by
 * the review's help link; its close button goes back to the review.
 */
class DashedLinesFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDashedLinesBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        return binding.root
    }
}
