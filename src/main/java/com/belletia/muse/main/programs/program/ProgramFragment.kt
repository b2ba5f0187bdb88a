/*
 * Shows one program: a header filled first from the navigation arguments and then from the program
 * the view model loads, a row of per-module progress dots, and the list of modules. onViewCreated
 * restores the scroll flag, builds the paywall launcher, asks the view model to fetch the program
 * by id, and then runs the setup methods, which mostly attach LiveData observers bound to the view
 * lifecycle. Taps on a module go through onContentClicked: subscription-locked items open the
 * paywall, progressively locked items do nothing, available items are downloaded, and downloaded
 * items go to the host through Callback. Download failures come back as dialogs with a retry
 * button. hasScrolledToModule is shared by setup, the list observer and the saved state, so the
 * auto-scroll to args.moduleId happens once.
 */
package com.belletia.muse.main.programs.program

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.ProgramFragmentBinding
import com.belletia.muse.databinding.RowModuleProgressIndicatorBinding
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewOwner
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity
import com.belletia.muse.user.content.ContentLoaderStatus
import com.belletia.muse.user.content.modules.ProgramModule
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.ext.loadImage
import androidx.recyclerview.widget.LinearLayoutManager
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment
import com.belletia.muse.utils.openCustomUrl
import com.belletia.muse.utils.ext.getPopoverRootView
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import kotlin.math.max
import kotlin.math.min

/**
 * Reports back-navigation and playable module taps to the host, but only when the host activity
 * implements Callback.
 */
