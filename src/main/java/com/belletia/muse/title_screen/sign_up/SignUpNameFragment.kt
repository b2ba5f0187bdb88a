/*
 * Collects the user's first and last name as a sign-up step, then leads to the birth-date step.
 * When the navigation argument needSignUp is false, it consults the separate
 * SignupUserInfoViewModel and skips ahead. It goes to handedness when first name, last name and
 * birthdate are all non-empty, and to birth date when only the birthdate is missing. Otherwise the
 * fields are refilled from the activity-scoped SignUpViewModel on each resume. The done button
 * validates the names before storing them there and moving on.
 */
package com.belletia.muse.title_screen.sign_up

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.SignupUserInfoViewModel
import com.belletia.muse.utils.shared_views.CustomEditText
import com.belletia.proximanova.ProximaNovaButton

class SignUpNameFragment : BaseFragment() {

    /**
     * Copied from the navigation arguments in onViewCreated; a value of false enables the
     * skip-ahead check against stored user info.
     */
    private var needSignUp = false

    private val signUpViewModel: SignUpViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SignUpViewModel::class.java)
    }

    /**
     * Created lazily through the application's view-model factory and read only by the skip-ahead
     * check.
     */
    private val signUpUserInfoVm: SignupUserInfoViewModel by lazy {
        MuseApplication.instance.vmFactory.createSignupUserInfoVm()
    }

    override fun getFragmentLayout() = R.layout.fragment_signup_name

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomEditText>(R.id.fragmentSignUp_edittext_firstname).requestFocus()

        val args: SignUpNameFragmentArgs by navArgs()
        needSignUp = args.needSignUp
        // An empty first or last name leaves the user on this screen; no navigation happens.
        if (!needSignUp) {
            val firstName = signUpUserInfoVm.firstName
            if (!firstName.isNullOrEmpty()) {
                val lastNamae = signUpUserInfoVm.lastName
                if (!lastNamae.isNullOrEmpty()) {
                    val birthdate = signUpUserInfoVm.birthdate
                    if (!birthdate.isNullOrEmpty()) {
                        navigateToHandednessScreen()
                    } else {
                        navigateToBirthDateScreen()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refilling from SignUpViewModel restores typed names when the user comes back from later
        // steps.
        requireView().findViewById<CustomEditText>(R.id.fragmentSignUp_edittext_firstname).setText(
            signUpViewModel.firstName
        )
        requireView().findViewById<CustomEditText>(R.id.fragmentSignUp_edittext_lastname).setText(
            signUpViewModel.lastName
        )
        // The listener is reattached on every resume and always reads the current field text at
        // click time.
        requireView().findViewById<ProximaNovaButton>(R.id.signUp_button_done).setOnClickListener {
            val firstName =
                requireView().findViewById<CustomEditText>(R.id.fragmentSignUp_edittext_firstname).text
            val lastName =
                requireView().findViewById<CustomEditText>(R.id.fragmentSignUp_edittext_lastname).text

            // The first name is checked before the last name, so at most one error shows per tap;
            // whitespace-only input counts as blank.
            if (firstName.isBlank()) {
                requireView().findViewById<CustomEditText>(R.id.fragmentSignUp_edittext_firstname)
                    .setError(R.string.Enter_your_firstname_to_create_an_account)
                return@setOnClickListener
            } else if (lastName.isBlank()) {
                requireView().findViewById<CustomEditText>(R.id.fragmentSignUp_edittext_lastname)
                    .setError(R.string.Enter_your_lastname_to_create_an_account)
                return@setOnClickListener
            }

            // Save profile info locally
            signUpViewModel.firstName = firstName
            signUpViewModel.lastName = lastName
            navigateToBirthDateScreen()
        }
    }

    private fun navigateToBirthDateScreen() {
        findNavController().navigate(
            R.id.action_signUpNameFragment_to_signUpDobFragment
        )
    }

    private fun navigateToHandednessScreen() {
        findNavController().navigate(
            R.id.action_signUpNameFragment_to_signUpHandednessFragment
        )
    }
}
