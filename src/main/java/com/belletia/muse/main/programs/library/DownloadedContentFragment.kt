/*
 * Shows the user's downloaded program modules as a list, or an empty-state view when there are
 * none. The view model supplies the content list and refresh state as LiveData, observed against
 * the view lifecycle. Metadata refresh runs when the view is created and on each swipe, while the
 * downloaded list reloads on every resume. Row taps go to the host activity when it implements
 * MyLibraryCallback, and delete taps go back to the view model.
 */
package com.belletia.muse.main.programs.library

import android.content.Context
import android.os.Bundle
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
import com.belletia.muse.user.content.modules.ModuleRepository

class DownloadedContentFragment :
    BaseFragment(R.layout.fragment_my_library_content_list),
    ContentCallback {

    companion object {
        fun createInstance() = DownloadedContentFragment()
    }

    private var _binding: FragmentMyLibraryContentListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentMyLibraryContentListBinding get() { return _binding!! }

    private var callback: MyLibraryCallback? = null

    /**
     * Lazy, so injectSelf runs on first access and provides vmFactory before the provider uses it.
     */
    private val viewModel: DownloadedContentViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[DownloadedContentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyLibraryContentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContentList()
        setupSwipeRefresh()

        viewModel.refreshMetadata()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that doesn't implement the interface leaves callback null, so content taps do
        // nothing.
        if (context is MyLibraryCallback) {
            callback = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up downloads added or deleted while this screen was not
        // visible.
        viewModel.loadDownloadedContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment stops referencing the destroyed view hierarchy.
        _binding = null
    }

    private fun setupContentList() {
        val adapter = ContentItemListAdapter(requireContext(), this, null, true)
        binding.contentRecyclerView.adapter = adapter
        // This hides emptyMyLibraryRecents; the observer below only toggles
        // emptyMyLibraryDownloaded.
        binding.emptyMyLibraryRecents.root.visibility = View.GONE

        viewModel.contentList.observe(viewLifecycleOwner) {
            // An empty list only changes visibility; the adapter keeps whatever items it last
            // held.
            if (it.isEmpty()) {
                binding.contentRecyclerView.visibility = View.GONE
                binding.emptyMyLibraryDownloaded.root.visibility = View.VISIBLE
            } else {
                binding.contentRecyclerView.visibility = View.VISIBLE
                binding.emptyMyLibraryDownloaded.root.visibility = View.GONE
                adapter.submitList(it)
            }
        }
    }

    private fun setupSwipeRefresh() {
        viewModel.refreshing.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshMetadata()
        }
    }

    override fun onContentClicked(contentItem: ProgramModuleContentItem) {
        Analytics.instance.logContentRowTapped(Analytics.Button.CONTENT_ROW)
        // Locked items never open the module; the host is told about the lock instead.
        if (contentItem.isSubscriptionLocked) {
            callback?.onLockedContentSelected()
        } else {
            callback?.onModuleSelected(contentItem.programId, contentItem.module)
        }
    }

    override fun onContentDeleteClicked(contentItem: ProgramModuleContentItem) {
        viewModel.deleteModule(
            ModuleRepository.DownloadedModule(contentItem.programId, contentItem.module))
    }
}
