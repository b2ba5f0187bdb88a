/*
 * Builds the session results screen from a SessionReviewViewModel shared at activity scope.
 * onViewCreated loads the session for the timestamp argument, then runs a fixed series of setup
 * methods; each one shows or hides a part of the layout and routes its clicks to the Callback that
 * the host context implements. Every zoomable timeseries graph registers with one
 * TimeseriesGraphGestureSynchronizer, so a pinch or pan on one graph is replayed on all of them,
 * and its pan and zoom counts are logged in onDestroy. Parts that change after setup, such as the
 * AI card state, brain health metrics, insights, journal entries and tooltip flags, follow
 * LiveData observed with the view lifecycle. The readOnly argument chooses between the editable
 * post-session flow (save, delete, add a journal entry, back finishes the activity) and a plain
 * history view.
 */
package com.belletia.muse.session.review

import android.content.Context
import android.content.DialogInterface
import android.graphics.PointF
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.LayoutChartZoomingBinding
import com.belletia.muse.databinding.RowJournalEntryBinding
import com.belletia.muse.databinding.SessionReviewFragmentBinding
import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.djinni.SessionAward
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.main.health.HealthInsight
import com.belletia.muse.main.health.HealthInsightAdapter
import com.belletia.muse.main.me.sessions.SessionReviewType
import com.belletia.muse.main.webview.UrlContent
import com.belletia.muse.main.webview.ai.MuseAiUrl
import com.belletia.muse.session.reflection.Mood
import com.belletia.muse.session.review.awards.Award
import com.belletia.muse.session.review.awards.ReviewSessionAwardsAdapter
import com.belletia.muse.session.review.metrics.brain_recharge.BrainRechargeCardView
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformance
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformanceCardView
import com.belletia.muse.session.review.metrics.neurofeedback.LegendView
import com.belletia.muse.session.review.metrics.neurofeedback.LegendViewModel
import com.belletia.muse.session.review.metrics.neurofeedback.NeurofeedbackCardView
import com.belletia.muse.session.review.metrics.neurofeedback.NeurofeedbackCardViewModel
import com.belletia.muse.session.review.metrics.neurofeedback.TimeseriesView
import com.belletia.muse.user.session.reports.AlphaPowerUserSession
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.user.session.reports.UserSessionJournalEntry
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.appLocale
import com.belletia.muse.utils.ext.toFullDateAndLocalTimeString
import com.belletia.muse.utils.ext.toFullDateString
import com.belletia.muse.utils.shared_views.WrappingLinearLayoutManager
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment
import org.threeten.bp.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * The layout id goes to BaseFragment, but onCreateView inflates the view binding itself, and that
 * binding is the view the fragment actually uses.
 */
class SessionReviewFragment : BaseFragment(R.layout.session_review_fragment) {

