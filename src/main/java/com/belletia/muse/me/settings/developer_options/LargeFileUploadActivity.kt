/*
 * Developer screen for downloading a test file in one of two sizes, deleting it, generating
 * session files from it and triggering their upload, while listing the session folder and the free
 * disk space. The activity keeps no data of its own: it observes three LiveData streams from
 * LargeFileUploadViewModel and redraws whenever they change, and each button click calls straight
 * into the view model. The selected size in currentFileSize decides which generation state
 * updateUi reads and which file the actions target, so the radio group must be wired before
 * updateUi can render anything.
 */
package com.belletia.muse.me.settings.developer_options

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.format.Formatter
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.meditate.popover.ProgressWithMessagePopover
import com.belletia.muse.services.Device

class LargeFileUploadActivity : BaseActivity() {

    /**
     * One row of the session folder listing, with size in bytes, since it is summed and passed to
     * formatShortFileSize.
     */
    data class FileListItem(val name: String, val size: Long)

    private lateinit var viewModel: LargeFileUploadViewModel

    /**
     * Read by the click handlers and by updateUi, so changing it redirects download, delete,
     * generate and the rendered state together.
     */
    private var currentFileSize: LargeFileUploadViewModel.FileSize = LargeFileUploadViewModel.FileSize.Small

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectSelf()
        setContentViewWithToolbar(R.layout.activity_large_file_upload)

        viewModel = ViewModelProvider(this, vmFactory)
                .get(LargeFileUploadViewModel::class.java)

