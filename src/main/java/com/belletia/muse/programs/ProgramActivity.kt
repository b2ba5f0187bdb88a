/*
 * Shows one program: a header with its name, description, image and optional community link, a
 * vertical list of its modules, and a row of progress dots with a "completed of total" count.
 * onCreate asks ProgramViewModel to fetch the program whose id came in the intent, then observes
 * its LiveData: program fills the header, programItems feeds both list adapters (which share one
 * DiffUtil callback) and the count, refreshing drives the pull-to-refresh spinner, and
 * downloadError opens a retry dialog. An optional module id marks one row as selected; its index
 * is recomputed on each list update and the list scrolls to it after layout.
 */
package com.belletia.muse.programs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivityProgramBinding
import com.belletia.muse.databinding.RowModuleProgressIndicatorBinding
import com.belletia.muse.databinding.RowSleepProgramModuleBinding
import com.belletia.muse.databinding.SleepJourneyOfflineBinding
import com.belletia.muse.user.guidance_content.ContentLoaderStatus
import com.belletia.muse.user.programs.Program
import com.belletia.muse.user.programs.ProgramModule
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.ext.loadImage
import com.belletia.muse.utils.openCustomUrl
import com.belletia.muse.utils.shared_views.LinearLayoutManager
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment

class ProgramActivity : BaseActivity() {

    companion object {

        private const val PROGRAM_ID_EXTRA = "program_id"
        private const val MODULE_ID_EXTRA = "module_id"
        private const val MODULE_POSITION_EXTRA = "module_position"

        /**
         * putExtra stores the key even when moduleId is null, and getStringExtra then returns
         * null, so no module is preselected.
         */
        fun newIntent(context: Context?, programId: String, moduleId: String? = null) =
            Intent(context, ProgramActivity::class.java)
                .putExtra(PROGRAM_ID_EXTRA, programId)
                .putExtra(MODULE_ID_EXTRA, moduleId)
    }

    private lateinit var binding: ActivityProgramBinding
    private lateinit var moduleListAdapter: ModuleListAdapter
    private lateinit var progressIndicatorAdapter: ProgressIndicatorListAdapter

    /**
     * Id of the module row to highlight and scroll to. It comes from the intent, is replaced by
     * saved state after recreation, and is set to null when any row is tapped.
     */
    var moduleId: String? = null
    /**
     * Index of the moduleId row in the current item list, written by setModulePosition and read by
     * the module list's layout manager after every layout pass.
     */
    var modulePosition: Int? = null