    /**
     * Parsed on first access from the arguments bundle, and requireArguments throws if there is
     * none. onAttach already reads readOnly, so the arguments must be set before the fragment is
     * attached.
     */
    private val args: SessionReviewFragmentArgs by lazy { SessionReviewFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Scoped to the activity, so every fragment of that activity shares this instance and the
     * session it loaded. injectSelf runs before the provider call so that vmFactory is set when
     * the view model is first read, which happens in onViewCreated.
     */
    val viewModel: SessionReviewViewModel by lazy {
        injectSelf()
        return@lazy ViewModelProvider(requireActivity(), vmFactory).get(SessionReviewViewModel::class.java)
    }
    /**
     * Set only when the attached context implements Callback. Otherwise it stays null, and every
     * call site uses a safe call, so those clicks do nothing.
     */
    var callback: Callback? = null
    /**
     * Holds a value only between onCreateView and onDestroyView. The binding getter below throws
     * if it is read outside that window, including from onResume.
     */
    private var _binding: SessionReviewFragmentBinding? = null
    val binding get() = _binding!!
    /**
     * Created in onCreateView and replaced each time the view is recreated, so graphs and counts
     * from an earlier view are dropped with it.
     */
    private lateinit var graphGestureSynchronizer: TimeseriesGraphGestureSynchronizer
    /**
     * Filled in setupAwards in the order of viewModel.sessionAwards. The same list instance goes
     * to the awards adapter and to every onAwardsClicked call.
     */
    private val awardsList = ArrayList<Award>()
    /**
     * Keyed by award type and filled by mapAwards. A second addAward for the same key replaces the
     * earlier Award.
     */
    private val awardMapping = HashMap<SessionAward, Award>()

    /**
     * Stores the binding before building the synchronizer, because the synchronizer reads
     * binding.scrollView while a gesture is in progress.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = SessionReviewFragmentBinding.inflate(inflater, container, false).also {
        _binding = it
        graphGestureSynchronizer = TimeseriesGraphGestureSynchronizer(binding)
    }.root

    /**
     * Walks the view tree depth first and zeroes elevation on each CardView it reaches. It doesn't
     * descend into a CardView, because that branch is checked before the ViewGroup branch, so a
     * CardView nested inside another CardView keeps its shadow.
     */
    private fun removeDropShadow(view: View) {
        if (view is CardView) {
            view.cardElevation = 0.0F
            view.maxCardElevation = 0.0F
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                removeDropShadow(view.getChildAt(i))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

       // A negative timestamp or a failed load finishes the activity before any view is set up.
       // The synchronizer already exists at this point, so onDestroy still logs zero pans and zero
       // zooms.
       if (args.sessionTimestamp < 0 || !viewModel.loadSession(args.sessionTimestamp, args.readOnly)) {
            activity?.finish()
            return
        }

        // The header and toolbar come first. The featured graph and the graph rows must run before
        // the visible range below is restored, because those are the calls that register
        // timeseries views with the synchronizer.
        setupHeader()
        setupToolbar()

        setupFeaturedGraph()
        setupAiCard()
        setupGraphRows()
        setupDashLinesButton()

        setupCognitivePerformanceRow()
        setupBrainRechargeRow()
        setupInsightsView()
        setupSessionDetails()
        setupMeditationStats()
        setupEmotions()
        setupAwards()
        setupJournalEntries()
        setupDeleteSessionButton()
        setupMuseBatteryAlert()
        showSocialShareablePopoverIfNeeded()

        // Restores the stored visible start date on every graph registered so far, so all the
        // zoomable graphs open on the same window. When the view model has no date, the graphs
        // keep their defaults.
        viewModel.timeseriesVisibleStartDate?.let {
            graphGestureSynchronizer.setVisibleRange(it)
        }

        // Runs after every setup method, so cards that were moved or made visible during setup are
        // reached too.
        removeDropShadow(view)

        // Pads the bottom view by the navigation bar inset so the last content isn't covered by
        // the system bar.
        ViewUtils.adjustMarginsForInsets(binding.bottomView, WindowInsetsCompat.Type.navigationBars())
        ViewUtils.setStatusBarBackground(binding.statusBar)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar colour is applied again when the user returns
        // from another screen.
        setStatusBarColor(binding.root.context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy isn't kept alive. Any callback that
        // touches binding after this point throws.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment can be destroyed without a view ever having been created, in which case the
        // lateinit synchronizer was never set and reading it would throw.
        if (::graphGestureSynchronizer.isInitialized) {
            Analytics.getInstance().logExitedSessionReview(graphGestureSynchronizer.panCount, graphGestureSynchronizer.zoomCount)
        }
    }

    // region Setup
    override fun onAttach(context: Context) {
        // Keeps the context as the callback when it implements Callback, and adds a back handler
        // when it is an activity.
        super.onAttach(context)

        if (context is Callback) {
            callback = context
        }
        if (context is FragmentActivity) {
            // The callback is tied to this fragment's lifecycle and starts enabled only when
            // readOnly is false. In the editable flow, back finishes the whole activity instead of
            // popping a back stack. In read-only mode, back passes on to the other handlers.
            context.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(!args.readOnly) {
                override fun handleOnBackPressed() {
                    context.finish()
                }
            })
        }
    }

    private fun setupMuseBatteryAlert() {
        // The battery warning is shown only for sleep results. In every other mode,
        // showMuseBatteryWarning is never observed.
        if (viewModel.resultsMode != ResultsMode.SLEEP) return
        // Every emission opens a new dialog whose only button just dismisses it.
        viewModel.showMuseBatteryWarning.observe(viewLifecycleOwner) {
            showAlertDialog(
                getString(R.string.session_flow_review_battery_alert_title),
                getString(R.string.session_flow_review_battery_alert_body),
                getString(R.string.session_flow_device_battery_alert_positive_button),
                { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() },
                null,
                null,
                R.style.AlertDialogTheme
            )
        }
    }

    private fun setupFeaturedGraph() {
        val featuredGraph = viewModel.featuredGraph
        // With no featured graph, the card and its legend are both hidden; otherwise both are
        // shown and wired like any graph row.
        if (featuredGraph == null) {
            binding.featuredDataCard.visibility = View.GONE
            binding.featuredDataLegendLayout.visibility = View.GONE
        } else {
            binding.featuredDataCard.visibility = View.VISIBLE
            binding.featuredDataLegendLayout.visibility = View.VISIBLE

            setupGraphCardView(
                neurofeedbackCard = binding.featuredDataCard,
                neurofeedbackViewModel = viewModel.createNeurofeedbackCardViewModel(featuredGraph),
                legend = binding.featuredDataLegend,
                legendViewModel = viewModel.createLegendViewModel(featuredGraph),
                zoomingView = binding.zoomingView,
                graph = featuredGraph
            )
            // Unlike the rows in setupGraphRows, the featured graph isn't collapsed afterwards, so
            // it stays expanded.
            binding.featuredDataCard.setGraphCollapsed(false)
            // getContentIfNotHandled gives the content only once and null after that, so a later
            // observation, for example after the view is recreated, doesn't show the tooltip
            // button again. The button appears only when the first value of the content is true.
            viewModel.showMetricTooltip.observe(viewLifecycleOwner) { event ->
                if (event.getContentIfNotHandled()?.first == true) {
                    binding.featuredDataCard.showGraphTooltipButton(featuredGraph, viewModel.sessionType)
                }
            }
        }
    }

    /**
     * Uses the body's current visibility as the collapse state. Expanding shows the body and hides
     * the lock image and unlock text; collapsing reverses all three and flips the arrow icon.
     */
    private fun toggleLockedAiCollapsedState() {
        val body = binding.lockedAiWeb.bodyLayout
        if (body.isVisible) {
            binding.lockedAiWeb.bodyLayout.visibility = View.GONE
            binding.lockedAiWeb.lockImage.visibility = View.VISIBLE
            binding.lockedAiWeb.unlockText.visibility = View.VISIBLE
            binding.lockedAiWeb.collapseButton.setImageResource(R.drawable.ic_down_arrow)
        } else {
            binding.lockedAiWeb.bodyLayout.visibility = View.VISIBLE
            binding.lockedAiWeb.collapseButton.setImageResource(R.drawable.ic_up_arrow)
            binding.lockedAiWeb.lockImage.visibility = View.GONE
            binding.lockedAiWeb.unlockText.visibility = View.GONE
        }
    }

    /**
     * Same toggle as the locked card but without the lock image and unlock text. The arrow points
     * up while the body is open.
     */
    private fun toggleAiCollapsedState() {
        val body = binding.aiWeb.bodyLayout
        if (body.isVisible) {
            binding.aiWeb.bodyLayout.visibility = View.GONE
            binding.aiWeb.collapseButton.setImageResource(R.drawable.ic_down_arrow)
        } else {
            binding.aiWeb.bodyLayout.visibility = View.VISIBLE
            binding.aiWeb.collapseButton.setImageResource(R.drawable.ic_up_arrow)
        }
    }

    private fun setupAiCard() {
        // When the AI feature is off, both cards and the section title are hidden and aiState is
        // never observed.
        if (!viewModel.aiVisible) {
            binding.aiWeb.root.visibility = View.GONE
            binding.lockedAiWeb.root.visibility = View.GONE
            binding.aiInsightsSectionTitleText.visibility = View.GONE
        } else {
            binding.lockedAiWeb.headerLayout.setOnClickListener {
                toggleLockedAiCollapsedState()
            }

            binding.aiWeb.headerLayout.setOnClickListener {
                toggleAiCollapsedState()
            }

            // Each state shows at most one of the two cards. The section title is shown only for
            // LOCKED.
            viewModel.aiState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    SessionReviewViewModel.AiState.LOCKED -> {
                        binding.aiWeb.root.visibility = View.GONE
                        binding.lockedAiWeb.root.visibility = View.VISIBLE
                        binding.aiInsightsSectionTitleText.visibility = View.VISIBLE

                        // Set again on each LOCKED emission, and the new listener replaces the one
                        // before.
                        binding.lockedAiWeb.upgradeButton.root.setOnClickListener {
                            callback?.onViewMusePremiumClicked(Analytics.PaywallFeature.SESSION_REVIEW_AI)
                        }
                    }
                    SessionReviewViewModel.AiState.LOAD -> {
                        binding.aiWeb.root.visibility = View.VISIBLE
                        binding.aiWeb.webView.visibility = View.VISIBLE
                        binding.aiWeb.unavailableText.visibility = View.GONE
                        binding.lockedAiWeb.root.visibility = View.GONE
                        binding.aiInsightsSectionTitleText.visibility = View.GONE

                        // Built from the view model's access token and session id, with the
                        // session id passed in two argument positions. The fullscreen handler
                        // below is given the same map, so both requests carry identical headers.
                        val headers = MuseAiUrl.createHeaders(viewModel.accessToken, "results", viewModel.sessionId, viewModel.sessionId)

                        // Reloads the web content each time LOAD is emitted.
                        binding.aiWeb.webView.loadContent(UrlContent("https://assistant.example/results", headers))

                        // A new command listener is attached for each LOAD emission and replaces
                        // the previous one on the web view.
                        binding.aiWeb.webView.webCommandListener = AiCardCommandListener(this@SessionReviewFragment)

                        // A command event is handled once: the web card asking for the fullscreen
                        // AI opens it with the same headers.
                        val fullscreenHandler = AiCardFullscreenHandler(this@SessionReviewFragment, headers)
                        viewModel.commandCallback.observe(viewLifecycleOwner) { fullscreenHandler(it) }
                    }
                    SessionReviewViewModel.AiState.UNAVAILABLE -> {
                        binding.aiWeb.root.visibility = View.VISIBLE
                        // The AI card stays on screen with its web view swapped for the
                        // unavailable message, and the locked card stays hidden.
                        binding.aiWeb.webView.visibility = View.GONE
                        binding.aiWeb.unavailableText.visibility = View.VISIBLE
                        binding.lockedAiWeb.root.visibility = View.GONE
                        binding.aiInsightsSectionTitleText.visibility = View.GONE
                    }
                    else -> {
                        // Other states leave the UI unchanged.
                    }
                }
            }
        }
    }

