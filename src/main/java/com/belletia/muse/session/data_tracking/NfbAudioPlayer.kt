/*
 * Drives a neurofeedback audio session. A countdown timer is the single source of playback state,
 * and this player turns its states into calls on the audio engine. It also feeds headset data,
 * elapsed time, signal-quality alerts and playhead position into an optional processor. play()
 * must be called first: it registers headset listeners, puts every reactive subscription into one
 * disposable bag and only then starts the timer. The processor's outputs come back as parameter
 * lists pushed to the audio engine and as pause/resume commands routed through the timer. unload()
 * reverses play() by unregistering listeners, deactivating processor and audio, dropping audio
 * focus and clearing all subscriptions.
 */
package com.belletia.muse.session.data_tracking

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.MuseArtifactPacket
import com.valsaza.libmuse.MuseDataListener
import com.valsaza.libmuse.MuseDataPacket
import com.valsaza.libmuse.internal.SignalQualityState
import com.belletia.muse.djinni.BusymindSetting
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.NfbAudio
import com.belletia.muse.djinni.PlaybackCommand
import com.belletia.muse.djinni.PlaybackState

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.Instant

/**
 * Also acts as its own audio-focus listener, so a focus loss pauses the timer, and the timer-state
 * subscription in play() then pauses the audio.
 */
