/*
 * Shows a generated image of a session's results and lets the user share it with another app. When
 * the view is created it shows a spinner picked by session type and asks the view model for the
 * image at the given timestamp. A path result swaps in the image and enables the share button,
 * while an error opens a blocking dialog. Sharing loads the file as a bitmap, writes it as a JPEG
 * into the shared Pictures collection and opens a chooser. The chooser's callback broadcast,
 * caught while the fragment is started, logs the picked app, and the written row is tracked in
 * shareableImageUri and deleted on the next share or on destroy.
 */
package com.belletia.muse.session.review.social_shareable

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.DialogSocialShareBinding
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.ext.loadImage
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.logNonFatal
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment

class SocialShareDialogFragment : BaseFragment() {

    private var _binding: DialogSocialShareBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and any access outside that window throws
     * on the null backing field.
     */
    private val binding get() = _binding!!
    private val args: SocialShareDialogFragmentArgs by lazy {
        SocialShareDialogFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModel: SocialShareableViewModel by lazy {
        // injectSelf() must run before vmFactory is read, so it sits inside the lazy block that
        // first runs when onViewCreated touches viewModel.
        injectSelf()
        ViewModelProvider(this, vmFactory).get(SocialShareableViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DialogSocialShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sessionType = args.sessionType
        setupToolbar(sessionType)
        showProgress(sessionType)
        // The observers are bound to viewLifecycleOwner, so they are dropped with the view even if
        // the fragment instance lives on.
        viewModel.shareableImagePath.observe(viewLifecycleOwner, ::showResult)
        viewModel.shareError.observe(viewLifecycleOwner, ::showError)
        viewModel.fetchShareableImage(args.utcTimestamp)
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            // RECEIVER_NOT_EXPORTED, together with setPackage on the chooser broadcast, limits
            // this receiver to this app's own ACTION_SHARE broadcasts, and it is unregistered in
            // onStop to keep the pair balanced.
            ContextCompat.registerReceiver(
                it, shareBroadcastReceiver, IntentFilter(ACTION_SHARE), ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun onStop() {
        super.onStop()
        activity?.let {
            it.unregisterReceiver(shareBroadcastReceiver)
        }
    }

    /**
     * Set by showResult and read by the permission callback, because the launcher result carries
     * only the grant flag and not the image path.
     */
    private var path: String? = null

    private val startActivityForShareImageResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The chooser returns as soon as a target is picked, while the receiving app may still be
        // reading the image, so the MediaStore row is deleted later in deleteSharedImage.
    }

    private val startActivityForWriteExternalPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted && path != null) {
                shareSessionResults(path!!)
            }
        }

    /**
     * Converted from a dimension resource to whole pixels, dropping any fraction, and used as the
     * spinner's inset until showResult resets the padding to zero.
     */
    private val progressPadding: Int
        get() = resources.getDimension(R.dimen.spacing_32dp).toInt()

    private fun setupToolbar(sessionType: SessionType) {
        ViewUtils.adjustMarginsForInsets(binding.layoutToolbar.root, WindowInsetsCompat.Type.statusBars())
        binding.layoutToolbar.apply {
            tvToolbarTitle.setText(R.string.social_shareable_title_label)
            toolbarActionLeft.setOnClickListener {
                Analytics.getInstance().logBackButtonOnShareScreenTapped()
                activity?.onBackPressed()
            }
            toolbarActionRight.apply {
                setVisible(true)
                setImageResource(R.drawable.ic_help)
                setOnClickListener { showMuseScoreInformation(sessionType) }
            }
        }
    }

    private fun showProgress(sessionType: SessionType) {
        // The button stays disabled until showResult replaces this loading state.
        binding.btnShareResults.isEnabled = false
        binding.btnShareResults.setText(R.string.social_shareable_share_button_title_loading)
        binding.ivMuseScoreLoading.setPadding(
            progressPadding,
            progressPadding,
            progressPadding,
            progressPadding
        )

        // Any session type other than the three listed, mind included, falls back to the mind
        // spinner.
        val progressImage = when (sessionType) {
            SessionType.BODY -> R.drawable.img_musescore_loading_body
            SessionType.HEART -> R.drawable.img_musescore_loading_heart
            SessionType.BREATH -> R.drawable.img_musescore_loading_breath
            else -> R.drawable.img_musescore_loading_mind
        }

        binding.ivMuseScoreLoading.apply {
            setImageResource(progressImage)
            setVisible(true)
            startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.infinite_rotation
                )
            )
        }
    }

    /**
     * Also reached from shareSessionResults when writing the JPEG fails. The button stays disabled
     * and the spinner is hidden, and because the dialog can't be cancelled, only OK dismisses it,
     * which presses back on the dialog's activity and leaves the screen.
     */
    private fun showError(error: SocialShareableViewModel.ShareError) {
        Analytics.getInstance().logSocialShareableErrorShown(error)
        binding.btnShareResults.isEnabled = false
        binding.btnShareResults.setText(R.string.social_shareable_share_button_title_loading)
        binding.ivMuseScoreLoading.apply {
            clearAnimation()
            visibility = View.INVISIBLE
        }
        val alertDialog = AlertDialogFragment.newInstance()
        val errorTextId = when(error) {
            SocialShareableViewModel.ShareError.OFFLINE -> R.string.social_shareable_offline_error_subtitle
            SocialShareableViewModel.ShareError.SERVER_FAILURE -> R.string.social_shareable_server_error_subtitle
            SocialShareableViewModel.ShareError.SESSION_LOADING_ERROR -> R.string.social_shareable_report_save_error_subtitle
        }
        alertDialog.messageTextResId = errorTextId
        alertDialog.headerTextResId = R.string.social_shareable_unavailable_error_title
        alertDialog.positiveBtnTextResId = R.string.ok
        alertDialog.negativeBtnNeeded = false
        alertDialog.posBtnClickListener = { alertDialog.activity?.onBackPressed() }
        alertDialog.dialogCancelable = false
        alertDialog.show(parentFragmentManager, "AlertDialogFragment")
    }

    private var shareableImageUri: Uri? = null
    /**
     * Fixed when the fragment is constructed: on Q and later it is the external-volume images
     * collection, and before Q it is the legacy external images URI.
     */
    private val tableUri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    private fun showResult(path: String) {
        this.path = path
        binding.btnShareResults.isEnabled = true
        binding.btnShareResults.setText(R.string.social_shareable_share_button_title)
        binding.btnShareResults.setOnClickListener {
            Analytics.getInstance().logSocialShareableShareButtonTapped()
            // WRITE_EXTERNAL_STORAGE is checked only below API 30 (R). From R onward the
            // MediaStore insert runs without asking.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                startActivityForWriteExternalPermissionResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                shareSessionResults(path)
            }

        }
        // Clearing the animation and zeroing the padding turn the spinner view into the full-size
        // result image.
        binding.ivMuseScoreLoading.apply {
            clearAnimation()
            setPadding(0, 0, 0, 0)
            loadImage(path)
            setVisible(true)
        }
        viewModel.showMuseScoreInformationTooltip.observe(this) {
            // getContentIfNotHandled yields the content only once, so the tooltip is shown and
            // marked seen at most once per event.
            it.getContentIfNotHandled()?.let {
                viewModel.setSeenMuseScoreInformationTooltip()
                showMuseScoreInformationTooltip()
            }
        }
    }

    private fun shareSessionResults(path: String) {
        // The request is tied to this fragment's lifecycle, and the loaded bitmap is handed to
        // onResourceReady, which does the MediaStore write and launches the chooser.
        Glide.with(this)
            .asBitmap()
            .load(path)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    // On Q and later the row is inserted as pending under Pictures, so other apps
                    // don't see it until the JPEG is fully written and IS_PENDING is set back to
                    // 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }

                    // If the insert returns null, the let block is skipped, so no error is shown
                    // and no chooser opens.
                    activity?.contentResolver?.insert(tableUri, values)?.let { uri ->
                        try {
                            activity?.contentResolver?.openOutputStream(uri)?.use {
                                // Quality 100 is the highest JPEG setting, and the stream is
                                // closed by use even if compress throws.
                                resource.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    100,
                                    it
                                )
                            }
                        } catch (e: Exception) {
                            logNonFatal(e)
                            // The half-written row is removed, the error dialog shows, and
                            // return@let skips the publish and share steps.
                            activity?.contentResolver?.delete(uri, null, null)
                            showError(SocialShareableViewModel.ShareError.SESSION_LOADING_ERROR)
                            return@let
                        }
                        // Cleared so that the later update on Q and later changes only IS_PENDING
                        // and not the MIME type or path again.
                        values.clear()

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Publishes the finished image.
                            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                            activity?.contentResolver?.update(uri, values, null, null)
                        }
                        // Kept so this row can be deleted later.
                        deleteSharedImage()
                        // The previous share's row is deleted first, so only one written image is
                        // tracked at a time and the new row is never the one removed.
                        shareableImageUri = uri

                        val sendIntent: Intent = Intent().apply {
                            // Grants the receiving app read access to the content URI passed in
                            // EXTRA_STREAM.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            action = Intent.ACTION_SEND
                            type = "image/*"
                            putExtra(Intent.EXTRA_STREAM, shareableImageUri)
                            addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                            )
                        }

                        // An explicit package makes this an in-app broadcast that the not-exported
                        // receiver can accept.
                        val broadcastIntent = Intent(ACTION_SHARE).setPackage(context?.packageName)

                        // Request code 0 with FLAG_UPDATE_CURRENT means every share reuses the
                        // same PendingIntent and only refreshes its extras. It is mutable so the
                        // chooser can fill in EXTRA_CHOSEN_COMPONENT.
                        val pendingIntent = PendingIntent.getBroadcast(
                            context,
                            0,
                            broadcastIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
                        )

                        // Passing the IntentSender makes the system fire the broadcast with
                        // EXTRA_CHOSEN_COMPONENT once the user picks a target.
                        val shareIntent = Intent.createChooser(
                            sendIntent,
                            getString(R.string.social_shareable_title_label),
                            pendingIntent.intentSender
                        )

                        startActivityForShareImageResult.launch(shareIntent)
                    }
                }
            })
    }

    // Logs which app the user picked in the share chooser
    private val shareBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The chosen component is flattened to a string such as
            // "com.example.messaging/.Compose" and matched by substring in the order listed, so
            // the first match wins. That example contains "messaging" and none of the earlier
            // keys, so it is logged as SMS.
            intent?.extras!!.apply {
                (get(Intent.EXTRA_CHOSEN_COMPONENT) as ComponentName).flattenToShortString()
                    .let { componentName ->
                        val destination = when {
                            componentName.contains(FACEBOOK_APP_NAME) -> Analytics.SocialApp.FACEBOOK
                            componentName.contains(INSTAGRAM_APP_NAME) -> Analytics.SocialApp.INSTAGRAM
                            componentName.contains(WHATSAPP_APP_NAME) -> Analytics.SocialApp.WHATSAPP
                            componentName.contains(TWITTER_APP_NAME) -> Analytics.SocialApp.TWITTER
                            componentName.contains(EMAIL_APP_NAME) -> Analytics.SocialApp.EMAIL
                            componentName.contains(SMS_NAME) -> Analytics.SocialApp.SMS
                            else -> null
                        }
                        // Apps that match none of the keys are not logged.
                        destination?.let { Analytics.getInstance().logSocialShareableShareDrawerItemTapped(it) }
                    }
            }
        }
    }

    private fun showMuseScoreInformation(sessionType: SessionType) {
        MuseScoreInfoPopover.newInstance(sessionType)
            .show(parentFragmentManager, "MuseScoreInfoPopover")
    }

    private fun showMuseScoreInformationTooltip() {
        with(binding.layoutToolbar.toolbarActionRight) {
            // The popover is built on the next global layout, once the help button has a measured
            // position to anchor to.
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    MuseScoreInformationPopover(
                        requireContext(),
                        binding.flParent
                    ).apply {
                        anchorView = binding.layoutToolbar.toolbarActionRight
                        highlights = arrayOf(binding.layoutToolbar.toolbarActionRight)
                        show()
                    }
                    // The listener removes itself, so later layouts don't open more popovers.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here because the fragment can outlive its view.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deleting in onDestroy rather than onStop keeps the image readable while the receiving
        // app is in front and this screen is only stopped.
        deleteSharedImage()
    }

    // Deletes the MediaStore row written for the last share so shared images don't pile up in
    // Pictures. The uri is cleared so the row is deleted only once.
    private fun deleteSharedImage() {
        // Nothing is deleted when no share has completed since the last deletion.
        if (shareableImageUri != null) {
            activity?.contentResolver?.delete(shareableImageUri!!, null, null)
            shareableImageUri = null
        }
    }

    companion object {
        const val TAG = "SocialShareDialogFragment"
        /**
         * Must match the action in both the IntentFilter used in onStart and the broadcast Intent
         * built in shareSessionResults.
         */
        private const val ACTION_SHARE = "com.belletia.muse.ACTION_SHARE"
        /**
         * These keys are matched as lowercase substrings of the flattened component name in
         * onReceive.
         */
        private const val FACEBOOK_APP_NAME = "facebook"
        private const val INSTAGRAM_APP_NAME = "instagram"
        private const val WHATSAPP_APP_NAME = "whatsapp"
        private const val TWITTER_APP_NAME = "twitter"
        private const val EMAIL_APP_NAME = "mail"
        private const val SMS_NAME = "messaging"
    }
}