    private fun setupGraphRows() {
        // Map the view for the title of a section, given the graph.
        val graphToSectionMap = mapOf(
            Graph.MIND to binding.bodyDataSectionTitleText,
            Graph.STILLNESS to binding.bodyDataSectionTitleText,
            Graph.HEART_RATE to binding.bodyDataSectionTitleText,
            Graph.BRAINWAVE_POWERBANDS to binding.brainDataSectionTitleText,
            Graph.BRAIN_OXYGENATION to binding.brainDataSectionTitleText
        )

        // Map the corresponding view for each graph.
        val sectionViewsMap = mapOf(
            Graph.MIND to binding.mindCard,
            Graph.STILLNESS to binding.stillnessCard,
            Graph.HEART_RATE to binding.heartRateCard,
            Graph.BRAINWAVE_POWERBANDS to binding.brainwavePowerbandsCard,
            Graph.BRAIN_OXYGENATION to binding.brainOxygenationCard,
            Graph.SLOW_WAVE_INTENSITY to binding.slowWaveIntensityCard,
            Graph.SLEEP_POSITION to binding.sleepPositionCard
        )

        // Map the legend views for the graphs that have legends, given the graph.
        val graphToLegendMap = mapOf(
            Graph.MIND to binding.mindLegend,
            Graph.STILLNESS to binding.stillnessLegend,
            Graph.HEART_RATE to binding.heartRateLegend,
            Graph.SLEEP_POSITION to binding.sleepPositionLegend
        )

        // Walks the graphs in the view model's order. A graph with no card in sectionViewsMap is
        // skipped entirely, and its section title stays as it was.
        for (graph in viewModel.visibleGraphs) {
            val graphView = sectionViewsMap[graph] ?: continue
            // Each row gets its own card and legend view models, created fresh from the view model
            // for that graph.
            val neurofeedbackCardViewModel = viewModel.createNeurofeedbackCardViewModel(graph)
            val legendViewModel = viewModel.createLegendViewModel(graph)
            setupGraphCardView(
                neurofeedbackCard = graphView,
                neurofeedbackViewModel = neurofeedbackCardViewModel,
                legend = graphToLegendMap[graph],
                legendViewModel = legendViewModel,
                zoomingView = binding.zoomingView,
                graph = graph
            )
            graphView.visibility = View.VISIBLE

            // Show each graph expanded first, then collapse it once the layout pass has run.
            graphView.setGraphCollapsed(false)
            binding.root.post {
                graphView.setGraphCollapsed(true)
            }

            // The title is made visible when at least one graph of its section is shown. Titles
            // without a visible graph keep their layout state.
            graphToSectionMap[graph]?.visibility = View.VISIBLE
        }
        when (viewModel.sessionReviewType) {
            // For live brainwave sessions, the brain data block moves to the top of the content
            // layout.
            SessionReviewType.LIVE_BRAINWAVE -> {
                binding.contentLayout.removeView(binding.brainDataSectionTitleText)
                binding.contentLayout.removeView(binding.brainwavePowerbandsCard)
                binding.contentLayout.removeView(binding.brainwavePowerbandsCardZoomingView.root)
                binding.contentLayout.removeView(binding.brainOxygenationCard)

                // Add the views back at the top of the content layout.
                binding.contentLayout.addView(binding.brainOxygenationCard, 0)
                binding.contentLayout.addView(binding.brainwavePowerbandsCardZoomingView.root, 0)
                binding.contentLayout.addView(binding.brainwavePowerbandsCard, 0)
                binding.contentLayout.addView(binding.brainDataSectionTitleText, 0)

                // Powerbands start expanded.
                binding.brainwavePowerbandsCard.setGraphCollapsed(false)
                // Zooming always visible
                binding.brainwavePowerbandsCardZoomingView.root.visibility = View.VISIBLE

                // The flag set by the powerbands tooltip click below is observed here; a consumed
                // or null event counts as false and shows nothing.
                viewModel.showBandPowerTooltip.observe(viewLifecycleOwner) {
                    val firstTime = it.getContentIfNotHandled() ?: false
                    if (firstTime) {
                        binding.brainwavePowerbandsCard.showGraphTooltipButton(Graph.BRAINWAVE_POWERBANDS, viewModel.sessionType)
                    }
                }
            }
            else -> {
                // Nothing to do here, the order is already set
            }
        }
    }

    private fun setupDashLinesButton() {
        // With neither a featured graph nor any visible row, there are no dashed lines to explain,
        // so the button is hidden.
        if (viewModel.featuredGraph == null && viewModel.visibleGraphs.isEmpty()) {
            binding.helpButton.visibility = View.GONE
            return
        }
        binding.helpButton.visibility = View.VISIBLE

        // Underlines the button's current text across its full length; the span start is 0 and the
        // end is the text length.
        binding.helpButton.text = SpannableString(binding.helpButton.text).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        binding.helpButton.setOnClickListener {
            // Logs the analytics event first, then asks the host to show the explanation.
            Analytics.getInstance().logSleepLearnmoreInapp()
            callback?.onDashedLinesClicked()
        }
    }

    private fun setupGraphCardView(
        neurofeedbackCard: NeurofeedbackCardView,
        neurofeedbackViewModel: NeurofeedbackCardViewModel,
        legend: LegendView?,
        legendViewModel: LegendViewModel?,
        zoomingView: LayoutChartZoomingBinding,
        graph: Graph
    ) {
        // Binds the card's view model first; the listeners, legend, gestures, filters and tooltip
        // below all act on the bound card.
        neurofeedbackCard.setViewModel(neurofeedbackViewModel)

        // The legend's visibility serves as the state. With a visible legend, a click hides it and
        // collapses the graph; with a hidden legend, a click shows it and expands the graph.
        neurofeedbackCard.setOnCollapseButtonClickedListener {
            val currentState = legend?.visibility == View.VISIBLE
            legend?.visibility = if (currentState) View.GONE else View.VISIBLE
            neurofeedbackCard.setGraphCollapsed(currentState)
        }

        // Built only when both the legend view and its model exist; a row that lacks either one is
        // left unbuilt.
        if (legendViewModel != null && legend != null) {
            legend.build(legendViewModel)
        }

        // A card without a timeseries view leaves the zooming view untouched. Zooming graphs join
        // the synchronizer and use it as their gesture callback, which is how one graph's gestures
        // reach the others.
        neurofeedbackCard.timeseriesView?.let { timeseriesView ->
            if (timeseriesView.zoomingEnabled) {
                graphGestureSynchronizer.addGraph(timeseriesView)
                // The trailing lambda passed to setupGestures is empty, so no extra work runs
                // beyond what the synchronizer does.
                timeseriesView.setupGestures(graphGestureSynchronizer) { }
                zoomingView.root.visibility = View.VISIBLE
            } else {
                zoomingView.root.visibility = View.GONE
            }
        }

        // Hands the card only the filter value of each timeseries filter from its view model.
        neurofeedbackViewModel.timeseriesViewModel.timeseriesFilters.map { it.filter }.let { filters ->
            neurofeedbackCard.setupFilters(filters)
        }

        // In live brainwave reviews, tapping a tooltip button also sets the band-power tooltip
        // flag that setupGraphRows observes.
        neurofeedbackCard.setupGraphTooltipButton(graph, viewModel.sessionType){
            if (viewModel.sessionReviewType == SessionReviewType.LIVE_BRAINWAVE) {
                viewModel.setBandPowerTooltipFlag()
            }
        }

        // The metric tooltip, with the user's average score, is set up only in MEDITATE results
        // mode. A graph missing from the emitted map keeps its button as it was.
        if (viewModel.resultsMode == ResultsMode.MEDITATE) {
            // A separate handler is built for each graph and card, and each one observes the same
            // averageMetrics LiveData.
            val tooltipButtonHandler = GraphTooltipButtonHandler(graph, neurofeedbackCard)
            viewModel.averageMetrics.observe(viewLifecycleOwner) { tooltipButtonHandler(it) }
        }
    }

