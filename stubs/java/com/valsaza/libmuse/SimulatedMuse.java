/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the simulated headband, an MU_05
 * named MuseS-0F01, that MuseManagerAndroid finds. It connects a second after it is asked to, and
 * while connected it sends, every 100 ms on the main looper, the data packets that came due since
 * the last batch, to the listeners registered for each type: EEG at 256 Hz (four channels around
 * 800 microvolts with an alpha rhythm that waxes and wanes over two minutes), accelerometer and
 * gyro at 52 Hz (breathing movement and an occasional fidget), PPG at 64 Hz (a pulse near 62 bpm),
 * DRL/REF at 32 Hz, quantization at 16 Hz, thermistor at 1 Hz and battery every 10 s (the charge
 * drops by one percent every two minutes of streaming). Preset, notch filter and LED settings are
 * recorded; a firmware update leaves the version it wrote.
 */
package com.valsaza.libmuse;

import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

final class SimulatedMuse extends Muse {

    private static final String NAME = "MuseS-0F01";
    private static final String MAC_ADDRESS = "02:00:00:00:0F:01";
    /** The first digit is the one that names an MU_05. */
    private static final String SERIAL_NUMBER = "6005-1203-0F01";
    private static final String FIRMWARE_VERSION = "1.3.4";

    private static final long CONNECT_DELAY_MS = 1000;
    private static final long BATCH_PERIOD_MS = 100;
    private static final double INITIAL_BATTERY_PERCENT = 87.0;
    private static final double BATTERY_DRAIN_SECS_PER_PERCENT = 120.0;

    private static final EnumMap<MuseDataPacketType, Double> RATES_HZ = new EnumMap<>(MuseDataPacketType.class);

    static {
        RATES_HZ.put(MuseDataPacketType.EEG, 256.0);
        RATES_HZ.put(MuseDataPacketType.ACCELEROMETER, 52.0);
        RATES_HZ.put(MuseDataPacketType.GYRO, 52.0);
        RATES_HZ.put(MuseDataPacketType.PPG, 64.0);
        RATES_HZ.put(MuseDataPacketType.DRL_REF, 32.0);
        RATES_HZ.put(MuseDataPacketType.QUANTIZATION, 16.0);
        RATES_HZ.put(MuseDataPacketType.THERMISTOR, 1.0);
        RATES_HZ.put(MuseDataPacketType.BATTERY, 0.1);
    }

    private final Handler handler;
    private final CopyOnWriteArrayList<MuseConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EnumMap<MuseDataPacketType, CopyOnWriteArrayList<MuseDataListener>> dataListeners =
            new EnumMap<>(MuseDataPacketType.class);
    private final Signals signals = new Signals();

    private volatile ConnectionState connectionState = ConnectionState.DISCONNECTED;
    private volatile boolean everConnected;
    private volatile MusePreset preset = MusePreset.PRESET_51;
    private volatile NotchFrequency notchFrequency = NotchFrequency.NOTCH_NONE;
    private volatile boolean ledEnabled = true;
    private volatile boolean transmitting;
    private volatile String firmwareVersion = FIRMWARE_VERSION;

    /** Seconds streamed before the current connection, which the battery drain counts. */
    private double streamedSecs;
    private long streamStartUptimeMs;
    private long streamStartMicros;
    private final EnumMap<MuseDataPacketType, Long> samplesSent = new EnumMap<>(MuseDataPacketType.class);

    private final Runnable finishConnecting = this::finishConnecting;
    private final Runnable sendBatch = this::sendBatch;

    SimulatedMuse(Handler handler) {
        this.handler = handler;
        for (MuseDataPacketType type : MuseDataPacketType.values()) {
            dataListeners.put(type, new CopyOnWriteArrayList<>());
        }
    }

    @Override
    public void connect() {
        handler.post(() -> {
            if (connectionState == ConnectionState.DISCONNECTED || connectionState == ConnectionState.UNKNOWN) {
                changeState(ConnectionState.CONNECTING);
                handler.postDelayed(finishConnecting, CONNECT_DELAY_MS);
            }
        });
    }

    @Override
    public void runAsynchronously() {
        connect();
    }

