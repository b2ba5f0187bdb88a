/*
 * Collects the sign-up region, power-grid notch frequency, marketing opt-in and remember-me
 * choices, and keeps them in an activity-scoped SignUpViewModel that the other sign-up screens
 * share. When the user finishes, it copies everything into a SignupUserInfoViewModel and asks it
 * to register. onResume rebuilds the region radio rows, which in turn build the grid rows for the
 * current region, and attaches a facade to signupUserInfoVm; onPause tears that facade down.
 * Tapping done checks that a region is chosen, disables the button and shows progress. A failure
 * reported through the facade hides progress, re-enables the button and shows an error dialog.
 */
package com.belletia.muse.title_screen.sign_up

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import com.valsaza.libmuse.NotchFrequency
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.NetworkError
import com.belletia.muse.djinni.Region
import com.belletia.muse.djinni.SignupUserInfoViewFacade
import com.belletia.muse.djinni.SignupUserInfoViewModel
import com.belletia.muse.utils.UiUtils
import com.belletia.muse.utils.UserPreferencesUtils
import com.belletia.muse.utils.ext.capitalizeFirstChar
import com.belletia.muse.utils.ext.setVisible
import com.belletia.proximanova.ProximaNovaButton
import com.belletia.proximanova.ProximaNovaCheckBox
import com.belletia.proximanova.ProximaNovaTextView
import java.text.SimpleDateFormat
import java.util.Locale

class SignUpRegionFragment : BaseFragment() {

    /**
     * Built per fragment instance from the application's VM factory, unlike signUpViewModel, which
     * lives on the activity and so outlives this screen.
     */
    private val signupUserInfoVm: SignupUserInfoViewModel =
        MuseApplication.getInstance().vmFactory.createSignupUserInfoVm()
    /**
     * Lazy because requireActivity only works once the fragment is attached, which has not
     * happened when the property initializers run.
     */
    private val signUpViewModel: SignUpViewModel by lazy {
        ViewModelProvider(requireActivity())[SignUpViewModel::class.java]
    }

    /**
     * Turns the birth date millis into a yyyy-MM-dd string for setBirthdate, using the US
     * locale so digits stay ASCII, and the default time zone.
     */
    private val formatterISO8601 = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun getFragmentLayout(): Int = R.layout.fragment_signup_region

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setLabels()