    private fun setupCognitivePerformanceRow() {
        // When brain health is visible, the card is shown and filled on each emission and the
        // section title is checked again afterwards. When it isn't visible, the card is hidden and
        // the title is checked once.
        if (viewModel.brainHealthVisible) {
            viewModel.cognitivePerformance.observe(viewLifecycleOwner) { metric ->
                setupCognitivePerformanceResults(metric.metric, metric.locked)
                updateBrainHealthTitleVisibility()
            }
        } else {
            binding.cognitivePerformanceResults.visibility = View.GONE
            updateBrainHealthTitleVisibility()
        }
    }

    private fun setupCognitivePerformanceResults(
        cognitivePerformance: CognitivePerformance,
        locked: Boolean
    ) {
        // Made visible before it is filled, so updateBrainHealthTitleVisibility, which runs after
        // this call, sees the card as visible.
        binding.cognitivePerformanceResults.visibility = View.VISIBLE
        binding.cognitivePerformanceResults.setCognitivePerformance(cognitivePerformance, true, locked)
        // Replaced on every emission together with the other click handlers, so each handler acts
        // on the latest metric.
        binding.cognitivePerformanceResults.onCollapseStateChanged = CognitivePerformanceToggleListener(cognitivePerformance)

        // The info click passes both the locked flag and the result the card reports to the host,
        // after logging which button was tapped.
        binding.cognitivePerformanceResults.onInfoIconClicked = { result ->
            Analytics.getInstance()
                .logCogPerfButtonTapped(Analytics.Location.SESSION_REVIEW, Analytics.Button.INFO_ICON, result)
            callback?.onCognitivePerformanceInfoClicked(locked, result)
        }
        // The upgrade button always opens the paywall for the cognitive performance feature.
        binding.cognitivePerformanceResults.onUpgradeButtonClicked = {
            Analytics.getInstance()
                .logCogPerfButtonTapped(Analytics.Location.SESSION_REVIEW, Analytics.Button.UPGRADE, cognitivePerformance?.result)
            callback?.onViewMusePremiumClicked(Analytics.PaywallFeature.COG_PERF)
        }

        // The trends handler is assigned only for unlocked results. A locked result leaves
        // onViewTrendsClicked as this method last set it, or as the card had it.
        if (!locked) {
            binding.cognitivePerformanceResults.onViewTrendsClicked = {
                Analytics.getInstance()
                    .logCogPerfButtonTapped(Analytics.Location.SESSION_REVIEW, Analytics.Button.VIEW_TRENDS, cognitivePerformance?.result)
                callback?.onCognitivePerformanceTrendsClicked()
            }
        }
    }

    private fun setupBrainRechargeRow() {
        if (viewModel.brainHealthVisible) {
            // Each emission rewires the info click, shows the card, fills it with the metric and
            // its locked flag, and sets the trends handler, then checks the section title again.
            viewModel.brainRecharge.observe(viewLifecycleOwner) { metric ->
                binding.brainRechargeResults.onInfoIconClicked = {
                    callback?.onBrainRechargeInfoClicked(false, metric.metric.getParsedResult())
                }
                binding.brainRechargeResults.visibility = View.VISIBLE
                binding.brainRechargeResults.setAlphaPower(metric.metric, metric.locked, true)
                binding.brainRechargeResults.onViewTrendsClicked = BrainRechargeActionHandler(metric, this@SessionReviewFragment)
                updateBrainHealthTitleVisibility()
            }
        } else {
            binding.brainRechargeResults.visibility = View.GONE
        }

        // Assigned whether or not brain health is visible, and it only reports collapse or expand
        // to the card's tracking helpers.
        binding.brainRechargeResults.onCollapseStateChanged = { isCollapsed ->
            if (isCollapsed) BrainRechargeCardView.trackCollapsed()
            else BrainRechargeCardView.trackExpanded()
        }
    }

    private fun setupInsightsView() {
        // A tap logs the insight's name along with the current cognitive performance result, which
        // is null before the first emission, and then routes on the insight's callback action. Any
        // action not listed here is ignored.
        val insightsAdapter = HealthInsightAdapter { insight ->
            Analytics.getInstance()
                .logCogPerfButtonTapped(Analytics.Location.SESSION_REVIEW, insight.name, viewModel.cognitivePerformance.value?.metric?.result)
            when(insight.callbackAction) {
                HealthInsight.CallbackAction.INSIGHTS -> callback?.onCognitivePerformanceInsightsClicked(insight)
                HealthInsight.CallbackAction.JOURNAL -> callback?.onAddJournalEntryClicked()
                HealthInsight.CallbackAction.BRAIN_RECOVERY -> {
                    // Reads the current brainRecharge value, so the host receives a null result if
                    // no metric has been emitted yet.
                    callback?.onBrainRechargeInfoClicked(false, viewModel.brainRecharge.value?.metric?.getParsedResult())
                }
                else -> { /* do nothing */ }
            }
        }
        binding.insightsRecycler.adapter = insightsAdapter
        val insightsHandler = InsightsListHandler(insightsAdapter, this)
        // Each insights emission is handled by InsightsListHandler, which was given the adapter
        // and this fragment.
        viewModel.insights.observe(viewLifecycleOwner) { insightsHandler(it) }
    }

    /**
     * Hide the brain health section title if all its metrics and insights are hidden.
     */
    fun updateBrainHealthTitleVisibility() {
        val cognitivePerformanceVisible = binding.cognitivePerformanceResults.visibility == View.VISIBLE
        val brainRechargeVisible = binding.brainRechargeResults.visibility == View.VISIBLE
        val insightRecyclerVisible = binding.insightsRecycler.visibility == View.VISIBLE

        // INVISIBLE counts as hidden here, because only VISIBLE is tested. For example, if the
        // cognitive card is GONE, the recharge card is VISIBLE and the insights list is GONE, the
        // title is shown.
        if (cognitivePerformanceVisible || brainRechargeVisible || insightRecyclerVisible) {
            binding.brainHealthSectionTitleText.visibility = View.VISIBLE
        } else {
            binding.brainHealthSectionTitleText.visibility = View.GONE
        }
    }

    private fun setupHeader() {
        with(binding.header.tvSessionDateTime) {
            // Shows the date only, or the date and local time. In the second form, the formatted
            // duration is added after a comma when sessionDurationSecs isn't null; otherwise the
            // date-time string stands alone.
            text = if (viewModel.isSubtitleShowingDateOnly)
                viewModel.startDatetimeLocalWithTimezone.toFullDateString()
            else {
                viewModel.startDatetimeLocalWithTimezone.toFullDateAndLocalTimeString().let {
                    viewModel.sessionDurationSecs?.let { secs ->
                        "$it, ${SessionLength.secondsToHoursMinutesSeconds(secs)}"
                    } ?: it
                }
            }
        }
        // The header label comes from the string resource tied to the review type.
        binding.header.tvMeditationType.text = getString(viewModel.sessionReviewType.headerText)

        // With no score, the score container is hidden. With a score, the progress bar gets it as
        // a float and the label shows it as a plain integer.
        viewModel.sessionScore?.let {
            binding.header.headerSleepScoreContainer.visibility = View.VISIBLE
            binding.header.headerScoreProgressBar.setupProgress(it.toFloat())
            // A fixed Locale.CANADA keeps the digits in Western Arabic form whatever the device
            // locale is, so 87 always prints as 87.
            binding.header.tvSleepScoreValue.text = String.format(Locale.CANADA, "%d", it)
            // Only sleep reviews make the score tappable to open the stats definitions; other
            // types show the score without a click handler.
            if (viewModel.sessionReviewType == SessionReviewType.SLEEP) {
                binding.header.headerSleepScoreContainer.setOnClickListener {
                    Analytics.getInstance().logViewSessionReportStatsDefinition()
                    callback?.onSleepStatsClicked()
                }
            }
        } ?: run {
            binding.header.headerSleepScoreContainer.visibility = View.GONE
        }

        ViewUtils.adjustMarginsForInsets(binding.header.root, WindowInsetsCompat.Type.statusBars())
    }

