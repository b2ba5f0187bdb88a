/*
 * Shows the user's past sessions in a paged list grouped by day, in either a meditate or a sleep
 * style taken from the launch intent. In onCreate it observes three view-model streams: page
 * loading drives the footer and the swipe spinner, the day-grouped sessions are flattened into
 * header and content rows for the adapter, and the single-session loading state drives a progress
 * popover and error dialogs. Tapping a row asks the view model to fetch that session, and a
 * SUCCESS state opens the review screen with the timestamp the view model kept. Reaching the list
 * bottom loads the next page, and swiping down refreshes. Resuming cancels any pending fetch, and
 * going back deletes old remotely synchronized sessions.
 */
package com.belletia.muse.me.sessions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.popover.ProgressWithMessagePopover
import com.belletia.muse.user.session.PageLoadingState
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ext.isToday
import com.belletia.muse.utils.ext.isYesterday
import com.belletia.muse.utils.ext.toLocalTimeString
import com.belletia.muse.utils.shared_views.LoadingView
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import java.text.NumberFormat
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

@NoToolbar
class MeSessionsActivity : BaseActivity() {

    /**
     * Chooses the layout and the status bar colour, and travels in the intent by its enum name.
     */
    enum class Style {
        MEDITATE,
        SLEEP
    }

    companion object {
        private const val STYLE_EXTRA_KEY = "style"

        /**
         * The style is stored as its name and read back with Style.valueOf; a missing extra falls
         * back to MEDITATE.
         */
        fun createIntent(context: Context, style: Style): Intent {
            return Intent(context, MeSessionsActivity::class.java)
                .apply {
                    putExtra(STYLE_EXTRA_KEY, style.name)
                }
        }
    }

