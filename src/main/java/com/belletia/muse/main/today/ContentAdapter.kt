/*
 * Renders the Today screen as a RecyclerView list of Content items, one row per item.
 * getItemViewType maps each Content subtype to a ViewType ordinal, and onCreateViewHolder turns
 * that number back into a matching holder. onBindViewHolder then passes the item to that holder's
 * bind, and some holders need no binding. The constructor callbacks are not called here; they are
 * handed to the holders, which fire them from clicks, web commands or load-state events. The diff
 * callback decides which rows DiffUtil keeps unchanged and which it rebinds after each submitList.
 */
package com.belletia.muse.main.today

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.databinding.TodayHeaderLayoutBinding
import com.belletia.muse.databinding.TodayNoContentLayoutBinding
import com.belletia.muse.databinding.TodayPinnedProgramLayoutBinding
import com.belletia.muse.databinding.TodayPremiumUpsellLayoutBinding
import com.belletia.muse.main.programs.ContentError
import com.belletia.muse.main.webview.MuseWebView
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.utils.ext.loadImage
import com.belletia.muse.utils.shared_views.ServerErrorView
import io.reactivex.disposables.Disposable

/**
 * onPinnedProgramClicked receives the program id, then either null or a module id, then the
 * default results mode. The premium callback receives the paywall feature that identifies which
 * card was tapped.
 */
