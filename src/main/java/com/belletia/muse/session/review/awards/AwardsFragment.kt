/*
 * Displays a vertical list of awards received through navigation arguments, under a toolbar whose
 * left action goes back and whose right action is hidden. onCreate copies the argument array into
 * an ArrayList, and onViewCreated hands that list to AwardsAdapter. The view binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.belletia.muse.session.review.awards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentAwardsBinding
import com.belletia.muse.utils.ViewUtils.Companion.adjustMarginsForInsets

class AwardsFragment : BaseFragment() {

    companion object {
        const val TAG = "AwardsFragment"
    }

    private var _binding: FragmentAwardsBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null when the fragment has no arguments, which leaves the list without an adapter.
     */
    private var awardsArrayList: ArrayList<Award>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The awards array is copied into an ArrayList because AwardsAdapter takes that type.
            awardsArrayList = ArrayList(AwardsFragmentArgs.fromBundle(requireArguments()).awards.toList())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAwardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvAwards.layoutManager =
            LinearLayoutManager(requireActivity()).apply { orientation = LinearLayoutManager.VERTICAL }

        // With no awards the adapter is set to null and the list stays empty.
        binding.rvAwards.adapter = awardsArrayList?.let {
            AwardsAdapter(
                requireActivity(),
                it
            )
        }

        setupToolbar()
    }

    private fun setupToolbar(){
        // The margins grow by the status bar inset so the toolbar sits below the status bar.
        binding.toolbar.root.adjustMarginsForInsets(WindowInsetsCompat.Type.statusBars())
        binding.toolbar.apply {
            tvToolbarTitle.setText(R.string.session_flow_review_awards_title)
            toolbarActionRight.visibility = View.INVISIBLE
            toolbarActionLeft.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }
}
