/*
 * Collects settings for a batch of session reports on a developer screen and hands them to
 * CreateSessionReportViewModel.generateReports. The view model owns the first report date as
 * LiveData. The date and time pickers write new values into it, and an observer redraws both text
 * fields from it. The other settings sit in text fields and check boxes and are read only when the
 * toolbar's Create button is pressed. Status messages from the view model come back as toasts.
 */
package com.belletia.muse.main.me.settings.developer_options

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivityCreateSessionReportBinding
import com.belletia.muse.utils.ViewUtils
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class CreateSessionReportActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, CreateSessionReportActivity::class.java)
        }
    }

    private lateinit var binding: ActivityCreateSessionReportBinding
    /**
     * Built on first access; injectSelf() is called before ViewModelProvider reads vmFactory.
     */
    private val viewModel: CreateSessionReportViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[CreateSessionReportViewModel::class.java]
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateSessionReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupDatePickers()
        populateWithDefaults()
        // The meditate listener is attached after the defaults are set, so checking meditate there
        // does not fire it; populateWithDefaults locks the presleep box directly instead.
        cbResultsModeListener()

        viewModel.reportGenerationStatus.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        // The observer fires at once with the current value if one is set, which fills the fields
        // on start; the !! throws if a null value is ever posted.
        viewModel.firstReportDate.observe(this) { updateDateFields(it!!) }
    }

    @SuppressLint("SetTextI18n")
    private fun populateWithDefaults() {
        // Defaults are 10 reports with lengths from 180 to 1800; the text is parsed as Int only
        // when Create is pressed.
        binding.editTextNumberOfReports.setText("10")
        binding.editTextMinLength.setText("180")
        binding.editTextMaxLength.setText("1800")
        binding.checkBoxGraphMind.isChecked = true
        binding.checkBoxGraphHeart.isChecked = true
        binding.checkBoxGraphBreath.isChecked = true
        binding.checkBoxGraphBody.isChecked = true
        binding.checkBoxGraphGuided.isChecked = true
        binding.checkBoxGraphGuidedWithHeadband.isChecked = true
        binding.checkBoxGraphTimed.isChecked = true
        binding.cbGraphResultsModeMeditate.isChecked = true
        // Meditate is checked above, so presleep is locked here to match the listener's rule; its
        // checked state is left as the layout set it.
        binding.checkBoxGraphPresleep.isClickable = false
        binding.checkBoxGraphFox.isChecked = true
    }

    private fun updateDateFields(firstReportDate: OffsetDateTime) {
        // The date field shows year-month-day, and the time field shows the time with its UTC
        // offset, such as 14:05:00+01:00.
        binding.textViewFirstReportDate.text =
            firstReportDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
        binding.textViewFirstReportTime.text =
            firstReportDate.format(DateTimeFormatter.ISO_OFFSET_TIME)
    }

    private fun setupDatePickers() {
        binding.textViewFirstReportDate.setOnClickListener {
            // Snapshot taken at click time; the callback keeps its hour, minute, second, nanos and
            // offset and replaces only the date. The !! throws if no date has been set yet.
            val firstReportDate = viewModel.firstReportDate.value!!

            // DatePickerDialog months are 0-based while OffsetDateTime months are 1-based. Picking
            // March arrives as 2 and is stored as 3, and the initial month is shifted down by one.
            DatePickerDialog(
                this,
                { _, year, month, day ->
                    viewModel.firstReportDate.value = OffsetDateTime.of(
                        year,
                        month + 1,
                        day,
                        firstReportDate.hour,
                        firstReportDate.minute,
                        firstReportDate.second,
                        firstReportDate.nano,
                        firstReportDate.offset
                    )
                },
                firstReportDate.year,
                firstReportDate.monthValue - 1,
                firstReportDate.dayOfMonth
            ).show()
        }
        binding.textViewFirstReportTime.setOnClickListener {
            // Only hour and minute change here; the date, seconds, nanos and offset come from the
            // snapshot.
            val firstReportDate = viewModel.firstReportDate.value!!

            // The clock style follows the device's 12/24-hour setting.
            TimePickerDialog(
                this,
                { _, hourOfDay, minute ->
                    viewModel.firstReportDate.value = OffsetDateTime.of(
                        firstReportDate.year,
                        firstReportDate.monthValue,
                        firstReportDate.dayOfMonth,
                        hourOfDay,
                        minute,
                        firstReportDate.second,
                        firstReportDate.nano,
                        firstReportDate.offset
                    )
                },
                firstReportDate.hour,
                firstReportDate.minute,
                DateFormat.is24HourFormat(this)
            ).show()
        }
    }

    private fun setupToolbar() {
        binding.toolbar
            .apply {
                tvToolbarTitle.text = "Create session report"

                rightTextButton.text = "Create"
                rightTextButton.visibility = View.VISIBLE
                // Create builds and sends the settings; the left action closes the screen without
                // generating anything.
                rightTextButton.setOnClickListener { createReports() }

                toolbarActionLeft.setOnClickListener { finish() }
                toolbarActionRight.visibility = View.INVISIBLE

                // Moves the toolbar below the status bar by that inset.
                ViewUtils.adjustMarginsForInsets(root, WindowInsetsCompat.Type.statusBars())
            }
    }

    // Presleep graph is only selectable (and selected) while meditate mode is off
    private fun cbResultsModeListener() {
        // Each toggle overwrites the presleep box, so any manual presleep choice is lost when
        // meditate changes.
        binding.cbGraphResultsModeMeditate.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                binding.checkBoxGraphPresleep
                    .apply {
                        isClickable = false
                        isChecked = false
                    }
            } else {
                binding.checkBoxGraphPresleep
                    .apply {
                        isClickable = true
                        isChecked = true
                    }
            }
        }
    }

    private fun createReports() {
        // toIntOrNull yields null for empty text, decimals such as "1.5" or values outside Int
        // range. Any bad field shows one toast, and nothing is sent.
        val numberOfReports = binding.editTextNumberOfReports.text.toString().toIntOrNull()
        val minLength = binding.editTextMinLength.text.toString().toIntOrNull()
        val maxLength = binding.editTextMaxLength.text.toString().toIntOrNull()
        if (numberOfReports == null || minLength == null || maxLength == null) {
            Toast.makeText(this, "Enter a whole number in each field", Toast.LENGTH_SHORT).show()
            return
        }
        // Check boxes are read at click time; isSleep comes from the presleep box, which stays
        // unchecked while meditate is checked.
        viewModel.generateReports(
            CreateSessionReportViewModel.ReportGenerationSettings(
                numberOfReports = numberOfReports,
                minLength = minLength,
                maxLength = maxLength,
                isMind = binding.checkBoxGraphMind.isChecked,
                isHeart = binding.checkBoxGraphHeart.isChecked,
                isBreath = binding.checkBoxGraphBreath.isChecked,
                isBody = binding.checkBoxGraphBody.isChecked,
                isSleep = binding.checkBoxGraphPresleep.isChecked,
                isGuided = binding.checkBoxGraphGuided.isChecked,
                isGuidedWithHeadband = binding.checkBoxGraphGuidedWithHeadband.isChecked,
                isTimed = binding.checkBoxGraphTimed.isChecked,
                isResultsModeSleep = binding.cbGraphResultsModeSleep.isChecked,
                isResultsModeNull = binding.cbGraphResultsModeNull.isChecked,
                isStudyTag = binding.cbSessionTagStudy.isChecked,
                isLiveBrainwaveTag = binding.cbSessionTagLiveBrainwave.isChecked,
                isFox = binding.checkBoxGraphFox.isChecked
            )
        )
    }
}
