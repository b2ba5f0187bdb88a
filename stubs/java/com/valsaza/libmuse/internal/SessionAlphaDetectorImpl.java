/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): a plain SessionAlphaDetector, which
 * SessionAlphaDetector.create makes. Fed a session's EEG samples (256 Hz, the channels averaged),
 * it takes the power spectrum of each complete two-second stretch without missing samples and
 * averages them. The alpha peak is the frequency of the highest power between 7 and 13 Hz. The
 * alpha power is log10 of the 7.5-13 Hz power (low alpha 7.5-10, high 10-13), and the normalized
 * ones are shares of the 1-30 Hz power. The result compares the alpha power with the earlier
 * sessions' ones: calibrating until there are three, then fair, good, great or optimal by the
 * quarter of them it beats.
 */
package com.valsaza.libmuse.internal;

import java.util.ArrayList;

final class SessionAlphaDetectorImpl extends SessionAlphaDetector {

    private static final double EEG_HZ = 256;
    private static final int WINDOW = 512;
    private static final double STEP_HZ = EEG_HZ / WINDOW;
    private static final int CALIBRATION_SESSIONS = 3;

    private final double[] window = new double[WINDOW];
    private int filled;
    /** Summed power per frequency step from 0 to 30 Hz, over the windows so far. */
    private final double[] spectrumSum = new double[(int) (30 / STEP_HZ) + 1];
    private int windows;

    @Override
    public synchronized void processEeg(ArrayList<Double> leftVisible) {
        double sum = 0;
        int channels = 0;
        for (Double value : leftVisible) {
            if (value == null || Double.isNaN(value)) {
                filled = 0;
                return;
            }
            sum += value;
            channels++;
        }
        if (channels == 0) return;
        window[filled++] = sum / channels;
        if (filled < WINDOW) return;
        filled = 0;
        for (int i = 1; i < spectrumSum.length; i++) {
            spectrumSum[i] += Spectrum.power(window, EEG_HZ, i * STEP_HZ);
        }
        windows++;
    }

    @Override
    public synchronized Double getAlphaPeak() {
        if (windows == 0) return null;
        int peak = -1;
        for (int i = (int) Math.ceil(7 / STEP_HZ); i * STEP_HZ <= 13; i++) {
            if (peak < 0 || spectrumSum[i] > spectrumSum[peak]) peak = i;
        }
        return peak * STEP_HZ;
    }

    @Override
    public synchronized AlphaPower getAlphaPower(ArrayList<Double> historicalAlphaPowerPwTimeDescending) {
        int history = historicalAlphaPowerPwTimeDescending == null ? 0 : historicalAlphaPowerPwTimeDescending.size();
        int remaining = Math.max(0, CALIBRATION_SESSIONS - history);
        if (windows == 0) {
            return new AlphaPower(NO_READING_ORDINAL, remaining, null, null, null, null, null, null);
        }
        double low = band(7.5, 10);
        double high = band(10, 13);
        double total = band(1, 30);
        double alpha = Math.log10(low + high);
        int result;
        if (remaining > 0) {
            result = CALIBRATING_ORDINAL;
        } else {
            int beaten = 0;
            for (Double earlier : historicalAlphaPowerPwTimeDescending) {
                if (earlier != null && alpha > earlier) beaten++;
            }
            double share = (double) beaten / history;
            result = share < 0.25 ? FAIR_ORDINAL : share < 0.5 ? GOOD_ORDINAL : share < 0.75 ? GREAT_ORDINAL : OPTIMAL_ORDINAL;
        }
        return new AlphaPower(result, remaining, alpha, Math.log10(low), Math.log10(high),
                (low + high) / total, low / total, high / total);
    }

    /**
     * Mean power over the windows in the steps from lowHz up to, not including, highHz.
     */
    private double band(double lowHz, double highHz) {
        double sum = 0;
        for (int i = (int) Math.ceil(lowHz / STEP_HZ); i * STEP_HZ < highHz; i++) sum += spectrumSum[i];
        return sum / windows;
    }
}
