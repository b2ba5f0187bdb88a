/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): a plain Busymind, the SDK's
 * neurofeedback algorithm, which Busymind.createBusymind makes. It is fed the headband's raw
 * packets (EEG at 256 Hz, accelerometer at 52 Hz, PPG at 64 Hz, DRL/REF) and sends its listeners
 * BusymindPackets:
 * - about ten a second from EEG, always with per-channel signal quality (the spread of the last
 *   second of each channel) and, in CALIBRATION and FEEDBACK, the band powers and the mind score
 *   (isProcEeg). The mind score follows the share of alpha (8-13 Hz) in the 1-30 Hz power: during
 *   calibration the share's mean and spread are learnt, and the score is 1 minus a logistic of how
 *   far the share lies above that mean, smoothed over three seconds. After 60 seconds of
 *   calibration the mode turns to FEEDBACK by itself and the event listeners are told; FEEDBACK
 *   asked for before any calibration calibrates first;
 * - about ten a second from the accelerometer, in CALIBRATION and FEEDBACK, with the body score
 *   (stillness) and the breath score (how near the breathing rate, from the head's breathing
 *   movement, is to six a minute);
 * - one per PPG sample with the heart: beats found in the infrared light, the run of regular
 *   beats, and the heart rate in bpm as heart score.
 * In FEEDBACK, a bird comes after ten calm seconds in a row (mind below 0.33, body and breath
 * above 0.67, heart rate 1.7 bpm or more below its session mean), a recovery when an active
 * stretch turns calm.
 * While the signal quality state is not GOOD, no mind, body or breath scores are sent, the
 * calibration learns nothing and no birds are counted.
 * processElapsedTime sends an elapsed-time packet and returns the values for the audio engine, in
 * this order: feedback level of the session type (0 calm to 1 busy; 0.5 outside FEEDBACK), that
 * type's bird count and recovery count, the guidance, feedback, birds, background and alerts
 * volumes, the guidance/soundscape crossfade, volume control on (1) or off (0), aux 0, aux 1, the
 * signal quality state's ordinal and the elapsed seconds.
 */
package com.valsaza.libmuse.internal;

import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.MuseDataPacketType;
import com.valsaza.libmuse.MusePreset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In this stub replaceHeadband, the TFLite processor calls, setPlayheadElapsedSecs,
 * getSignalTestBufferSize, pause, resume, getVersionString, setMusePreset, setParameters and the
 * FMOD parameter calls only throw UnsupportedOperationException, while the SDK's Busymind carries
 * them out.
 */
final class BusymindImpl extends Busymind {

    private static final double EEG_HZ = 256;
    private static final double ACC_HZ = 52;
    private static final double PPG_HZ = 64;
    private static final int EEG_WINDOW = 256;
    private static final int EEG_OUTPUT_EVERY = 25;
    private static final int ACC_OUTPUT_EVERY = 5;
    private static final double CALIBRATION_SECS = 60;
    private static final double BIRD_SECS = 10;
    private static final double SMOOTHING_SECS = 3;
    private static final double ALPHA_LOW_HZ = 8;
    private static final double ALPHA_HIGH_HZ = 13;
    private static final double MAX_EEG_MICROVOLTS = 1682;

    private final CopyOnWriteArrayList<BusymindListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<BusymindEventListener> eventListeners = new CopyOnWriteArrayList<>();

    private BusymindVersion version;
    private BusymindMode mode = BusymindMode.IDLE;
    private SessionArgs sessionArgs;
    private int museModelInternal;
    private VolumeArgs volume = new VolumeArgs(1, 1, 1, 1, 1, false, 0.5);
    private final Map<Integer, Double> aux = new HashMap<>();
    private SignalQualityState signalQualityState = SignalQualityState.GOOD;

    private BusymindPacket state;
    private double[][] eeg;
    private long eegCount;
    private long calibrationStart;
    private double baselineSum;
    private double baselineSumOfSquares;
    private int baselineCount;

    private double[] gravity;
    private double movement;
    private double breathSignal;
    private long accCount;
    private long lastBreathCrossing;

    private double ppgBaseline;
    private double ppgAmplitude;
    private double previousPulse;
    private double pulseBeforePrevious;
    private long ppgCount;
    private long lastBeat;
    private double heartRateSum;
    private int heartRateCount;

    private Events mindEvents;
    private Events bodyEvents;
    private Events breathEvents;
    private Events heartEvents;

