/*
 * Collects the date of birth during sign-up. onResume redraws the label and sets both click
 * handlers. Tapping the label opens a Material date picker limited to START_BIRTH_YEAR through
 * today, and the chosen millis are stored and shown. Done rejects users younger than
 * MIN_LEGAL_AGE. Otherwise it saves the date in the activity-scoped SignUpViewModel and goes to
 * the email step or the handedness step, depending on needSignUp.
 */
package com.belletia.muse.title_screen.sign_up

import android.os.Parcel
import android.os.Parcelable
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.utils.UiUtils
import com.belletia.proximanova.ProximaNovaButton
import com.belletia.proximanova.ProximaNovaTextView

import java.util.Calendar
import java.util.Locale

import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class SignUpDobFragment : BaseFragment() {

    companion object {
        private const val START_BIRTH_YEAR = 1900
        // Minimum age required to register, in milliseconds (16 years of 365.25 days)
        private const val MIN_LEGAL_AGE = 16L * 36525L * 24L * 60L * 60L * 1000L / 100L
    }

    /**
     * Accepts only dates at or before point. It must be Parcelable because CalendarConstraints
     * parcels its validator along with the picker's state.
     */
    private class DateValidatorPointBackward(val point: Long) : CalendarConstraints.DateValidator {

        override fun isValid(date: Long): Boolean {
            return date <= point
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(point)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcelable needs a companion object named CREATOR to rebuild the validator from its
         * single stored long.
         */
        companion object CREATOR : Parcelable.Creator<DateValidatorPointBackward> {
            override fun createFromParcel(parcel: Parcel): DateValidatorPointBackward {
                return DateValidatorPointBackward(parcel.readLong())
            }

            override fun newArray(size: Int): Array<DateValidatorPointBackward?> {
                return arrayOfNulls(size)
            }

            fun validTo(point: Long) = DateValidatorPointBackward(point)
        }
    }

    /**
     * Starts at the current time. Until the user picks a date, the elapsed time is about 0, which
     * is below MIN_LEGAL_AGE, so Done shows the underage error.
     */
    internal var dateOfBirthMillis: Long = getPickerEndDate()

    private val signUpViewModel: SignUpViewModel by lazy {
        // Scoped to the activity, so every fragment of that activity that requests SignUpViewModel
        // gets this same instance.
        ViewModelProvider(requireActivity()).get(SignUpViewModel::class.java)
    }

    private fun getPickerStartDate(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(START_BIRTH_YEAR, Calendar.JANUARY, 1)
        return calendar.timeInMillis
    }

    private fun getPickerEndDate(): Long {
        return Calendar.getInstance().timeInMillis
    }

    override fun getFragmentLayout() = R.layout.fragment_signup_dob

    /**
     * Listeners are set again on every resume. setOnClickListener replaces the previous listener,
     * so listeners never pile up.
     */
    override fun onResume() {
        super.onResume()
        updateDateOfBirth()

        requireView().findViewById<ProximaNovaTextView>(R.id.fragment_signUp_tv_year_of_birth).setOnClickListener {
            if (context != null) {
                showDatePickerDialog(dateOfBirthMillis) {
                    dateOfBirthMillis = it
                    updateDateOfBirth()
                }
            }
        }

        requireView().findViewById<ProximaNovaButton>(R.id.signUp_button_done).setOnClickListener {
            // Example: a birth date 10 years ago gives 10 × 365 × 86,400,000 = 315,360,000,000 ms.
            // That is below 504,921,600,000, so the error shows and nothing is saved.
            if (System.currentTimeMillis() - dateOfBirthMillis < MIN_LEGAL_AGE) {
                UiUtils.showErrorSnackbar(requireView(), getString(R.string.title_screen_sign_up_date_of_birth_underage_error_message))
                return@setOnClickListener
            }
            signUpViewModel.setDayOfBirthMillis(dateOfBirthMillis)

            val navController = findNavController()

            if (signUpViewModel.needSignUp) {
                navController.navigate(R.id.action_signUpDobFragment_to_signUpEmailFragment)
            } else {
                navController.navigate(R.id.action_signUpDobFragment_to_signUpHandednessFragment)
            }
        }
    }

    internal fun showDatePickerDialog(preselectedDate: Long, onDateSelected: (Long) -> Unit) {
        val constraints = CalendarConstraints.Builder().apply {
            setStart(getPickerStartDate())
            setEnd(getPickerEndDate())
            setOpenAt(preselectedDate)
            // setEnd only bounds the months shown. The validator also disables the days after
            // today within the current month.
            setValidator(DateValidatorPointBackward.validTo(getPickerEndDate()))
        }.build()

        val datePicker = MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(constraints)
                .setSelection(preselectedDate)
                .build().apply {
                    addOnPositiveButtonClickListener(onDateSelected)
                    show(childFragmentManager, toString())
                }
        // Runs the pending show transaction now so the dialog exists. Otherwise dialog is still
        // null and the soft input mode below is silently skipped.
        childFragmentManager.executePendingTransactions()

        datePicker.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    internal fun updateDateOfBirth() {
        // Formats at UTC because the picker returns UTC-midnight millis. Formatting in a zone west
        // of UTC would show the previous day.
        val instant = Instant.ofEpochMilli(dateOfBirthMillis)
        val date = instant
                .atOffset(ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern(getString(R.string.date_format_short_day_month_and_year), Locale.getDefault()))

        // Needs the fragment's view, so it may only run after the view exists, as it does in
        // onResume.
        requireView().findViewById<ProximaNovaTextView>(R.id.fragment_signUp_tv_year_of_birth).text = date
    }
}