    private var isReportLoading = false
    /**
     * Lazy, so it is built on first use inside onCreate, when the intent can be read;
     * onSessionClickListener is a plain property and is already set by then.
     */
    private val sessionListAdapter: MeSessionListAdapter by lazy {
        val styleString = intent.getStringExtra("style") ?: Style.MEDITATE.name
        val style = Style.valueOf(styleString)
        MeSessionListAdapter(onSessionClickListener,style)
    }
    /**
     * injectSelf runs before vmFactory is read, on the first access to the view model.
     */
    private val viewModel: MeSessionsViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(MeSessionsViewModel::class.java)
    }

    /**
     * The timestamp is the session start in epoch seconds; the fetch result arrives later through
     * sessionLoadingState rather than as a return value.
     */
    private val onSessionClickListener: (SessionListContent) -> Unit = { sessionContent ->
        viewModel.fetchSession(sessionContent.utcTimestamp)
    }

    /**
     * The popover is cancelable, and dismissing it cancels the fetch in the view model, so closing
     * the dialog abandons the request.
     */
    private fun setReportLoading(isLoading: Boolean) {
        isReportLoading = isLoading

        if (isLoading) {
            showProgress(
                ProgressWithMessagePopover.ProgressPopoverOptions().apply {
                    msg = getString(R.string.me_session_loading_session)
                    cancelable = true
                },
                dismissListener = {
                    viewModel.cancelFetch()
                }
            )
        } else {
            hideProgress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style.valueOf throws IllegalArgumentException if the extra holds a name that is not a
        // Style constant.
        val styleString = intent.getStringExtra("style") ?: Style.MEDITATE.name
        val style = Style.valueOf(styleString)

        val layoutResId = when (style) {
            Style.SLEEP -> R.layout.activity_me_sleep_sessions
            Style.MEDITATE -> R.layout.activity_me_meditate_sessions
        }
        setContentViewWithToolbar(layoutResId = layoutResId)
        // Must run after the content view is set, because it looks up toolbar views inside that
        // layout.
        setupToolbar(style)

        findViewById<RecyclerView>(R.id.recyclerViewSessions).apply {
            layoutManager = LinearLayoutManager(this@MeSessionsActivity)
            adapter = sessionListAdapter.apply {
                // The bottom-reached callback can fire repeatedly while scrolling, so a page that
                // is already loading is not requested again.
                setBottomReachedListener {
                    if (viewModel.pageLoadingState.value != PageLoadingState.LOADING_NEXT_PAGE) {
                        viewModel.loadNextPage()
                    }
                }
            }
            setHasFixedSize(false)
        }

        viewModel.pageLoadingState.observe(this) {
            updatePageLoadingState(it.toLoadingState())
        }
        viewModel.sessions.observe(this) {
            // A null value is treated as an empty list, which clears the adapter.
            updateSessionList(it.orEmpty().toSessionItemList())
        }
        viewModel.sessionLoadingState.observe(this) {
            updateSessionLoadingState(it)
        }

        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            this.setOnRefreshListener {
                viewModel.refresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one and the return from the review screen, so
        // no earlier fetch is left running.
        viewModel.cancelFetch()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener, which captures the view model, once the activity is gone.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(null)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after super.onBackPressed has finished the activity; the toolbar back button also
        // comes through here.
        viewModel.deleteOldSynchronizedRemotelySessions()
    }

    /**
     * Each inner list is one day and must be non-empty, since first() throws on an empty list. The
     * header uses the first session's local start and the day total from the view model. For
     * example, [[a, b], [c]] becomes [title, a, b, title, c].
     */
    private fun List<List<UserSession>>.toSessionItemList(): List<SessionListItem> {
        val sessionListItems = mutableListOf<SessionListItem>()
        this.forEach {
            sessionListItems.add(getSectionTitle(it.first().startDatetimeLocalWithTimezone, viewModel.calculateDailyCompletedSeconds(it)))
            it.forEach { userSession ->
                sessionListItems.add(getContentFromUserSession(userSession))
            }
        }
        return sessionListItems
    }

    /**
     * A null state, such as before the first value arrives, shows as IDLE.
     */
    private fun PageLoadingState?.toLoadingState(): LoadingView.State =
        if (this != null) {
            when (this) {
                PageLoadingState.IDLE -> LoadingView.State.IDLE
                PageLoadingState.LOADING_NEXT_PAGE_NO_INTERNET -> LoadingView.State.SHOW_OFFLINE_WITH_ACTION
                PageLoadingState.LOADING_NEXT_PAGE_ERROR -> LoadingView.State.LOADING_ERROR
                PageLoadingState.LOADING_NEXT_PAGE -> LoadingView.State.LOADING
                PageLoadingState.REFRESHING -> LoadingView.State.REFRESHING
                PageLoadingState.REFRESHING_ERROR -> LoadingView.State.REFRESHING_ERROR
                PageLoadingState.REFRESHING_NO_INTERNET -> LoadingView.State.REFRESHING_OFFLINE
            }
        } else {
            LoadingView.State.IDLE
        }

    private fun updatePageLoadingState(state: LoadingView.State) {
        findViewById<LoadingView>(R.id.vLoadingState).state = state
        // The swipe spinner shows only in REFRESHING, so the refresh error and offline states stop
        // it.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = state == LoadingView.State.REFRESHING
    }

    private fun updateSessionList(sessionList: List<SessionListItem>) {
        sessionListAdapter.submitList(sessionList)
    }

    /**
     * Every error state hides the popover before showing its dialog. SUCCESS opens the review
     * screen only when the view model holds a session timestamp.
     */
    private fun updateSessionLoadingState(state: SessionLoadingState) {
        when (state) {
            SessionLoadingState.IDLE -> {
                setReportLoading(false)
            }
            SessionLoadingState.LOADING -> {
                setReportLoading(true)
            }
            SessionLoadingState.NO_INTERNET_ERROR -> {
                setReportLoading(false)
                showErrorDialog(
                    getString(R.string.Error),
                    getString(R.string.error_no_internet_connection),
                    getString(R.string.ok)
                )
            }
            SessionLoadingState.SERVER_ERROR -> {
                setReportLoading(false)
                showErrorDialog(
                    getString(R.string.Error),
                    getString(R.string.Unable_to_Connect_Muse_Servers),
                    getString(R.string.ok)
                )
            }
            SessionLoadingState.UNKNOWN_ERROR -> {
                setReportLoading(false)
                showErrorDialog(
                    getString(R.string.Error),
                    getString(R.string.unknown_error_occurred),
                    getString(R.string.ok)
                )
            }
            SessionLoadingState.SUCCESS -> {
                viewModel.sessionUtcTimestamp?.let {
                    startActivity(MeSessionReviewActivity.createIntent(this, it))
                }
            }
        }
    }

    private fun getSectionTitle(date: OffsetDateTime, totalSeconds: Int): SessionListTitle {
        return SessionListTitle(formatDateForDailySessions(date), formatTotalDurationForDailySessions(totalSeconds))
    }

    private fun formatTotalDurationForDailySessions(totalSeconds: Int): String {
        return getString(
            R.string.me_session_total_seconds,
            SessionLength.smartFormat(totalSeconds)
        )
    }

    /**
     * The pattern strings come from resources and carry any literal words themselves, so "today"
     * and "yesterday" wording is localised along with the date layout.
     */
    private fun formatDateForDailySessions(date: OffsetDateTime): String {
        val pattern = when {
            date.isToday() -> getString(R.string.date_format_today_day_month_and_year)
            date.isYesterday() -> getString(R.string.date_format_yesterday_day_month_and_year)
            else -> getString(R.string.date_format_weekday_day_month_and_year)
        }
        return date.format(DateTimeFormatter.ofPattern(pattern))
    }

    /**
     * The timestamp comes from toEpochSecond, which gives the same instant whatever the offset. A
     * session without an id gets an empty string, and hasRecording is always false.
     */
    private fun getContentFromUserSession(userSession: UserSession): SessionListContent {
        val title: String = createSessionTitle(userSession)
        val subtitle: String = createSessionSubtitle(userSession)
        val sessionType: SessionType = userSession.sessionType()
        val journalEmotion: JournalEmotion = userSession.journal?.getEmotion() ?: JournalEmotion.NONE
        val journalNote: String = createJournalNote(userSession)
        val utcTimeStamp = userSession.startDatetimeLocalWithTimezone.toEpochSecond()
        val hasRecording = false

        val sessionId = userSession.id ?: ""
        val synchronizedRemotely = userSession.synchronizedRemotely

        return SessionListContent(title, subtitle, sessionType, journalEmotion, journalNote, hasRecording, utcTimeStamp, sessionId, synchronizedRemotely)
    }

    /**
     * A non-empty content title wins. Otherwise the label follows the session type, and any other
     * type gets an empty title.
     */
    private fun createSessionTitle(userSession: UserSession): String {
        var title: String? = userSession.content?.title

        if (title.isNullOrEmpty()) {
            title = when (userSession.sessionType()) {
                SessionType.MIND -> getString(R.string.new_session_mind_meditation_label)
                SessionType.BODY -> getString(R.string.new_session_body_meditation_label)
                SessionType.BREATH -> getString(R.string.new_session_breath_meditation_label)
                SessionType.HEART -> getString(R.string.new_session_heart_meditation_label)
                SessionType.GUIDED -> getString(R.string.new_session_guided_meditation_label)
                SessionType.TIMED -> getString(R.string.new_session_timed_meditation_label)
                SessionType.PRESLEEP -> getString(R.string.session_sleep_meditation_label)
                else -> {
                    ""
                }
            }
        }

        return title
    }

    /**
     * The first line is the start time and the completed duration joined by " - ". A second line
     * is added only when the type gives a description. For example, a MIND session with
     * calmPercentage 45 gets its time line, then "\n", then the description string holding the
     * formatted 45%.
     */
    private fun createSessionSubtitle(userSession: UserSession): String {
        val timeUpAndCompleted: List<String> = packTimeUpAndCompleted(userSession)
        val description: String? = when (userSession.sessionType()) {
            SessionType.MIND -> {
                userSession.mind?.calmPercentage?.let {
                    getString(R.string.me_sessions_list_session_description2, formatPercentage(it))
                }
            }
            SessionType.BODY -> {
                userSession.body?.relaxedPercentage?.let {
                    getString(R.string.me_sessions_list_body_session_description2, formatPercentage(it))
                }
            }
            SessionType.HEART -> {
                userSession.heart?.lowRatePercentage?.let {
                    getString(R.string.me_sessions_list_heart_session_description2, formatPercentage(it))
                }
            }
            SessionType.BREATH -> {
                userSession.breath?.let {
                    // Unlike the other types, a breath session with no sync percentage still gets
                    // a description, showing zero percent.
                    getString(R.string.me_sessions_list_breath_session_description, formatPercentage(it.highSyncPercentage ?: 0))
                }
            }
            SessionType.TIMED -> {
                userSession.stats?.points?.let {
                    // The point count both picks the plural form and fills it in.
                    resources.getQuantityString(R.plurals.point, it, it)
                }
            }
            SessionType.PRESLEEP -> {
                userSession.presleep?.sleepScore?.let {
                    getString(R.string.me_session_sleep_score, it.toString())
                }
            }
            else -> {
                // Other types show the calm percentage only when Muse was used. Otherwise they
                // fall back to points, and with neither there is no second line.
                when {
                    (userSession.mind?.calmPercentage != null && userSession.usedMuse) -> {
                        getString(R.string.me_sessions_list_session_description2, formatPercentage(userSession.mind?.calmPercentage!!))
                    }
                    userSession.stats?.points != null -> {
                        resources.getQuantityString(R.plurals.point, userSession.stats?.points ?: 0, userSession.stats?.points)
                    }
                    else -> null
                }
            }
        }

        val sessionSubtitle: String = timeUpAndCompleted.joinToString(separator = " - ")
        return description?.let {
            sessionSubtitle + "\n" + it
        } ?: run {
            sessionSubtitle
        }
    }

    private fun packTimeUpAndCompleted(userSession: UserSession): List<String> {
        val startTime = userSession.startDatetimeLocalWithTimezone.toLocalTimeString()
        val completedTime = SessionLength.secondsToHoursMinutesSeconds(userSession.completedSeconds)
        return listOf(startTime, completedTime)
    }

    private fun createJournalNote(userSession: UserSession): String {
        var journalNote = ""

        when (userSession.sessionType()) {
            // Sleep sessions take the note of their last journal entry.
            SessionType.PRESLEEP -> {
                // With no entries, or no last entry, the note stays an empty string.
                val preSleepEntries = userSession.journalEntries ?: return journalNote
                val preSleepEntry = preSleepEntries.last(null) ?: return journalNote
                preSleepEntry.note?.let {
                    journalNote = it
                }
            }
            else -> {
                // Non-sleep sessions read the single journal, and with no journal or no note they
                // give an empty string.
                val journal = userSession.journal ?: return journalNote
                journal.note?.let {
                    journalNote = it
                }
            }
        }
        return journalNote
    }

    /**
     * Percentages arrive as whole numbers and are scaled to a fraction for the locale formatter,
     * so 45 becomes 0.45, which shows as "45%" in an English locale.
     */
    private fun formatPercentage(percentage: Int) =
        NumberFormat.getPercentInstance().format(
            percentage.toDouble() / 100
        )

    private fun setupToolbar(style: Style) {
        val statusBarColor = when (style) {
            Style.SLEEP -> R.color.sleep_screen_background_dark
            Style.MEDITATE -> R.color.primary
        }

        setStatusBarColor(statusBarColor)
        val title = findViewById<ProximaNovaTextView>(R.id.tvToolbarTitle)
        title.text = getString(R.string.session_history_screen_header)

        val actionLeft = findViewById<ImageButton>(R.id.toolbarActionLeft)
        // Goes through onBackPressed, so the toolbar button also triggers the deletion of old
        // synchronized sessions.
        actionLeft.setOnClickListener { onBackPressed() }

        val actionRight = findViewById<ImageButton>(R.id.toolbarActionRight)
        // INVISIBLE keeps the button's space in the layout, unlike GONE, so the title stays where
        // it is.
        actionRight.visibility = View.INVISIBLE
    }
}
