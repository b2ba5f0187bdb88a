/*
 * Shows the user's session history as a list of day sections with one row per session, which loads
 * further pages on scroll and refreshes on swipe or resume. In onCreate the activity observes
 * three LiveData streams of MeSessionsViewModel: the page state drives the loading view and swipe
 * spinner, the grouped sessions become title and content items for MeSessionListAdapter, and the
 * single-session state drives a cancelable progress popover, error dialogs or the review screen.
 * Tapping a row asks the view model to fetch that session by timestamp, and the SUCCESS state
 * opens SessionReviewActivity. Both back paths ask the view model to delete old remotely
 * synchronized sessions before the activity finishes.
 */
package com.belletia.muse.main.me.sessions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.ProgressWithMessagePopover
import com.belletia.muse.databinding.ActivityMeSessionsBinding
import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.session.review.SessionReviewActivity
import com.belletia.muse.session.review.SessionReviewActivityArgs
import com.belletia.muse.user.session.reports.PageLoadingState
import com.belletia.muse.user.session.reports.UserSession
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.appLocale
import com.belletia.muse.utils.ext.isToday
import com.belletia.muse.utils.ext.isYesterday
import com.belletia.muse.utils.ext.toLocalTimeString
import com.belletia.muse.utils.shared_views.LoadingView
import com.belletia.muse.utils.shared_views.NoToolbar
import java.text.NumberFormat
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

@NoToolbar
class MeSessionsActivity : BaseActivity() {

    /**
     * Assigned first in onCreate; setupToolbar, the observers and onDestroy all read it, so
     * nothing may touch it earlier.
     */
    private lateinit var binding: ActivityMeSessionsBinding
    /**
     * Comes from the IS_SLEEP extra, defaulting to false when the caller did not set it, and only
     * switches the loading view's sleep mode.
     */
    private var isSleep: Boolean = false

    /**
     * Lazy, so the adapter is built on first use in onCreate, after construction has set
     * onSessionClickListener, which is declared below; an eager initializer here would capture a
     * null listener.
     */
    private val sessionListAdapter: MeSessionListAdapter by lazy {
        MeSessionListAdapter(this, onSessionClickListener)
    }

