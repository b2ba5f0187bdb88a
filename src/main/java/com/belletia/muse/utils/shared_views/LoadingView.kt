/*
 * Shows a status banner for loading, offline, out-of-date and refresh outcomes, driven entirely by
 * the state property. Each assignment to state runs initUI, including the one made from the
 * loadingState XML attribute during construction. initUI cancels any running fade timer, sets
 * texts and child visibility for the new state, and applies either the info style or the
 * refreshing style. The refreshing style starts a CountDownTimer that hides the banner after three
 * seconds, and the attach and detach callbacks tell that timer when to stop early.
 */
package com.belletia.muse.utils.shared_views

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.databinding.ViewLoadingStateBinding
import com.belletia.muse.utils.ext.setVisible

class LoadingView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Order matters: the loadingState XML attribute is read as an integer and used as an index
     * into values(), so reordering entries changes which state each XML value selects.
     */
    enum class State {
        IDLE,
        SHOW_OFFLINE_WITH_ACTION,
        LOADING_ERROR,
        LOADING,
        SHOW_OUT_OF_DATE_WITH_ACTION,
        REFRESHING_OFFLINE,
        REFRESHING_ERROR,
        REFRESHING
    }

    /**
     * Every assignment, even of the same value, rebuilds the UI and cancels any fade in progress;
     * the two refreshing-message states then start a new one.
     */
    var state: State = State.IDLE
        set(value) {
            field = value
            initUI()
        }

    var isGoToSleepMode: Boolean = false
        set(value) {
            field = value
            // The two refreshing-message states keep the fixed refreshing palette, because
            // infoStyle would overwrite it; every other state, even the hidden IDLE and
            // REFRESHING, gets infoStyle reapplied.
            if (state != State.REFRESHING_ERROR && state != State.REFRESHING_OFFLINE) {
                infoStyle()
            }
        }

    private var timer: CountDownTimer? = null
    private val binding = ViewLoadingStateBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts true because the view is built before it is attached; the timer's onTick reads it to
     * stop fading a detached view.
     */
    private var isAttached = true

    val root: View
        get() = binding.viewLoadingStatus

    init {
        init(attrs, defStyleAttr)
    }

    constructor(context: Context) : this(context, null) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(attrs, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val attrArray =
            context.obtainStyledAttributes(attrs, R.styleable.LoadingView, defStyle, 0)
        initAttributes(attrArray)
        attrArray.recycle()
        initUI()
    }

    private fun initAttributes(attrArray: TypedArray) {
        // A missing attribute falls back to IDLE's ordinal, 0; assigning through the state setter
        // means initUI runs here as well as at the end of init.
        val stateIndex = attrArray.getInt(R.styleable.LoadingView_loadingState, State.IDLE.ordinal)
        state = State.values()[stateIndex]
    }

    private fun initUI() {
        // Cancelling first stops a fade from an earlier refreshing state from dimming or hiding
        // the banner after the switch, and alpha is reset because that fade may have left it
        // partly transparent.
        timer?.cancel()
        timer = null
        binding.viewLoadingStatus.alpha = 1f
        binding.viewLoadingStatus.setVisible(state != State.IDLE && state != State.REFRESHING)
        when (state) {
            State.LOADING -> {
                binding.pbSessionFetching.setVisible(true)
                binding.ivStatusIcon.setVisible(false)
                setInfoLoadingStyle()
                binding.tvLoadingStatus.text = context.getString(R.string.session_history_status_fetching)
            }
            State.LOADING_ERROR -> {
                binding.pbSessionFetching.setVisible(false)
                binding.ivStatusIcon.setVisible(true)
                setInfoLoadingStyle()
                binding.tvLoadingStatus.text = context.getString(R.string.me_screen_empty_state_muse_error_message)
            }
            State.SHOW_OFFLINE_WITH_ACTION -> {
                binding.pbSessionFetching.setVisible(false)
                binding.ivStatusIcon.setVisible(true)
                binding.buttonAction.text = context.getString(R.string.me_screen_offline_popup_close_button)
                // The close button only hides the banner and leaves state unchanged, so the banner
                // stays hidden until state is assigned again.
                binding.buttonAction.setOnClickListener {
                    binding.viewLoadingStatus.setVisible(false)
                }
                setInfoActionStyle()
                binding.tvLoadingStatus.text = context.getString(R.string.me_screen_offline_popup_message)
            }
            State.REFRESHING_ERROR -> {
                binding.pbSessionFetching.setVisible(false)
                binding.ivStatusIcon.setVisible(false)
                binding.tvLoadingStatus.text = context.getString(R.string.session_history_snackbar_status_refresh_failed)
                setRefreshingStyle()
            }
            State.REFRESHING_OFFLINE -> {
                binding.pbSessionFetching.setVisible(false)
                binding.ivStatusIcon.setVisible(false)
                binding.tvLoadingStatus.text = context.getString(R.string.me_screen_empty_state_offline_message)
                setRefreshingStyle()
            }
            State.SHOW_OUT_OF_DATE_WITH_ACTION -> {
                binding.pbSessionFetching.setVisible(false)
                binding.buttonAction.text = context.getString(R.string.me_screen_offline_popup_close_button)
                binding.buttonAction.setOnClickListener {
                    binding.viewLoadingStatus.setVisible(false)
                }
                binding.tvLoadingStatus.text = context.getString(R.string.me_screen_data_out_of_date_message)
                setInfoActionStyle()
            }
            State.IDLE, State.REFRESHING -> {
                binding.viewLoadingStatus.setVisible(false)
                binding.viewLoadingStatus.alpha = 1f
            }
            else -> {}
        }
    }

    private fun setInfoLoadingStyle() {
        binding.buttonAction.setVisible(false)
        infoStyle()
    }

    private fun setInfoActionStyle() {
        binding.buttonAction.setVisible(true)
        infoStyle()
    }

    /**
     * The sleep-mode flag picks a white icon and text on the sleep background, otherwise a black
     * icon and grey text; the 10dp start margin and start gravity undo the centring applied by
     * setRefreshingStyle.
     */
    private fun infoStyle() {
        binding.flStatusContainer.setVisible(true)
        binding.ivStatusIcon.imageTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(context, if (isGoToSleepMode) R.color.white else R.color.black)
            )
        binding.viewLoadingStatus.setBackgroundColor(
            ContextCompat.getColor(context, if (isGoToSleepMode) R.color.sleep_screen_background_light else R.color.screen_background_new)
        )
        binding.tvLoadingStatus.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = resources.getDimension(R.dimen.spacing_10dp).toInt()
            layoutParams = params
            gravity = Gravity.START
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (!isGoToSleepMode) R.color.text_color_main_grey else R.color.white
                )
            )
        }
    }

    /**
     * Gives a grey strip with centred white text and no icon container or button, which then hides
     * itself on a timer.
     */
    private fun setRefreshingStyle() {
        binding.flStatusContainer.setVisible(false)
        binding.buttonAction.setVisible(false)
        binding.viewLoadingStatus.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.text_color_main_grey
            )
        )
        binding.tvLoadingStatus.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = 0
            layoutParams = params
            gravity = Gravity.CENTER_HORIZONTAL
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        // Runs 3000 ms with 50 ms ticks; the banner stays opaque until 500 ms remain, then alpha
        // falls linearly, e.g. 250 ms left gives 250 / 500 = 0.5.
        timer = object : CountDownTimer(REFRESHING_ERROR_VISIBILITY_MILLIS, 50) {
            override fun onTick(millisUntilFinished: Long) {
                if (isAttached) {
                    if (millisUntilFinished <= FADE_OUT_DURATION_MILLIS) {
                        binding.viewLoadingStatus.alpha = millisUntilFinished / FADE_OUT_DURATION_MILLIS.toFloat()
                    }
                } else {
                    cancel()
                    timer = null
                }
            }

            override fun onFinish() {
                binding.viewLoadingStatus.setVisible(false)
                binding.viewLoadingStatus.alpha = 1f
            }
        }.start()
    }

    companion object {
        private const val REFRESHING_ERROR_VISIBILITY_MILLIS = 3000L
        private const val FADE_OUT_DURATION_MILLIS = 500L
    }
}
