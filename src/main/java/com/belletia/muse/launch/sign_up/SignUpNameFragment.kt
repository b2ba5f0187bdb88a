/*
 * Shows first and last name fields during sign-up and keeps them in step with a view model whose
 * concrete type and nav-graph scope depend on the signUpType argument. When the view is created,
 * the fields are filled from the view model, and each later edit is written back to it. The view
 * model's validity LiveData decides the error shown on each input. The view model is created
 * lazily on first use, after the arguments are parsed, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.belletia.muse.launch.sign_up

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentSignUpNameBinding
import com.belletia.muse.main.onboarding.OnboardingNameAndDobViewModel

class SignUpNameFragment: BaseFragment(R.layout.fragment_sign_up_name) {
    private var _binding: FragmentSignUpNameBinding? = null
    /**
     * Throws if read while no view exists, for example from a callback that fires after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private val args: SignUpNameFragmentArgs by lazy {
        SignUpNameFragmentArgs.fromBundle(requireArguments())
    }
    private val viewModel: SignUpNameViewModel by lazy {
        // injectSelf is called before vmFactory is passed to the providers below, so keep this
        // order.
        injectSelf()
        when (args.signUpType) {
            SignUpType.EMAIL -> {
                // Scoping to the sign_up_nav_graph entry shares one SignUpWithEmailViewModel with
                // every destination of that graph. getViewModelStoreOwner throws if that graph is
                // not on the back stack.
                ViewModelProvider(
                    findNavController().getViewModelStoreOwner(R.id.sign_up_nav_graph),
                    vmFactory)[SignUpWithEmailViewModel::class.java]
            }
            SignUpType.SOCIAL -> {
                // The social path uses the onboarding graph's shared OnboardingNameAndDobViewModel
                // instead, so the name is kept where the onboarding screens read it.
                ViewModelProvider(
                    findNavController().getViewModelStoreOwner(R.id.onboarding_questions_nav_graph),
                    vmFactory)[OnboardingNameAndDobViewModel::class.java]
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignUpNameBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNameFields()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupNameFields() {
        // The text is restored before the watchers are attached, so filling the fields does not
        // echo back into the view model.
        binding.firstNameEdit.setText(viewModel.firstName, TextView.BufferType.EDITABLE)
        binding.lastNameEdit.setText(viewModel.lastName, TextView.BufferType.EDITABLE)

        binding.firstNameEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string, never as null.
                viewModel.firstName = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.lastNameEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.lastName = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // before the binding is cleared.
        viewModel.firstNameValid.observe(viewLifecycleOwner) {
            binding.firstNameInput.setErrorWithBackground(requireContext(), if (it) null else getString(R.string.title_screen_sign_up_name_first_name_error))
        }
        viewModel.lastNameValid.observe(viewLifecycleOwner) {
            binding.lastNameInput.setErrorWithBackground(requireContext(), if (it) null else getString(R.string.title_screen_sign_up_name_last_name_error))
        }
    }
}
