/*
 * Shows the items of one playlist in a list with pull-to-refresh and an empty state, all driven by
 * LiveData from PlaylistViewModel. The fragment gets its Playlist and ResultsMode from a
 * Parcelable Args stored in its arguments by createInstance. onViewCreated sets up observers and
 * asks the view model to refresh metadata, and onResume reloads the playlist on every resume. Row
 * taps either go to the host's MyLibraryCallback or start a download. Download failures come back
 * through downloadError and open a retry dialog.
 */
package com.belletia.muse.main.programs.library

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentMyLibraryContentListBinding
import com.belletia.muse.main.programs.program.ContentCallback
import com.belletia.muse.main.programs.program.ContentItemListAdapter
import com.belletia.muse.main.programs.program.ProgramModuleContentItem
import com.belletia.muse.user.content.ContentLoaderStatus
import com.belletia.muse.user.content.playlists.Playlist
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment

class PlaylistFragment : BaseFragment(R.layout.fragment_my_library_content_list), ContentCallback {
    private var _binding: FragmentMyLibraryContentListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentMyLibraryContentListBinding get() = _binding!!
    /**
     * Read lazily on first use. This requires arguments set by createInstance. The !! throws if
     * the key is missing or holds something other than Args.
     */
    private val args by lazy {
        val bundle = requireArguments()
        // The typed getParcelable overload is only available from API 33
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(ARGS_KEY, Args::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(ARGS_KEY) as? Args
        }
        parcelable!!
    }
    /**
     * Set only when the attaching context implements MyLibraryCallback. Otherwise locked and
     * downloaded taps do nothing.
     */
    private var callback: MyLibraryCallback? = null
    private val viewModel: PlaylistViewModel by lazy {
        // injectSelf runs before vmFactory is read. Because this is lazy, both happen on first
        // access, in onViewCreated.
        injectSelf()
        ViewModelProvider(this, vmFactory)[PlaylistViewModel::class.java]
    }

    /**
     * Only the enum constant names are parcelled. For example, playlist.name "X" is written as a
     * string and restored with Playlist.valueOf("X").
     */
    data class Args(val playlist: Playlist, val resultsMode: ResultsMode) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(playlist.name)
            parcel.writeString(resultsMode.name)
        }

        companion object CREATOR : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args {
                // Reads must follow the write order, playlist first and then resultsMode. valueOf
                // throws IllegalArgumentException for a name with no matching constant.
                return Args(
                    Playlist.valueOf(parcel.readString()!!),
                    ResultsMode.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Args?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyLibraryContentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContentList()
        setupSwipeRefresh()
        viewModel.refreshMetadata(args.playlist)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MyLibraryCallback) {
            callback = context
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadPlaylist(args.playlist)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    private fun setupContentList() {
        val adapter = ContentItemListAdapter(requireContext(), this, null, false)
        binding.contentRecyclerView.adapter = adapter
        // With no item animator, submitted list changes redraw without change animations.
        binding.contentRecyclerView.itemAnimator = null
        // Only the recents placeholder is used as this screen's empty state, so the downloaded
        // placeholder stays hidden.
        binding.emptyMyLibraryDownloaded.root.visibility = View.GONE

        viewModel.contentList.observe(viewLifecycleOwner) { items ->
            if (items.isEmpty()) {
                binding.contentRecyclerView.visibility = View.GONE
                binding.emptyMyLibraryRecents.root.visibility = View.VISIBLE
            } else {
                binding.contentRecyclerView.visibility = View.VISIBLE
                binding.emptyMyLibraryRecents.root.visibility = View.GONE
                adapter.submitList(items)
            }
        }

        viewModel.downloadError.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { (item, error) ->
                when (error) {
                    ContentError.NO_DISK_SPACE,
                    ContentError.UNKNOWN -> showDownloadError(item)
                    ContentError.OFFLINE -> showOfflineError(item)
                    else -> {}
                }
            }
        }
    }

    private fun showOfflineError(item: ProgramModuleContentItem) {
        val dialog = AlertDialogFragment.newInstance()
        dialog.negativeBtnNeeded = true
        dialog.messageTextResId = R.string.programs_module_download_error_offline_text
        dialog.positiveBtnTextResId = R.string.androidDownload_tryAgainBtn
        dialog.negativeBtnTextResId = R.string.session_soudscape_download_error_download_later
        // Try again retries the same item. A new failure comes back through downloadError and
        // shows a dialog again.
        dialog.posBtnClickListener = {
            viewModel.downloadItem(item)
        }
        dialog.show(getChildFragmentManager(), "AlertDialogFragment")
    }

    private fun showDownloadError(item: ProgramModuleContentItem) {
        val dialog = AlertDialogFragment.newInstance()
        dialog.negativeBtnNeeded = true
        // Same as the offline dialog except for the message text.
        dialog.messageTextResId = R.string.sleep_session_sleep_journeys_server_error_text
        dialog.positiveBtnTextResId = R.string.androidDownload_tryAgainBtn
        dialog.negativeBtnTextResId = R.string.session_soudscape_download_error_download_later
        dialog.posBtnClickListener = {
            viewModel.downloadItem(item)
        }
        dialog.show(getChildFragmentManager(), "AlertDialogFragment")
    }

    private fun setupSwipeRefresh() {
        // The spinner follows the view model's refreshing state, so it stops only when the view
        // model reports false.
        viewModel.refreshing.observe(viewLifecycleOwner) { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Same metadata refresh that onViewCreated starts.
            viewModel.refreshMetadata(args.playlist)
        }
    }

    override fun onContentClicked(contentItem: ProgramModuleContentItem) {
        Analytics.getInstance().logContentRowTapped(Analytics.Button.CONTENT_ROW)
        // The locked check runs first, so a locked item never downloads or opens, whatever its
        // status. Statuses other than AVAILABLE and DOWNLOADED are only logged.
        if (contentItem.isSubscriptionLocked) {
            callback?.onLockedContentSelected()
        } else if (contentItem.contentLoaderStatus == ContentLoaderStatus.AVAILABLE) {
            viewModel.downloadItem(contentItem)
        } else if (contentItem.contentLoaderStatus == ContentLoaderStatus.DOWNLOADED) {
            callback?.onModuleSelected(contentItem.programId, contentItem.module)
        }
    }

    override fun onContentDeleteClicked(contentItem: ProgramModuleContentItem) {
    }

    companion object {
        private const val ARGS_KEY = "args"

        /**
         * This is where Args is stored under ARGS_KEY, the key that the lazy args reads back.
         */
        fun createInstance(args: Args): PlaylistFragment {
            val fragment = PlaylistFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARGS_KEY, args)
            }
            return fragment
        }
    }
}