    private fun setupSessionDetails() {
        // Session details go either into the header, without their divider and title, or into the
        // bottom layout, with both. Only the chosen layout is made visible here, and the other one
        // isn't touched.
        val details = if (viewModel.sessionDetailsAppearsInHeader) {
            binding.header.headerDetailsLayout.apply {
                detailsDivider.visibility = View.GONE
                detailedSssionInfoTitle.visibility = View.GONE
            }
        } else {
            binding.bottomDetailsLayout.apply {
                detailsDivider.visibility = View.VISIBLE
                detailedSssionInfoTitle.visibility = View.VISIBLE
            }
        }.also {
            it.root.visibility = View.VISIBLE
        }

        // When the content row is shown, a null or empty teacher photo URL hides the picture, and
        // the group title, title and techniques are filled in.
        if (!viewModel.contentRowVisible) {
            details.contentRow.root.visibility = View.GONE
        } else {
            viewModel.contentTeacherPhotoUrl.let {
                if (!it.isNullOrEmpty()) {
                    ProfilePhotoUtils.showCircleGuidedTeacherPhoto(viewModel.contentTeacherPhotoUrl, details.contentRow.teacherPic)
                } else {
                    details.contentRow.teacherPic.visibility = View.GONE
                }
            }
            details.contentRow.contentHeader.text = viewModel.contentGroupTitle
            details.contentRow.contentTitle.text = viewModel.contentTitle
            // Techniques are joined with a middle dot, so a list of Breath and Body reads "Breath
            // · Body", and an empty list gives an empty string.
            details.contentRow.contentSubtitle.text = viewModel.contentTechniques.joinToString(" · ")
        }

        // The start time falls back to the offset-based datetime when the plain start datetime is
        // null; the end time and duration are passed as they are.
        val times = SleepMeditationTimesData(viewModel.sessionStartDatetime ?: viewModel.sessionStartDatetimeWithOffset, viewModel.sessionEndDatetime, viewModel.sessionDurationSecs)
        // Formats in US style and is then lowercased with Locale.ROOT, so 9:05 PM becomes "9:05PM"
        // and then "9:05pm".
        val formatter = DateTimeFormatter.ofPattern("h:mma", Locale.US)

        // A null start time leaves the text null, which the TextView shows as empty.
        details.timeRow.tvWentToBedTime.text = times.startTime?.format(formatter)?.lowercase(Locale.ROOT)
        // The end time group and the time-in-bed group are each hidden when their value is null
        // and shown with formatted text otherwise.
        if (times.endTime == null) {
            details.timeRow.groupEndTime.visibility = View.GONE
        } else {
            details.timeRow.tvEndTime.text = times.endTime.format(formatter)?.lowercase(Locale.ROOT)
            details.timeRow.groupEndTime.visibility = View.VISIBLE
        }
        if (times.timeInBed == null) {
            details.timeRow.groupTimeInBed.visibility = View.GONE
        } else {
            details.timeRow.groupTimeInBed.visibility = View.VISIBLE
            details.timeRow.tvTimeInBed.text = SessionLength.secondsToHoursMinutesOrMinutesSeconds(times.timeInBed)
        }
        // The time-in-bed value is reused as the duration for non-sleep sessions, so only its
        // label changes to the meditation duration title.
        if (viewModel.sessionType != SessionType.SLEEP) {
            details.timeRow.tvTimeInBedLabel.text = getString(R.string.sleep_session_meditation_duration_title)
        }
    }

    private fun setupMeditationStats() {
        val content = binding.header.meditationSessionStatsRow

        // When the stats row isn't meant to be visible, it is hidden and none of its fields are
        // filled.
        if (!viewModel.meditationSessionStatsRowVisible) {
            content.root.visibility = View.GONE
            return
        }

        content.root.visibility = View.VISIBLE

        // Headband sessions show points, birds and recoveries, each shown as 0 when null. Other
        // sessions hide the birds and recoveries containers and show points only.
        if (viewModel.isHeadbandSession) {
            content.textViewMusePoints.text = (viewModel.points ?: 0).toString()
            content.textViewBirdsCount.text = (viewModel.birdCount ?: 0).toString()
            content.textViewRecoveriesCount.text = (viewModel.recoveryCount ?: 0).toString()
        } else {
            content.containerStatsRecoveries.visibility = View.GONE
            content.containerStatsBirds.visibility = View.GONE
            content.textViewMusePoints.text = (viewModel.points ?: 0).toString()
        }

        // Tapping anywhere on the row logs the event and opens the stats definitions for this
        // session type.
        content.root.setOnClickListener {
            Analytics.getInstance().logViewSessionReportStatsDefinition()
            callback?.onMeditateStatsClicked(viewModel.sessionType)
        }
    }

    private fun setupEmotions() {
        with(binding.emotionsLayout) {
            // A NONE mood hides the whole emotions layout, but the sleep or meditation part below
            // is still configured.
            root.visibility = if (viewModel.mood == Mood.NONE) View.GONE else View.VISIBLE

            // Sleep sessions show the sleep face and mood name. All other types show the
            // meditation face and a label that is lowercased with the default locale.
            if (viewModel.sessionType == SessionType.SLEEP) {
                sleepMoodLayout.visibility = View.VISIBLE
                sleepMoodImage.setImageResource(viewModel.mood.getSessionReportFaceResId())
                sleepMood.setText(viewModel.mood.nameResId)
                containerMeditationMood.visibility = View.GONE
            } else {
                sleepMoodLayout.visibility = View.GONE
                containerMeditationMood.visibility = View.VISIBLE
                ivMeditationMood.setImageResource(viewModel.mood.getMeditationReportFaceResId())
                meditationMoodTextView.text = getString(viewModel.mood.getMeditationLabelResId()).lowercase()
            }
        }
    }

