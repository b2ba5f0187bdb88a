/*
 * Shows the user's profile screen: a header with name, avatar, streak counts and join date, above
 * a two-page pager that switches between a training page and a sleep page. Observers on a view
 * model scoped to the activity push loading state, streaks, photo path and warnings into the
 * binding, and pull-to-refresh and tab clicks call back into that view model. Changing the avatar
 * runs a chain of result launchers: a dialog, then the gallery or the camera (after a storage
 * permission check on older Android), then an oval crop, then saving the bytes through the view
 * model and showing the cropped image. A page-change callback resizes the pager to the height of
 * the shown page and re-measures on each layout of that page, so it must be unregistered in
 * onDestroyView before the binding is cleared.
 */
package com.belletia.muse.main.me.main

import android.Manifest
import android.annotation.SuppressLint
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.app.services.Filesystem
import com.belletia.muse.databinding.MeFragmentBinding
import com.belletia.muse.main.me.settings.SettingsActivity
import com.belletia.muse.main.me.settings.share.MuseReferralActivity
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.utils.LiveEvent
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.appLocale
import com.belletia.muse.utils.shared_views.LoadingView
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import org.threeten.bp.OffsetDateTime

class MeFragment : BaseFragment(R.layout.me_fragment) {

    companion object {
        /**
         * Read in onViewCreated with getBoolean, which gives false when a bundle exists without
         * this key; the view model's saved choice is used only when the fragment has no arguments
         * at all.
         */
        const val ARG_IS_SLEEP = "arg_is_sleep"
        /**
         * Pattern for camera file names; fields run from year down to second, so names sort by
         * capture time.
         */
        private const val FILENAME_TIMESTAMP = "yyyyMMdd_HHmmss"

        fun newInstance(isSleep: Boolean): MeFragment {
            return MeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_SLEEP, isSleep)
                }
            }
        }
    }

    /**
     * Shared by every fragment of the same activity, so meScreenIsOnSleep and loaded data outlive
     * this fragment's views. The lambda runs on first access, calling injectSelf() so that
     * vmFactory is populated before it is read.
     */
    private val viewModel by activityViewModels<MeViewModel> {
        injectSelf()
        vmFactory
    }

    /**
     * Assigned in onViewCreated and read in onDestroyView, so both run against the same view
     * lifecycle.
     */
    private lateinit var subFragmentHeightCallback: UpdateSubFragmentHeightOnPageChangeCallback

    private var _binding: MeFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * The camera callback reads this field rather than the result intent, so openCamera must set
     * it before launching.
     */
    private var tmpPictureUri: Uri? = null

    /**
     * Rebuilt on every changeProfilePhoto call; both option click handlers dismiss it before
     * moving on.
     */
    private lateinit var imagePickerDialog: AlertDialog

    /**
     * Registered as property initializers because registerForActivityResult must run before the
     * fragment is started. A cancelled capture returns a code other than RESULT_OK and nothing
     * happens.
     */
    private val startActivityForCameraResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { if (it.resultCode == Activity.RESULT_OK) didPickProfilePhoto(tmpPictureUri) }

    /**
     * No result code check: a cancelled pick gives null data, and didPickProfilePhoto returns
     * early on a null uri.
     */
    private val startActivityForGalleryResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { didPickProfilePhoto(it.data?.data) }

    /**
     * Last step of the avatar flow; a failed or cancelled crop leaves the current photo untouched.
     */
    private val startActivityForCropImageResult = registerForActivityResult(CropImageContract()) {
        if (it.isSuccessful) {
            // Use the returned uri.
            it.uriContent?.also { uri ->
                saveProfilePhoto(uri)
                // The cropped uri is shown directly, after the same uri has been read and passed
                // to the view model.
                updateProfilePhoto(uri)
            }
        }
    }

    /**
     * A denied permission ends the flow silently; a grant continues straight to the camera.
     */
    private val startActivityForWriteExternalPermissionResult = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            openCamera()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = MeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.window?.setBackgroundDrawableResource(R.color.teal)

        initListeners()

        viewModel.refreshData(false)

        // All observers are tied to viewLifecycleOwner, so none of them fires after onDestroyView
        // has nulled the binding.
        viewModel.loadingState.observe(viewLifecycleOwner) { updateLoadingState(it) }
        viewModel.streak.observe(viewLifecycleOwner) { updateStreak(it) }
        viewModel.profilePicPath.observe(viewLifecycleOwner) { updateProfilePic(it) }
        viewModel.userCreatedDate.observe(viewLifecycleOwner){ updateUserCreatedDate(it) }
        // sleepEnabled only controls whether the tab row is shown; the pager keeps both pages
        // either way.
        viewModel.sleepEnabled.observe(viewLifecycleOwner, ::initViews)
        viewModel.showGift30Get30.observe(viewLifecycleOwner) { showGift30Get30(it) }
        viewModel.dataOutOfDateWarningVisible.observe(viewLifecycleOwner) {
            setDataOutOfDateWarningVisibility(it)
        }
        viewModel.userGivenName.observe(viewLifecycleOwner) {
            binding.textViewMeUserName.text = it
        }

        binding.mePager.apply {
            adapter = MeSubFragmentAdapter(this@MeFragment)
            // Swiping is off, so pages change only through the tab clicks in setPresleepSelected.
            isUserInputEnabled = false
            // With two items, a limit of 2 keeps both pages alive, so the height callback can find
            // both sub-views by id.
            offscreenPageLimit = 2
            // Holds the pager weakly so the callback does not keep the view tree alive by itself.
            subFragmentHeightCallback = UpdateSubFragmentHeightOnPageChangeCallback(WeakReference(this))
            registerOnPageChangeCallback(subFragmentHeightCallback)
            // Each time a page is transformed, it is reset to transparent and faded back in over
            // the platform's short animation time.
            setPageTransformer { page, _ ->
                page.alpha = 0f
                page.visibility = View.VISIBLE
                page.animate()
                    .alpha(1f)
                    .setDuration(
                        page.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                    )
            }
        }

        // Arguments win over the view model; see ARG_IS_SLEEP for the fallback rule.
        val isSleep = arguments?.getBoolean(ARG_IS_SLEEP) ?: viewModel.meScreenIsOnSleep
        // The pager has no layout yet at this point, so the page change waits for one; analytics
        // is off because restoring the screen is not a user switch.
        setPresleepSelected(isSleep, true, false)

        setupGiftButton()

        // Insets are applied to the refresh layout and header so content is not drawn under the
        // status bar.
        ViewUtils.adjustSwipeRefreshMarginsForStatusBarInsets(binding.swipeRefreshLayout)
        ViewUtils.adjustMarginsForInsets(binding.headerLayout, WindowInsetsCompat.Type.statusBars())
        ViewUtils.setStatusBarBackground(binding.statusBar)
    }

    /**
     * The offset is dropped by converting to epoch milliseconds, and SimpleDateFormat then renders
     * that instant in the device's default time zone with a pattern taken from a string resource.
     */
    internal fun updateUserCreatedDate(userCreatedDate: OffsetDateTime){
        val timeFormat =
            SimpleDateFormat(
                getString(R.string.me_streak_cell_musing_since_date),
                appLocale()
        )
        binding.textViewMeMusingSince.text = timeFormat.format(
            Date(userCreatedDate.toInstant().toEpochMilli())
        )
        // The label stays in its layout state until a date arrives.
        binding.textViewMeMusingSince.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Done before _binding is cleared, because both calls reach the pager through the binding.
        binding.mePager.unregisterOnPageChangeCallback(subFragmentHeightCallback)
        // Detaches the height listener from whichever sub-page view currently holds it.
        subFragmentHeightCallback.unregisterFromGlobalLayout()

        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Re-checks staleness each time the screen returns to the foreground, not just when the
        // view is created.
        viewModel.refreshDataOutOfDateWarning()
    }

    /**
     * Calling requestDisallowInterceptTouchEvent(true) on both scrolling containers stops them and
     * their ancestors from taking over the current gesture, so a child view can handle it.
     */
    fun requestDisallowInterceptTouchEvent() {
        binding.swipeRefreshLayout.requestDisallowInterceptTouchEvent(true)
        binding.scrollViewMe.requestDisallowInterceptTouchEvent(true)
    }

    private fun initListeners() {
        // Pull-to-refresh passes true to refreshData, while the first load in onViewCreated passes
        // false.
        binding.swipeRefreshLayout.setOnRefreshListener {
            Analytics.getInstance().logPullDownToRefreshMe()
            viewModel.refreshData(true)
        }

        binding.textViewMeditationsTab.setOnClickListener {
            setPresleepSelected(false)
        }

        binding.textViewGotosleepTab.setOnClickListener {
            setPresleepSelected(true)
        }

        binding.imageViewAvatar.setOnClickListener {
            changeProfilePhoto()
        }

        binding.meSettings.setOnClickListener {
            Analytics.getInstance().logButtonTapped(Analytics.Button.SETTINGS, Analytics.Location.ME)
            SettingsActivity.start(context)
        }
    }

    /**
     * Called by the sleepEnabled observer; hiding the row also removes the only way to switch
     * pages.
     */
    internal fun initViews(presleepEnabled: Boolean) {
        binding.apply {
            meSwitchRow.visibility = if (presleepEnabled) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun setPresleepSelected(
        isSleep: Boolean,
        waitForViewPagerLayout: Boolean = false,
        triggerAnalyticsEvent: Boolean = true
    ) {
        // Stored first so the choice survives view recreation, where it is used when the fragment
        // has no arguments.
        viewModel.meScreenIsOnSleep = isSleep

        binding.apply {
            textViewGotosleepTab.isSelected = isSleep
            textViewMeditationsTab.isSelected = !isSleep

            meBanner.setImageResource(
                if (isSleep) R.drawable.header_gradient_me_sleep else R.drawable.header_gradient_me_training
            )

            // Keeps the loading banner's styling in step with the selected tab.
            vLoadingState.isGoToSleepMode = isSleep

            // The tab row's background is tinted with the sleep color or the default tab color,
            // resolved through the pager's context.
            meSwitchRow.background.setTint(ContextCompat.getColor(mePager.context,
                if (isSleep) R.color.me_screen_tab_background_goto_sleep
                else R.color.me_screen_tab_background
                ))

            // setCurrentItem before the first layout may not take effect, so the change is
            // deferred to the next global layout pass.
            if (waitForViewPagerLayout) {
                // Wait for a layout pass before changing the current item
                mePager.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Goes through _binding because the layout pass may arrive after
                        // onDestroyView.
                        _binding?.mePager?.apply {
                            setCurrentItem(
                                if (isSleep) MeSubFragmentAdapter.ME_SLEEP_POSITION
                                else MeSubFragmentAdapter.ME_POSITION, true
                            )
                        }
                        // Removed after the first call so later layouts do not keep forcing the
                        // page back.
                        mePager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            } else {
                mePager.setCurrentItem(
                    if (isSleep) MeSubFragmentAdapter.ME_SLEEP_POSITION
                    else MeSubFragmentAdapter.ME_POSITION, true
                )
            }
        }

        if (triggerAnalyticsEvent) {
            Analytics.getInstance().logSwitchMeScreenTypes(isSleep)
        }
    }

    /**
     * Null states are ignored. Because && binds tighter than ||, an action state (out-of-date or
     * offline with action) is replaced only by REFRESHING. For example, NO_INTERNET while
     * SHOW_OFFLINE_WITH_ACTION is shown leaves the banner unchanged.
     */
    internal fun updateLoadingState(state: RefreshingState?) {
        state?.let { newState ->
            val isRefreshing = newState == RefreshingState.REFRESHING
            // The swipe spinner tracks REFRESHING directly, whatever the banner shows.
            binding.swipeRefreshLayout.isRefreshing = isRefreshing

            binding.run {
                if (vLoadingState.state != LoadingView.State.SHOW_OUT_OF_DATE_WITH_ACTION &&
                    vLoadingState.state != LoadingView.State.SHOW_OFFLINE_WITH_ACTION ||
                    (newState == RefreshingState.REFRESHING)
                ) {
                    this.vLoadingState.state =
                        when (newState) {
                            RefreshingState.NO_INTERNET -> LoadingView.State.REFRESHING_OFFLINE
                            RefreshingState.ERROR -> LoadingView.State.REFRESHING_ERROR
                            // Both map to IDLE because progress is already shown by the swipe
                            // spinner.
                            RefreshingState.IDLE, RefreshingState.REFRESHING -> LoadingView.State.IDLE
                        }
                }
            }
        }
    }

    internal fun updateStreak(streak: MeViewModel.Streak) {
        binding.tvCurrentStreakNumber.text = streak.currentStreak.toString()
        binding.tvLongestStreakNumber.text = streak.longestStreak.toString()
    }

    internal fun updateProfilePic(profilePicPath: String) {
        // The path comes from the view model; the freshly cropped photo uses the uri overload in
        // updateProfilePhoto.
        ProfilePhotoUtils.showProfilePhotoForNewMeFragment(profilePicPath, binding.imageViewAvatar)
    }

    private fun changeProfilePhoto() {
        // Returns without a dialog when the fragment is detached.
        val context = context ?: return
        AlertDialog.Builder(context).apply {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.dialog_change_profile_picture, null)

            view.findViewById<View>(R.id.dialog_changeProfilePicture_ChooseExisting_TV)
                .let {
                    it.setOnClickListener {
                        imagePickerDialog.dismiss()
                        chooseFromGallery()
                    }
                }

            view.findViewById<View>(R.id.dialog_changeProfilePicture_NewPhoto_TV)
                .let {
                    it.setOnClickListener {
                        imagePickerDialog.dismiss()

                        // The permission is requested only when the check fails; the check itself
                        // is version-dependent.
                        if (!isWriteExternalStoragePermissionGranted()){
                            startActivityForWriteExternalPermissionResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        else{
                            openCamera()
                        }
                    }
                }

            setView(view)
            imagePickerDialog = create()
            imagePickerDialog.show()
        }
    }

    private fun chooseFromGallery() {
        // Use the system photo picker on Android 13 and up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.type = "image/*"
            startActivityForGalleryResult.launch(intent)
        } else {
            val intent = Intent().apply {
                type = "image/*"
                action = Intent.ACTION_GET_CONTENT
            }
            startActivityForGalleryResult.launch(
                Intent.createChooser(intent, getString(R.string.me_photo_select_picture))
            )
        }

    }

    private fun openCamera() {
        // The early return covers detachment; if no activity can handle capture, nothing is
        // launched and tmpPictureUri is left unchanged.
        context ?: return
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            if (resolveActivity(context!!.packageManager) != null) {
                // The authority string must match a FileProvider declared by the app, or
                // getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    context!!,
                    "com.belletia.muse.provider",
                    createImageFile()
                )
                tmpPictureUri = uri
                putExtra(MediaStore.EXTRA_OUTPUT, tmpPictureUri)
                startActivityForCameraResult.launch(this)
            }
        }
    }

    /**
     * Returns true without checking on versions above Q (API 29); on Q and below it returns false
     * when detached or when the permission is not granted.
     */
    private fun isWriteExternalStoragePermissionGranted(): Boolean {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
            val context = context ?: return false
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }


    /**
     * createTempFile inserts generated characters between prefix and suffix, so repeated captures
     * in the same second still get distinct files. A null storageDir makes it use the default
     * temporary directory.
     */
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat(FILENAME_TIMESTAMP, appLocale()).format(Date())
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            /* prefix = */ "JPEG_${timeStamp}_",
            /* suffix = */ ".jpg",
            /* directory = */ storageDir
        )
    }

    /**
     * Ignores the call when detached or when no image came back; otherwise it opens the cropper
     * with an oval shape and guidelines on.
     */
    private fun didPickProfilePhoto(uri: Uri?) {
        context ?: return
        uri ?: return

        val options = CropImageOptions(cropShape = CropImageView.CropShape.OVAL,
            guidelines = CropImageView.Guidelines.ON)
        startActivityForCropImageResult.launch(CropImageContractOptions(uri, options))
    }

    /**
     * Turns the content uri into a file path through Filesystem, reads the whole file into memory
     * and hands the bytes to the view model; the stream is closed by use.
     */
    private fun saveProfilePhoto(profilePicUri: Uri) {
        val realFile = File(Filesystem.INSTANCE.getRealPathFromUri(context, profilePicUri))
        realFile.inputStream().buffered().use {
            viewModel.saveProfilePicFile(it.readBytes())
        }
    }

    private fun updateProfilePhoto(profileImageUri: Uri) {
        ProfilePhotoUtils.showProfilePhotoForNewMeFragment(
            profileImageUri,
            binding.imageViewAvatar
        )
    }

    /**
     * Page order is fixed: position 0 is training and position 1 is sleep, and the tab handlers
     * and height callback rely on these constants.
     */
    private class MeSubFragmentAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        companion object {
            const val ME_POSITION = 0
            const val ME_SLEEP_POSITION = 1
        }

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Any position other than ME_POSITION yields the sleep page.
            return if (position == ME_POSITION) MeTrainingFragment.newInstance()
            else
                MeSleepFragment.newInstance()
        }
    }

    /**
     * Makes the pager wrap the height of the visible page, which it does not do on its own.
     */
    private class UpdateSubFragmentHeightOnPageChangeCallback(
        private val viewPager: WeakReference<ViewPager2>
        ) : OnPageChangeCallback() {
        /**
         * Runs on every layout of the attached page and re-measures whichever page is current; any
         * item other than ME_POSITION, including a null pager, picks the sleep view.
         */
        private val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val meFragmentView = viewPager.get()?.findViewById<View>(R.id.me_sub)
            val meSleepFragmentView = viewPager.get()?.findViewById<View>(R.id.me_sleep_sub)
            when (viewPager.get()?.currentItem) {
                MeSubFragmentAdapter.ME_POSITION -> {
                    meFragmentView?.let { updatePagerHeightForChild(it) }
                }
                else -> {
                    meSleepFragmentView?.let { updatePagerHeightForChild(it) }
                }
            }
        }
            /**
             * Moves the layout listener to the newly shown page, logs which tab was chosen, and
             * resizes immediately instead of waiting for that page's next layout.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val meFragmentView = viewPager.get()?.findViewById<View>(R.id.me_sub)
                val meSleepFragmentView = viewPager.get()?.findViewById<View>(R.id.me_sleep_sub)
                // The listener is moved so only the shown page's layout resizes the pager.
                val view = when (position) {
                    MeSubFragmentAdapter.ME_POSITION -> {
                        Analytics.getInstance().logButtonTapped(Analytics.Button.TRAINING, Analytics.Location.ME)
                        meSleepFragmentView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                        meFragmentView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
                        meFragmentView
                    }
                    else -> {
                        Analytics.getInstance().logButtonTapped(Analytics.Button.SLEEP, Analytics.Location.ME)
                        meFragmentView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                        meSleepFragmentView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
                        meSleepFragmentView
                    }
                }
                view?.let { updatePagerHeightForChild(it) }

            }

        /**
         * Removes the listener from both views because either one may hold it.
         */
        fun unregisterFromGlobalLayout() {
            val meFragmentView = viewPager.get()?.findViewById<View>(R.id.me_sub)
            val meSleepFragmentView = viewPager.get()?.findViewById<View>(R.id.me_sleep_sub)
            meFragmentView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
            meSleepFragmentView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }

        /**
         * Measures at the current width with an unspecified height to get the page's natural
         * content height.
         */
        private fun updatePagerHeightForChild(view: View) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    view.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // Changing layoutParams requests a new layout, which fires the global layout listener
            // again; returning when the height already matches stops that cycle.
            if (viewPager.get()?.layoutParams?.height == view.measuredHeight) {
                return
            }
            val pager = viewPager.get() ?: return
            // Assumes the pager sits in a ConstraintLayout; any other parent makes this cast
            // throw.
            pager.layoutParams = (pager.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Update the height of the ViewPager2 based on the measured height
                height = view.measuredHeight
            }
        }
    }

    /**
     * Acts only when getContentIfNotHandled yields a value; a true value marks the popover as seen
     * before opening the referral screen.
     */
    internal fun showGift30Get30(event: LiveEvent<Boolean>) {
        event.getContentIfNotHandled()?.let { shouldShow ->
            if (shouldShow) {
                viewModel.setSeenGiftCampaignPopover()
                Analytics.getInstance().logViewGift30(Analytics.Gift30Source.ME)
                startActivity(requireContext().let { MuseReferralActivity.createIntent(it) })
            }
        }
    }

    private fun setupGiftButton() {
        // Decided once per view creation; the button is not re-evaluated later.
        if (!viewModel.isGiftButtonVisible()) {
            binding.giftButton.visibility = View.GONE
            return
        }

        binding.giftButton.visibility = View.VISIBLE
        binding.giftButton.setOnClickListener {
            Analytics.getInstance().logViewGift30(Analytics.Gift30Source.HOMESCREEN)
            startActivity(requireContext().let { MuseReferralActivity.createIntent(it) })
        }
    }

    /**
     * Hiding resets the banner to IDLE, which also clears an offline or error state set by
     * updateLoadingState.
     */
    internal fun setDataOutOfDateWarningVisibility(visible: Boolean) {
        if (visible) {
            // Only an explicit true from userOnline picks the out-of-date state; false or no value
            // yet picks the offline state.
            binding.vLoadingState.state = if (viewModel.userOnline.value == true) {
                LoadingView.State.SHOW_OUT_OF_DATE_WITH_ACTION
            } else {
                LoadingView.State.SHOW_OFFLINE_WITH_ACTION
            }
        } else {
            binding.vLoadingState.state = LoadingView.State.IDLE
        }
    }
}