class ContentAdapter(
    private val onPinnedProgramClicked: (String, String?, ResultsMode) -> Unit,
    private val onViewMusePremiumClicked: (Analytics.PaywallFeature) -> Unit,
    private val onDismissUpsellClicked: () -> Unit,
    private val onAiCommandReceived: (String) -> Unit,
    private val onAiWebLoadStateChange: (MuseWebView.LoadState) -> Unit,
) : ListAdapter<Content, ContentAdapter.ContentViewHolder>(diff) {

    /**
     * Only the ordinal is used, as the RecyclerView view type. getItemViewType writes it and
     * onCreateViewHolder reads it back through entries[viewType], so both sides must use this same
     * enum.
     */
    enum class ViewType {
        NO_CONTENT,
        HEADER,
        PINNED_PROGRAM,
        NO_INTERNET,
        SERVER_ERROR,
        MUSE_AI,
        UPSELL
    }

    companion object {
        /**
         * Rows are matched by Content subclass alone. A new PinnedProgram with a different program
         * id therefore counts as the same row and is rebound in place rather than removed and
         * inserted. Because areContentsTheSame can only be true for MuseAi items, every other row
         * is reported as changed and rebound on every submitted list.
         */
        private val diff = object : DiffUtil.ItemCallback<Content>() {
            override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean =
                oldItem::class == newItem::class

            // Only equal Muse AI items with the same lock state count as unchanged
            override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean =
                oldItem == newItem &&
                    oldItem is Content.MuseAi &&
                    newItem is Content.MuseAi &&
                    oldItem.locked == newItem.locked
        }
    }

    /**
     * The when must cover every Content subtype. Singleton cases are matched by equality, and
     * data-carrying cases by type.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is Content.Header -> ViewType.HEADER.ordinal
            is Content.PinnedProgram -> ViewType.PINNED_PROGRAM.ordinal
            // Both error cases get separate view types even though they share one view class. The
            // error kind is fixed when the holder is created, and separate types keep RecyclerView
            // from reusing one kind's holder for the other.
            Content.NoInternetError -> ViewType.NO_INTERNET.ordinal
            Content.ServerError -> ViewType.SERVER_ERROR.ordinal
            Content.NoContent -> ViewType.NO_CONTENT.ordinal
            is Content.MuseAi -> ViewType.MUSE_AI.ordinal
            Content.Upsell -> ViewType.UPSELL.ordinal
        }

    /**
     * A viewType outside the enum's range would throw here. In practice it only ever comes from
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder =
        when (ViewType.entries[viewType]) {
            ViewType.HEADER ->
                HeaderViewHolder(
                    binding = TodayHeaderLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            ViewType.PINNED_PROGRAM ->
                PinnedProgramViewHolder(
                    binding = TodayPinnedProgramLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onPinnedProgramClicked = onPinnedProgramClicked
                )

            // ServerErrorView is built in code rather than inflated against the parent, so its
            // RecyclerView layout params are set by hand. That gives it full width and
            // wrap-content height.
            ViewType.NO_INTERNET,
            ViewType.SERVER_ERROR ->
                ContentViewHolder(
                    root = ServerErrorView(parent.context).apply {
                        // The error is set once here and never changes, because onBindViewHolder
                        // does nothing for these holders.
                        error =
                            if (ViewType.entries[viewType] == ViewType.NO_INTERNET)
                                ContentError.OFFLINE_ERROR
                            else
                                ContentError.SERVER_ERROR
                        layoutParams = RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                    }
                )

            // A plain ContentViewHolder has no bind method, so the inflated layout is shown
            // exactly as defined.
            ViewType.NO_CONTENT ->
                ContentViewHolder(
                    root = TodayNoContentLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).root
                )

            // The AI card is also built in code, so it needs the same hand-set layout params as
            // the error view.
            ViewType.MUSE_AI ->
                MuseAiViewHolder(
                    view = TodayMuseAiCardView(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                    },
                    onAiCommandReceived = onAiCommandReceived,
                    onAiWebLoadStateChange = onAiWebLoadStateChange,
                    onViewMusePremiumClicked = onViewMusePremiumClicked
                )

            ViewType.UPSELL ->
                UpsellViewHolder(
                    binding = TodayPremiumUpsellLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onViewMusePremiumClicked = onViewMusePremiumClicked,
                    onDismissUpsellClicked = onDismissUpsellClicked
                )
        }

    /**
     * The casts hold because each holder class is only created for the view type that
     * getItemViewType returns for the matching Content subtype. Plain ContentViewHolders for
     * errors and no-content match no branch and are left untouched.
     */
    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(getItem(position) as Content.Header)
            is PinnedProgramViewHolder -> holder.bind(getItem(position) as Content.PinnedProgram)
            is MuseAiViewHolder -> holder.bind(getItem(position) as Content.MuseAi)
            is UpsellViewHolder -> holder.bind()
        }
    }

    /**
     * Open base type, so that the private holder subclasses and the static rows can share one
     * adapter type parameter.
     */
    open class ContentViewHolder(
        root: View
    ) : RecyclerView.ViewHolder(root)

    private class HeaderViewHolder(
        private val binding: TodayHeaderLayoutBinding
    ) : ContentViewHolder(binding.root) {

        /**
         * The name greeting is optional; when getNameGreeting returns null the name line is
         * hidden. Resetting visibility in both branches matters because a rebound holder may still
         * show an earlier name.
         */
        fun bind(content: Content.Header) {
            content.greeting.getNameGreeting(binding.root.context)?.let { nameGreeting ->
                binding.nameText.text = nameGreeting
                binding.nameText.visibility = View.VISIBLE
            } ?: run {
                binding.nameText.visibility = View.GONE
            }
            binding.timeOfDayText.text = content.greeting.getTimeOfDayGreeting(binding.root.context)
        }
    }

    private class PinnedProgramViewHolder(
        private val binding: TodayPinnedProgramLayoutBinding,
        private val onPinnedProgramClicked: (String, String?, ResultsMode) -> Unit
    ) : ContentViewHolder(binding.root) {

        /**
         * Listeners are replaced on every bind, so they always capture the current item. Tapping
         * the card passes a null module id, while the continue button passes content.moduleId.
         */
        fun bind(content: Content.PinnedProgram) {
            binding.backgroundImage.loadImage(content.backgroundImageUrl)
            binding.titleText.text = content.title
            binding.root.setOnClickListener {
                onPinnedProgramClicked(content.programId, null, content.defaultResultsMode)
            }
            binding.continueButton.setOnClickListener {
                onPinnedProgramClicked(content.programId, content.moduleId, content.defaultResultsMode)
            }

            // Each branch sets the visibility of moduleText, progressBar, progressText,
            // headerLayout and continueButton. This way nothing from an earlier bind in a
            // different state stays visible.
            when (content.state) {
                Content.PinnedProgram.State.UP_NEXT -> {
                    binding.pinImage.setImageResource(R.drawable.ic_upnext)
                    binding.headerText.text =
                        itemView.context.getString(R.string.today_pinned_program_up_next)
                    binding.headerLayout.visibility = View.VISIBLE
                    binding.continueButton.visibility = View.VISIBLE

                    // In UP_NEXT the module title is shown as is; GO_AGAIN instead wraps it in the
                    // last-session string.
                    content.moduleTitle?.let { moduleTitle ->
                        binding.moduleText.text = moduleTitle
                        binding.moduleText.visibility = View.VISIBLE
                    } ?: run {
                        binding.moduleText.visibility = View.GONE
                    }

                    // Progress is shown only when both counts are present; if either is null, the
                    // bar and text are hidden.
                    if (content.moduleCount != null && content.modulesCompletedCount != null) {
                        binding.progressText.text = itemView.context.getString(
                            R.string.today_pinned_program_progress,
                            content.modulesCompletedCount.toString(),
                            content.moduleCount.toString()
                        )
                        // Integer percentage, truncated: 3 of 8 modules gives 300 / 8 = 37.
                        binding.progressBar.progress =
                            content.modulesCompletedCount * 100 / content.moduleCount
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressText.visibility = View.VISIBLE
                    } else {
                        binding.progressBar.visibility = View.GONE
                        binding.progressText.visibility = View.GONE
                    }
                }

                // GO_AGAIN never shows progress, even when the counts are present.
                Content.PinnedProgram.State.GO_AGAIN -> {
                    binding.pinImage.setImageResource(R.drawable.ic_pinned_program)
                    binding.headerText.text =
                        itemView.context.getString(R.string.today_pinned_program_go_again)
                    binding.headerLayout.visibility = View.VISIBLE
                    binding.continueButton.visibility = View.VISIBLE

                    content.moduleTitle?.let { moduleTitle ->
                        binding.moduleText.text = itemView.context.getString(R.string.today_pinned_last_session, moduleTitle)
                        binding.moduleText.visibility = View.VISIBLE
                    } ?: run {
                        binding.moduleText.visibility = View.GONE
                    }
                    binding.progressBar.visibility = View.GONE
                    binding.progressText.visibility = View.GONE
                }

                Content.PinnedProgram.State.COMPLETED -> {
                    binding.pinImage.setImageResource(R.drawable.ic_complete)
                    binding.headerText.text =
                        itemView.context.getString(R.string.today_pinned_program_completed)
                    binding.headerLayout.visibility = View.VISIBLE
                    // A completed program hides the continue button, leaving only the card tap,
                    // which passes a null module id.
                    binding.continueButton.visibility = View.GONE
                    binding.moduleText.visibility = View.GONE

                    if (content.moduleCount != null && content.modulesCompletedCount != null) {
                        binding.progressText.text = itemView.context.getString(
                            R.string.today_pinned_program_progress,
                            content.modulesCompletedCount.toString(),
                            content.moduleCount.toString()
                        )
                        binding.progressBar.progress =
                            content.modulesCompletedCount * 100 / content.moduleCount
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressText.visibility = View.VISIBLE
                    } else {
                        binding.progressBar.visibility = View.GONE
                        binding.progressText.visibility = View.GONE
                    }
                }

                // With no state the header is hidden but the continue button stays visible.
                // pinImage and headerText are left as the last bind set them.
                null -> {
                    binding.moduleText.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.progressText.visibility = View.GONE
                    binding.headerLayout.visibility = View.GONE
                    binding.continueButton.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Binds the AI card and forwards the web view's commands and load states to the adapter
     * callbacks while the card is unlocked.
     */
    private class MuseAiViewHolder(
        private val view: TodayMuseAiCardView,
        private val onAiCommandReceived: (String) -> Unit,
        private val onAiWebLoadStateChange: (MuseWebView.LoadState) -> Unit,
        private val onViewMusePremiumClicked: (Analytics.PaywallFeature) -> Unit
    ) : ContentViewHolder(view) {
        private var content: Content.MuseAi? = null
        /**
         * Subscription to the card's load-state stream. It is disposed at the start of every bind,
         * so a holder keeps at most one live subscription.
         */
        private var disposable: Disposable? = null

        fun bind(content: Content.MuseAi) {
            this.content = content
            disposable?.dispose()

            view.locked = content.locked

            // A locked card only wires the upgrade button. It does not load content or subscribe,
            // so after the dispose above a locked bind leaves no load-state subscription.
            if (content.locked) {
                view.onUpgradeClicked = {
                    onViewMusePremiumClicked(Analytics.PaywallFeature.TODAY_AI)
                }
            } else {
                // loadContent is only called while view.isLoaded is false. A rebind with a
                // different url or accessToken does not call it again once the view reports it is
                // loaded.
                if (!view.isLoaded) {
                    view.loadContent(content.url, content.accessToken)
                }

                view.webCommandListener = object :
                    MuseWebView.WebCommandListener {
                    override fun onCommandReceived(command: String) {
                        onAiCommandReceived(command)
                    }
                }

                // Every load state the card emits is passed to onAiWebLoadStateChange until the
                // next bind disposes this subscription.
                disposable = view.webContentLoadStateRx.subscribe {
                    onAiWebLoadStateChange(it)
                }
            }
        }
    }

    /**
     * Takes no item data; bind only wires its two buttons.
     */
    private class UpsellViewHolder(
        private val binding: TodayPremiumUpsellLayoutBinding,
        private val onViewMusePremiumClicked: (Analytics.PaywallFeature) -> Unit,
        private val onDismissUpsellClicked: () -> Unit
    ) : ContentViewHolder(binding.root) {

        fun bind() {
            binding.viewMusePremiumButton.setOnClickListener {
                // Reports the TODAY feature, while the locked AI card reports TODAY_AI, so the
                // paywall callback can tell the two entry points apart.
                onViewMusePremiumClicked(Analytics.PaywallFeature.TODAY)
            }

            binding.dismissButton.setOnClickListener {
                onDismissUpsellClicked()
            }
        }
    }
}