    BusymindImpl(BusymindVersion version) {
        this.version = version;
        resetProcessing();
    }

    @Override
    public synchronized void replaceAlgorithm(BusymindVersion behavior) {
        version = behavior;
        resetProcessing();
    }

    @Override
    public synchronized void setSessionArgs(SessionArgs sessionArgs) {
        this.sessionArgs = sessionArgs;
        resetSession();
    }

    @Override
    public synchronized void setMuseModelInternal(int museModelInternal) {
        this.museModelInternal = museModelInternal;
    }

    @Override
    public synchronized void setAux(int index, double val) {
        aux.put(index, val);
    }

    @Override
    public synchronized double getAux(int index) {
        Double value = aux.get(index);
        return value == null ? 0 : value;
    }

    @Override
    public synchronized void setVolume(VolumeArgs volumeArgs) {
        volume = volumeArgs;
    }

    @Override
    public synchronized VolumeArgs getVolume() {
        return volume;
    }

    @Override
    public ArrayList<Float> processElapsedTime(double elapsedTimeSeconds) {
        ArrayList<Float> values = new ArrayList<>();
        BusymindPacket packet;
        synchronized (this) {
            Events events = sessionEvents();
            double feedback = mode == BusymindMode.FEEDBACK ? 1 - sessionCalm() : 0.5;
            values.add((float) feedback);
            values.add((float) events.birds);
            values.add((float) events.recoveries);
            values.add((float) volume.getGuidanceVolume());
            values.add((float) volume.getFeedbackVolume());
            values.add((float) volume.getBirdsVolume());
            values.add((float) volume.getBackgroundVolume());
            values.add((float) volume.getAlertsVolume());
            values.add((float) volume.getGuidanceSoundscapeCrossfade());
            values.add(volume.getVolumeControlOn() ? 1f : 0f);
            values.add((float) getAux(0));
            values.add((float) getAux(1));
            values.add((float) signalQualityState.ordinal());
            values.add((float) elapsedTimeSeconds);
            packet = state.copyState();
            packet.isElapsedTimeUpdated = true;
            packet.isFmodUpdated = true;
        }
        send(packet);
        return values;
    }

