/*
 * Shows a collapsing-header screen that lists the programs of one content group, using the title,
 * description, background image and group taken from the navigation arguments. onViewCreated sets
 * up the toolbar, header, Bluetooth button and list in turn, then gives the content group to the
 * view model and requests a refresh. The view model's refreshing flag and item list come back
 * through LiveData observers into the swipe-refresh spinner and the adapter. Back and program taps
 * reach the host only when it implements Callback. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.belletia.muse.main.programs.vertical_listing

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentProgramListingBinding
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewOwner
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity
import com.belletia.muse.user.content.ContentGroupsUtils
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.ext.getPopoverRootView
import kotlin.math.max
import kotlin.math.min

class ProgramListingFragment : BaseFragment(R.layout.fragment_program_listing), BluetoothConnectionViewOwner {

    interface Callback {
        fun onToolbarBackPressed()
        fun onProgramPressed(programId: String, sectionTitle: String?, contentGroup: String)
    }

    /**
     * Built lazily on first access; injectSelf is called before vmFactory is read, so the factory
     * is in place when the provider creates the model.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(
            ProgramListingViewModel::class.java
        )
    }

    private val args: ProgramListingFragmentArgs by lazy {
        val bundle = requireArguments()
        ProgramListingFragmentArgs.fromBundle(bundle)
    }

    /**
     * Maps the app bar offset to fade levels: verticalOffset runs from 0 (expanded) to
     * -totalScrollRange (collapsed), so percent goes 1 to 0 and reversePercent 0 to 1. The header
     * stays opaque until reversePercent 0.2 and is gone by 0.6; the toolbar title stays hidden
     * until 0.5 and is opaque at 1. For example, half collapsed (0.5) gives header 1.5 - 1.25 =
     * 0.25 and title 0.
     */
    private val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val percent = (appBarLayout.totalScrollRange + verticalOffset).toFloat() /
                appBarLayout.totalScrollRange
        val reversePercent = 1f - percent
        binding.headerLayout.alpha = max(0f, min(1f, 1.5f - reversePercent * 2.5f))
        binding.tvToolbarTitle.alpha = min(1f, max(0f, reversePercent * 2 - 1f))
    }

    private var callback: Callback? = null
    private var _binding: FragmentProgramListingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override val btBtnPosition: BluetoothConnectionButton.ButtonPosition
        get() = BluetoothConnectionButton.ButtonPosition.RIGHT

    override val btBtnPopupRootView: ViewGroup
        get() = getPopoverRootView()!!

    override val musePresetMode: Nothing? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Callback leaves callback null, so back and program taps
        // do nothing.
        if (context is Callback) {
            callback = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProgramListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCollapsedToolbar()
        setupHeader()
        setupBluetoothButton()
        setupList()

        // The group is set before the first refresh; refresh is passed false here and true from
        // the swipe gesture.
        viewModel.setContentGroup(args.contentGroup)
        viewModel.refresh(args.contentGroup, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed while the binding is still readable, because the getter throws
        // once _binding is cleared.
        binding.appBarLayout.removeOnOffsetChangedListener(listener)
        _binding = null
    }

    private fun setupCollapsedToolbar() {
        binding.toolbarActionLeft.setOnClickListener { callback?.onToolbarBackPressed() }
        binding.tvToolbarTitle.text = args.title
        binding.appBarLayout.addOnOffsetChangedListener(listener)
    }

    private fun setupHeader() {
        Glide.with(binding.headerBackgroundImageView)
            .load(args.backgroundImageResId)
            .into(binding.headerBackgroundImageView)
        binding.headerTitleText.text = args.title
        binding.headerDescriptionText.text = args.description

        // Clears any inset listener on the collapsing toolbar so that status bar insets are
        // applied only as margins on the toolbar and header below.
        ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbarLayout, null)
        ViewUtils.adjustMarginsForInsets(binding.layoutToolbar, WindowInsetsCompat.Type.statusBars())
        ViewUtils.adjustMarginsForInsets(binding.headerLayout, WindowInsetsCompat.Type.statusBars())
    }

    private fun setupBluetoothButton() {
        // The button reads its position and popup root from this owner and calls leeroySelected on
        // it; it is registered with the view lifecycle, not the fragment lifecycle.
        binding.btnBluetoothConnection.viewOwner = this
        binding.btnBluetoothConnection.registerLifecycle(viewLifecycleOwner.lifecycle)
    }

    override fun leeroySelected() {
        val intent = ConnectLeeroyActivity.newIntent(requireContext())
        startActivityForLeeroyConnectResult.launch(intent)
    }

    private fun setupList() {
        val defaultColor = ContentGroupsUtils.getDefaultBackgroundColor(args.contentGroup)
        // The adapter reports the program id and title; the fragment adds the content group from
        // its arguments.
        val adapter = ProgramListingAdapter(requireContext(), defaultColor) { programId, title ->
            callback?.onProgramPressed(programId, title, args.contentGroup)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh(args.contentGroup, true)
        }

        binding.programListingRecycler.adapter = adapter

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered afresh on each new view.
        viewModel.refreshing.observe(viewLifecycleOwner, {
            binding.swipeRefreshLayout.isRefreshing = it
        })

        viewModel.programListingItems.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, ahead of its creation as the Activity Result API requires. Only RESULT_OK
     * closes the device list popover; any other result is ignored.
     */
    private val startActivityForLeeroyConnectResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                binding.btnBluetoothConnection.dismissDeviceListPopover()
            }
        }
}