        // Must run after viewModel is assigned, because the observers and listeners set up there
        // use the lateinit field.
        initUi()
    }

    override fun onResume() {
        super.onResume()
        updateUi()
    }

    private fun initUi() {
        viewModel.getSessionFolderFiles().observe(this, {
            updateSessionFolderFileList(it)
            updateSpaceAvailable()

            val triggerFileUploadButton = findViewById<Button>(R.id.buttonTriggerFilesUpload)
            // Upload is possible only while the session folder holds at least one file.
            triggerFileUploadButton.isEnabled = it.isNotEmpty()
        })

        // Both size states trigger a full refresh, even though updateUi renders only the one
        // matching currentFileSize.
        viewModel.getSmallFileGenerationState().observe(this, {
            updateUi()

        })

        viewModel.getLargeFileGenerationState().observe(this, {
            updateUi()

        })

        val textViewSessionsSpaceLimit = findViewById<TextView>(R.id.textViewSessionsSpaceLimit)
        textViewSessionsSpaceLimit.text = getString(R.string.settings_large_file_upload_session_files_size_limit,
                Formatter.formatShortFileSize(this, viewModel.getSessionFilesSizeLimit()))


        val buttonDownloadFile = findViewById<Button>(R.id.buttonDownloadFile)
        buttonDownloadFile.setOnClickListener {
            viewModel.downloadFile(currentFileSize)
        }

        val buttonDeleteFile = findViewById<Button>(R.id.buttonDeleteDownloadedFile)
        buttonDeleteFile.setOnClickListener {
            deleteDownloadedFile(currentFileSize)
        }

        val buttonGenerateFiles = findViewById<Button>(R.id.buttonGenerateFiles)
        buttonGenerateFiles.setOnClickListener {
            generateFiles()
        }

        val buttonTriggerFilesUpload = findViewById<Button>(R.id.buttonTriggerFilesUpload)
        buttonTriggerFilesUpload.setOnClickListener {
            viewModel.triggerFilesUpload()
        }

        val rgFileSize = findViewById<RadioGroup>(R.id.radioGroupDownloadFileSize)
        rgFileSize.setOnCheckedChangeListener { group, checkedId ->
            currentFileSize = if (checkedId == R.id.radioButtonDownloadFileSizeLarge) {
                LargeFileUploadViewModel.FileSize.Large
            } else {
                LargeFileUploadViewModel.FileSize.Small
            }

            updateUi()

        }
        // If small is not already checked, this fires the listener above, which sets
        // currentFileSize and runs updateUi once at startup.
        rgFileSize.check(R.id.radioButtonDownloadFileSizeSmall)

    }

    private fun updateUi() {
        val fileState = if (currentFileSize == LargeFileUploadViewModel.FileSize.Small) {
            viewModel.getSmallFileGenerationState().value
        } else {
            viewModel.getLargeFileGenerationState().value
        }
        // With no state yet for this size, the view model is asked to work it out and the controls
        // are left untouched; a later value on either state LiveData brings control back here
        // through the observers.
        if (fileState == null) {
            viewModel.checkFileDownloadState(currentFileSize)
            return
        }

        // Any non-null state dismisses the popover from generateFiles, so "Generating..." stays
        // visible until the view model posts a state.
        hideProgress()

        val pbDownload = findViewById<ProgressBar>(R.id.progressBarDownoad)
        pbDownload.progress = fileState.downloadProgress

        val btnDownload = findViewById<Button>(R.id.buttonDownloadFile)
        btnDownload.isEnabled = fileState.isDownloadButtonActive

        val btnDeleteFile = findViewById<Button>(R.id.buttonDeleteDownloadedFile)
        btnDeleteFile.isEnabled = fileState.isDeleteButtonActive

        val buttonGenerateFiles = findViewById<Button>(R.id.buttonGenerateFiles)
        buttonGenerateFiles.isEnabled = fileState.isGenerateButtonActive

        // The failure snackbar is shown on every updateUi call while this state is current,
        // including each onResume.
        if (fileState is LargeFileUploadViewModel.DownloadFailedState) {
            Snackbar.make(btnDownload, getString(R.string.settings_large_file_upload_download_failed, fileState.failReason), Snackbar.LENGTH_LONG).show()
        } else if (fileState is LargeFileUploadViewModel.FilesGeneratedState) {
            val textView = findViewById<TextView>(R.id.textViewGeneratedFiles)
            textView.text = fileState.generatedFiles
        }
    }

    private fun generateFiles() {
        // Falls back to a single session when the input is missing or not a number
        val sessionsToGenerate = runCatching {
            val etNumberOfFiles = findViewById<EditText>(R.id.editTextNumberOfSessionsToGenerate)

            // For example "12" gives 12, while "12.5" or an empty field throws and becomes 1
            // through the fallback.
            etNumberOfFiles.text.toString().toInt()

        }.getOrNull() ?: 1

        // The popover is shown after the request is made; zero or a negative count is passed on
        // unchanged.
        viewModel.generateSessionFiles(currentFileSize, sessionsToGenerate)
        showProgress(ProgressWithMessagePopover.ProgressPopoverOptions().also {
            it.msg = "Generating..."
        })
    }

    private fun updateSpaceAvailable() {
        val available = Formatter.formatShortFileSize(this, Device.diskspaceAvailableSizeBytes())
        val textViewCurrentFreeSpace = findViewById<TextView>(R.id.textViewCurrentFreeSpace)
        textViewCurrentFreeSpace.text = getString(R.string.settings_large_file_upload_space_available, available)

    }

    private fun updateSessionFolderFileList(list: List<FileListItem>) {
        // Builds one "name size" line per file and sums the raw bytes, e.g. files of 1,500 and
        // 2,500 bytes give a total of 4,000 bytes, formatted in short form.
        var listString = ""
        var total = 0L
        list.forEach {
            listString += "${it.name} " + Formatter.formatShortFileSize(this, it.size) + "\n"
            total += it.size
        }

        val textView = findViewById<TextView>(R.id.textViewFilesInSessionsFolder)
        textView.text = listString

        val textViewTotal = findViewById<TextView>(R.id.textViewTotalSessionFilesSize)
        textViewTotal.text = getString(R.string.settings_large_file_upload_session_files_total_size,
                Formatter.formatShortFileSize(this, total)
        )
    }

    /**
     * The view model reports success as a Boolean, which only drives the snackbar text; the
     * controls are not refreshed here.
     */
    private fun deleteDownloadedFile(fileSize: LargeFileUploadViewModel.FileSize) {
        val result = viewModel.deleteDownloadedFile(fileSize)
        Snackbar
                .make(findViewById(R.id.buttonDownloadFile), "Delete ${if (result) "success" else "failed"}", Snackbar.LENGTH_SHORT)
                .setActionTextColor(Color.GREEN)
                .show()
    }

    companion object {

        /**
         * Lets Java callers use LargeFileUploadActivity.createIntent without going through
         * Companion.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, LargeFileUploadActivity::class.java)
        }
    }
}
