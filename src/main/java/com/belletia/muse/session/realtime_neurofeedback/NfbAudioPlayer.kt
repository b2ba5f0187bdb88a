/*
 * Runs a timed neurofeedback audio session in which a countdown timer paces playback. The timer's
 * remaining-time and state streams become calls on the audio engine (fade-out, pause, resume,
 * restart, ending bell) and playback-time updates for the optional processor. play() must run
 * first. It records the start time, feeds headset packets to the processor, polls the soundscape
 * playhead, wires the processor's parameter and command streams to the audio, and starts the timer
 * last. Every subscription goes into one CompositeDisposable, which unload() clears while it also
 * releases audio focus and ends the timer.
 */
package com.belletia.muse.session.realtime_neurofeedback

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.MuseDataPacket
import com.valsaza.libmuse.internal.SignalQualityState
import com.belletia.muse.djinni.BusymindSetting
import com.belletia.muse.djinni.NfbAudio
import com.belletia.muse.djinni.NfbControl
import com.belletia.muse.djinni.PlaybackCommand
import com.belletia.muse.djinni.PlaybackState
import com.belletia.muse.app.Analytics
import com.belletia.muse.muse.MuseDataObservableFactory
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import org.threeten.bp.Instant

/**
 * Session-scoped player. The primary constructor takes explicit fade durations in ms, while the
 * injected constructor derives all three from one flag.
 */
