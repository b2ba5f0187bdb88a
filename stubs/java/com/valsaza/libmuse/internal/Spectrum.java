/*
 * Part of the stand-in for the headband maker's SDK (com.valsaza.libmuse): the band powers that
 * the stand-in algorithms (BusymindImpl, SessionAlphaDetectorImpl, Classifier) compute from EEG.
 */
package com.valsaza.libmuse.internal;

final class Spectrum {

    private Spectrum() {
    }

    /**
     * Mean-square power of the samples at one frequency (a sine of amplitude A gives A squared
     * over 2), by the Goertzel recurrence over the samples with their mean removed.
     */
    static double power(double[] samples, double sampleRateHz, double frequencyHz) {
        int n = samples.length;
        double mean = 0;
        for (double s : samples) mean += s;
        mean /= n;
        double coefficient = 2 * Math.cos(2 * Math.PI * frequencyHz / sampleRateHz);
        double s1 = 0;
        double s2 = 0;
        for (double sample : samples) {
            double s0 = sample - mean + coefficient * s1 - s2;
            s2 = s1;
            s1 = s0;
        }
        double magnitudeSquared = s1 * s1 + s2 * s2 - coefficient * s1 * s2;
        return 2 * magnitudeSquared / ((double) n * n);
    }

    /**
     * Sum of the powers at the frequencies from lowHz up to, not including, highHz, one per
     * resolution step of the window (sample rate over length).
     */
    static double bandPower(double[] samples, double sampleRateHz, double lowHz, double highHz) {
        double step = sampleRateHz / samples.length;
        double sum = 0;
        for (double f = Math.ceil(lowHz / step) * step; f < highHz; f += step) {
            sum += power(samples, sampleRateHz, f);
        }
        return sum;
    }
}