    /**
     * injectSelf must run before vmFactory is read, so both happen inside the lazy block on first
     * access, which is the fetch call in onCreate.
     */
    val viewModel: ProgramViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[ProgramViewModel::class.java]
    }

    /**
     * A missing extra yields an empty string rather than null.
     */
    val programId: String by lazy {
        intent.getStringExtra(PROGRAM_ID_EXTRA).orEmpty()
    }

    /**
     * The result callback is empty; the launcher is registered as a property because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    private val startProgramModuleActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Identity rule: any two error placeholders, or any two offline placeholders, count as the
     * same item, while content items match only by module id, so reordering [A, B] to [B, A]
     * becomes a move rather than a remove and insert.
     */
    private val programItemDiffCallback = object : DiffUtil.ItemCallback<ProgramItem>() {
        override fun areItemsTheSame(oldItem: ProgramItem, newItem: ProgramItem): Boolean {
            return oldItem is ProgramModuleError && newItem is ProgramModuleError ||
                    oldItem is ProgramModuleOffline && newItem is ProgramModuleOffline ||
                    (oldItem is ProgramModuleContent && newItem is ProgramModuleContent &&
                            oldItem.module.id == newItem.module.id)
        }

        // A content row is rebound only when its loader status, percentage, asset URL, journey id,
        // name, description or completion changes; for example, a download going from 40 to 41
        // percent rebinds that row.
        override fun areContentsTheSame(oldItem: ProgramItem, newItem: ProgramItem): Boolean {
            return (oldItem is ProgramModuleError && newItem is ProgramModuleError ||
                    oldItem is ProgramModuleOffline && newItem is ProgramModuleOffline ||
                    (oldItem is ProgramModuleContent && newItem is ProgramModuleContent &&
                            oldItem.contentLoaderStatus == newItem.contentLoaderStatus &&
                            oldItem.contentLoaderPercentage == newItem.contentLoaderPercentage &&
                            oldItem.module.assetFileURL == newItem.module.assetFileURL &&
                            oldItem.module.journeyId == newItem.module.journeyId &&
                            oldItem.module.name == newItem.module.name &&
                            oldItem.module.description == newItem.module.description &&
                            oldItem.isCompleted() == newItem.isCompleted()))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        // The intent value is read first and then overridden by saved state. Because
        // onSaveInstanceState writes only non-null values and an absent key is read as null, a
        // selection cleared by a tap stays cleared after recreation.
        moduleId = intent.getStringExtra(MODULE_ID_EXTRA)

        savedInstanceState?.apply {
            modulePosition = if (containsKey(MODULE_POSITION_EXTRA)) getInt(MODULE_POSITION_EXTRA) else null
            moduleId = getString(MODULE_ID_EXTRA)
        }

        // Observers are attached after the fetch is issued; LiveData hands its latest value to
        // each new observer, so nothing emitted in between is lost.
        viewModel.fetchProgramById(programId)

        viewModel.refreshing.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = it
        }

        viewModel.program.observe(this) {
            setProgramViews(it)
        }

        // The position is computed before submitList so that the layout pass triggered by the new
        // list scrolls to the current index of the selected module.
        viewModel.programItems.observe(this) {
            setModulePosition(it)
            moduleListAdapter.submitList(it)
            setupProgressIndicators(it)
        }

        viewModel.downloadError.observe(this) { event ->
            event.contentIfNotHandled?.let { (module, error) ->
                when (error) {
                    ContentError.OFFLINE -> showOfflineError(module)
                    ContentError.UNKNOWN,
                    ContentError.NO_DISK_SPACE -> showDownloadError(module)
                    else -> { }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only non-null values are saved, which is what lets a cleared selection stay cleared on
        // restore.
        modulePosition?.let { outState.putInt(MODULE_POSITION_EXTRA, it) }
        moduleId?.let { outState.putString(MODULE_ID_EXTRA, it) }
        super.onSaveInstanceState(outState)
    }

    private fun initUi() {
        setStatusBarColor(R.color.sleep_screen_background_dark)
        binding = ActivityProgramBinding.inflate(layoutInflater).apply {
            binding = this
            setContentView(root)
        }

        // Scroll to the selected module once the list has been laid out
        binding.recyclerModules.layoutManager = object : LinearLayoutManager(this) {
            // Runs after every layout, not just the first, so while modulePosition is set, each
            // list update scrolls back to it; tapping a row sets it to null and stops this.
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                modulePosition?.let { binding.recyclerModules.smoothScrollToPosition(it) }
            }
        }
        moduleListAdapter = ModuleListAdapter()
        binding.recyclerModules.adapter = moduleListAdapter
        // With no item animator, updates such as progress percentages are applied without change
        // animations.
        binding.recyclerModules.itemAnimator = null

        binding.recyclerIndicators.layoutManager = object : LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                // The count label is made visible only once the indicator row has completed a
                // layout pass.
                binding.tvProgressAmount.visibility = View.VISIBLE
            }
        }
        progressIndicatorAdapter = ProgressIndicatorListAdapter()
        binding.recyclerIndicators.adapter = progressIndicatorAdapter
        binding.recyclerIndicators.itemAnimator = null

        binding.layoutToolbar.toolbarActionLeft.setOnClickListener { finish() }
        binding.layoutToolbar.toolbarActionRight.visibility = View.GONE
        binding.layoutToolbar.tvToolbarTitle.visibility = View.GONE

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is turned off through the refreshing observer, not here.
            viewModel.refreshProgramAndJourneys(true)
        }
    }

    /**
     * Positive button retries downloadProgramModule with the same module; the negative button gets
     * only a "later" label and no listener here.
     */
    private fun showOfflineError(module: ProgramModule) {
        AlertDialogFragment.newInstance().apply {
            setNegativeBtnNeeded(true)
            setMessageTextResId(R.string.programs_module_download_error_offline_text)
            setPositiveBtnTextResId(R.string.androidDownload_tryAgainBtn)
            setNegativeBtnTextResId(R.string.session_soudscape_download_error_download_later)
            setPosBtnClickListener {
                viewModel.downloadProgramModule(module)
            }
            show(supportFragmentManager, "AlertDialogFragment")
        }
    }

    /**
     * Same dialog as the offline case apart from the message text.
     */
    private fun showDownloadError(module: ProgramModule) {
        AlertDialogFragment.newInstance().apply {
            setNegativeBtnNeeded(true)
            setMessageTextResId(R.string.sleep_session_sleep_journeys_server_error_text)
            setPositiveBtnTextResId(R.string.androidDownload_tryAgainBtn)
            setNegativeBtnTextResId(R.string.session_soudscape_download_error_download_later)
            setPosBtnClickListener {
                viewModel.downloadProgramModule(module)
            }
            show(supportFragmentManager, "AlertDialogFragment")
        }
    }

    fun startProgramModule(config: ProgramModuleActivity.Config) {
        // The launcher's empty callback ignores whatever result the module screen returns.
        startProgramModuleActivity.launch(ProgramModuleActivity.newIntent(this, config))
    }

    private fun setProgramViews(program: Program){
        binding.tvProgramTitle.text = program.name
        binding.tvProgramDescription.text = program.description
        binding.headerBackgroundImageView.loadImage(program.previewImageURL)
        // The community section is made visible only for a non-null, non-empty link; otherwise its
        // visibility stays as the layout defines it.
        program.communityLink?.let { url ->
            if (url.isNotEmpty()) {
                binding.clMuseCommunity.visibility = View.VISIBLE
                binding.clMuseCommunity.setOnClickListener {
                    openCustomUrl(this, url, false)
                }
            }
        }
    }

    /**
     * Stores the index of the first content item whose module id equals moduleId; the return exits
     * the whole function from inside forEachIndexed. For items [Offline, M1, M2] and moduleId M2
     * the result is 2. With no match, or a null moduleId, modulePosition keeps its previous value.
     */
    private fun setModulePosition(items: List<ProgramItem>){
        moduleId?.let { id ->
            items.forEachIndexed { index, item ->
                if (item is ProgramModuleContent && item.module.id == id) {
                    modulePosition = index
                    return
                }
            }
        }
    }

    /**
     * Only content items are counted, so error and offline placeholders add no dots. With five
     * modules of which two are completed, the string receives "2" and "5".
     */
    private fun setupProgressIndicators(programItems: List<ProgramItem>) {
        val programModules = programItems.filterIsInstance<ProgramModuleContent>()
        val modulesCount = programModules.count()
        val completedModulesCount = programModules.count { it.isCompleted() }

        // The indicator adapter gets the same content items, giving one dot per module in list
        // order.
        progressIndicatorAdapter.submitList(programModules)

        binding.tvProgressAmount.text = getString(
            R.string.programs_module_progress_indicator_count,
            completedModulesCount.toString(),
            modulesCount.toString())
    }

    /**
     * Chooses one of three row types per item; all three are built from row bindings, with the
     * error row reusing the offline layout.
     */
    private inner class ModuleListAdapter :
        ListAdapter<ProgramItem, ModuleItemViewHolder>(programItemDiffCallback) {

        private val moduleContentType = 0
        private val moduleOfflineType = 1
        private val moduleErrorType = 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                // Content holders are never returned to the pool, so each row gets a fresh holder;
                // bind only ever turns on the completed colours and the selected background, and a
                // reused holder would carry them to another module.
                moduleContentType -> ModuleContentItemViewHolder(
                    RowSleepProgramModuleBinding.inflate(layoutInflater, parent, false))
                    .apply { isRecyclable = false }
                moduleOfflineType -> ModuleErrorViewHolder(SleepJourneyOfflineBinding.inflate(layoutInflater, parent, false).root)
                else -> ModuleErrorViewHolder(SleepJourneyOfflineBinding.inflate(layoutInflater, parent, false).apply {
                    ivBrokenString.visibility = View.GONE
                    tvErrorTitle.text = getString(R.string.programs_module_error_title)
                    tvErrorText.text = getString(R.string.programs_module_error_content)
                }.root)
            }
        }

        override fun onBindViewHolder(holder: ModuleItemViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun getItemViewType(position: Int): Int {
            // The when has no else branch, so ProgramItem must be a sealed type with exactly these
            // three subtypes for this to compile.
            return when (getItem(position)) {
                is ProgramModuleContent -> moduleContentType
                is ProgramModuleOffline -> moduleOfflineType
                is ProgramModuleError -> moduleErrorType
            }
        }
    }

    /**
     * Receives only ProgramModuleContent items from setupProgressIndicators, yet shares the
     * general ProgramItem diff callback.
     */
    private inner class ProgressIndicatorListAdapter :
        ListAdapter<ProgramItem, ProgressIndicatorItemViewHolder>(programItemDiffCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressIndicatorItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ProgressIndicator(RowModuleProgressIndicatorBinding.inflate(layoutInflater, parent, false))
                .apply { isRecyclable = false }
        }

        override fun onBindViewHolder(holder: ProgressIndicatorItemViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

    }

    private abstract inner class ModuleItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ProgramItem)
    }

    private inner class ModuleErrorViewHolder(itemView: View): ModuleItemViewHolder(itemView) {

        /**
         * Placeholder rows are fully set up when created, so there is nothing to bind per item.
         */
        override fun bind(item: ProgramItem) { }

    }

    private inner class ModuleContentItemViewHolder(val binding: RowSleepProgramModuleBinding) :
        ModuleItemViewHolder(binding.root) {

        override fun bind(item: ProgramItem) {
            // Placeholder items never reach this holder because of the view type mapping; the
            // check only narrows the type.
            if (item !is ProgramModuleContent) return
            val module = item.module
            val contentLoaderProgress = item.contentLoaderPercentage
            binding.moduleLoader.setProgress(contentLoaderProgress)
            // Progress is set before the loading state, and the state set here is what the click
            // handler and markAsCompleted read back later.
            binding.moduleLoader.loadingState = item.contentLoaderStatus

            binding.tvProgramTitle.text = module.name
            binding.tvProgramModuleDescription.text = module.description

            if (item.isCompleted()) {
                markAsCompleted(binding)
            }

            // Highlights the selected module; the colour is never reset here, which is why these
            // holders are not recycled.
            if (module.id == moduleId) {
                binding.moduleRow.setBackgroundColor(ContextCompat.getColor(this@ProgramActivity , R.color.program_module_selected_color))
            }

            setupSwipeMenu(binding, item)

            binding.moduleRow.setOnClickListener {
                // Clearing the selection first means later binds no longer highlight any row and
                // later layouts no longer scroll.
                moduleId = null
                modulePosition = null
                // Uses the loader's current state: AVAILABLE starts a download, DOWNLOADED opens
                // the module only if its assets exist and a content URL is returned, and any other
                // state, such as downloading, ignores the tap.
                when (binding.moduleLoader.loadingState) {
                    ContentLoaderStatus.AVAILABLE -> viewModel.downloadProgramModule(module)
                    ContentLoaderStatus.DOWNLOADED -> {
                        val contentUrl = viewModel.getContentUrl(module)
                        if(viewModel.checkAssetsExist(module) && contentUrl != null) {
                            startProgramModule(
                                ProgramModuleActivity.Config(
                                    contentUrl,
                                    module.id,
                                    programId,
                                    module.journeyId
                                )
                            )
                        }
                    }
                    else -> { }
                }
            }
        }

        // Only downloaded modules can be swiped open to reveal the delete button
        private fun setupSwipeMenu(binding: RowSleepProgramModuleBinding, module: ProgramModuleContent) {
            // Dragging is locked for every status except DOWNLOADED.
            val locked = module.contentLoaderStatus != ContentLoaderStatus.DOWNLOADED
            binding.root.setLockDrag(locked)
            if (!locked) {
                // Each bind closes the menu without animation, so a rebound downloaded row always
                // starts closed.
                binding.root.close(false)
                // While the menu slides or stays open the row is not clickable, so a tap aimed at
                // the revealed area does not also open the module; closing restores clicks.
                binding.root.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                    override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                        binding.moduleRow.isClickable = false
                    }

                    override fun onOpened(view: SwipeRevealLayout?) {
                        binding.moduleRow.isClickable = false
                    }

                    override fun onClosed(view: SwipeRevealLayout) {
                        binding.moduleRow.isClickable = true
                    }
                })
                // Deletes through the view model, closes the menu with animation and confirms with
                // a short toast; the row's new status arrives through a later programItems update.
                binding.deleteModuleButton.setOnClickListener {
                    viewModel.delete(module.module)
                    binding.root.close(true)
                    Toast.makeText(
                        binding.root.context,
                        R.string.my_library_meditation_deleted,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        /**
         * A completed module that is still downloading keeps its loader visible and hides the
         * check mark; in any other state the check mark replaces the loader and the title and
         * description take the completed colour.
         */
        private fun markAsCompleted(binding: RowSleepProgramModuleBinding) {
            when (binding.moduleLoader.loadingState) {
                ContentLoaderStatus.DOWNLOADING -> {
                    binding.moduleLoader.visibility = View.VISIBLE
                    binding.completeCheckMark.visibility = View.INVISIBLE
                }
                else -> {
                    binding.moduleLoader.visibility = View.INVISIBLE
                    binding.completeCheckMark.visibility = View.VISIBLE

                    val color = ContextCompat.getColor(this@ProgramActivity, R.color.program_module_completed_text_color)
                    binding.tvProgramModuleDescription.setTextColor(color)
                    binding.tvProgramTitle.setTextColor(color)
                }
            }
        }

    }

    private inner class ProgressIndicator(val binding: RowModuleProgressIndicatorBinding) :
        ProgressIndicatorItemViewHolder(binding.root) {
        override fun bind(item: ProgramItem) {
            // Completed modules get the teal drawable; other dots get the image their layout
            // defines, also when the holder is recycled from a completed one.
            if (item is ProgramModuleContent && item.isCompleted()) {
                 binding.moduleProgressIndicator.setImageDrawable(ContextCompat.getDrawable(this@ProgramActivity, R.drawable.teal_circle))
            } else {
                 binding.moduleProgressIndicator.setImageResource(R.drawable.grey_circle)
            }
        }
    }

    /**
     * Base for indicator holders, so the adapter can call bind without knowing the concrete holder
     * type.
     */
    private abstract inner class ProgressIndicatorItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ProgramItem)
    }

}