@SessionScope
class NfbAudioPlayer(
    private val nfbAudio: NfbAudio,
    private val countdownTimer: PreciseCountdownTimer,
    private val context: Context,
    private val requestAudioFocus: Boolean,
    playEndingBell: Boolean,
    private val fadeInMs: Long,
    private val fadeOutMs: Long,
    private val startFadeOutRemainingMs: Long,
    private val nfbProcessor: NfbProcessor?,
    val audioLengthSeconds: Long,
    private val muse: Muse?,
    private val storageSynchronizer: SessionJourneyUserStorageSynchronizer,
    private val museDataObservableFactory: MuseDataObservableFactory,
    private val config: DataTrackingConfig
) : AudioManager.OnAudioFocusChangeListener {

    /**
     * Why playback was paused, as analytics reports it.
     */
    enum class PauseReason {
        USER,
        ALERT,
        WEB_COMMAND,
        PLAYBACK_COMMAND,
        AUDIO_FOCUS
    }

    /**
     * Looping is read in three places: it blocks the near-end fade-out, it makes ENDED restart the
     * timer when focus is granted, and it is mirrored to the processor as 1.0 or 0.0. The mirror
     * is sent on each set and again in play().
     */
    var looping: Boolean = false
        set(value) {
            field = value
            // 2002: FMOD loop flag parameter
            nfbProcessor?.setFmodParameter(
                2002,
                if (value) 1.0f else 0.0f
            )
        }

    /**
     * Wall-clock ms captured by play(). It is null before play() and after unload(), and
     * updateNfbProcessor treats it as time zero for packets.
     */
    private var startTimeEpoch: Long? = null

    /**
     * For example, 300 s gives 300000 ms.
     */
    private val audioLengthMillis get() = audioLengthSeconds * 1000
    private val disposableBag = CompositeDisposable()

    /**
     * With fadeAudio false, all three durations are 0, so audio starts and stops without a fade
     * and fade-out only triggers once remaining time reaches 0. With true, the values are 5000 ms
     * in, 5000 ms out, and fade-out starting at 6500 ms remaining.
     */
    @Inject constructor(
        nfbAudio: NfbAudio,
        countdownTimer: PreciseCountdownTimer,
        context: Context,
        @Named("requestAudio") requestAudioFocus: Boolean,
        @Named("playEndingBell") playEndingBell: Boolean,
        @Named("fadeAudio") fadeAudio: Boolean,
        nfbProcessor: NfbProcessor?,
        audioLengthSeconds: Int,
        muse: Muse?,
        storageSynchronizer: SessionJourneyUserStorageSynchronizer,
        museDataObservableFactory: MuseDataObservableFactory,
        config: DataTrackingConfig
    ) : this(
        nfbAudio,
        countdownTimer,
        context,
        requestAudioFocus,
        playEndingBell,
        if (fadeAudio) AUDIO_FADE_IN_MS else 0f.toLong(),
        if (fadeAudio) AUDIO_FADE_OUT_MS else 0f.toLong(),
        if (fadeAudio) START_FADE_OUT_REMAINING_MS else 0f.toLong(),
        nfbProcessor,
        audioLengthSeconds.toLong(),
        muse,
        storageSynchronizer,
        museDataObservableFactory,
        config
    )

    /**
     * Lazy, so the bell sound is created on the first ENDED rather than at construction. It is
     * null when the bell is disabled, so ENDED plays nothing.
     */
    private val endingBellSound by lazy {
        if (playEndingBell)
            nfbAudio.createSound(null, ENDING_BELL_FILENAME)
        else null
    }

    /**
     * Only initialized when requestAudioFocus is true. requestAudioFocus() and abandonAudioFocus()
     * return before touching it otherwise.
     */
    private lateinit var focusRequest: AudioFocusRequest

    init {
        // Seeds the remaining time with the full length, so observers read e.g. 300000 before
        // play() starts the timer.
        countdownTimer.millisRemaining.onNext(1000 * audioLengthSeconds)
        if (requestAudioFocus) {
            focusRequest = AudioFocusRequest
                .Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                    setAudioAttributes(
                        AudioAttributes.Builder().run {
                            setUsage(AudioAttributes.USAGE_MEDIA)
                            setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            build()
                        }
                    )
                    setAcceptsDelayedFocusGain(true)
                    // Focus changes are delivered on the main thread, the same thread that handles
                    // the timer state.
                    setOnAudioFocusChangeListener(this@NfbAudioPlayer, Handler(Looper.getMainLooper()))
                    build()
                }
        }
    }

    /**
     * Without a processor, this is a fresh BehaviorSubject with no value, so subscribers never
     * receive parameters.
     */
    val fmodParameters: Observable<ArrayList<Float>>
        get() = nfbProcessor?.fmodParameters ?: BehaviorSubject.create<ArrayList<Float>>()

    /**
     * Reads 0.0 without a processor, and setting it then does nothing.
     */
    var crossfade: Double
        get() = nfbProcessor?.getBusymindSetting(BusymindSetting.GUIDANCE_SOUNDSCAPE_CROSSFADE) ?: 0.0
        set(value) = nfbProcessor?.setBusymindSetting(BusymindSetting.GUIDANCE_SOUNDSCAPE_CROSSFADE, value) ?: Unit

    val countdownTimerMillisRemaining get() = countdownTimer.millisRemaining
    val countdownTimerState get() = countdownTimer.getState()

    private val playbackCommand: Observable<PlaybackCommand>
        get() = nfbProcessor?.command ?: BehaviorSubject.create<PlaybackCommand>()

    fun play() {
        startTimeEpoch = Instant.now().toEpochMilli()
        config.audioPlayerContent?.guidanceContent?.meditationUniqueId?.let {
            Analytics.getInstance().logStartGuidance(it)
        }
        config.audioPlayerContent?.fmodContent?.soundscapeUniqueId?.let {
            Analytics.getInstance().logStartSoundscape(it)
        }
        // Opens one packet stream per tflite processor entry, and none when no headset is present.
        nfbProcessor?.tfliteProcessors?.forEach { (_, properties) ->
            muse?.let {
                museDataObservableFactory.createMuseDataPacketRx(muse, properties.museDataPacketType)
                    .subscribe {
                        updateNfbProcessor(it)
                    }
                    .also {
                        disposableBag.add(it)
                    }
            }
        }
        nfbProcessor?.activate()

        nfbAudio.play(0)

        // Every 100 ms, the playhead is forwarded only when positive, so a zero position is not
        // sent.
        Observable.interval(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                val ms = nfbAudio.getSoundscapePlayheadPositionMs()
                if (ms > 0) {
                    // 2001: FMOD soundscape playhead position parameter
                    nfbProcessor?.setFmodParameter(2001, ms.toFloat())
                }
            }
            .also { disposableBag.add(it) }

        countdownTimerMillisRemaining
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { timeRemainingMs ->
                if (timeRemainingMs <= startFadeOutRemainingMs && !nfbAudio.isStopped) {
                    if (!looping) {
                        nfbAudio.stop(fadeOutMs)
                    }
                }
                // Elapsed seconds, e.g. a 300 s track with 120000 ms remaining gives 180.0.
                nfbProcessor?.setPlaybackTime(
                    audioLengthSeconds.toFloat(),
                    ((audioLengthMillis - timeRemainingMs) / 1000f)
                )
            }
            .also { disposableBag.add(it) }


        countdownTimerState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                nfbProcessor?.setPlaybackState(state)
                when (state) {
                    PlaybackState.RESTARTING -> {
                        // A restart only fades audio back in if focus is granted. Otherwise the
                        // timer is ended.
                        if (requestAudioFocus()) {
                            nfbAudio.play(fadeInMs)
                        } else {
                            countdownTimer.end()
                        }
                    }
                    PlaybackState.PAUSED -> {
                        nfbAudio.pause()
                    }
                    PlaybackState.PLAYING -> {
                        // If focus is refused, the timer is paused rather than resuming audio, so
                        // the timer and the audio are not left out of step.
                        if (requestAudioFocus()) nfbAudio.resume() else countdownTimer.pause()
                    }
                    // Bell volume is the stored ending-bell control value. A looping session
                    // restarts the timer at full length only if focus is granted, and otherwise
                    // focus is released.
                    PlaybackState.ENDED -> {
                        (storageSynchronizer.getValue(NfbControlExt.getEndingBellControl(context)) as Number)
                            .let { endingBellSound?.play(it.toFloat()) }
                        if (looping && requestAudioFocus()) {
                            countdownTimer.restart(audioLengthMillis)
                        } else {
                            abandonAudioFocus()
                        }
                    }
                    else -> {
                        // NO OP
                    }
                }
            }
            .also { disposableBag.add(it) }

        // Resent here because a value set before play() may have reached the processor before
        // activation.
        nfbProcessor?.setFmodParameter(
            2002,
            if (looping) 1.0f else 0.0f
        )

        fmodParameters.subscribe { nfbAudio.updateFmodParameters(it) }
            .also { disposableBag.add(it) }

        // Guards on the audio state mean PAUSE acts only while actually playing and RESUME only
        // while paused. Both go through the timer.
        playbackCommand.subscribe {
            when (it) {
                PlaybackCommand.PAUSE -> if (!nfbAudio.isStopped && !nfbAudio.isPaused) pause(PauseReason.PLAYBACK_COMMAND)
                PlaybackCommand.RESUME -> if (!nfbAudio.isStopped && nfbAudio.isPaused) resume()
                else -> {
                }
            }
        }.also { disposableBag.add(it) }

        // Started after every subscription is attached, so the emissions it makes once running
        // already have subscribers.
        countdownTimer.start(audioLengthMillis)
    }

    /**
     * Only the timer is paused here. The audio pauses through the PAUSED branch in play(), so it
     * requires play() to have subscribed.
     */
    fun pause(reason: PauseReason) {
        Analytics.getInstance().logAudioPaused(reason)
        countdownTimer.pause()
    }

    fun resume() = countdownTimer.resume()

    /**
     * The timer restarts at full length, and the RESTARTING branch then requests focus and fades
     * the audio in.
     */
    fun restart() {
        Analytics.getInstance().logReplayAudio(config.sessionId)
        countdownTimer.restart(audioLengthMillis)
    }

    fun unload() {
        // Cleared first so packets still in flight are dropped by updateNfbProcessor.
        startTimeEpoch = null
        nfbProcessor?.deactivate()
        nfbAudio.unload()
        abandonAudioFocus()
        // clear() disposes the subscriptions but leaves the bag usable. Ending the timer
        // afterwards means no bell plays and no looping restart happens.
        disposableBag.clear()
        countdownTimer.end()
    }

    fun setSignalQualityState(state: SignalQualityState) {
        nfbProcessor?.setSignalQualityState(state)
    }

    /**
     * One control can map to up to three targets, and each one that is present is applied. Without
     * a processor, all are no-ops.
     */
    fun setNfbControlValue(nfbControl: NfbControl, value: Double) {
        nfbControl.toBusymindSetting()?.let {
            nfbProcessor?.setBusymindSetting(it, value)
        }
        nfbControl.fmodParameter?.toInt()?.let {
            nfbProcessor?.setFmodParameter(it, value.toFloat())
        }
        nfbControl.busymindParameter?.toInt()?.let {
            nfbProcessor?.setBusymindParameter(it, value)
        }
    }

    internal fun updateNfbProcessor(packet: MuseDataPacket) {
        // Packets arriving before play() or after unload() are dropped. Time is seconds since play(), e.g. 2500 ms
        // gives 2.5.
        startTimeEpoch?.let {
            val time = (Instant.now().toEpochMilli() - it) / 1000f
            // Packet values are converted to a Float list to match addData.
            val data: ArrayList<Float> = ArrayList(packet.values().map { it.toFloat() })
            nfbProcessor?.addData(time, data, packet.packetType())
        }
    }

    /**
     * Reports success when focus is not managed. A delayed grant is not
     * AUDIOFOCUS_REQUEST_GRANTED, so it returns false.
     */
    private fun requestAudioFocus(): Boolean {
        if (!requestAudioFocus) return true
        val audioFocus = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .requestAudioFocus(focusRequest)
        return (audioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
    }

    private fun abandonAudioFocus() {
        if (!requestAudioFocus) return
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.abandonAudioFocusRequest(focusRequest)
    }

    /**
     * Gaining focus and duckable loss are ignored. Any other change pauses through the timer, and
     * regaining focus does not resume automatically.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> Unit
            else -> pause(PauseReason.AUDIO_FOCUS)
        }
    }

    companion object {
        private const val AUDIO_FADE_IN_MS = 5000L
        private const val AUDIO_FADE_OUT_MS = 5000L
        /**
         * 6500 ms, which starts the 5000 ms fade 1500 ms ahead of its deadline.
         */
        private const val START_FADE_OUT_REMAINING_MS = AUDIO_FADE_OUT_MS + 1500
        private const val ENDING_BELL_FILENAME = "fj_session_flow_endingbell.mp3"
    }
}