class ProgramFragment : BaseFragment(R.layout.program_fragment),
    ContentCallback,
    BluetoothConnectionViewOwner {

    companion object {
        /**
         * Key for hasScrolledToModule in the saved-instance bundle.
         */
        private const val HAS_SCROLLED_TO_MODULE = "hasScrolledToModule"
    }

    private var _binding: ProgramFragmentBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding
        get() = _binding!!

    /**
     * injectSelf runs before ViewModelProvider so that vmFactory is ready when the factory is
     * first read; the view model is scoped to this fragment.
     */
    private val viewModel: ProgramViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(ProgramViewModel::class.java)
    }

    /**
     * Read lazily because requireArguments throws until arguments are attached.
     */
    private val args: ProgramFragmentArgs by lazy {
        ProgramFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Set anew in each onViewCreated and used by onContentClicked for subscription-locked modules.
     */
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    override val btBtnPosition = BluetoothConnectionButton.ButtonPosition.RIGHT
    override val musePresetMode get() = args.musePresetMode
    /**
     * Throws if getPopoverRootView returns null.
     */
    override val btBtnPopupRootView get() = getPopoverRootView()!!

    private lateinit var progressIndicatorAdapter: ProgressIndicatorListAdapter
    private lateinit var contentItemListAdapter: ContentItemListAdapter

    /**
     * Stays null when the host does not implement Callback; every call goes through ?. and so
     * becomes a no-op.
     */
    private var callback: Callback? = null
    /**
     * Holds the confirmation dialog that onContentDeleteClicked builds for collections, so its
     * buttons and onDestroy can dismiss it.
     */
    private var alert: AlertDialog? = null
    /**
     * Becomes true once the list has scrolled to args.moduleId; it is saved in the bundle so a
     * recreated view does not scroll again.
     */
    private var hasScrolledToModule = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProgramFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.let {
            hasScrolledToModule = it.getBoolean(HAS_SCROLLED_TO_MODULE)
        }
        paywallActivityLauncher = PaywallActivityLauncher(
            this,
            viewModel.createPaywallHandler(args.programId)
        )
        // The fetch starts before the observers attach; LiveData still hands the latest value to
        // each observer once the view lifecycle is started.
        viewModel.fetchProgramById(args.programId)
        setupCollapsedToolbar()
        setupBluetoothButton()
        setupRefreshingLayout()
        setupHeader()
        setupModuleList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The offset listener reads binding, so it is removed before binding is cleared.
        binding.appBarLayout.removeOnOffsetChangedListener(listener)
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog and drops its reference so the destroyed fragment's context is not kept alive.
        alert?.dismiss()
        alert = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Callback leaves callback null.
        if (context is Callback) callback = context
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(HAS_SCROLLED_TO_MODULE, hasScrolledToModule)
    }


    private fun setupCollapsedToolbar() {
        binding.toolbarActionLeft.setOnClickListener { callback?.onToolbarBackPressed() }
        binding.tvToolbarTitle.text = args.title
        // The listener stays attached until onDestroyView removes it.
        binding.appBarLayout.addOnOffsetChangedListener(listener)
    }

    private fun setupRefreshingLayout() {
        ViewUtils.adjustMarginsForInsets(
            binding.swipeRefreshLayout,
            WindowInsetsCompat.Type.navigationBars()
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh reloads the program through the view model.
            viewModel.refreshProgram(true)
        }
        // The spinner follows the view model's refreshing state, so it stops only when the view
        // model reports false.
        viewModel.refreshing.observe(viewLifecycleOwner, { binding.swipeRefreshLayout.isRefreshing = it })
    }

    private fun setupBluetoothButton() {
        binding.btnBluetoothConnection.viewOwner = this
        // Uses the fragment's lifecycle, not viewLifecycleOwner.
        binding.btnBluetoothConnection.registerLifecycle(lifecycle)
    }

    override fun leeroySelected() {
        val intent = ConnectLeeroyActivity.newIntent(requireContext())
        // The launcher is registered in a property initializer; when the result is RESULT_OK, the
        // device-list popover is closed.
        startActivityForLeeroyConnectResult.launch(intent)
    }

    private fun setupHeader() {
        with (binding) {
            sectionTitleText.text = args.sectionTitle
            // The section title is hidden when the arguments carry none.
            sectionTitleText.isVisible = args.sectionTitle != null
            programTitleText.text = args.title
            tvProgramDescription.text = args.description
            // headerBackgroundColor is resolved as a color resource id.
            headerBackgroundImageView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    args.headerBackgroundColor
                )
            )
            headerBackgroundImageView.loadImage(args.previewImageUrl)
            // Removes any insets listener from the collapsing toolbar; the status-bar offset is
            // instead applied as margins to the toolbar and the header below.
            ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbarLayout, null)
            ViewUtils.adjustMarginsForInsets(
                layoutToolbar,
                WindowInsetsCompat.Type.statusBars()
            )
            ViewUtils.adjustMarginsForInsets(
                headerLayout,
                WindowInsetsCompat.Type.statusBars()
            )
        }

        // Once loaded, the program's name, description and image overwrite the values taken from
        // the arguments.
        viewModel.program.observe(viewLifecycleOwner, {
            with(binding) {
                tvToolbarTitle.text = it.name
                programTitleText.text = it.name
                tvProgramDescription.text = it.description
                headerBackgroundImageView.loadImage(it.previewImageURL)
                // The author string is built as first name plus a space, then last name. With
                // first "A" and last "B" it gives "A B". With only the first name it gives "A "
                // with a trailing space. With neither it gives "", and the teacher line is hidden.
                val builder = StringBuilder()

                val firstN = it.teacher?.firstName
                if (!firstN.isNullOrEmpty()) builder.append("$firstN ")

                val lastN = it.teacher?.lastName
                if (!lastN.isNullOrEmpty()) builder.append(lastN)

                val authorName = builder.toString()

                if (authorName.isNotEmpty()) {
                    teacherNameText.text = getString(
                        R.string.guided_meditation_course_author_format,
                        authorName
                    )
                    teacherNameText.isVisible = true
                } else {
                    teacherNameText.isVisible = false
                }

                val imageURL = it.teacher?.teacherImageURL
                if (imageURL.isNullOrEmpty()) {
                    teacherImage.isVisible = false
                } else {
                    ProfilePhotoUtils.showCircleGuidedTeacherPhoto(
                        imageURL,
                        teacherImage
                    )
                    teacherImage.isVisible = true
                }

                // The community row is only ever made visible here; with an empty or null link it
                // keeps the visibility set by the layout.
                val communityLink = it.communityLink
                if (!communityLink.isNullOrEmpty()) {
                    clMuseCommunity.isVisible = true
                    clMuseCommunity.setOnClickListener {
                        openCustomUrl(requireContext(), communityLink, false)
                    }
                }

                // A null or false progressVisible hides the indicators with INVISIBLE, so their
                // space stays, and clears the header padding.
                if (it.progressVisible == true) {
                    clProgressIndicators.isVisible = true
                } else {
                    clProgressIndicators.visibility = View.INVISIBLE
                    headerLayout.setPadding(0, 0, 0, 0)
                }
            }
        })

        viewModel.pinned.observe(viewLifecycleOwner, {
            // The pin button shows its pin state as the inverse of the pinned value.
            binding.pinButton.pinVisible = !it
        })

        with(binding.pinButton) {
            isVisible = viewModel.pinButtonVisible
            // The toggle passes the negated toggle state to setPinProgram for this program.
            onToggledListener = {
                viewModel.setPinProgram(args.programId, !it)
            }
        }

        viewModel.contentItems.observe(viewLifecycleOwner, {
            // Only module items count toward progress. For example, 5 modules with 2 completed put
            // "2" and "5" into the progress string.
            val items = it.filterIsInstance<ProgramModuleContentItem>()
            val moduleCount = items.size
            val totalProgressCount = items.count { s -> s.isCompleted }
            // progressIndicatorAdapter is assigned further down this method; the observer does not
            // fire until the view lifecycle starts, which is after onViewCreated returns.
            progressIndicatorAdapter.submitList(items)
            binding.tvProgressAmount.text = getString(
                R.string.programs_module_progress_indicator_count,
                totalProgressCount.toString(),
                moduleCount.toString()
            )
        })

        // The count text becomes visible only after the indicator row finishes a layout pass, so
        // it shows up together with the dots.
        binding.recyclerIndicators.layoutManager =
            object :
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    binding.tvProgressAmount.isVisible = true
                }
            }
        progressIndicatorAdapter = ProgressIndicatorListAdapter()
        binding.recyclerIndicators.adapter = progressIndicatorAdapter
        // With no item animator, completed dots switch without change animations.
        binding.recyclerIndicators.itemAnimator = null
    }


    private fun setupModuleList() {

        // The adapter gets the target module only while the one-time scroll is still pending.
        contentItemListAdapter = ContentItemListAdapter(
            requireContext(),
            this,
            moduleToScrollTo = if (!hasScrolledToModule) args.moduleId else null,
            useFloatingNavBar = true
        )

        binding.recyclerModules.adapter = contentItemListAdapter
        binding.recyclerModules.itemAnimator = null

        // This is a second observer on contentItems; the header's progress observer gets the same
        // emissions.
        viewModel.contentItems.observe(viewLifecycleOwner, { items ->

            contentItemListAdapter.submitList(items)

            if (!hasScrolledToModule) {
                val moduleIdToScrollTo = args.moduleId
                if (moduleIdToScrollTo != null) {
                    // The index is searched in the full list, non-module items included, so it
                    // matches the adapter positions of the submitted list.
                    val moduleIndex = items.indexOfFirst {
                        it is ProgramModuleContentItem && it.module.id == moduleIdToScrollTo
                    }

                    // If the module is not in this emission, indexOfFirst gives -1 and the flag
                    // stays false, so a later emission tries again.
                    if (moduleIndex >= 0) {
                        // The app bar is collapsed with animation before the smooth scroll so the
                        // list has the most room.
                        binding.appBarLayout.setExpanded(false, true)
                        binding.recyclerModules.smoothScrollToPosition(moduleIndex)
                        hasScrolledToModule = true
                    }
                }
            }
        })

        viewModel.downloadError.observe(viewLifecycleOwner, {
            // When getContentIfNotHandled returns null, nothing is shown. Only OFFLINE,
            // NO_DISK_SPACE and UNKNOWN open a dialog; any other error is ignored.
            it.getContentIfNotHandled()?.let { (module, error)  ->
                when(error) {
                    ContentError.OFFLINE -> showOfflineError(module)
                    ContentError.NO_DISK_SPACE,
                    ContentError.UNKNOWN -> showDownloadError(module)
                    else -> {}
                }
            }
        })
    }

    /**
     * Try again starts the same module's download again through the view model.
     */
    private fun showOfflineError(module: ProgramModule) {
        AlertDialogFragment.newInstance().apply {
            negativeBtnNeeded = true
            messageTextResId = R.string.programs_module_download_error_offline_text
            positiveBtnTextResId = R.string.androidDownload_tryAgainBtn
            negativeBtnTextResId = R.string.session_soudscape_download_error_download_later
            posBtnClickListener = { viewModel.downloadProgramModule(module) }
            show(this@ProgramFragment.childFragmentManager, "AlertDialogFragment")
        }
    }

    /**
     * Disk-space and unknown failures share one message and the same retry action as the offline
     * dialog.
     */
    private fun showDownloadError(module: ProgramModule) {
        AlertDialogFragment.newInstance().apply {
            negativeBtnNeeded = true
            messageTextResId = R.string.sleep_session_sleep_journeys_server_error_text
            positiveBtnTextResId = R.string.androidDownload_tryAgainBtn
            negativeBtnTextResId = R.string.session_soudscape_download_error_download_later
            posBtnClickListener = { viewModel.downloadProgramModule(module) }
            show(this@ProgramFragment.childFragmentManager, "AlertDialogFragment")
        }
    }


    /**
     * The checks run in a fixed order: subscription lock, then progressive lock, then loader
     * status. Statuses other than AVAILABLE and DOWNLOADED do nothing.
     */
    override fun onContentClicked(contentItem: ProgramModuleContentItem) {
        if (contentItem.isSubscriptionLocked) {
            paywallActivityLauncher.launchIfNeeded("guided_content")
            return
        } else if (contentItem.isProgressiveLocked)
            return
        else
            when (contentItem.contentLoaderStatus) {
                ContentLoaderStatus.AVAILABLE ->
                    viewModel.downloadProgramModule(contentItem.module)

                ContentLoaderStatus.DOWNLOADED -> {
                    // There is a content URL only when the module has an asset file URL; otherwise
                    // the host gets null.
                    val moduleAssetFilePath = if (contentItem.module.assetFileURL != null)
                        viewModel.getContentUrl(contentItem.module)
                    else
                        null
                    // If the view model reports the assets missing, the tap does nothing.
                    if (viewModel.checkAssetsExist(contentItem.module))
                        // The host callback is handed as the block to the Bluetooth button, which
                        // gets the module's Muse requirement and preset mode along with
                        // childFragmentManager.
                        binding.btnBluetoothConnection.doIfMuseRequirementsFulfilled(
                            contentItem.module.museRequirement,
                            contentItem.module.musePresetMode,
                            childFragmentManager
                        ) {
                            callback?.onProgramModulePressed(
                                contentItem.module,
                                moduleAssetFilePath,
                                args.programId
                            )
                        }
                }
                else -> return
            }
    }

    /**
     * Modules of a COLLECTION program are deleted only after a non-cancelable confirmation. Any
     * other program type, or a program not yet loaded, deletes right away and shows a toast.
     */
    override fun onContentDeleteClicked(contentItem: ProgramModuleContentItem) {
        val program = viewModel.program.value
        if (program?.toProgramType() == ProgramType.COLLECTION) {
            val builder = AlertDialog.Builder(requireContext())
                .setTitle(R.string.sleep_all_journeys_remove_title)
                .setMessage(R.string.sleep_all_journeys_remove_message)
                .setPositiveButton(
                    R.string.sleep_all_journeys_remove_button
                ) { _, _ ->
                    viewModel.delete(contentItem.module)
                    alert?.dismiss()
                }
                .setNegativeButton(
                    R.string.cancel
                ) { _, _ ->
                    alert?.dismiss()
                }
                .setCancelable(false)
            // The dialog is kept in alert so its buttons and onDestroy can dismiss it.
            alert = builder.create()
            alert?.show()
            return
        }
        viewModel.delete(contentItem.module)
        Toast.makeText(
            binding.root.context,
            R.string.my_library_meditation_deleted,
            Toast.LENGTH_SHORT
        ).show()
    }

    // Fades the header out and the toolbar title in as the app bar collapses
    private val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val alphaValue =
            1 - (appBarLayout.totalScrollRange + verticalOffset).toFloat() / appBarLayout.totalScrollRange

        // alphaValue is the collapsed fraction: 0 at offset 0 and 1 at offset -totalScrollRange.
        // The header stays opaque up to 0.2, reaches 0.5 at 0.4 and is gone from 0.6. The toolbar
        // title stays hidden up to 0.5, reaches 0.5 at 0.75 and is opaque at 1.
        val headerAlpha = max(0f, min(1f, 1.5f - 2.5f * alphaValue))
        val toolbarTitleAlpha = min(1f, max(0f, alphaValue * 2 - 1))

        binding.headerLayout.alpha = headerAlpha
        binding.tvToolbarTitle.alpha = toolbarTitleAlpha
    }

    /**
     * Each holder draws one dot in the progress row.
     */
    private inner class ProgressIndicator(
        val binding: RowModuleProgressIndicatorBinding
    ) : ProgressIndicatorItemViewHolder(binding.root) {
        /**
         * Holds the drawable from inflation so a recycled holder can go back to it after showing a
         * completed module.
         */
        private val defaultDrawable = binding.moduleProgressIndicator.drawable

        override fun bind(item: ContentItem) {
            // A completed module gets the teal circle. Any other item gets the drawable the
            // view was inflated with.
            if (item is ProgramModuleContentItem && item.isCompleted) {
                binding.moduleProgressIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.teal_circle
                    )
                )
            } else {
                binding.moduleProgressIndicator.setImageDrawable(defaultDrawable)
            }
        }
    }

    /**
     * Shared base type, so the adapter only relies on bind.
     */
    private abstract inner class ProgressIndicatorItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ContentItem)
    }

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * be called before the fragment is started.
     */
    private val startActivityForLeeroyConnectResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                binding.btnBluetoothConnection.dismissDeviceListPopover()
            }
        }

    /**
     * Its diff callback comes from ContentItemListAdapter and uses args.moduleId, so arguments
     * must already be set when this adapter is built in setupHeader.
     */
    private inner class ProgressIndicatorListAdapter :
        ListAdapter<ContentItem, ProgressIndicatorItemViewHolder>(
            ContentItemListAdapter.createDiffUtilItemCallback(args.moduleId)
        ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ProgressIndicatorItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: RowModuleProgressIndicatorBinding =
                RowModuleProgressIndicatorBinding.inflate(inflater, parent, false)
            return ProgressIndicator(binding)
        }

        override fun onBindViewHolder(holder: ProgressIndicatorItemViewHolder, position: Int) {
            holder.bind(
                item = getItem(position)
            )
        }
    }

    /**
     * Implemented by the host activity; onAttach picks it up from the context.
     */
    interface Callback {
        fun onToolbarBackPressed()
        fun onProgramModulePressed(
            module: ProgramModule,
            moduleAssetFilePath: String?,
            programId: String
        )
    }
}