        // Region.NONE means no region has been picked yet, and this check stops registration
        // before any network call is made.
        requireView().findViewById<ProximaNovaButton>(R.id.btnSignUpDone).setOnClickListener {
            if (signUpViewModel.region == Region.NONE) {
                UiUtils.showErrorSnackbar(
                    view,
                    getString(R.string.title_screen_sign_up_region_region_required_message)
                )
                return@setOnClickListener
            }

            // Disabled to block repeat taps while registration runs; only the failure callback
            // turns it back on.
            requireView().findViewById<ProximaNovaButton>(R.id.btnSignUpDone).isEnabled = false
            showProgressDialog(null)

            registerUser()
        }
    }

    override fun onResume() {
        super.onResume()
        setupRegionOptions()
        setupStayInformedOption()
        setupRememberMeOption()

        // Set up here and torn down in onPause, so the callbacks reach this fragment only while it
        // is resumed.
        signupUserInfoVm.setup(object : SignupUserInfoViewFacade {
            override fun onSignUpOnlineSuccess() {
            }

            override fun onSignUpOnlineFailure(error: NetworkError?, errorMessage: String?) {
                hideProgressDialog()
                requireView().findViewById<ProximaNovaButton>(R.id.btnSignUpDone).isEnabled = true
                // NO_INTERNET, the server-side group, and any other error (including null) each
                // map to their own dialog code.
                when (error) {
                    NetworkError.NO_INTERNET -> showErrorDialog(
                        0
                    )
                    NetworkError.SERVER_ERROR, NetworkError.PROBLEM_WITH_SERVER, NetworkError.TIMEOUT_ERROR -> showErrorDialog(
                        1
                    )
                    else -> showErrorDialog(
                        -1
                    )
                }
            }

        })
    }

    override fun onPause() {
        super.onPause()
        signupUserInfoVm.teardown()
    }

    private fun registerUser() {

        // fill missing data in vm with SignUpVm data
        if (signupUserInfoVm.firstName.isNullOrEmpty() || signupUserInfoVm.lastName.isNullOrEmpty()) {
            // Values already present in signupUserInfoVm are kept, and the shared sign-up data
            // only fills the gaps. If either name is missing, both names are replaced together.
            signupUserInfoVm.setName(signUpViewModel.firstName, signUpViewModel.lastName)
        }
        if (signupUserInfoVm.birthdate.isNullOrEmpty()) {
            signupUserInfoVm.setBirthdate(formatterISO8601.format(signUpViewModel.dayOfBirthMillis))
        }

        // The remaining fields are always overwritten from the shared model, so the choices made
        // on the sign-up screens win.
        signupUserInfoVm.setGender(signUpViewModel.gender)
        signupUserInfoVm.setHandedness(signUpViewModel.handedness)
        signupUserInfoVm.setRegion(signUpViewModel.region)
        signupUserInfoVm.setNotchFrequency(signUpViewModel.notchFrequency)
        signupUserInfoVm.setMarketingOptIn(signUpViewModel.stayInformed)
        signupUserInfoVm.setRememberMe(signUpViewModel.rememberMe)

        // The outcome arrives through the facade attached in onResume.
        signupUserInfoVm.registerUser()
    }

    private fun setLabels() {
        requireView().findViewById<ProximaNovaTextView>(R.id.tvRegionOptionsTitle).text =
            getString(R.string.title_screen_sign_up_region_select_region_label).capitalizeFirstChar()

        requireView().findViewById<ProximaNovaTextView>(R.id.tvGridOptionsTitle).text =
            getString(R.string.title_screen_sign_up_region_power_grid_label).capitalizeFirstChar()
    }

    private fun setupRegionOptions() {
        // Cleared first because onResume runs this again every time the screen returns; without it
        // the rows would be added twice.
        requireView().findViewById<LinearLayout>(R.id.containerSignUpRegions).removeAllViews()

        val mRegionViews = ArrayList<RadioButton>()
        val regionsStringArray = resources.getStringArray(R.array.regions)

        val currentRegionString = UserPreferencesUtils.getLocalizedRegionString(
            signUpViewModel.region
        )
        // The saved region is found by comparing localized names, so it matches only if its
        // localized string equals an entry in R.array.regions. The index stays -1 for NONE or when
        // there is no match.
        var selectedRegionIndex = -1

        for ((index, regionName) in regionsStringArray.withIndex()) {

            if (regionName == currentRegionString) {
                selectedRegionIndex = index
            }

            val parent = View.inflate(activity, R.layout.row_region_picker, null)
            // The tag holds the array index. The click handler uses it to index both mRegionViews
            // and regionsStringArray, which line up because rows are added in array order.
            val tag = index
            parent.tag = tag

            parent.setOnClickListener { v ->
                val regIndex = v.tag as Int
                var i = 0
                val n = mRegionViews.size
                while (i < n) {
                    val regView = mRegionViews[i]
                    // Checks only the tapped row and unchecks all the others, giving single-choice
                    // behavior without a RadioGroup.
                    regView.isChecked = regIndex == i
                    i += 1
                }
                signUpViewModel.region = UserPreferencesUtils.getRegion(
                    regionsStringArray[regIndex]
                )
                val choices =
                    signupUserInfoVm.getFreqChoicesForRegion(signUpViewModel.region)
                // Picking a region resets the grid choice to that region's first frequency, or to
                // NOTCH_NONE when it offers none, so a frequency left over from another region is
                // never sent.
                signUpViewModel.notchFrequency =
                    if (choices.isNotEmpty()) choices[0] else NotchFrequency.NOTCH_NONE
                setupGridOptions(choices, true)
            }

            val regionName_pnTextView: ProximaNovaTextView =
                ButterKnife.findById(parent, R.id.rowPickerData_textView_name)
            val regionRadioButton: RadioButton =
                ButterKnife.findById(parent, R.id.rowPickerData_radioButton)
            regionRadioButton.isSelected = false
            regionName_pnTextView.text = regionName
            requireView().findViewById<LinearLayout>(R.id.containerSignUpRegions).addView(parent)

            mRegionViews.add(regionRadioButton)
        }

        if (selectedRegionIndex >= 0) {
            mRegionViews[selectedRegionIndex].isChecked = true
        }
        // The initial build skips scrolling, since the user has not yet tapped anything.
        val choices = signupUserInfoVm.getFreqChoicesForRegion(signUpViewModel.region)
        setupGridOptions(choices)
    }

    private fun setupGridOptions(
        choices: java.util.ArrayList<NotchFrequency>,
        scrollToGrid: Boolean = false
    ) {
        if (choices.size <= 1) {
            // if region doesn't offer any freq. choices hide power grid views
            requireView().findViewById<ProximaNovaTextView>(R.id.tvGridOptionsTitle).setVisible(
                false
            )
            requireView().findViewById<LinearLayout>(R.id.containerSignUpNotchFrequency).setVisible(
                false
            )
            return
        } else {
            requireView().findViewById<ProximaNovaTextView>(R.id.tvGridOptionsTitle).setVisible(true)
            requireView().findViewById<LinearLayout>(R.id.containerSignUpNotchFrequency).setVisible(
                true
            )
        }

        requireView().findViewById<LinearLayout>(R.id.containerSignUpNotchFrequency).removeAllViews()

        // Slot i matches choices[i], and NOTCH_NONE slots hold null, so each row's tag indexes
        // both this list and choices. For example, choices [NOTCH_NONE, A, B] gives [null,
        // buttonA, buttonB] with rows tagged 1 and 2.
        val mFreqViews = ArrayList<RadioButton?>()
        var selectedIndex = -1

        for (freq in choices) {
            // NOTCH_NONE gets no row, so it can never be picked on this screen.
            if (freq == NotchFrequency.NOTCH_NONE) {
                // add nulls so that indexes are the same in both arrays
                mFreqViews.add(choices.indexOf(freq), null)
                continue
            }
            if (freq == signUpViewModel.notchFrequency) {
                selectedIndex = choices.indexOf(freq)
            }
            val parent = View.inflate(context, R.layout.row_region_picker, null)
            val tag = choices.indexOf(freq)
            parent.tag = tag
            parent.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val choiceIndex = v.tag as Int
                    var i = 0
                    val n = mFreqViews.size
                    while (i < n) {
                        val freqView = mFreqViews[i]
                        freqView?.isChecked = choiceIndex == i
                        i += 1
                    }
                    // Reads the frequency through the same tag, so the stored value matches the
                    // row that was just checked.
                    signUpViewModel.notchFrequency = choices[v.tag as Int]
                }
            })
            val regionName_pnTextView: ProximaNovaTextView =
                ButterKnife.findById(parent, R.id.rowPickerData_textView_name)
            val regionRadioButton: RadioButton =
                ButterKnife.findById(parent, R.id.rowPickerData_radioButton)
            regionName_pnTextView.text = UserPreferencesUtils.getLocalizedFrequencyString(freq)
            requireView().findViewById<LinearLayout>(R.id.containerSignUpNotchFrequency).addView(
                parent
            )

            mFreqViews.add(choices.indexOf(freq), regionRadioButton)
        }

        if (selectedIndex >= 0) {
            // Restores the check for the frequency already held in signUpViewModel. No row is
            // checked if that frequency is not among the choices.
            mFreqViews[selectedIndex]?.isChecked = true
        }

        if (scrollToGrid) {
            // Posted so the scroll runs after the new rows are laid out; scrolling at once would
            // use the old content height.
            requireView().findViewById<ScrollView>(R.id.svRegionContainer).post {
                requireView().findViewById<ScrollView>(R.id.svRegionContainer).fullScroll(
                    View.FOCUS_DOWN
                )
            }
        }
    }

    private fun setupStayInformedOption() {
        // Restores the saved choice each time the screen resumes; later toggles go straight back
        // to signUpViewModel, where registerUser reads them.
        requireView().findViewById<ProximaNovaCheckBox>(R.id.cbOptIn).isChecked =
            signUpViewModel.stayInformed
        requireView().findViewById<ProximaNovaCheckBox>(R.id.cbOptIn).setOnCheckedChangeListener { buttonView, isChecked ->
            signUpViewModel.stayInformed = isChecked
        }
    }

    private fun setupRememberMeOption() {
        // Same pattern as the opt-in box: start from the shared value and write every toggle back.
        requireView().findViewById<SwitchCompat>(R.id.rowRememberMe_switch).isChecked =
            signUpViewModel.rememberMe
        requireView().findViewById<SwitchCompat>(R.id.rowRememberMe_switch)
            .setOnCheckedChangeListener { _, isChecked ->
                signUpViewModel.rememberMe = isChecked
            }
    }
}
