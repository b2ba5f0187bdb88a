/*
 * Shows a loading screen whose text comes from its navigation argument, such as the string
 * SignUpFragment passes when progress becomes visible. The binding is valid only between
 * onCreateView and onDestroyView. The args are parsed from the argument bundle the first time they
 * are read.
 */
package com.belletia.muse.launch.sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentLoadingBinding

class SignUpLoadingFragment : BaseFragment(R.layout.fragment_loading) {

    private var _binding: FragmentLoadingBinding? = null
    private val binding: FragmentLoadingBinding
        get() = _binding!!

    private val args: SignUpLoadingFragmentArgs by lazy {
        // requireArguments throws if the fragment was created without an argument bundle.
        SignUpLoadingFragmentArgs.fromBundle(requireArguments())
    }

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
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loadingText.text = args.loadingText
    }

}
