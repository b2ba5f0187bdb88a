/*
 * Runs a developer screen that downloads a test file of a chosen size, generates session files
 * from it, lists the session folder with its total size and free disk space, and triggers their
 * upload. The activity keeps only the selected file size. All file work goes through
 * LargeFileUploadViewModel, whose LiveData observers drive every refresh. updateUi reads the state
 * for the selected size. If no state exists yet, it asks the view model to check, and a later
 * state change calls updateUi again through the observers.
 */
package com.belletia.muse.main.me.settings.developer_options

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.format.Formatter
import com.google.android.material.snackbar.Snackbar
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.ProgressWithMessagePopover
import com.belletia.muse.app.services.Device
import com.belletia.muse.databinding.ActivityLargeFileUploadBinding
import com.belletia.muse.utils.ViewUtils
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

class LargeFileUploadActivity : BaseActivity() {
    /**
     * One session-folder entry; size is in bytes, formatted for display and summed for the total
     * line.
     */
    data class FileListItem(
        val name: String,
        val size: Long
    )

    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(
            context,
            LargeFileUploadActivity::class.java
        )
    }

    private lateinit var binding: ActivityLargeFileUploadBinding
    private lateinit var viewModel: LargeFileUploadViewModel
    /**
     * Small matches the radio button selected at startup, so the first updateUi reads the small
     * file's state.
     */
    private var currentFileSize: LargeFileUploadViewModel.FileSize = LargeFileUploadViewModel.FileSize.Small

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectSelf()

        binding = ActivityLargeFileUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // vmFactory is used after injectSelf, so injection has to happen before this line.
        viewModel = ViewModelProvider(this, vmFactory)[LargeFileUploadViewModel::class.java]
        initUi()
    }

    /**
     * Re-syncs the buttons and progress with the current state each time the screen comes back to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        updateUi()
    }

    private fun initUi() {
        viewModel.sessionFolderFiles.observe(this) {
            updateSessionFolderFileList(it)
            updateSpaceAvailable()
            // Upload needs at least one file, so an empty list disables the button.
            binding.buttonTriggerFilesUpload.isEnabled = it.isNotEmpty()
        }
        viewModel.smallFileGenerationState.observe(this) {
            updateUi()
        }
        viewModel.largeFileGenerationState.observe(this) {
            updateUi()
        }

        binding.run {
            textViewSessionsSpaceLimit.text = getString(R.string.settings_large_file_upload_session_files_size_limit, Formatter.formatShortFileSize(this@LargeFileUploadActivity, viewModel.sessionFilesSizeLimit.toLong()))

            buttonDownloadFile.setOnClickListener { viewModel.downloadFile(currentFileSize) }
            buttonDeleteDownloadedFile.setOnClickListener { deleteDownloadedFile(currentFileSize) }
            buttonGenerateFiles.setOnClickListener { generateFiles() }
            buttonTriggerFilesUpload.setOnClickListener { viewModel.triggerFilesUpload() }

            radioGroupDownloadFileSize.setOnCheckedChangeListener { _, checkedId ->
                currentFileSize = when(checkedId) {
                    R.id.radioButtonDownloadFileSizeLarge -> LargeFileUploadViewModel.FileSize.Large
                    else -> LargeFileUploadViewModel.FileSize.Small
                }
                updateUi()
            }
            // Selects the small size on start; the listener above must already be set for a change
            // here to update currentFileSize and the UI.
            radioGroupDownloadFileSize.check(R.id.radioButtonDownloadFileSizeSmall)
            ViewUtils.adjustMarginsForInsets(this.toolbar.root, WindowInsetsCompat.Type.statusBars())
            this.toolbar.tvToolbarTitle.setText(R.string.layout_large_file_upload)
            this.toolbar.toolbarActionLeft.setOnClickListener { finish() }
        }
    }

    private fun updateUi() {
        // Any size other than Small reads the large file's state.
        val fileGenerationState = when(currentFileSize) {
            LargeFileUploadViewModel.FileSize.Small -> viewModel.smallFileGenerationState.value
            else -> viewModel.largeFileGenerationState.value
        }

        // Null means no state has been published for this size yet; once the view model sets one,
        // the observers registered in initUi call updateUi again.
        if (fileGenerationState == null) {
            viewModel.checkFileDownloadState(currentFileSize)
            return
        }

        // Runs for every known state, which closes the "Generating..." popover opened in
        // generateFiles.
        hideProgress()
        binding.progressBarDownoad.progress = fileGenerationState.downloadProgress
        binding.buttonDownloadFile.isEnabled = fileGenerationState.isDownloadButtonActive
        binding.buttonDeleteDownloadedFile.isEnabled = fileGenerationState.isDeleteButtonActive
        binding.buttonGenerateFiles.isEnabled = fileGenerationState.isGenerateButtonActive

        // The snackbar reappears on each updateUi while this state holds, for example after
        // onResume or toggling the size.
        if (fileGenerationState is LargeFileUploadViewModel.DownloadFailedState) {
            Snackbar.make(
                binding.buttonDownloadFile,
                getString(R.string.settings_large_file_upload_download_failed, fileGenerationState.failReason),
                Snackbar.LENGTH_LONG
            ).show()
        } else if (fileGenerationState is LargeFileUploadViewModel.FilesGeneratedState) {
            binding.textViewGeneratedFiles.text = fileGenerationState.generatedFiles
        }
    }

    private fun generateFiles() {
        // Falls back to a single session when the input isn't a valid number
        val numberOfGeneratedSessions = try {
            binding.editTextNumberOfSessionsToGenerate.text.toString().toInt()
        } catch (e: Throwable) {
            1
        }

        viewModel.generateSessionFiles(currentFileSize, numberOfGeneratedSessions)
        val options = ProgressWithMessagePopover.ProgressPopoverOptions()
        options.msg = "Generating..."
        // The popover stays open until a state change reaches updateUi and its hideProgress call.
        showProgress(options)
    }

    private fun updateSpaceAvailable() {
        // Read again on every session-list change, so the figure follows files being generated or
        // uploaded.
        val availableSpace = Device.INSTANCE.diskspaceAvailableSizeBytes()
        val availableSpaceFormatted = Formatter.formatShortFileSize(this, availableSpace)

        binding.textViewCurrentFreeSpace.text = getString(R.string.settings_large_file_upload_space_available, availableSpaceFormatted)
    }

    private fun updateSessionFolderFileList(files: List<FileListItem>) {
        var allFiles = ""
        var sessionFolderFilesSizeTotal: Long = 0
        // Each entry adds one "name size" line; files of 1,500,000 and 500,000 bytes sum to
        // 2,000,000 before formatting. An empty list leaves blank text and a zero total.
        for (f in files) {
            val fName = f.name
            val fSize = Formatter.formatShortFileSize(this@LargeFileUploadActivity, f.size)
            allFiles += "$fName $fSize\n"
            sessionFolderFilesSizeTotal += f.size
        }

        binding.textViewFilesInSessionsFolder.text = allFiles
        binding.textViewTotalSessionFilesSize.text = getString(R.string.settings_large_file_upload_session_files_total_size, Formatter.formatShortFileSize(this@LargeFileUploadActivity, sessionFolderFilesSizeTotal))
    }

    private fun deleteDownloadedFile(fileSize: LargeFileUploadViewModel.FileSize) {
        // The returned flag only picks the snackbar text; this method does not refresh the buttons
        // itself.
        val success = viewModel.deleteDownloadedFile(fileSize)
        Snackbar.make(
            binding.buttonDownloadFile,
            "Delete ${if (success) "success" else "failed"}",
            Snackbar.LENGTH_SHORT
        ).setActionTextColor(Color.GREEN).show()
    }
}