    /**
     * vmFactory is read only after injectSelf() has run inside the same lazy block, so the first
     * access to viewModel triggers both steps in that order.
     */
    private val viewModel: MeSessionsViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[MeSessionsViewModel::class.java]
    }

    /**
     * The row's utcTimestamp identifies the session to fetch; the outcome returns asynchronously
     * through sessionLoadingState, not from this call.
     */
    private val onSessionClickListener: (SessionListContent) -> Unit = { item ->
        viewModel.fetchSession(item.utcTimestamp)
    }

    private var isReportLoading: Boolean = false

    /**
     * Showing the popover with cancelable set lets the user dismiss it, and its callback then
     * calls cancelFetch so a late result does not open a review.
     */
    private fun setReportLoading(isLoading: Boolean) {
        isReportLoading = isLoading
        if (isLoading) {
            showProgress(
                ProgressWithMessagePopover.ProgressPopoverOptions().apply {
                    msg = getString(R.string.me_session_loading_session)
                    cancelable = true
                }) {
                viewModel.cancelFetch()
            }
        } else {
            hideProgress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMeSessionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        val divider = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL,
        ).apply {
            // If the divider drawable cannot be loaded, the decoration keeps its default drawable
            // instead of failing.
            ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let {
                setDrawable(it)
            }
        }
        binding.recyclerViewSessions.addItemDecoration(divider)

        isSleep = intent.getBooleanExtra(IS_SLEEP, false)
        binding.vLoadingState.isGoToSleepMode = isSleep

        with(binding.recyclerViewSessions) {
            layoutManager = LinearLayoutManager(this@MeSessionsActivity, LinearLayoutManager.VERTICAL, false)
            sessionListAdapter.apply {
                // Skips the request while a next page is already loading, so repeated bottom
                // callbacks during one fetch do not queue duplicate page loads; error and refresh
                // states still allow a new attempt.
                bottomReachedListener = {
                    if (viewModel.pageLoadingState.value != PageLoadingState.LOADING_NEXT_PAGE) {
                        viewModel.loadNextPage()
                    }
                }
            }
            adapter = sessionListAdapter
            setHasFixedSize(false)
        }

        with(viewModel) {
            pageLoadingState.observe(this@MeSessionsActivity) {
                updatePageLoadingState(it.toLoadingState())
            }

            sessions.observe(this@MeSessionsActivity) {
                // A null value becomes an empty list, so the adapter is cleared rather than left
                // showing stale rows.
                updateSessionList(it.orEmpty().toSessionItemList())
            }

            sessionLoadingState.observe(this@MeSessionsActivity) {
                updateSessionLoadingState(it)
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh(forceRefresh = true) }

        // The toolbar's left button also goes through onBackPressedDispatcher, so both the system
        // back and the toolbar back run this cleanup before finish().
        onBackPressedDispatcher.addCallback {
            viewModel.deleteOldSynchronizedRemotelySessions()
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Any pending session fetch is cancelled before refreshing, so a fetch left over from
        // before the pause cannot open a review later. This refresh passes forceRefresh = false,
        // while a swipe passes true.
        viewModel.cancelFetch()
        viewModel.refresh(forceRefresh = false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the refresh lambda, which captures the activity and its view model, once the
        // activity is destroyed.
        binding.swipeRefreshLayout.setOnRefreshListener(null)
    }

    /**
     * For groups [[a, b], [c]] this yields [title(a), a, b, title(c), c]: each section title uses
     * the first session's local start time and the view model's daily total for that group. An
     * empty group would make first() throw.
     */
    private fun List<List<UserSession>>.toSessionItemList(): List<SessionListItem> =
        mutableListOf<SessionListItem>().apply {
            for (group in this@toSessionItemList) {
                add(getSectionTitle(group.first().startDatetimeLocalWithTimezone, viewModel.calculateDailyCompletedSeconds(group)))
                for (session in group) {
                    add(getContentFromUserSession(session))
                }
            }
        }

    /**
     * A null state, as before any value is posted, shows as IDLE.
     */
    private fun PageLoadingState?.toLoadingState(): LoadingView.State =
        if (this == null) {
            LoadingView.State.IDLE
        } else {
            when (this) {
                PageLoadingState.IDLE -> LoadingView.State.IDLE
                PageLoadingState.LOADING_NEXT_PAGE_NO_INTERNET -> LoadingView.State.SHOW_OFFLINE_WITH_ACTION
                PageLoadingState.LOADING_NEXT_PAGE_ERROR -> LoadingView.State.LOADING_ERROR
                PageLoadingState.LOADING_NEXT_PAGE -> LoadingView.State.LOADING
                PageLoadingState.REFRESHING -> LoadingView.State.REFRESHING
                PageLoadingState.REFRESHING_ERROR -> LoadingView.State.REFRESHING_ERROR
                PageLoadingState.REFRESHING_NO_INTERNET -> LoadingView.State.REFRESHING_OFFLINE
            }
        }

    private fun updatePageLoadingState(state: LoadingView.State) {
        binding.vLoadingState.state = state
        // Only REFRESHING keeps the swipe spinner on; every other state, including
        // REFRESHING_ERROR, stops it so the error can show in the loading view.
        binding.swipeRefreshLayout.isRefreshing = state == LoadingView.State.REFRESHING
    }

    private fun updateSessionList(sessionList: List<SessionListItem>) {
        sessionListAdapter.submitList(sessionList)
    }

    private fun updateSessionLoadingState(sessionLoadingState: SessionLoadingState) {
        // The three error states hide the popover before showing their dialog, while SUCCESS
        // leaves the popover as it is and opens the review only when sessionUtcTimestamp is not
        // null.
        when (sessionLoadingState) {
            SessionLoadingState.LOADING -> {
                setReportLoading(true)
            }

            SessionLoadingState.IDLE -> {
                setReportLoading(false)
            }

            SessionLoadingState.SUCCESS -> {
                viewModel.sessionUtcTimestamp?.let {
                    startActivity(
                        SessionReviewActivity.createIntent(this, SessionReviewActivityArgs(null, it, true))
                    )
                }
            }

            SessionLoadingState.NO_INTERNET_ERROR -> {
                setReportLoading(false)
                showErrorDialog(getString(R.string.Error), getString(R.string.error_no_internet_connection), getString(R.string.ok))
            }

            SessionLoadingState.SERVER_ERROR -> {
                setReportLoading(false)
                showErrorDialog(getString(R.string.Error), getString(R.string.Unable_to_Connect_Muse_Servers), getString(R.string.ok))
            }

            SessionLoadingState.UNKNOWN_ERROR -> {
                setReportLoading(false)
                showErrorDialog(getString(R.string.Error), getString(R.string.unknown_error_occurred), getString(R.string.ok))
            }
        }
    }

    private fun getSectionTitle(date: OffsetDateTime, totalSeconds: Int): SessionListTitle {
        return SessionListTitle(
            date = formatDateForDailySessions(date),
            totalTime = formatTotalDurationForDailySessions(totalSeconds),
        )
    }

    /**
     * The smart-formatted total is substituted into a localized template, so the resource controls
     * the wording around the number.
     */
    private fun formatTotalDurationForDailySessions(totalSeconds: Int): String {
        return getString(R.string.me_session_total_seconds, SessionLength.smartFormat(totalSeconds))
    }

    private fun formatDateForDailySessions(date: OffsetDateTime): String {
        // Today is checked before yesterday, and any other day falls back to the weekday pattern;
        // the chosen pattern comes from resources and is applied with appLocale().
        val dateFormatRes = if (date.isToday()) {
            R.string.date_format_today_day_month_and_year
        } else if (date.isYesterday()) {
            R.string.date_format_yesterday_day_month_and_year
        } else {
            R.string.date_format_weekday_day_month_and_year
        }

        val dateFormatter = DateTimeFormatter.ofPattern(getString(dateFormatRes), appLocale())
        return date.format(dateFormatter)
    }

    private fun getContentFromUserSession(userSession: UserSession): SessionListContent {
        val sessionTitle = createSessionTitle(userSession)
        val sessionSubtitle = createSessionSubtitle(userSession)
        val sessionType = userSession.sessionType()
        // The emotion comes from the last journal entry only, and is NONE when there are no
        // entries or the list is empty.
        val emotion = userSession.journalEntries?.lastOrNull()?.getEmotion() ?: JournalEmotion.NONE
        val note = createJournalNote(userSession)
        // Each row keeps the divider below it.
        val isLastInGroup = false
        // toEpochSecond applies the stored offset, so this is the UTC instant of the start time;
        // it is the value the click listener passes to fetchSession.
        val utcTimestamp = userSession.startDatetimeLocalWithTimezone.toEpochSecond()
        // A missing id becomes an empty string.
        val id = userSession.id.orEmpty()
        val isSynchronizedRemotely = userSession.synchronizedRemotely
        val fileUploadStatus = viewModel.getFileUploadStatus(userSession)
        val sessionReviewSection = SessionReviewType.getSessionReviewType(userSession)
        return SessionListContent(
            title = sessionTitle,
            description = sessionSubtitle,
            sessionType = sessionType,
            emotion = emotion,
            journalNote = note,
            isLastInGroup = isLastInGroup,
            utcTimestamp = utcTimestamp,
            sessionId = id,
            synchronizedRemotely = isSynchronizedRemotely,
            sessionFileUploadStatus = fileUploadStatus,
            sessionReviewType = sessionReviewSection,
        )
    }

    private fun createSessionTitle(userSession: UserSession): String {
        val sessionReviewType = SessionReviewType.getSessionReviewType(userSession)

        // The when is an expression without else, so adding a SessionReviewType constant fails to
        // compile until it is placed in one of these branches.
        return when (sessionReviewType) {
            SessionReviewType.MIND,
            SessionReviewType.BODY,
            SessionReviewType.BREATH,
            SessionReviewType.HEART,
            SessionReviewType.GUIDED,
            SessionReviewType.TIMED,
            SessionReviewType.SLEEP,
            SessionReviewType.FRONTAL_OXYGENATION,
            -> {
                // A null or empty content title falls back to the type's header text.
                userSession.content?.title?.takeIf { it.isNotEmpty() }
                    ?: getString(sessionReviewType.headerText)
            }

            // These two types always use the header text and never the content title.
            SessionReviewType.STUDY,
            SessionReviewType.LIVE_BRAINWAVE,
            -> getString(sessionReviewType.headerText)
        }
    }

    private fun createSessionSubtitle(userSession: UserSession): String {
        val time = userSession.startDatetimeLocalWithTimezone.toLocalTimeString()
        // Duration uses completedSeconds, the same field summed for the day total.
        val duration = SessionLength.secondsToHoursMinutesSeconds(userSession.completedSeconds)

        val sessionReviewType = SessionReviewType.getSessionReviewType(userSession)
        val score = when (sessionReviewType) {
            SessionReviewType.MIND -> {
                userSession.mind?.calmPercentage?.let {
                    getString(R.string.me_sessions_list_session_description2, it.formatPercentage())
                }
            }

            SessionReviewType.BODY -> {
                userSession.body?.relaxedPercentage?.let {
                    getString(R.string.me_sessions_list_body_session_description2, it.formatPercentage())
                }
            }

            SessionReviewType.BREATH -> {
                // Unlike the other types, a present breath object with no highSyncPercentage still
                // shows a score of 0% rather than no score.
                userSession.breath?.let {
                    getString(R.string.me_sessions_list_breath_session_description,
                        (it.highSyncPercentage ?: 0).formatPercentage())
                }
            }

            SessionReviewType.HEART -> {
                // The heart score appears only when both a historical average max rate and a
                // low-rate percentage exist.
                if (userSession.heart?.historicalAvgMaxRate != null) {
                    userSession.heart?.lowRatePercentage?.let {
                        getString(R.string.me_sessions_list_heart_session_description2, it.formatPercentage())
                    }
                } else {
                    null
                }
            }

            SessionReviewType.GUIDED -> {
                // Calm score when recorded with Muse, otherwise fall back to the points earned
                val calmPercentage = userSession.mind?.calmPercentage
                // A session recorded without Muse falls back to points even if a calm percentage
                // is present.
                if (userSession.usedMuse && calmPercentage != null) {
                    getString(R.string.me_sessions_list_session_description2, calmPercentage.formatPercentage())
                } else {
                    // pts selects the plural form and is also the format argument, so 1 and 5 get
                    // their matching wording with the number filled in.
                    userSession.stats?.points?.let { pts ->
                        resources.getQuantityString(R.plurals.point, pts, pts)
                    }
                }
            }

            SessionReviewType.TIMED -> {
                userSession.stats?.points?.let { pts ->
                    resources.getQuantityString(R.plurals.point, pts, pts)
                }
            }

            SessionReviewType.SLEEP -> {
                userSession.presleep?.sleepScore?.let { score ->
                    getString(R.string.me_session_sleep_score, score.toString())
                }
            }

            SessionReviewType.FRONTAL_OXYGENATION -> {
                userSession.frontalOxygenation?.let {
                    val sliderStatus = it.score
                    // The score is shown through toString, with no percent formatting.
                    sliderStatus?.let { status ->
                        getString(R.string.me_sessions_mental_strength_max_strength, status.toString())
                    }
                }
            }

            SessionReviewType.STUDY,
            SessionReviewType.LIVE_BRAINWAVE,
            -> null
        }

        // With no score the subtitle is one line, "time - duration"; otherwise the score goes on a
        // second line after a newline.
        return if (score == null) {
            listOf(time, duration).joinToString(" - ")
        } else {
            listOf(time, duration).joinToString(" - ") + "\n" + score
        }
    }

    private fun createJournalNote(userSession: UserSession): String {
        // Gives an empty string when the entry list is null or empty or the last entry has no
        // note; earlier entries are never consulted.
        return userSession.journalEntries?.let {
            val entry = it.lastOrNull()
            entry?.note
        } ?: ""
    }

    /**
     * The receiver is a whole percent, and the percent formatter multiplies by 100, so 42 becomes
     * 0.42 and prints as 42% with the default locale's symbols, not appLocale().
     */
    @Suppress("MagicNumber")
    private fun Int.formatPercentage(): String {
        val fmt = NumberFormat.getPercentInstance()
        return fmt.format(this / 100.0)
    }

    private fun setupToolbar() {
        // Shifts the toolbar below the status bar by adding the status bar inset to its margins.
        ViewUtils.adjustMarginsForInsets(binding.layoutToolbar.root, WindowInsetsCompat.Type.statusBars())
        binding.layoutToolbar.tvToolbarTitle.text = getString(R.string.session_history_screen_header)
        binding.layoutToolbar.toolbarActionLeft.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // isInvisible hides the right action but keeps its space, so the title stays in place.
        binding.layoutToolbar.toolbarActionRight.isInvisible = true
    }

    companion object {
        private const val IS_SLEEP = "isSleep"

        /**
         * Callers pass isSleep here; onCreate reads it back under the same IS_SLEEP key.
         */
        fun createIntent(context: Context, isSleep: Boolean): Intent {
            return Intent(context, MeSessionsActivity::class.java)
                .putExtra(IS_SLEEP, isSleep)
        }
    }
}
