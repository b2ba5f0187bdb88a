/*
 * Collects settings for a batch of generated session reports and hands them to a view model when
 * the toolbar's right action is tapped. The fields hold the report count, the minimum and maximum
 * length in seconds, which graph types to include, and the start date and time. firstReportDate is
 * the one piece of state the activity holds: the date and time pickers replace parts of it,
 * updateDateFields shows it, and createReports reads it. onCreate sets the layout, then the
 * toolbar, labels, pickers and default values, and finally shows each report-generation status as
 * a toast.
 */
package com.belletia.muse.me.settings.developer_options

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.utils.shared_views.CustomToolbar
import com.belletia.muse.utils.shared_views.UseToolbar

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

@UseToolbar
class CreateSessionReportActivity : BaseActivity() {

    /**
     * Truncating to minutes makes seconds and nanos zero, and both pickers copy those fields and
     * the offset unchanged, so they stay zero and the offset stays the one in effect at launch.
     */
    private var firstReportDate =
        OffsetDateTime.now().truncatedTo(ChronoUnit.MINUTES)

    /**
     * Injection runs on first access, so vmFactory is set before ViewModelProvider reads it; the
     * first access is the observer set up at the end of onCreate.
     */
    private val viewModel: CreateSessionReportViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[CreateSessionReportViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be in place before any findViewById call below, or they return null.
        setContentViewWithToolbar(R.layout.activity_create_session_report)

        setupToolbar()

        // The labels are not bound to firstReportDate, so they are filled here once and again
        // after each picker change.
        updateDateFields()
        setupDatePickers()

        populateWithDefaults()

        // The observer is tied to this activity's lifecycle, so toasts only appear while it is
        // started.
        viewModel.reportGenerationStatus.observe(this, {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    private fun setupDatePickers() {
        // Opens on the current date and keeps the time of day. For example, picking March gives
        // month 2, which is stored as monthValue 3, and the dialog is reopened with 3 - 1.
        findViewById<TextView>(R.id.textViewFirstReportDate).setOnClickListener {
            // DatePickerDialog months are zero-based
            DatePickerDialog(this, { _, year, month, dayOfMonth ->
                firstReportDate = OffsetDateTime.of(
                    year, month + 1, dayOfMonth,
                    firstReportDate.hour, firstReportDate.minute, firstReportDate.second, firstReportDate.nano,
                    firstReportDate.offset
                )
                updateDateFields()
            }, firstReportDate.year, firstReportDate.monthValue - 1, firstReportDate.dayOfMonth)
                .show()
        }

        // Replaces only the hour and minute. The dialog uses a 12- or 24-hour clock depending on
        // the device setting.
        findViewById<TextView>(R.id.textViewFirstReportTime).setOnClickListener {
            TimePickerDialog(this, { _, hourOfDay, minute ->
                firstReportDate = OffsetDateTime.of(
                    firstReportDate.year, firstReportDate.monthValue, firstReportDate.dayOfMonth,
                    hourOfDay, minute, firstReportDate.second, firstReportDate.nano,
                    firstReportDate.offset
                )
                updateDateFields()
            }, firstReportDate.hour, firstReportDate.minute, DateFormat.is24HourFormat(this))
                .show()
        }

    }

    /**
     * Prefills 10 reports lasting 180 to 1800 seconds (3 to 30 minutes) with every graph type
     * checked.
     */
    private fun populateWithDefaults() {
        findViewById<TextInputEditText>(R.id.editTextNumberOfReports).setText("10")

        findViewById<TextInputEditText>(R.id.editTextMinLength)
            .setText("180")
        findViewById<TextInputEditText>(R.id.editTextMaxLength)
            .setText("1800")

        findViewById<CheckBox>(R.id.checkBoxGraphMind).isChecked = true
        findViewById<CheckBox>(R.id.checkBoxGraphHeart).isChecked = true
        findViewById<CheckBox>(R.id.checkBoxGraphBreath).isChecked = true
        findViewById<CheckBox>(R.id.checkBoxGraphBody).isChecked = true
        findViewById<CheckBox>(R.id.checkBoxGraphPresleep).isChecked = true
        findViewById<CheckBox>(R.id.checkBoxGraphGuided).isChecked = true
        findViewById<CheckBox>(R.id.checkBoxGraphGuidedWithHeadband).isChecked = true
        findViewById<CheckBox>(R.id.checkBoxGraphTimed).isChecked = true
    }

    /**
     * The date appears as year-month-day and the time with its offset, such as 14:05:00+01:00.
     * Nanos are zero, so no fraction is printed.
     */
    private fun updateDateFields() {
        findViewById<TextView>(R.id.textViewFirstReportDate).text =
            firstReportDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
        findViewById<TextView>(R.id.textViewFirstReportTime).text =
            firstReportDate.format(DateTimeFormatter.ISO_OFFSET_TIME)
    }

    private fun setupToolbar() {
        toolbar?.apply {
            setTitle("Create session report")
            setRightActionText("Create")
            setRightAction(0, 0)

            // The left action closes the screen without generating anything, and the right action
            // submits the form.
            setClickListener(object : CustomToolbar.ToolbarClickListener {

                override fun onLeftActionClicked() {
                    finish()
                }

                override fun onRightActionClicked() {
                    createReports()
                }
            })
        }
    }

    /**
     * Every field is read at the moment of the tap, with the three number fields parsed as Int, so
     * any edits made after the defaults were filled are included.
     */
    private fun createReports() {
        viewModel.generateReports(
            CreateSessionReportViewModel.ReportGenerationSettings(
                numberOfReports = findViewById<TextInputEditText>(R.id.editTextNumberOfReports).text.toString()
                    .toIntOrNull() ?: return showInvalidNumber(),
                firstReportDate = firstReportDate,

                minReportLengthSeconds = findViewById<TextInputEditText>(R.id.editTextMinLength).text.toString()
                    .toIntOrNull() ?: return showInvalidNumber(),
                maxReportLengthSeconds = findViewById<TextInputEditText>(R.id.editTextMaxLength).text.toString()
                    .toIntOrNull() ?: return showInvalidNumber(),

                includeMind = findViewById<CheckBox>(R.id.checkBoxGraphMind).isChecked,
                includeHeart = findViewById<CheckBox>(R.id.checkBoxGraphHeart).isChecked,
                includeBreath = findViewById<CheckBox>(R.id.checkBoxGraphBreath).isChecked,
                includeBody = findViewById<CheckBox>(R.id.checkBoxGraphBody).isChecked,
                includePresleep = findViewById<CheckBox>(R.id.checkBoxGraphPresleep).isChecked,
                includeGuided = findViewById<CheckBox>(R.id.checkBoxGraphGuided).isChecked,
                includeGuidedWithHeadband = findViewById<CheckBox>(R.id.checkBoxGraphGuidedWithHeadband).isChecked,
                includeTimed = findViewById<CheckBox>(R.id.checkBoxGraphTimed).isChecked
            )
        )
    }

    private fun showInvalidNumber() {
        Toast.makeText(this, "Enter a valid whole number in each number field", Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, CreateSessionReportActivity::class.java)
        }
    }

}