    @Override
    public void disconnect() {
        handler.post(() -> {
            handler.removeCallbacks(finishConnecting);
            handler.removeCallbacks(sendBatch);
            if (connectionState == ConnectionState.CONNECTED) {
                // A start of the app again in this JVM ends the start before's connection by its own clock, which
                // may read earlier than that stream's start: the time it streamed is then not known, and counts none.
                streamedSecs += Math.max(0, SystemClock.uptimeMillis() - streamStartUptimeMs) / 1000.0;
            }
            if (connectionState != ConnectionState.DISCONNECTED) {
                changeState(ConnectionState.DISCONNECTED);
            }
        });
    }

    /** The app's process that listened is gone: its listeners go unheard, and the headband disconnects. */
    void endConnection() {
        connectionListeners.clear();
        for (CopyOnWriteArrayList<MuseDataListener> listeners : dataListeners.values()) {
            listeners.clear();
        }
        disconnect();
    }

    @Override
    public ConnectionState getConnectionState() {
        return connectionState;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getMacAddress() {
        return MAC_ADDRESS;
    }

    @Override
    public MuseModel getModel() {
        return MuseModel.MU_05;
    }

    @Override
    public MuseConfiguration getMuseConfiguration() {
        return everConnected ? new MuseConfiguration(preset, SERIAL_NUMBER, batteryPercent())
                : new MuseConfiguration(null, null, 0);
    }

    @Override
    public MuseVersion getMuseVersion() {
        return new MuseVersion(everConnected ? firmwareVersion : null);
    }

    @Override
    public void registerConnectionListener(MuseConnectionListener listener) {
        connectionListeners.addIfAbsent(listener);
    }

    @Override
    public void unregisterConnectionListener(MuseConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    @Override
    public void registerDataListener(MuseDataListener listener, MuseDataPacketType type) {
        dataListeners.get(type).addIfAbsent(listener);
    }

    @Override
    public void unregisterDataListener(MuseDataListener listener, MuseDataPacketType type) {
        dataListeners.get(type).remove(listener);
    }

    @Override
    public void enableDataTransmission(boolean enable) {
        transmitting = enable;
    }

    @Override
    public void setPreset(MusePreset preset) {
        this.preset = preset;
    }

    @Override
    public void setNotchFrequency(NotchFrequency notchFrequency) {
        this.notchFrequency = notchFrequency;
    }

    @Override
    public void enableLedIndicator(boolean enable) {
        ledEnabled = enable;
    }

    @Override
    public void writeFirmware(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    private void finishConnecting() {
        if (connectionState != ConnectionState.CONNECTING) return;
        everConnected = true;
        transmitting = true;
        streamStartUptimeMs = SystemClock.uptimeMillis();
        streamStartMicros = System.currentTimeMillis() * 1000;
        samplesSent.clear();
        changeState(ConnectionState.CONNECTED);
        handler.postDelayed(sendBatch, BATCH_PERIOD_MS);
    }

    private void changeState(ConnectionState state) {
        MuseConnectionPacket packet = new MuseConnectionPacket(connectionState, state);
        connectionState = state;
        for (MuseConnectionListener listener : connectionListeners) {
            listener.receiveMuseConnectionPacket(packet, this);
        }
    }

    /**
     * Sends every sample due since the last batch, in time order. Samples of a type nobody
     * listens to, or that fall while transmission is off, are skipped, not sent late.
     */
    private void sendBatch() {
        if (connectionState != ConnectionState.CONNECTED) return;
        double elapsedSecs = (SystemClock.uptimeMillis() - streamStartUptimeMs) / 1000.0;
        List<MuseDataPacket> batch = new ArrayList<>();
        for (MuseDataPacketType type : RATES_HZ.keySet()) {
            double rate = RATES_HZ.get(type);
            long due = (long) Math.floor(elapsedSecs * rate) + 1;
            Long sent = samplesSent.get(type);
            boolean wanted = transmitting && !dataListeners.get(type).isEmpty();
            for (long k = sent == null ? 0 : sent; wanted && k < due; k++) {
                double t = k / rate;
                batch.add(new MuseDataPacket(type, streamStartMicros + Math.round(t * 1e6), values(type, t)));
            }
            samplesSent.put(type, due);
        }
        Collections.sort(batch, (a, b) -> Long.compare(a.timestamp(), b.timestamp()));
        for (MuseDataPacket packet : batch) {
            for (MuseDataListener listener : dataListeners.get(packet.packetType())) {
                listener.receiveMuseDataPacket(packet, this);
            }
        }
        handler.postDelayed(sendBatch, BATCH_PERIOD_MS);
    }

    private double batteryPercent() {
        double secs = streamedSecs;
        if (connectionState == ConnectionState.CONNECTED) {
            secs += (SystemClock.uptimeMillis() - streamStartUptimeMs) / 1000.0;
        }
        return Math.max(1.0, INITIAL_BATTERY_PERCENT - Math.floor(secs / BATTERY_DRAIN_SECS_PER_PERCENT));
    }

    private double[] values(MuseDataPacketType type, double t) {
        switch (type) {
            case EEG:
                return signals.eeg(t);
            case ACCELEROMETER:
                return signals.accelerometer(t);
            case GYRO:
                return signals.gyro(t);
            case PPG:
                return signals.ppg(t);
            case DRL_REF:
                return new double[] {signals.around(480, 3), signals.around(510, 3)};
            case QUANTIZATION:
                return new double[] {1, 1, 1, 1};
            case THERMISTOR:
                return new double[] {33.0 + 1.5 * (1 - Math.exp(-t / 300)) + signals.around(0, 0.02)};
            case BATTERY:
                return new double[] {batteryPercent()};
            default:
                return new double[0];
        }
    }

    /**
     * The simulated wearer, as functions of the seconds since the stream started: a calm level
     * that cycles every two minutes, a breathing rate between 5 and 12 per minute, a heart rate
     * between 57 and 67 bpm, and a two-second fidget every 97 seconds.
     */
    private static final class Signals {
        private static final double TWO_PI = 2 * Math.PI;
        private static final double[] EEG_OFFSETS = {-12, 5, -3, 9};
        private static final double[] EEG_PHASES = {0.0, 0.7, 1.9, 2.6};

        private final Random random = new Random(42);

        double around(double mean, double sd) {
            return mean + sd * random.nextGaussian();
        }

        double calm(double t) {
            return 0.5 - 0.45 * Math.cos(TWO_PI * t / 120);
        }

        /** Breathing cycles so far; the rate is 8.5 + 3.5 sin(2 pi t / 150) per minute. */
        double breathCycles(double t) {
            return (8.5 * t - 3.5 * 150 / TWO_PI * (Math.cos(TWO_PI * t / 150) - 1)) / 60;
        }

        /** Heart beats so far; the rate is 62 + 5 sin(2 pi t / 90) bpm. */
        double heartBeats(double t) {
            return (62 * t - 5 * 90 / TWO_PI * (Math.cos(TWO_PI * t / 90) - 1)) / 60;
        }

        double fidget(double t) {
            return (t % 97) > 95 ? 0.05 * Math.sin(TWO_PI * 3 * t) : 0;
        }

        double[] eeg(double t) {
            double calm = calm(t);
            double alpha = 4 + 18 * calm;
            double beta = 3 + 6 * (1 - calm);
            double[] v = new double[4];
            for (int c = 0; c < 4; c++) {
                double phase = EEG_PHASES[c];
                v[c] = 800 + EEG_OFFSETS[c]
                        + alpha * Math.sin(TWO_PI * 10.2 * t + phase)
                        + 6 * Math.sin(TWO_PI * 5.5 * t + 2 * phase)
                        + beta * Math.sin(TWO_PI * 21 * t + 3 * phase)
                        + 4 * random.nextGaussian();
            }
            return v;
        }

        double[] accelerometer(double t) {
            double breath = 0.01 * Math.sin(TWO_PI * breathCycles(t));
            return new double[] {
                    around(-0.06 + breath + fidget(t), 0.003),
                    around(0.02 + fidget(t), 0.003),
                    around(0.99, 0.003)};
        }

        double[] gyro(double t) {
            double breath = 0.8 * Math.cos(TWO_PI * breathCycles(t));
            return new double[] {around(breath + 40 * fidget(t), 0.3), around(0, 0.3), around(0, 0.3)};
        }

        /** Ambient, infrared and red light; the pulse shows in the last two. */
        double[] ppg(double t) {
            double pulse = Math.pow(Math.max(0, Math.sin(TWO_PI * heartBeats(t))), 3);
            return new double[] {
                    around(25000, 40),
                    around(250000 + 2500 * pulse, 60),
                    around(120000 + 1200 * pulse, 40)};
        }
    }
}