    private fun setupJournalEntries() {
        // When the row isn't meant to be visible, it is hidden and journalEntries is never
        // observed.
        if (!viewModel.journalEntriesRowVisible) {
            binding.journalEntriesRow.root.visibility = View.GONE
            return
        }
        binding.journalEntriesRow.root.visibility = View.VISIBLE

        // The adapter receives readOnly so its rows can hide their edit buttons. An edit click
        // passes the entry to the host.
        JournalEntriesAdapter(args.readOnly) {
            callback?.onEditJournalEntryClicked(it)
        }.also { entryAdapter ->
            binding.journalEntriesRow.journalEntries.adapter = entryAdapter
            // Only the editable flow offers the underlined add-entry button; read-only mode hides
            // it.
            if (!args.readOnly) {
                binding.journalEntriesRow.addEntryButton.visibility = View.VISIBLE
                with(binding.journalEntriesRow.addEntryButton) {
                    text = SpannableString(binding.journalEntriesRow.addEntryButton.text).apply {
                        setSpan(UnderlineSpan(), 0, length, 0)
                    }
                    setOnClickListener {
                        callback?.onAddJournalEntryClicked()
                    }
                }
            } else {
                binding.journalEntriesRow.addEntryButton.visibility = View.GONE
            }

            viewModel.journalEntries.observe(viewLifecycleOwner) { list ->
                with(binding.journalEntriesRow) {
                    root.visibility = View.VISIBLE
                    // An empty list shows the placeholder text and hides the list without
                    // submitting anything, so the adapter keeps its previous items while they are
                    // hidden.
                    if (list.isEmpty()) {
                        noJournalsText.visibility = View.VISIBLE
                        binding.journalEntriesRow.journalEntries.visibility = View.GONE
                    } else {
                        noJournalsText.visibility = View.GONE
                        binding.journalEntriesRow.journalEntries.visibility = View.VISIBLE
                        entryAdapter.submitList(list)
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        // The editable flow shows a Save text button and one left action. The read-only flow shows
        // a back chevron and an optional share button on the right.
        if (!args.readOnly) {
            with(binding.header.layoutToolbar.rightTextButton) {
                text = getString(R.string.save)
                visibility = View.VISIBLE
                setOnClickListener {
                    // Only the first click is handled.
                    this.setOnClickListener(null)
                    // The upload is triggered before the host is told about the save, so it starts
                    // even if the host leaves the screen in onSaveClicked.
                    viewModel.triggerUpload()
                    callback?.onSaveClicked()
                }
            }
            // The left action is share when the session is shareable, delete for unshareable
            // non-sleep results, and hidden otherwise.
            binding.header.layoutToolbar.toolbarActionLeft.run {
                if (viewModel.shareable) {
                    setImageResource(R.drawable.ic_share)
                    contentDescription = getString(R.string.session_flow_review_share_button)
                    setOnClickListener { showSessionShareScreen() }
                } else if (!viewModel.shareable && viewModel.resultsMode != ResultsMode.SLEEP) {
                    setImageResource(R.drawable.ic_garbage_can)
                    contentDescription = getString(R.string.session_flow_review_delete_button)
                    setOnClickListener { confirmDeleteSession() }
                } else {
                    visibility = View.GONE
                }
            }
            // INVISIBLE rather than GONE keeps the slot's space in the toolbar layout.
            binding.header.layoutToolbar.toolbarActionRight.visibility = View.INVISIBLE
        } else {
            binding.header.layoutToolbar.toolbarActionLeft.run {
                setImageResource(R.drawable.ic_chevron_back)
                contentDescription = getString(R.string.back_button_accesibility)
                setOnClickListener {
                    Analytics.getInstance().logBackButtonOnResultsScreenTapped()
                    // Sends a back press through the dispatcher. The fragment's own back callback
                    // is disabled in read-only mode, so this press goes on to the other handlers.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            binding.header.layoutToolbar.toolbarActionRight.run {
                if (viewModel.shareable) {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.ic_share)
                    contentDescription = getString(R.string.session_flow_review_share_button)
                    setOnClickListener { showSessionShareScreen() }
                } else {
                    visibility = View.INVISIBLE
                }
            }
            binding.header.layoutToolbar.rightTextButton.visibility = View.GONE
        }
        // The title is hidden but keeps its space; in both modes the header shows the session
        // information instead.
        binding.header.layoutToolbar.tvToolbarTitle.visibility = View.INVISIBLE
    }

    private fun showSessionShareScreen() {
        // The tap is logged before the connectivity check, so taps made while offline are counted
        // too.
        Analytics.getInstance().logShareButtonOnResultsScreenTapped(viewModel.utcTimestamp, viewModel.sessionId)
        // Offline, an error is logged and a single-button alert is shown, and the host's share
        // callback isn't called.
        if(!viewModel.isOnline) {
            Analytics.getInstance().logSocialShareableError(Analytics.SocialShareableError.OFFLINE)
            AlertDialogFragment.newInstance().apply {
                messageTextResId = R.string.social_shareable_offline_error_subtitle
                headerTextResId = R.string.social_shareable_unavailable_error_title
                positiveBtnTextResId = R.string.ok
                negativeBtnNeeded = false
                show(this@SessionReviewFragment.parentFragmentManager, "AlertDialogFragment")
            }
            return
        }

        callback?.onShareClicked()
    }

    private fun setupDeleteSessionButton() {
        // Only the editable flow shows the underlined delete text; it opens the same confirmation
        // as the toolbar's delete icon.
        with(binding.tvDeleteSession) {
            if (!args.readOnly) {
                visibility = View.VISIBLE
                text = SpannableString(getString(R.string.session_flow_review_delete_button)).apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
                setOnClickListener { confirmDeleteSession() }
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun confirmDeleteSession() {
        // Builds a confirmation with OK and Cancel. Only the positive button acts, by notifying
        // the host, logging the deletion and then asking the view model to delete the session, in
        // that order.
        with(AlertDialogFragment.newInstance()) {
            messageTextResId = R.string.Are_you_sure_you_want_to_delete_your_session
            positiveBtnTextResId = R.string.ok
            negativeBtnTextResId = R.string.cancel
            negativeBtnNeeded = true
            posBtnClickListener = {
                callback?.onDeleteClicked()
                Analytics.getInstance().logDeleteSessionReport()
                viewModel.deleteSession()
            }
            buttonColorResId = R.color.teal
            show(this@SessionReviewFragment.parentFragmentManager, "Delete Session Confirmation")
        }
    }

    private fun showSocialShareablePopoverIfNeeded() {
        // The seen flag is stored before the popover is shown, so it won't be tried again even if
        // the layout listener never fires. In read-only mode or for unshareable sessions, nothing
        // is stored.
        if (!args.readOnly && viewModel.shareable && !viewModel.getSeenSocialShareableTooltip()) {
            viewModel.setSeenSocialShareableTooltip()
            val anchorView = binding.header.layoutToolbar.toolbarActionLeft
            // The anchor is the left toolbar action, which holds the share icon in the editable
            // flow when the session is shareable.
            anchorView.viewTreeObserver.addOnGlobalLayoutListener(
                WaitForLayoutListener(anchorView, this)
            )
        }
    }

    private fun setupAwards() {
        // When the awards row is hidden, awardsList stays as it was, so neither the adapter nor
        // onAwardsClicked is set up.
        if (viewModel.awardsRowVisible) {
            with(binding.sessionResultsCellAwards.root) {
                visibility = View.VISIBLE
                setOnClickListener {
                    callback?.onAwardsClicked(awardsList)
                }
            }

            // Rebuilds the mapping on every call, so the descriptions use the session length and
            // points at that moment.
            mapAwards()
            awardsList.clear()
            // Keeps the order of viewModel.sessionAwards and skips awards that have no mapping. An
            // award listed twice is added twice.
            viewModel.sessionAwards.forEach { sessionAward ->
                awardMapping[sessionAward]?.let {
                    awardsList.add(it)
                }
            }

            with(binding.sessionResultsCellAwards.recyclerViewAwards) {
                // A horizontal, wrapping layout manager; setHasFixedSize lets the list avoid
                // re-measuring its own size when its content changes.
                layoutManager = WrappingLinearLayoutManager(this@SessionReviewFragment.context, RecyclerView.HORIZONTAL, false)
                adapter = ReviewSessionAwardsAdapter(this@SessionReviewFragment.context, awardsList) {
                    callback?.onAwardsClicked(awardsList)
                }
                setHasFixedSize(true)
            }
        } else {
            binding.sessionResultsCellAwards.root.visibility = View.GONE
        }
    }

    private fun addAward(
        awardType: SessionAward,
        @StringRes awardId: Int,
        @StringRes descriptionId: Int,
        @DrawableRes iconId: Int
    ) {
        // Only two awards put numbers into their text. COMPOSURE_V2 gets the whole minutes of the
        // session, using integer division with null as 0, so 659 seconds gives 10.
        // PRECISION_SHOOTER gets the points value as it is, including null.
        val description = when (awardType) {
            SessionAward.COMPOSURE_V2 -> getString(descriptionId, (viewModel.sessionLengthSeconds ?: 0) / 60)
            SessionAward.PRECISION_SHOOTER -> getString(descriptionId, viewModel.points)
            else -> getString(descriptionId)
        }

        // Stores the resolved title and description strings together with the icon id under the
        // award type.
        awardMapping[awardType] = Award(
            getString(awardId),
            description,
            iconId
        )
    }

    /**
     * Each V2 award reuses its base award's title and icon and differs only in its description.
     * QUIET shares the stillness icon, and PERFECT_TIMING uses the persevere icon.
     */
    private fun mapAwards() {
        addAward(
            awardType = SessionAward.AVIARY,
            awardId = R.string.session_flow_review_awards_aviary_award_title,
            descriptionId = R.string.session_flow_review_awards_aviary_award_description,
            iconId = R.drawable.ic_aviary_award_56dp
        )

        addAward(
            awardType = SessionAward.EXTREMES,
            awardId = R.string.session_flow_review_awards_award_of_extremes_title,
            descriptionId = R.string.session_flow_review_awards_award_of_extremes_description,
            iconId = R.drawable.ic_extremes_award_56dp
        )

        addAward(
            awardType = SessionAward.BIRDS_OF_EDEN,
            awardId = R.string.session_flow_review_awards_birds_of_eden_award_title,
            descriptionId = R.string.session_flow_review_awards_birds_of_eden_award_description,
            iconId = R.drawable.ic_birdofeden_award_56dp
        )

        addAward(
            awardType = SessionAward.BRAVE_ADVENTURER,
            awardId = R.string.session_flow_review_awards_brave_adventurer_award_title,
            descriptionId = R.string.session_flow_review_awards_brave_adventurer_award_description,
            iconId = R.drawable.ic_brave_award_56dp
        )

        addAward(
            awardType = SessionAward.BRONZE_MEDAL,
            awardId = R.string.session_flow_review_awards_bronze_medal_title,
            descriptionId = R.string.session_flow_review_awards_bronze_medal_description,
            iconId = R.drawable.ic_bronze_award_56dp
        )

        addAward(
            awardType = SessionAward.CLARITY,
            awardId = R.string.session_flow_review_awards_clarity_award_title,
            descriptionId = R.string.session_flow_review_awards_clarity_award_description,
            iconId = R.drawable.ic_clarity_award_56dp
        )

        addAward(
            awardType = SessionAward.CLARITY_V2,
            awardId = R.string.session_flow_review_awards_clarity_award_title,
            descriptionId = R.string.session_flow_review_awards_clarity_award_v2_description,
            iconId = R.drawable.ic_clarity_award_56dp
        )

        addAward(
            awardType = SessionAward.COMPOSURE,
            awardId = R.string.session_flow_review_awards_composure_award_title,
            descriptionId = R.string.session_flow_review_awards_composure_award_description,
            iconId = R.drawable.ic_composure_award_56dp
        )

        addAward(
            awardType = SessionAward.COMPOSURE_V2,
            awardId = R.string.session_flow_review_awards_composure_award_title,
            descriptionId = R.string.session_flow_review_awards_composure_award_v2_description,
            iconId = R.drawable.ic_composure_award_56dp
        )

        addAward(
            awardType = SessionAward.GOLD_MEDAL,
            awardId = R.string.session_flow_review_awards_gold_medal_title,
            descriptionId = R.string.session_flow_review_awards_gold_medal_description,
            iconId = R.drawable.ic_gold_award_56dp
        )

        addAward(
            awardType = SessionAward.LUCIDITY,
            awardId = R.string.session_flow_review_awards_lucidity_award_title,
            descriptionId = R.string.session_flow_review_awards_lucidity_award_description,
            iconId = R.drawable.ic_lucidity_award_56dp
        )

        addAward(
            awardType = SessionAward.LUCIDITY_V2,
            awardId = R.string.session_flow_review_awards_lucidity_award_title,
            descriptionId = R.string.session_flow_review_awards_lucidity_award_v2_description,
            iconId = R.drawable.ic_lucidity_award_56dp
        )

        addAward(
            awardType = SessionAward.MARATHON,
            awardId = R.string.session_flow_review_awards_marathon_award_title,
            descriptionId = R.string.session_flow_review_awards_marathon_award_description,
            iconId = R.drawable.ic_marathon_award_56dp
        )

        addAward(
            awardType = SessionAward.MOMENT_OF_COMPLETE_CALM,
            awardId = R.string.session_flow_review_awards_moment_of_complete_calm_title,
            descriptionId = R.string.session_flow_review_awards_moment_of_complete_calm_description,
            iconId = R.drawable.ic_calm_award_56dp
        )

        addAward(
            awardType = SessionAward.PEACEFUL,
            awardId = R.string.session_flow_review_awards_peaceful_award_title,
            descriptionId = R.string.session_flow_review_awards_peaceful_award_description,
            iconId = R.drawable.ic_peace_award_56dp
        )

        addAward(
            awardType = SessionAward.PEACEFUL_V2,
            awardId = R.string.session_flow_review_awards_peaceful_award_title,
            descriptionId = R.string.session_flow_review_awards_peaceful_award_v2_description,
            iconId = R.drawable.ic_peace_award_56dp
        )

        addAward(
            awardType = SessionAward.PERFECT_TIMING,
            awardId = R.string.session_flow_review_awards_perfect_timing_award_title,
            descriptionId = R.string.session_flow_review_awards_perfect_timing_award_description,
            iconId = R.drawable.ic_persevere_award_56dp
        )

        addAward(
            awardType = SessionAward.PLATINUM_MEDAL,
            awardId = R.string.session_flow_review_awards_platinum_medal_title,
            descriptionId = R.string.session_flow_review_awards_platinum_medal_description,
            iconId = R.drawable.ic_platinum_award_56dp
        )

        addAward(
            awardType = SessionAward.PRECISION_SHOOTER,
            awardId = R.string.session_flow_review_awards_precision_shooter_award_title,
            descriptionId = R.string.session_flow_review_awards_precision_shooter_award_description,
            iconId = R.drawable.ic_precision_award_56dp
        )

        addAward(
            awardType = SessionAward.PROBLEM_SOLVER,
            awardId = R.string.session_flow_review_awards_problem_solver_award_title,
            descriptionId = R.string.session_flow_review_awards_problem_solver_award_description,
            iconId = R.drawable.ic_problem_award_56dp
        )

        addAward(
            awardType = SessionAward.SERENITY,
            awardId = R.string.session_flow_review_awards_serenity_award_title,
            descriptionId = R.string.session_flow_review_awards_serenity_award_description,
            iconId = R.drawable.ic_serene_award_56dp
        )

        addAward(
            awardType = SessionAward.SERENITY_V2,
            awardId = R.string.session_flow_review_awards_serenity_award_title,
            descriptionId = R.string.session_flow_review_awards_serenity_award_v2_description,
            iconId = R.drawable.ic_serene_award_56dp
        )

        addAward(
            awardType = SessionAward.SETTLING_IN,
            awardId = R.string.session_flow_review_awards_settling_in_award_title,
            descriptionId = R.string.session_flow_review_awards_settling_in_award_description,
            iconId = R.drawable.ic_settling_award_56dp
        )

        addAward(
            awardType = SessionAward.SILVER_MEDAL,
            awardId = R.string.session_flow_review_awards_silver_medal_title,
            descriptionId = R.string.session_flow_review_awards_silver_medal_description,
            iconId = R.drawable.ic_silver_award_56dp
        )

        addAward(
            awardType = SessionAward.STILLNESS,
            awardId = R.string.session_flow_review_awards_stillness_award_title,
            descriptionId = R.string.session_flow_review_awards_stillness_award_description,
            iconId = R.drawable.ic_still_award_56dp
        )

        addAward(
            awardType = SessionAward.QUIET,
            awardId = R.string.session_flow_review_awards_quiet_award_title,
            descriptionId = R.string.session_flow_review_awards_quiet_award_description,
            iconId = R.drawable.ic_still_award_56dp
        )

        addAward(
            awardType = SessionAward.TRANQUILITY,
            awardId = R.string.session_flow_review_awards_tranquility_award_title,
            descriptionId = R.string.session_flow_review_awards_tranquility_award_description,
            iconId = R.drawable.ic_tranquil_award_56dp
        )

        addAward(
            awardType = SessionAward.TRANQUILITY_V2,
            awardId = R.string.session_flow_review_awards_tranquility_award_title,
            descriptionId = R.string.session_flow_review_awards_tranquility_award_v2_description,
            iconId = R.drawable.ic_tranquil_award_56dp
        )

        addAward(
            awardType = SessionAward.ULTRAMARATHON,
            awardId = R.string.session_flow_review_awards_ultramarathon_award_title,
            descriptionId = R.string.session_flow_review_awards_ultramarathon_award_description,
            iconId = R.drawable.ic_ultramara_award_56dp
        )

        addAward(
            awardType = SessionAward.WANDERLUST,
            awardId = R.string.session_flow_review_awards_wanderlust_award,
            descriptionId = R.string.session_flow_review_awards_wanderlust_award_description,
            iconId = R.drawable.ic_wander_award_56dp
        )
    }
    // endregion

    /**
     * Mirrors the zoom and pan gestures of one graph onto all registered graphs, and counts
     * finished zoom and pan gestures.
     */
    private class TimeseriesGraphGestureSynchronizer(private val binding: SessionReviewFragmentBinding) : TimeseriesView.GestureCallback {

        /**
         * Graphs are kept in the order they were added and are never removed, so a gesture replays
         * on every graph registered on this view.
         */
        private val graphs = ArrayList<TimeseriesView>()
        var panCount = 0
        var zoomCount = 0

        fun addGraph(chart: TimeseriesView) {
            graphs.add(chart)
        }

        override fun onPerformingZoom(point: PointF, xValue: Double, yValue: Double) {
            // Stops the surrounding scroll view from taking over the touch stream while a graph is
            // being zoomed.
            binding.scrollView.requestDisallowInterceptTouchEvent(true)

            // The zoom is applied to every registered graph, including the one the gesture started
            // on.
            graphs.forEach { it.performZoom(point, xValue, yValue) }
        }

        override fun onFinishedZoom() {
            // For example, one pinch that also reports a finished pan leaves zoomCount at 1 and
            // panCount unchanged.
            ++zoomCount

            // The end of a zoom is also reported as a pan; don't count it as one.
            --panCount
        }

        override fun onPerformingPan(xDelta: Float, yDelta: Float, isSecondHalf: Boolean) {
            binding.scrollView.requestDisallowInterceptTouchEvent(true)

            // Each pan is relayed with its deltas and its second-half flag to every registered
            // graph.
            graphs.forEach { it.performPan(xDelta, yDelta, isSecondHalf) }
        }

        override fun onFinishedPan() {
            // Counts once per finished pan, and onFinishedZoom takes this back off for pans that
            // end a zoom.
            ++panCount
        }

        fun setVisibleRange(start: Date) {
            // Sets the same start date on every registered graph so they all show the same window.
            graphs.forEach { it.setVisibleRange(start) }
        }
    }

    /**
     * Two entries count as the same item when their raw entry datetimes match, and their contents
     * count as the same when both the note and the raw emotion match. Any other field can change
     * without the row being redrawn.
     */
    object JournalEntryDiffCallback: DiffUtil.ItemCallback<UserSessionJournalEntry>() {
        override fun areItemsTheSame(
            oldItem: UserSessionJournalEntry,
            newItem: UserSessionJournalEntry
        ): Boolean {
            return oldItem.rawEntryDatetimeLocalWithTimezone == newItem.rawEntryDatetimeLocalWithTimezone
        }
        override fun areContentsTheSame(
            oldItem: UserSessionJournalEntry,
            newItem: UserSessionJournalEntry
        ): Boolean {
            return oldItem.note == newItem.note && oldItem.rawEmotion == newItem.rawEmotion
        }
    }

    /**
     * Every row shares the adapter's readOnly flag and edit callback, which are passed to each
     * view holder it creates.
     */
    private class JournalEntriesAdapter(
        val readOnly: Boolean,
        val onEditEntry: (UserSessionJournalEntry) -> Unit
    ) : ListAdapter<UserSessionJournalEntry, JournalEntriesAdapter.ViewHolder>(JournalEntryDiffCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = RowJournalEntryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // The edit label is underlined once when the holder is created, not on every bind.
                entryEditButton.text =
                    SpannableString(entryEditButton.text).apply {
                        setSpan(UnderlineSpan(), 0, length, 0)
                    }
            }
            return ViewHolder(binding, readOnly, onEditEntry)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        class ViewHolder(
            val binding: RowJournalEntryBinding,
            val readOnly: Boolean,
            val onEditEntry: (UserSessionJournalEntry) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Null, NONE, GRATEFUL and SLEEPY have no face icon, so bind makes the emotion image
             * INVISIBLE, and the row keeps the icon's space.
             */
            private fun emotionDrawable(emotion: JournalEmotion?) = when (emotion) {
                null, JournalEmotion.NONE, JournalEmotion.GRATEFUL, JournalEmotion.SLEEPY -> null
                JournalEmotion.HAPPY -> R.drawable.ic_happy_face
                JournalEmotion.ANGRY -> R.drawable.ic_angry_face
                JournalEmotion.SAD -> R.drawable.ic_sad_face
                JournalEmotion.OKAY -> R.drawable.ic_okay_face
                JournalEmotion.SCARED -> R.drawable.ic_frightened_face
            }

            fun bind(entry: UserSessionJournalEntry) = with(binding) {
                emotionDrawable(entry.getEmotion()).also {
                    if (it == null) entryEmotion.visibility = View.INVISIBLE
                    else {
                        entryEmotion.visibility = View.VISIBLE
                        entryEmotion.setImageResource(it)
                        }
                    }
                entryNote.text = entry.note ?: ""
                // Formats the time as hour, minutes and AM/PM in the app locale. A null datetime
                // shows an empty string.
                entryTime.text = entry.entryDatetimeLocalWithTimezone
                    ?.format(DateTimeFormatter.ofPattern("h:mm a", appLocale()))
                    ?: ""
                // Every holder of one adapter shares the same readOnly value, so a recycled row
                // never needs its edit button shown again after it was hidden.
                if (readOnly) {
                    entryEditButton.visibility = View.GONE
                } else {
                    entryEditButton.setOnClickListener {
                        // The journal-opened event is logged before the host receives the entry to
                        // edit.
                        Analytics.getInstance().logJournalOpened(Analytics.JournalOpenedWhere.SESSION_REVIEW)
                        onEditEntry(entry)
                    }
                }
            }
        }
    }

    /**
     * Defines the interface for callback methods on the [SessionReviewFragment].
     */
    interface Callback {
        fun onDeleteClicked()
        fun onSaveClicked()
        fun onShareClicked()
        fun onSleepStatsClicked()
        fun onMeditateStatsClicked(sessionType: SessionType)
        fun onCognitivePerformanceTrendsClicked()
        fun onCognitivePerformanceInfoClicked(locked: Boolean, result: CognitivePerformance.Result)
        fun onCognitivePerformanceInsightsClicked(insight: HealthInsight)
        fun onBrainRechargeTrendsClicked()
        fun onBrainRechargeInfoClicked(locked: Boolean, result: AlphaPowerUserSession.Result?)
        fun onAwardsClicked(awards: ArrayList<Award>)
        fun onViewMusePremiumClicked(feature: Analytics.PaywallFeature)
        fun onAddJournalEntryClicked()
        fun onEditJournalEntryClicked(entry: UserSessionJournalEntry)
        fun onDashedLinesClicked()
        fun onFullscreenAiLaunch(endpoint: String, headers: Map<String, String>)
    }

    companion object {
        /**
         * Fixed tag string for this fragment.
         */
        const val TAG = "SESSION_REPORT_FRAGMENT"
    }
}
