/*
 * Lets the user pick a handedness and a sex from two lists of radio-button rows, and moves on to
 * the region step once both are set. Each time the fragment resumes, both lists are rebuilt from
 * string-array resources. A row's radio button starts checked when its label matches the localized
 * string for the value already held in the activity-scoped SignUpViewModel. Tapping a row checks
 * only that row's button and writes the matching enum value back to the view model. The done
 * button then reads those values to decide between navigating and showing an error snackbar.
 */
package com.belletia.muse.title_screen.sign_up

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import butterknife.ButterKnife
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.djinni.Gender
import com.belletia.muse.djinni.Handedness
import com.belletia.muse.utils.UiUtils
import com.belletia.muse.utils.UserPreferencesUtils
import com.belletia.proximanova.ProximaNovaButton
import com.belletia.proximanova.ProximaNovaTextView

class SignUpHandednessAndSexFragment : BaseFragment() {

    /**
     * Scoped to the activity, so choices made here are shared with the other sign-up fragments and
     * outlive this fragment's view.
     */
    private val signupVm: SignUpViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            SignUpViewModel::class.java
        )
    }

    /**
     * Radio buttons kept in row order, so index j always matches sex_choices[j]; the list is
     * replaced on every setupGender call.
     */
    private lateinit var genderViews: java.util.ArrayList<RadioButton>
    private lateinit var handednessViews: java.util.ArrayList<RadioButton>

    override fun getFragmentLayout() = R.layout.fragment_signup_handedness

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values must differ from NONE to advance; for example, a chosen handedness with sex
        // still NONE shows the snackbar and stays on this screen.
        requireView().findViewById<ProximaNovaButton>(R.id.signUp_button_done).setOnClickListener {
            if (signupVm.handedness != Handedness.NONE && signupVm.gender != Gender.NONE) {
                findNavController().navigate(
                    R.id.action_signUpHandednessFragment_to_signUpRegionFragment
                )
            } else {
                UiUtils.showErrorSnackbar(
                    view,
                    getString(R.string.title_screen_sign_up_user_info_handedness_message)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the rows are rebuilt and re-synced with the view model each
        // time the screen comes back to the foreground.
        setupLayout()
    }

    private fun setupLayout() {
        val inflater = LayoutInflater.from(context)
        setupHandedness(inflater)
        setupGender(inflater)
    }


    private fun setupGender(layoutInflater: LayoutInflater) {
        val genderChoices = resources.getStringArray(R.array.sex_choices)
        // Clearing the container first keeps repeated resumes from stacking duplicate rows.
        requireView().findViewById<LinearLayout>(R.id.fragment_signUp_genderContainer).removeAllViews()
        genderViews = ArrayList(genderChoices.size)
        val currentGender = getLocalizedChosenGender()

        for (i in genderChoices.indices) {
            val row: View = layoutInflater.inflate(
                R.layout.row_region_picker, requireView().findViewById<LinearLayout>(R.id
                .fragment_signUp_genderContainer), false
            )
            // The tag holds the row index, which the click listener reads back to find both the
            // chosen label and the button to check.
            row.tag = i
            row.setOnClickListener { view ->
                val tag = view.tag as Int
                // Single choice is kept by hand: each button sits in its own row rather than in
                // one RadioGroup, so every other button is unchecked explicitly.
                for (j in genderViews.indices) {
                    genderViews[j].isChecked = (tag == j)
                }

                // Maps the displayed label back to an enum through UserPreferencesUtils, so the
                // array's labels must be ones that getGender recognizes.
                signupVm.gender = UserPreferencesUtils.getGender(genderChoices[tag])
            }

            val choice: String = genderChoices[i]
            (ButterKnife.findById<View>(
                row,
                R.id.rowPickerData_textView_name
            ) as ProximaNovaTextView).text = choice
            requireView().findViewById<LinearLayout>(R.id.fragment_signUp_genderContainer).addView(row)
            val radioButton = ButterKnife.findById<RadioButton>(
                row,
                R.id.rowPickerData_radioButton
            )
            genderViews.add(radioButton)
            // With no stored choice (an empty localized string), every button keeps its default
            // state; otherwise only the row whose label equals that string ends up checked.
            if (!TextUtils.isEmpty(currentGender)) {
                radioButton.isChecked = TextUtils.equals(currentGender, choice)
            }
        }
    }

    private fun setupHandedness(layoutInflater: LayoutInflater) {
        val handednessChoices = resources.getStringArray(R.array.handedness_choices)
        handednessViews = ArrayList(handednessChoices.size)
        requireView().findViewById<LinearLayout>(R.id.fragment_signUp_handednessContainer).removeAllViews()
        val currentHandedness = getLocalizedChosenHandedness()

        for (i in handednessChoices.indices) {
            val row: View = layoutInflater.inflate(
                R.layout.row_region_picker, requireView().findViewById<LinearLayout>(R.id
                .fragment_signUp_handednessContainer), false
            )
            // Same index-tag scheme as the sex list, pairing handedness_choices[i] with
            // handednessViews[i].
            row.tag = i
            row.setOnClickListener { view ->
                val tag = view.tag as Int
                for (j in handednessViews.indices) {
                    handednessViews[j].isChecked = (tag == j)
                }
                signupVm.handedness = UserPreferencesUtils.getHandedness(handednessChoices[tag])
            }

            val choice: String = handednessChoices[i]
            (ButterKnife.findById<View>(
                row,
                R.id.rowPickerData_textView_name
            ) as ProximaNovaTextView).text = choice
            requireView().findViewById<LinearLayout>(R.id.fragment_signUp_handednessContainer).addView(row)
            val radioButton = ButterKnife.findById<RadioButton>(
                row,
                R.id.rowPickerData_radioButton
            )
            handednessViews.add(radioButton)
            // Restores the earlier pick after a rebuild by comparing the localized string of the
            // stored handedness with this row's label.
            if (!TextUtils.isEmpty(currentHandedness)) {
                radioButton.isChecked = TextUtils.equals(currentHandedness, choice)
            }
        }
    }

    /**
     * Converts the view model's enum into the display string that the row labels are compared
     * against when the checked state is restored.
     */
    private fun getLocalizedChosenHandedness() =
        UserPreferencesUtils.getLocalizedHandednessString(signupVm.handedness)

    private fun getLocalizedChosenGender() =
        UserPreferencesUtils.getLocalizedGenderString(signupVm.gender)

}