    @Override
    public void registerListener(BusymindListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void unregisterListener(BusymindListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void registerEventListener(BusymindEventListener methodListener) {
        eventListeners.addIfAbsent(methodListener);
    }

    @Override
    public void unregisterEventListener(BusymindEventListener methodListener) {
        eventListeners.remove(methodListener);
    }

    @Override
    public synchronized BusymindParameters getParameters() {
        return new BusymindParameters(CALIBRATION_SECS, BIRD_SECS, SMOOTHING_SECS, ALPHA_LOW_HZ, ALPHA_HIGH_HZ);
    }

    @Override
    public synchronized BusymindVersion getVersion() {
        return version;
    }

    @Override
    public void setBusymindMode(BusymindMode mode) {
        if (mode == null) return;
        synchronized (this) {
            if (mode == BusymindMode.FEEDBACK && baselineCount == 0) mode = BusymindMode.CALIBRATION;
            if (this.mode == mode) return;
            this.mode = mode;
            if (mode == BusymindMode.CALIBRATION) resetCalibration();
        }
        sendModeChange(mode);
    }

    @Override
    public void processData(ArrayList<Double> data, MuseDataPacketType eventType) {
        if (data == null || eventType == null) return;
        List<BusymindPacket> packets = new ArrayList<>();
        boolean calibrated;
        synchronized (this) {
            BusymindMode modeBefore = mode;
            switch (eventType) {
                case EEG:
                    processEeg(data, packets);
                    break;
                case ACCELEROMETER:
                    processAccelerometer(data, packets);
                    break;
                case PPG:
                    processPpg(data, packets);
                    break;
                case DRL_REF:
                    state.isDrlGood = data.size() >= 2 && plausibleMicrovolts(data.get(0))
                            && plausibleMicrovolts(data.get(1));
                    break;
                default:
                    // Quantization and optics change nothing here.
                    break;
            }
            calibrated = modeBefore != mode;
        }
        for (BusymindPacket packet : packets) send(packet);
        if (calibrated) sendModeChange(BusymindMode.FEEDBACK);
    }

    @Override
    public synchronized void setSignalQualityState(SignalQualityState state) {
        signalQualityState = state;
    }

    @Override
    public synchronized void resetCalibration() {
        calibrationStart = eegCount;
        baselineSum = 0;
        baselineSumOfSquares = 0;
        baselineCount = 0;
    }

    @Override
    public void replaceHeadband(Muse headband) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void registerTfliteProcessor(TfliteDataProcessor dataProcessor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unregisterTfliteProcessors() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPlayheadElapsedSecs(double elapsedTimeSeconds) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getSignalTestBufferSize() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void pause() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resume() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getVersionString() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setMusePreset(MusePreset preset) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setParameters(BusymindParameters parameters) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateFmodParameters(ArrayList<Integer> paramKeys, ArrayList<Float> paramValues) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ArrayList<Float> getFmodValues(ArrayList<Integer> paramKeys) {
        throw new UnsupportedOperationException();
    }

    private void resetProcessing() {
        state = new BusymindPacket();
        state.busymind = 0.5;
        eeg = new double[4][EEG_WINDOW];
        eegCount = 0;
        gravity = null;
        movement = 0;
        breathSignal = 0;
        accCount = 0;
        lastBreathCrossing = -1;
        ppgBaseline = Double.NaN;
        ppgAmplitude = 0;
        previousPulse = 0;
        pulseBeforePrevious = 0;
        ppgCount = 0;
        lastBeat = -1;
        resetCalibration();
        resetSession();
    }

    private void resetSession() {
        mindEvents = new Events();
        bodyEvents = new Events();
        breathEvents = new Events();
        heartEvents = new Events();
        heartRateSum = 0;
        heartRateCount = 0;
        storeEventCounts();
    }

    private boolean scoring() {
        return (mode == BusymindMode.CALIBRATION || mode == BusymindMode.FEEDBACK)
                && signalQualityState == SignalQualityState.GOOD;
    }

    private void processEeg(ArrayList<Double> data, List<BusymindPacket> packets) {
        double[] sample = new double[4];
        for (int c = 0; c < 4; c++) {
            Double value = c < data.size() ? data.get(c) : null;
            sample[c] = value == null ? Double.NaN : value;
        }
        if (sessionArgs != null && sessionArgs.getNanChannelMirroringEnabled()) {
            for (int c = 0; c < 4; c++) {
                if (Double.isNaN(sample[c])) sample[c] = sample[3 - c];
            }
        }
        int slot = (int) (eegCount % EEG_WINDOW);
        for (int c = 0; c < 4; c++) eeg[c][slot] = sample[c];
        eegCount++;
        if (eegCount < EEG_WINDOW || eegCount % EEG_OUTPUT_EVERY != 0) return;

        double[] bands = new double[5];
        double alphaShare = 0;
        int goodChannels = 0;
        ArrayList<Integer> noise = new ArrayList<>();
        ArrayList<Double> contact = new ArrayList<>();
        for (int c = 0; c < 4; c++) {
            double[] window = new double[EEG_WINDOW];
            for (int i = 0; i < EEG_WINDOW; i++) window[i] = eeg[c][(slot + 1 + i) % EEG_WINDOW];
            double spread = spread(window);
            if (Double.isNaN(spread)) {
                noise.add(4);
                contact.add(0.0);
                continue;
            }
            noise.add(spread < 30 ? 1 : spread < 60 ? 2 : 4);
            contact.add(Math.max(0, Math.min(1, (90 - spread) / 60)));
            if (spread >= 60) continue;
            double delta = Spectrum.bandPower(window, EEG_HZ, 1, 4);
            double theta = Spectrum.bandPower(window, EEG_HZ, 4, ALPHA_LOW_HZ);
            double alpha = Spectrum.bandPower(window, EEG_HZ, ALPHA_LOW_HZ, ALPHA_HIGH_HZ);
            double beta = Spectrum.bandPower(window, EEG_HZ, ALPHA_HIGH_HZ, 30);
            double gamma = Spectrum.bandPower(window, EEG_HZ, 30, 44);
            bands[0] += delta;
            bands[1] += theta;
            bands[2] += alpha;
            bands[3] += beta;
            bands[4] += gamma;
            alphaShare += alpha / Math.max(1e-9, delta + theta + alpha + beta);
            goodChannels++;
        }
        state.noisePerChannel = noise;
        state.noisePerChannelMirrored = new ArrayList<>();
        for (int c = 3; c >= 0; c--) state.noisePerChannelMirrored.add(noise.get(c));
        state.noisePerChannelAlpha = contact;

        BusymindPacket packet;
        if (scoring() && goodChannels > 0) {
            state.bandAvgPowsRawDelta = Math.log10(bands[0] / goodChannels);
            state.bandAvgPowsRawTheta = Math.log10(bands[1] / goodChannels);
            state.bandAvgPowsRawAlpha = Math.log10(bands[2] / goodChannels);
            state.bandAvgPowsRawBeta = Math.log10(bands[3] / goodChannels);
            state.bandAvgPowsRawGamma = Math.log10(bands[4] / goodChannels);
            double share = alphaShare / goodChannels;
            if (mode == BusymindMode.CALIBRATION) {
                baselineSum += share;
                baselineSumOfSquares += share * share;
                baselineCount++;
            }
            double z = 0;
            if (baselineCount >= 2) {
                double mean = baselineSum / baselineCount;
                double variance = baselineSumOfSquares / baselineCount - mean * mean;
                z = (share - mean) / Math.max(0.01, Math.sqrt(Math.max(0, variance)));
            }
            double target = 1 - 1 / (1 + Math.exp(-1.5 * z));
            double dt = EEG_OUTPUT_EVERY / EEG_HZ;
            state.busymind += (target - state.busymind) * dt / (SMOOTHING_SECS + dt);
            if (mode == BusymindMode.FEEDBACK) {
                mindEvents.update(1 - state.busymind, dt);
                storeEventCounts();
            }
            if (mode == BusymindMode.CALIBRATION && (eegCount - calibrationStart) / EEG_HZ >= CALIBRATION_SECS) {
                mode = BusymindMode.FEEDBACK;
            }
            packet = state.copyState();
            packet.isProcEeg = true;
        } else {
            packet = state.copyState();
        }
        packets.add(packet);
    }

    private void processAccelerometer(ArrayList<Double> data, List<BusymindPacket> packets) {
        if (data.size() < 3) return;
        double[] a = {data.get(0), data.get(1), data.get(2)};
        if (Double.isNaN(a[0]) || Double.isNaN(a[1]) || Double.isNaN(a[2])) return;
        double dt = 1 / ACC_HZ;
        if (gravity == null) gravity = a.clone();
        double deviation = 0;
        for (int i = 0; i < 3; i++) {
            gravity[i] += (a[i] - gravity[i]) * dt / (2 + dt);
            deviation += (a[i] - gravity[i]) * (a[i] - gravity[i]);
        }
        movement += (Math.sqrt(deviation) - movement) * dt / (1 + dt);
        double stillness = Math.exp(-movement / 0.03);
        state.bodyScore += (stillness - state.bodyScore) * dt / (2 + dt);

        double previousBreath = breathSignal;
        breathSignal += ((a[0] - gravity[0]) - breathSignal) * dt / (0.3 + dt);
        accCount++;
        if (previousBreath < 0 && breathSignal >= 0 && accCount - lastBreathCrossing > 2 * ACC_HZ) {
            if (lastBreathCrossing >= 0) {
                double perMinute = 60 * ACC_HZ / (accCount - lastBreathCrossing);
                double harmony = Math.max(0, Math.min(1, 1 - Math.abs(perMinute - 6) / 12));
                state.breathScore += (harmony - state.breathScore) * 0.5;
            }
            lastBreathCrossing = accCount;
        }

        if (accCount % ACC_OUTPUT_EVERY != 0 || !scoring()) return;
        if (mode == BusymindMode.FEEDBACK) {
            bodyEvents.update(state.bodyScore, ACC_OUTPUT_EVERY * dt);
            breathEvents.update(state.breathScore, ACC_OUTPUT_EVERY * dt);
            storeEventCounts();
        }
        BusymindPacket packet = state.copyState();
        packet.isBodyScoreUpdated = true;
        packet.isBreathScoreUpdated = true;
        packets.add(packet);
    }

    private void processPpg(ArrayList<Double> data, List<BusymindPacket> packets) {
        Double infrared = data.size() > 1 ? data.get(1) : data.isEmpty() ? null : data.get(0);
        if (infrared == null || Double.isNaN(infrared)) return;
        double dt = 1 / PPG_HZ;
        if (Double.isNaN(ppgBaseline)) ppgBaseline = infrared;
        ppgBaseline += (infrared - ppgBaseline) * dt / (1 + dt);
        double pulse = infrared - ppgBaseline;
        ppgAmplitude += (Math.abs(pulse) - ppgAmplitude) * dt / (2 + dt);
        state.isPpgGood = ppgAmplitude > 20 && ppgAmplitude < 20000;

        boolean beat = previousPulse > pulseBeforePrevious && previousPulse >= pulse
                && previousPulse > 1.5 * ppgAmplitude
                && (lastBeat < 0 || ppgCount - 1 - lastBeat > 0.33 * PPG_HZ);
        pulseBeforePrevious = previousPulse;
        previousPulse = pulse;
        if (beat) {
            long beatAt = ppgCount - 1;
            double interval = lastBeat < 0 ? 0 : (beatAt - lastBeat) / PPG_HZ;
            if (interval >= 0.33 && interval <= 2) {
                state.contiguousHeartBeatCount++;
                double bpm = 60 / interval;
                state.heartScore = state.heartScore == 0 ? bpm : state.heartScore + (bpm - state.heartScore) * 0.3;
            } else {
                state.contiguousHeartBeatCount = 0;
            }
            lastBeat = beatAt;
        }
        ppgCount++;

        if (scoring() && state.heartScore > 0) {
            heartRateSum += state.heartScore;
            heartRateCount++;
            if (mode == BusymindMode.FEEDBACK) {
                heartEvents.update(heartCalm(), dt);
                storeEventCounts();
            }
        }
        BusymindPacket packet = state.copyState();
        packet.isHeartUpdated = true;
        packet.heartBeatDetected = beat;
        packets.add(packet);
    }

    private double heartCalm() {
        if (heartRateCount == 0) return 0.5;
        double mean = heartRateSum / heartRateCount;
        return Math.max(0, Math.min(1, 0.5 + (mean - state.heartScore) / 10));
    }

    private MuseSessionType sessionType() {
        return sessionArgs == null ? null : sessionArgs.getSessionType();
    }

    private Events sessionEvents() {
        MuseSessionType type = sessionType();
        if (type == MuseSessionType.BODY) return bodyEvents;
        if (type == MuseSessionType.BREATH) return breathEvents;
        if (type == MuseSessionType.HEART) return heartEvents;
        return mindEvents;
    }

    private double sessionCalm() {
        MuseSessionType type = sessionType();
        if (type == MuseSessionType.BODY) return state.bodyScore;
        if (type == MuseSessionType.BREATH) return state.breathScore;
        if (type == MuseSessionType.HEART) return heartCalm();
        return 1 - state.busymind;
    }

    private void storeEventCounts() {
        state.mindBirdCount = mindEvents.birds;
        state.mindRecoveryCount = mindEvents.recoveries;
        state.bodyBirdCount = bodyEvents.birds;
        state.bodyRecoveryCount = bodyEvents.recoveries;
        state.breathBirdCount = breathEvents.birds;
        state.breathRecoveryCount = breathEvents.recoveries;
        state.heartBirdCount = heartEvents.birds;
        state.heartRecoveryCount = heartEvents.recoveries;
    }

    private void send(BusymindPacket packet) {
        for (BusymindListener listener : listeners) {
            listener.receiveBusymindPacket(packet, null);
        }
    }

    private void sendModeChange(BusymindMode mode) {
        for (BusymindEventListener listener : eventListeners) {
            listener.busymindStateDidChange(mode, null);
        }
    }

    private static boolean plausibleMicrovolts(Double value) {
        return value != null && value >= 0 && value <= MAX_EEG_MICROVOLTS;
    }

    /**
     * Standard deviation, or NaN when a sample is missing.
     */
    private static double spread(double[] window) {
        double sum = 0;
        double sumOfSquares = 0;
        for (double v : window) {
            if (Double.isNaN(v)) return Double.NaN;
            sum += v;
            sumOfSquares += v * v;
        }
        double mean = sum / window.length;
        return Math.sqrt(Math.max(0, sumOfSquares / window.length - mean * mean));
    }

    /**
     * Birds and recoveries of one calm level (0 active to 1 calm): a bird after each ten calm
     * seconds in a row, a recovery when a calm level follows an active one.
     */
    private static final class Events {
        int birds;
        int recoveries;
        double calmSecs;
        boolean wasActive;

        void update(double calm, double dt) {
            if (calm >= 0.67) {
                calmSecs += dt;
                if (calmSecs >= BIRD_SECS) {
                    birds++;
                    calmSecs = 0;
                }
                if (wasActive) {
                    recoveries++;
                    wasActive = false;
                }
            } else {
                calmSecs = 0;
                if (calm < 0.33) wasActive = true;
            }
        }
    }
}