@SessionScope
class NfbAudioPlayer constructor(
    private val nfbAudio: NfbAudio,
    private val countdownTimer: PreciseCountdownTimer,
    private val context: Context,
    private val requestAudioFocus: Boolean,
    private val nfbProcessor: NfbProcessor?,
    val audioLengthSeconds: Long,
    private val badSignalAlert: Observable<Boolean>,
    private val disconnectionAlert: Observable<Boolean>,
    private val trackingState: Observable<SessionDataTracker.TrackingState>,
    private val museDeviceSelector: MuseDeviceSelector,
) : AudioManager.OnAudioFocusChangeListener {
    /**
     * Injection entry point. It widens the Int length to Long and takes the three alert and state
     * streams from the data tracker, which leaves the primary constructor usable with any
     * observables.
     */
    @Inject
    constructor(
        nfbAudio: NfbAudio,
        countdownTimer: PreciseCountdownTimer,
        context: Context,
        requestAudioFocus: Boolean,
        nfbProcessor: NfbProcessor?,
        dataTracker: SessionDataTracker,
        audioLengthSeconds: Int,
        museDeviceSelector: MuseDeviceSelector,
    ) : this(
        nfbAudio,
        countdownTimer,
        context,
        requestAudioFocus,
        nfbProcessor,
        audioLengthSeconds.toLong(),
        dataTracker.badSignalAlert,
        dataTracker.disconnectionAlert,
        dataTracker.trackingState,
        museDeviceSelector,
    )

    /**
     * With no processor, every read returns a fresh empty subject, so subscribers simply never
     * receive values.
     */
    val fmodParameters: Observable<ArrayList<Float>>
        get() = nfbProcessor?.fmodParameters ?: BehaviorSubject.create()

    /**
     * The setter pushes the flag at once when a processor exists. play() sends it again after
     * activate(), so a value set before play() also reaches the activated processor.
     */
    var looping: Boolean = false
        set(value) {
            field = value
            // FMOD parameter 2002: looping flag
            nfbProcessor?.setFmodParameter(2002, if (value) 1.0F else 0.0F)
        }

    /**
     * Emits (session length, elapsed) in seconds, derived in play() from the timer's remaining
     * milliseconds.
     */
    val countdownTimerElapsedSecs = BehaviorSubject.create<Pair<Float, Float>>()
    val countdownTimerMillisRemaining: BehaviorSubject<Long>
        get() = countdownTimer.millisRemaining
    val countdownTimerState: BehaviorSubject<PlaybackState>
        get() = countdownTimer.state
    /**
     * Receives only positive playhead readings, at most once per second, while the subscriptions
     * from play() are alive.
     */
    val soundscapePlayheadPositionMs = BehaviorSubject.create<Long>()

    val playbackCommand: Observable<PlaybackCommand>
        get() = nfbProcessor?.command ?: BehaviorSubject.create()
    val playbackMessage: Observable<String>
        get() = nfbProcessor?.message ?: BehaviorSubject.create()

    /**
     * Wall-clock millis at play(). It is null until then, so packets arriving earlier are dropped
     * by the listener below.
     */
    private var startTimeEpoch: Long? = null
    /**
     * Converts each packet's values to floats and timestamps them relative to startTimeEpoch. For
     * example, a packet arriving 2500 ms after play() is passed as 2.5 s.
     */
    private val dataListener: MuseDataListener = object : MuseDataListener() {
        override fun receiveMuseDataPacket(p: MuseDataPacket?, muse: Muse?) {
            if (p != null && startTimeEpoch != null) {
                val currentTimeEpoch = Instant.now().toEpochMilli()
                val elapsedTimeSecs = (currentTimeEpoch - startTimeEpoch!!) / 1000f
                val packetValues = ArrayList(p.values().map { it.toFloat() })
                nfbProcessor?.addData(elapsedTimeSecs, packetValues, p.packetType())
            }
        }

        override fun receiveMuseArtifactPacket(p: MuseArtifactPacket?, muse: Muse?) {}
    }

    /**
     * Holds every subscription made in play(). clear() in unload() disposes them but keeps the bag
     * usable, so a later play() can subscribe again.
     */
    private val disposableBag = CompositeDisposable()

    /**
     * Seeds the remaining-time subject with the full length before play(), so observers see 600000
     * for a 600 s track. The focus request is built only when focus handling is on and the API
     * level is 26+, which are exactly the cases where requestAudioFocus() and abandonAudioFocus()
     * read focusRequest.
     */
    init {
        countdownTimer.millisRemaining.onNext(audioLengthSeconds * 1000)
        if (requestAudioFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            builder.setAudioAttributes(attributes)
            // With delayed gain allowed, a request can come back as delayed rather than granted,
            // and requestAudioFocus() treats that as refused.
            builder.setAcceptsDelayedFocusGain(true)
            // Focus callbacks run on the main looper, the same thread the timer-state subscription
            // observes on.
            builder.setOnAudioFocusChangeListener(this, Handler(Looper.getMainLooper()))
            focusRequest = builder.build()
        }
    }

    fun play() {
        startTimeEpoch = Instant.now().toEpochMilli()
        // Registers one listener per processor entry, using that entry's packet type; the matching
        // loop in unload() unregisters them.
        nfbProcessor?.tfliteProcessors?.forEach { (_, props) ->
            museDeviceSelector.selectedMuse.registerDataListener(dataListener, props.museDataPacketType)
        }
        nfbProcessor?.activate()

        nfbAudio.play()

        // Grab SSPP (soundscape playhead position) values from Nfb audio processor at 1Hz.
        val playheadSubscription = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
            val playheadPositionMs = nfbAudio.getSoundscapePlayheadPositionMs()
            // Zero or negative readings are skipped, so neither the processor nor subscribers
            // receive them.
            if (playheadPositionMs > 0) {
                // FMOD parameter 2001: soundscape playhead position
                nfbProcessor?.setFmodParameter(2001, playheadPositionMs.toFloat())
                soundscapePlayheadPositionMs.onNext(playheadPositionMs)
            }
        }
        disposableBag.add(playheadSubscription)

        val millisUntilFinishedSubscription = countdownTimerMillisRemaining
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { millisUntilFinished ->
                val sessionLengthSecs = audioLengthSeconds.toFloat()
                // Remaining milliseconds become elapsed seconds. With audioLengthSeconds 600 and
                // 450000 ms left, (600000 - 450000) / 1000 gives 150.0.
                val elapsedTimeSecs = (audioLengthSeconds*1000 - millisUntilFinished) / 1000f
                nfbProcessor?.setPlaybackTime(sessionLengthSecs, elapsedTimeSecs)
                countdownTimerElapsedSecs.onNext(Pair(sessionLengthSecs, elapsedTimeSecs))
            }
        disposableBag.add(millisUntilFinishedSubscription)

        // The timer is the authority here: pause, resume and restart requests only change timer
        // state, and this subscription maps each state onto the audio engine.
        val stateSubscription = countdownTimerState.observeOn(AndroidSchedulers.mainThread()).subscribe { timerState ->
            // Notify nfb processor of state change
            nfbProcessor?.setPlaybackState(timerState)
            // Control nfb audio
            when (timerState) {
                PlaybackState.INIT -> {
                    // Noop, when initiated, playback countdownTimer is at its initial state
                }
                PlaybackState.RESTARTING -> {
                    // Start the audio playback again, or end the countdown without audio focus
                    if (requestAudioFocus()) {
                        nfbAudio.play()
                    } else {
                        countdownTimer.end()
                    }
                }
                PlaybackState.PLAYING -> {
                    // Resume the audio playback
                    if (requestAudioFocus()) {
                        nfbAudio.resume()
                    } else {
                        countdownTimer.pause()
                    }
                }
                PlaybackState.PAUSED -> {
                    // Pause the audio playback
                    nfbAudio.pause()
                }
                PlaybackState.ENDED -> {
                    // Stop the audio playback
                    nfbAudio.stop()
                    // Focus is requested again only when looping, because of short-circuit
                    // evaluation. If it is granted, the timer restarts at full length; otherwise
                    // focus is released.
                    if (!looping || !requestAudioFocus()) {
                        abandonAudioFocus()
                    } else {
                        countdownTimer.restart(audioLengthSeconds*1000)
                    }
                }
            }
        }
        disposableBag.add(stateSubscription)

        // Both this and the disconnection stream write the same processor state, so whichever
        // emits last decides it.
        val badSignalSubscription = badSignalAlert.subscribe {alert ->
            if (alert) {
                nfbProcessor?.setSignalQualityState(SignalQualityState.BAD_SIGNAL_ALERT)
            } else {
                nfbProcessor?.setSignalQualityState(SignalQualityState.GOOD)
            }
        }
        disposableBag.add(badSignalSubscription)

        val disconnectionSubscription = disconnectionAlert.subscribe {alert ->
            if (alert) {
                nfbProcessor?.setSignalQualityState(SignalQualityState.DISCONNECTION_ALERT)
            } else {
                nfbProcessor?.setSignalQualityState(SignalQualityState.GOOD)
            }
        }
        disposableBag.add(disconnectionSubscription)

        // Ending tracking unloads the player, which also disposes this subscription.
        val  trackingStateSubscription = trackingState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    SessionDataTracker.TrackingState.ENDED -> unload()
                    else -> {}
                }
            }
        disposableBag.add(trackingStateSubscription)

        // Pass the current looping flag to the processor
        nfbProcessor?.setFmodParameter(2002, if (looping) 1.0F else 0.0F)

        // Applies processor output to the audio engine on the main thread.
        val fmodParameterSubscription = fmodParameters.observeOn(AndroidSchedulers.mainThread()).subscribe { params ->
            nfbAudio.updateFmodParameters(params)
        }
        disposableBag.add(fmodParameterSubscription)

        // Observe play/pause commands coming from the processor
        val commandSubscription = playbackCommand.subscribe {command ->
            when (command) {
                // A pause is ignored once audio is stopped, so an ended timer is not moved to
                // paused.
                PlaybackCommand.PAUSE -> if (!nfbAudio.isStopped()) pause()
                PlaybackCommand.RESUME -> {
                    // Restart from the beginning when playback has ended and audio is stopped
                    if (countdownTimerState.value == PlaybackState.ENDED && nfbAudio.isStopped()) {
                        restart()
                    } else if (nfbAudio.isPaused()) {
                        resume()
                    }
                }
            }
        }
        disposableBag.add(commandSubscription)

        // Started last, once every subscription is in place, at the same full length that
        // restart() uses.
        countdownTimer.start(audioLengthSeconds*1000)
    }

    /**
     * These controls touch only the timer; audio follows through the state subscription created in
     * play().
     */
    fun pause() {
        countdownTimer.pause()
    }

    fun resume() {
        countdownTimer.resume()
    }

    fun restart() {
        countdownTimer.restart(audioLengthSeconds*1000)
    }

    /**
     * Undoes play() in order: listeners, processor, audio, focus, and finally subscriptions.
     */
    fun unload() {
        startTimeEpoch = null
        nfbProcessor?.tfliteProcessors?.forEach { (_, props) ->
            museDeviceSelector.selectedMuse.unregisterDataListener(dataListener, props.museDataPacketType)
        }
        nfbProcessor?.deactivate()
        nfbAudio.unload()

        abandonAudioFocus()
    
        disposableBag.clear()
    }

    fun setBusymindSetting(setting: BusymindSetting, value: Double) = nfbProcessor?.setBusymindSetting(setting, value)
    /**
     * Returns 0.0 when there is no processor.
     */
    fun getBusymindSetting(setting: BusymindSetting) = nfbProcessor?.getBusymindSetting(setting) ?: 0.0
    fun setFmodParameter(parameterId: Int, value: Float) = nfbProcessor?.setFmodParameter(parameterId, value)

    private lateinit var focusRequest: AudioFocusRequest
    /**
     * Returns true without asking when focus handling is off, so callers proceed as if focus were
     * granted. Only an immediate grant counts; a delayed or failed request returns false.
     */
    private fun requestAudioFocus(): Boolean {
        if (!requestAudioFocus) return true
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.requestAudioFocus(focusRequest)
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /**
     * Does nothing when focus handling is off, mirroring requestAudioFocus().
     */
    private fun abandonAudioFocus() {
        if (!requestAudioFocus) return
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(focusRequest)
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(this)
        }
    }

    /**
     * Ducking and regaining focus leave playback alone. Any other change, transient or permanent
     * loss, pauses the timer, and nothing here resumes it when focus returns.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
            AudioManager.AUDIOFOCUS_GAIN
            -> {
                // no-op
            }
            else -> {
                countdownTimer.pause()
            }
        }
    }
}
