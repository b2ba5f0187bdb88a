/*
 * Shows the user's profile screen: name, avatar, join date, current and longest streak, and a
 * two-page pager that switches between a meditation page and a sleep page through two tab buttons.
 * onViewCreated connects LiveData from an activity-scoped MeViewModel to update methods for
 * loading state, metrics, user data and the sleep feature flag. The view model's meScreenIsOnSleep
 * field carries the selected tab across recreations. Tapping the avatar opens a dialog that leads
 * to the gallery, or to the camera after a storage-permission check; either result goes to a
 * cropper, and the cropped image is saved through the view model and shown. A page-change callback
 * resizes the pager to the height of its visible page, so the outer scroll view scrolls the whole
 * page.
 */
package com.belletia.muse.me.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belletia.muse.MainActivity
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentMeBinding
import com.belletia.muse.me.history_cell.HistoryGraphChartView
import com.belletia.muse.me.settings.SettingsActivity
import com.belletia.muse.me.settings.share.MuseCreditsActivity
import com.belletia.muse.services.Filesystem
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.metrics.UserMetrics
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.UiUtils
import com.belletia.muse.utils.shared_views.LoadingView
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MeFragment : BaseFragment(R.layout.fragment_me) {


    /**
     * Set from the IS_AFTER_SESSION_KEY argument in onViewCreated and read by promoteGiftCampaign
     * on every resume, so only instances created after a session can open the credits screen.
     */
    private var checkForGiftCampaignPopover = false
    /**
     * Assigned in changeProfilePhoto just before show(); the dialog's click listeners dismiss it,
     * and they can only run after create() has assigned it.
     */
    private lateinit var imagePickerDialog: AlertDialog
    /**
     * Holds the camera output Uri between openCamera and the camera result callback, which ignores
     * the returned intent and reads this field instead.
     */
    private var tmpPictureUri: Uri? = null
    private var pageHeightCallback: UpdateSubFragmentHeightOnPageChangeCallback? = null
    /**
     * Scoped to the activity, so fragments of the same activity share one instance; injectSelf is
     * called before vmFactory is read on first access.
     */
    val viewModel: MeViewModel by lazy {
        injectSelf()
        ViewModelProvider(requireActivity(), vmFactory)[MeViewModel::class.java]
    }

    /**
     * Set in onCreateView; every method that touches it assumes the view currently exists.
     */
    lateinit var binding : FragmentMeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.window?.setBackgroundDrawableResource(R.color.teal)

        // A missing argument bundle or a missing key both yield false. When true, the loading view
        // starts in an action state chosen by whether userOnline holds true; a null value counts
        // as offline.
        checkForGiftCampaignPopover = arguments?.getBoolean(IS_AFTER_SESSION_KEY, false) ?: false
        if(checkForGiftCampaignPopover){
            if(viewModel.userOnline.value == true){
                binding.vLoadingState.state = LoadingView.State.SHOW_OUT_OF_DATE_WITH_ACTION
            }else{
                binding.vLoadingState.state = LoadingView.State.SHOW_OFFLINE_WITH_ACTION
            }
        }
        initListeners()
        // updateLoadingState shows the refreshing error or offline states only when this flag is
        // true, so it is reset before the observers attach and deliver their first values.
        viewModel.userHasRefreshed = false
        viewModel.loadingState.observe(viewLifecycleOwner){ updateLoadingState(it)}
        viewModel.metrics.observe(viewLifecycleOwner){updateMetrics(it)}
        viewModel.userData.observe(viewLifecycleOwner){updateUserData(it)}
        // Runs on every emission, so the settings button and the switch row follow sleepEnabled
        // for as long as the view lives.
        viewModel.sleepEnabled.observe(viewLifecycleOwner) {
            initViews(it)
        }
        binding.mePager.apply {
            // The adapter is built from this fragment, so both pages are child fragments tied to
            // this fragment's lifecycle.
            adapter = MeSubFragmentAdapter(this@MeFragment)
            // Swiping is off; pages change only through the tab clicks that call
            // setPresleepSelected.
            isUserInputEnabled = false
            // With only two pages this keeps both attached, so findViewById in the height callback
            // and in scrollUpToShowGraph can reach either page's views.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(UpdateSubFragmentHeightOnPageChangeCallback(this).also { pageHeightCallback = it })

            // The position argument is ignored; every page passed in is faded from 0 to full
            // opacity over the platform's short animation time.
            setPageTransformer { page, _ ->
                page.apply {
                    alpha = 0f
                    visibility = View.VISIBLE
                    animate().alpha(1f).setDuration(page.resources.getInteger(android.R.integer.config_shortAnimTime)
                        .toLong())
                }
            }
        }

        // An explicit argument wins. When newInstance received null, no key is stored, and the
        // view model's last remembered tab is used.
        val isPresleep = requireArguments().getBoolean(IS_PRESLEEP_SESSION_KEY, viewModel.meScreenIsOnSleep)

        // All tab styling is applied immediately; only the page switch is deferred.
        setPresleepSelected(isPresleep, waitForViewPagerLayout = true)
    }

    override fun onDestroyView() {
        pageHeightCallback?.release()
        pageHeightCallback = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; promoteGiftCampaign decides on its own whether to act.
        promoteGiftCampaign()
    }

    private fun initListeners() {
        // The spinner state then comes back through the loadingState observer.
        binding.swipeRefreshLayout.setOnRefreshListener {
            Analytics.getInstance().logPullDownToRefreshMe()
            viewModel.refreshData()
        }

        binding.textViewMeditationsTab.setOnClickListener {
            setPresleepSelected(false)
        }

        binding.textViewGotosleepTab.setOnClickListener {
            setPresleepSelected(true)
        }
        binding.imageViewAvatar.setOnClickListener{
            changeProfilePhoto()
        }

        binding.meSettings.setOnClickListener {
            SettingsActivity.start(context)
        }
    }

    /**
     * A height of 0 plus INVISIBLE removes the row's space, which INVISIBLE alone would keep;
     * WRAP_CONTENT restores it. The settings button only turns INVISIBLE, so it keeps its place in
     * the layout.
     */
    private fun initViews(presleepEnabled: Boolean){
        binding.meSettings.visibility = if (presleepEnabled) View.VISIBLE else View.INVISIBLE
        if (presleepEnabled) {
            binding.meSwitchRow.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            binding.meSwitchRow.isVisible = true
        } else {
            binding.meSwitchRow.layoutParams.height = 0
            binding.meSwitchRow.visibility = View.INVISIBLE
        }
    }

    /**
     * Applies every sleep or meditation visual in one place: error text colours, tab selection,
     * backgrounds, banner, loading-view mode, switch-row tint, and the host's bottom bar and
     * status bar. It then moves the pager and logs the switch. Storing meScreenIsOnSleep first
     * lets onViewCreated restore the same tab the next time the view is created.
     */
    private fun setPresleepSelected(isSleep: Boolean, waitForViewPagerLayout : Boolean = false) {
        viewModel.meScreenIsOnSleep = isSleep
        binding.layoutOops.apply {
            tvErrorTitle.setTextColor(if (isSleep) ContextCompat.getColor(requireContext(),  R.color.white) else ContextCompat.getColor(requireContext(),  R.color.black) )
            tvErrorText.setTextColor(if (isSleep) ContextCompat.getColor(requireContext(),  R.color.white) else ContextCompat.getColor(requireContext(),  R.color.black) )
        }

        binding.textViewGotosleepTab.isSelected = isSleep
        binding.textViewMeditationsTab.isSelected = !isSleep
        binding.scrollViewMe.setBackgroundResource(if (isSleep) R.color.sleep_screen_background else R.color.white)
        binding.meBanner.setImageResource(if (isSleep) R.drawable.dark_stars_bg else R.drawable.header_me_teal  )
        binding.vLoadingState.setGoToSleepMode(isSleep)
        binding.meSwitchRow.background.setTint(
            ContextCompat.getColor(
                binding.mePager.context,
                if (isSleep) R.color.me_screen_tab_background_goto_sleep else R.color.me_screen_tab_background
            )
        )

        (activity as? MainActivity)?.let {
            // Runs only when the host is MainActivity; any other host skips the bottom navigation
            // and status bar updates.
            it.setBottomNavigationViewBackground(isSleep)
            it.updateStatusBarColor(isSleep)
        }

        if (waitForViewPagerLayout) {
            // Switch pages only once the pager has been laid out
            val pager = binding.mePager
            // One-shot listener: it selects the page on the first layout pass, then removes itself
            // so later layouts don't select the page again.
            pager.viewTreeObserver.addOnGlobalLayoutListener(object :
                OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.mePager.setCurrentItem(
                        if (isSleep) MeSubFragmentAdapter.ME_SLEEP_POSITION else MeSubFragmentAdapter.ME_POSITION,
                        true
                    )
                    pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } else {
            binding.mePager.setCurrentItem(
                if (isSleep) MeSubFragmentAdapter.ME_SLEEP_POSITION else MeSubFragmentAdapter.ME_POSITION,
                true
            )
        }

        // Logged on every call, including the initial one from onViewCreated.
        Analytics.getInstance().logSwitchMeScreenTypes(isSleep)
    }

    /**
     * Shows the error title with the error message; showLoadingOffline hides the title. Both
     * replace the streak numbers with a dash.
     */
    private fun showLoadingError(){
        binding.layoutOops.tvErrorTitle.visibility = View.VISIBLE
        binding.layoutOops.tvErrorText.setText(R.string.me_screen_empty_state_muse_error_message)
        binding.tvCurrentStreakNumber.text = "-"
        binding.tvLongestStreakNumber.text = "-"
    }
    private fun showLoadingOffline(){
        binding.layoutOops.tvErrorTitle.visibility = View.GONE
        binding.layoutOops.tvErrorText.setText(R.string.session_history_status_offline)
        binding.tvCurrentStreakNumber.text = "-"
        binding.tvLongestStreakNumber.text = "-"
    }
    private fun updateLoadingState(loadingState: RefreshingState?){
        loadingState?.let {
            // The swipe spinner is on exactly while the state is REFRESHING.
            binding.swipeRefreshLayout.isRefreshing = loadingState == RefreshingState.REFRESHING
            // Because && binds tighter than ||, the loading view is overwritten when it is in
            // neither action state set by onViewCreated, or whenever a refresh starts. Example:
            // with SHOW_OFFLINE_WITH_ACTION showing, an ERROR leaves the banner in place, while
            // REFRESHING replaces it with IDLE through the else branch.
            if(binding.vLoadingState.state != LoadingView.State.SHOW_OUT_OF_DATE_WITH_ACTION &&
                binding.vLoadingState.state != LoadingView.State.SHOW_OFFLINE_WITH_ACTION ||
                loadingState == RefreshingState.REFRESHING)
            binding.vLoadingState.state = when(loadingState)  {
                // ERROR and NO_INTERNET appear as banners only after a user-driven refresh;
                // otherwise the view goes IDLE.
                RefreshingState.ERROR ->
                    if(viewModel.userHasRefreshed) LoadingView.State.REFRESHING_ERROR else LoadingView.State.IDLE
                RefreshingState.NO_INTERNET ->
                    if(viewModel.userHasRefreshed) LoadingView.State.REFRESHING_OFFLINE else LoadingView.State.IDLE
                else -> LoadingView.State.IDLE
            }

            // When data is missing, the pager is hidden while refreshing and replaced by the error
            // layout on failure. When data exists, the pager always stays visible and failures
            // show only through the loading view.
            if (viewModel.dataMissing) {
                when (loadingState) {
                    RefreshingState.REFRESHING -> {
                        binding.mePager.visibility = View.GONE
                        binding.layoutOops.root.visibility = View.GONE
                    }
                    RefreshingState.ERROR -> {
                        binding.mePager.visibility = View.GONE
                        binding.layoutOops.root.visibility = View.VISIBLE
                        showLoadingError()
                    }
                    RefreshingState.NO_INTERNET -> {
                        binding.mePager.visibility = View.GONE
                        binding.layoutOops.root.visibility = View.VISIBLE
                        showLoadingOffline()
                    }
                    RefreshingState.IDLE -> {
                        binding.mePager.visibility = View.VISIBLE
                        binding.layoutOops.root.visibility = View.GONE

                    }

                }
            } else {
                binding.mePager.visibility = View.VISIBLE
                binding.layoutOops.root.visibility = View.GONE

            }

        }
    }

    private fun updateMetrics(metrics : UserMetrics?){
        metrics?.let {
            // The current streak is recomputed by the view model from the last streak and its end
            // date; the longest streak is shown as stored.
            binding.tvCurrentStreakNumber.text = viewModel.calculateCurrentStreak(metrics.lastStreak, metrics.lastStreakEndDate).toString()
            binding.tvLongestStreakNumber.text = metrics.longestStreak.toString()
        }
    }
    private fun updateUserData(user : MeViewModel.UserData){
        binding.textViewMeUserName.text = user.name
        binding.imageViewAvatar.let { ProfilePhotoUtils.showProfilePhotoForNewMeFragment(user.profilePhotoPath, it) }
        // The date pattern comes from a string resource, so each locale controls how the join date
        // is written.
        val format = SimpleDateFormat(getString(R.string.me_streak_cell_musing_since_date), Locale.getDefault())
        binding.textViewMeMusingSince.text = format.format(user.userCreatedDate)
    }


    /**
     * Returns without doing anything when the fragment is detached. A new dialog is built on each
     * tap, and its reference replaces the field.
     */
    private fun changeProfilePhoto(){
        val context = context ?: return

        val dialogBuilder = AlertDialog.Builder(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_change_profile_picture, null)

        dialogView.findViewById<View>(R.id.dialog_changeProfilePicture_ChooseExisting_TV).setOnClickListener {
            imagePickerDialog.dismiss()
            chooseFromGallery()
        }

        dialogView.findViewById<View>(R.id.dialog_changeProfilePicture_NewPhoto_TV).setOnClickListener {
            imagePickerDialog.dismiss()
            // Below API 23 the permission is granted at install time, so the camera opens
            // directly. Otherwise a missing WRITE_EXTERNAL_STORAGE grant triggers a request, and
            // its callback opens the camera only if the grant is given.
            if (appRequiresPermissions() && !isWriteExternalStoragePermissionGranted()) {
                startActivityForWriteExternalPermissionResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                openCamera()
            }
        }

        dialogBuilder.setView(dialogView)
        imagePickerDialog = dialogBuilder.create()
        imagePickerDialog.show()
    }


    /********************************
     * Photo Choosing / Cropping *
     ********************************/
    private fun chooseFromGallery() {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        startActivityForGalleryResult.launch(Intent.createChooser(intent, getString(R.string.me_photo_select_picture)))
    }

    private fun openCamera() {
        val context = context ?: return

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app handles image capture, nothing happens and no file is created.
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            val photoFile = createImageFile()
            // From API 24 a file Uri can't be passed to another app, so FileProvider builds a
            // content Uri; the authority must match the app's declared provider. Older versions
            // use the plain file Uri.
            val photoUri = if (appRequiresUsingFileProvider()) {
                val authorities = "com.belletia.muse.provider"
                FileProvider.getUriForFile(context, authorities, photoFile)
            } else Uri.fromFile(photoFile)
            tmpPictureUri = photoUri
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            startActivityForCameraResult.launch(takePictureIntent)
        }
    }

    private fun appRequiresPermissions() : Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val startActivityForWriteExternalPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // A denial does nothing; the user has to tap the option again.
            if (it == true) {
                openCamera()
            }
        }

    private fun isWriteExternalStoragePermissionGranted() : Boolean {
        val context = context ?: return false
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val dateFormat = SimpleDateFormat(FILENAME_TIMESTAMP, Locale.getDefault())
        // FILENAME_TIMESTAMP yields a year, month and day block and an hour, minute and second
        // block joined by an underscore. createTempFile then adds unique digits between the prefix
        // and .jpg.
        val timestamp: String = dateFormat.format(Date())
        val fileName = "JPEG_${timestamp}_"
        // This is the app-specific external pictures directory. If it is null, createTempFile uses
        // the default temporary directory.
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(fileName, ".jpg", storageDir)
    }

    private fun didPickProfilePhoto(uri: Uri?) {
        // No need to crop if we don't have a context!
        if (context == null || uri == null) return


        // An oval crop with a fixed 1:1 ratio gives a circular crop area, with guidelines drawn
        // during cropping.
        @Suppress("DEPRECATION")
        val cropImageIntent = CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setCropShape(CropImageView.CropShape.OVAL)
            .setAspectRatio(1, 1)
            .getIntent(requireContext())
        startActivityForCropImageResult.launch(cropImageIntent)
    }

    /**
     * The returned intent is not read; the Uri stored by openCamera is what gets passed to the
     * cropper.
     */
    private val startActivityForCameraResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                didPickProfilePhoto(tmpPictureUri)
            } else {
                tmpPictureUri?.let { uri -> deleteTmpPicture(uri) }
                tmpPictureUri = null
            }
        }

    private fun deleteTmpPicture(uri: Uri) {
        val context = context ?: return
        if (uri.scheme == "file") {
            uri.path?.let { File(it).delete() }
        } else {
            context.contentResolver.delete(uri, null, null)
        }
    }

    private val startActivityForGalleryResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On cancel the data is null, and didPickProfilePhoto ignores it.
            didPickProfilePhoto(it.data?.data)
        }

    @Suppress("DEPRECATION")
    private val startActivityForCropImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or failed crop gives a null result or Uri, and didCropProfilePhoto then
            // does nothing.
            val result = CropImage.getActivityResult(it.data)
            didCropProfilePhoto(result?.uri)
        }

    /**
     * The bytes are saved through the view model before the avatar is refreshed from the cropped
     * Uri's path.
     */
    private fun didCropProfilePhoto(uri: Uri?) {
        if (uri != null) {
            saveProfilePhoto(uri) // Save the picture to the filesystem
            updateProfilePhoto(uri) // Update the UI to show the new picture
        }
    }

    /**
     * On API 24 and later the Uri is turned into a path by Filesystem.getRealPathFromUri; older
     * versions use the Uri's path directly, and a null path saves nothing. The whole file is read
     * into memory and handed to saveProfilePicFile as one byte array.
     */
    private fun saveProfilePhoto(profilePicUri: Uri) {
        var file : File? = null
        if (appRequiresUsingFileProvider()) {
            file = File(Filesystem.getRealPathFromUri(context, profilePicUri))
        } else {
            profilePicUri.path?.let {
                file = File(it)
            }
        }
        file?.let {  fileItem ->
            BufferedInputStream(fileItem.inputStream(), 8192).use {
                viewModel.saveProfilePicFile(it.readBytes())
            }
        }
    }

    /**
     * The same API 24 cutoff decides both how the camera Uri is created and how the cropped Uri is
     * turned back into a file.
     */
    private fun appRequiresUsingFileProvider() : Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    private fun updateProfilePhoto(profileImageUri: Uri) {
        val imageView = binding.imageViewAvatar
        // Only the Uri's path is passed on, so the avatar is loaded from the cropped file's
        // location.
        val path = profileImageUri.path
        ProfilePhotoUtils.showProfilePhotoForNewMeFragment(path, imageView)
    }

    /**
     * Acts only for after-session instances when the view model allows it. It marks the popover as
     * seen and logs the view before opening the credits screen.
     */
    private fun promoteGiftCampaign(){
        if (checkForGiftCampaignPopover && viewModel.showGiftCampaignPopover) {
            viewModel.setSeenGiftCampaignPopover()
            Analytics.getInstance().logViewGift30(Analytics.Gift30Source.ME)
            startActivity(MuseCreditsActivity.createIntent(requireContext()))
        }
    }

    /**
     * Scrolls the outer scroll view just far enough to bring the bottom of the history graph above
     * the bottom navigation. Example: screen height 2000, bar height 150, graph top 1700 and graph
     * height 400 give 1700 + 400 − 1850 = 250 pixels. Zero or less means the graph is already
     * visible, so nothing scrolls. A graph view must be attached in the pager.
     */
    fun scrollUpToShowGraph() {
        val height = UiUtils.getScreenHeight(activity).toInt()
        val fragment = binding.mePager.findViewById<HistoryGraphChartView>(R.id.historyGraphChartView)
        val locationOfMuseHeadband = IntArray(2) { 0 }
        fragment.getLocationOnScreen(locationOfMuseHeadband)

        // A missing MainActivity host or bottom bar counts as height 0.
        val bottomNavigationHeight = (activity as? MainActivity)?.bottomNavigation?.height ?: 0
        var extraYScrollMargin =
            locationOfMuseHeadband[1] + fragment.height - (height - bottomNavigationHeight)

        if (binding.vLoadingState.root.isVisible) {
            // A visible loading view adds its own height to the scroll distance.
            extraYScrollMargin += binding.vLoadingState.root.height
        }

        if (extraYScrollMargin > 0) {
            binding.scrollViewMe.scrollBy(0, extraYScrollMargin)
        }
    }

    companion object {
        /**
         * A null isPresleep stores no key, so onViewCreated falls back to the view model's
         * remembered tab; isAfterSession defaults to false.
         */
        fun newInstance(isAfterSession: Boolean = false, isPresleep : Boolean?): MeFragment {
            val args = Bundle().apply {
                putBoolean(IS_AFTER_SESSION_KEY, isAfterSession)
                isPresleep?.let {
                    putBoolean(IS_PRESLEEP_SESSION_KEY, it)
                }
            }
            return MeFragment().apply {
                arguments = args
            }
        }

        private const val IS_AFTER_SESSION_KEY = "isAfterSession"
        private const val FILENAME_TIMESTAMP = "yyyyMMdd_HHmmss"
        private const val IS_PRESLEEP_SESSION_KEY = "isPresleepSession"
    }

    /**
     * Keeps the ViewPager2's height equal to the measured height of the selected page, so the page
     * isn't clipped inside the scroll view. On each selection it moves one shared layout listener
     * from the other page's root to the selected one and resizes at once. Later layouts of that
     * root resize the pager again.
     */
    private class UpdateSubFragmentHeightOnPageChangeCallback(private val viewPager: ViewPager2) : ViewPager2.OnPageChangeCallback() {

        private val listener = object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The root is chosen from currentItem at layout time, so the selected page is the
                // one measured.
                val view = if (viewPager.currentItem == MeSubFragmentAdapter.ME_POSITION) {
                    viewPager.findViewById<View>(R.id.me_sub)
                } else {
                    viewPager.findViewById<View>(R.id.me_sleep_sub)
                }
                view?.let {
                    updatePagerHeightForChild(it)
                }
            }
        }

        private var observer: ViewTreeObserver? = null

        fun release() {
            observer?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
            observer = null
            viewPager.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val me = viewPager.findViewById<View>(R.id.me_sub)
            val meSleep = viewPager.findViewById<View>(R.id.me_sleep_sub)

            val toGoNow : View?
            if (position == MeSubFragmentAdapter.ME_POSITION) {
                // The listener is removed from the other page before being added here, so only one
                // page drives resizing. A root that isn't created yet is null and gets no
                // listener.
                meSleep?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                observer = me?.viewTreeObserver?.also { it.addOnGlobalLayoutListener(listener) }
                toGoNow = me
            } else {
                me?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                observer = meSleep?.viewTreeObserver?.also { it.addOnGlobalLayoutListener(listener) }
                toGoNow = meSleep
            }
            toGoNow?.let {
                updatePagerHeightForChild(it)
            }
        }

        /**
         * Measures at the current width with unbounded height to get the content's natural height.
         * It writes that height to the pager only when it differs, so an unchanged height doesn't
         * request another layout, which would fire the listener again.
         */
        private fun updatePagerHeightForChild(view: View) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            if (viewPager.layoutParams.height != view.measuredHeight) {
                // The cast requires the pager's parent to be a LinearLayout.
                viewPager.layoutParams = (viewPager.layoutParams as LinearLayout.LayoutParams)
                    .also { lp ->
                        lp.height = view.measuredHeight
                    }
            }
        }
    }

    /**
     * Page 0 is the meditation page and page 1 the sleep page; setPresleepSelected and the height
     * callback rely on these constants.
     */
    private class MeSubFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        companion object {
            const val ME_POSITION = 0
            const val ME_SLEEP_POSITION = 1
        }

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Any position other than ME_POSITION yields the sleep page.
            return if (position == ME_POSITION) MeSubFragment.newInstance() else SleepMeSubFragment.newInstance()
        }
    }
}
