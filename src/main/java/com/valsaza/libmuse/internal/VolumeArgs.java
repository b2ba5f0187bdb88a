/*
 * Carries one set of audio settings: guidance, feedback, birds, background and alerts volumes, a
 * volume-control flag and a guidance-to-soundscape crossfade value. All are fixed at construction
 * and returned unchanged by the getters. toString prints each field in declaration order.
 */
package com.valsaza.libmuse.internal;

public final class VolumeArgs {

    /**
     * The fields are package-private and final, so code in this package may read them directly,
     * but nothing can change them after the constructor runs.
     */
    final double guidanceVolume;
    final double feedbackVolume;
    final double birdsVolume;
    final double backgroundVolume;
    final double alertsVolume;
    final boolean volumeControlOn;
    final double guidanceSoundscapeCrossfade;

    /**
     * No range is enforced: negative, very large or NaN doubles are stored and returned exactly as
     * passed.
     */
    public VolumeArgs(double guidanceVolume, double feedbackVolume, double birdsVolume,
                      double backgroundVolume, double alertsVolume, boolean volumeControlOn,
                      double guidanceSoundscapeCrossfade)
    {
        this.guidanceVolume = guidanceVolume;
        this.feedbackVolume = feedbackVolume;
        this.birdsVolume = birdsVolume;
        this.backgroundVolume = backgroundVolume;
        this.alertsVolume = alertsVolume;
        this.volumeControlOn = volumeControlOn;
        this.guidanceSoundscapeCrossfade = guidanceSoundscapeCrossfade;
    }

    public double getGuidanceVolume() {
        return guidanceVolume;
    }

    public double getFeedbackVolume() {
        return feedbackVolume;
    }

    public double getBirdsVolume() {
        return birdsVolume;
    }

    public double getBackgroundVolume() {
        return backgroundVolume;
    }

    public double getAlertsVolume() {
        return alertsVolume;
    }

    public boolean getVolumeControlOn() {
        return volumeControlOn;
    }

    public double getGuidanceSoundscapeCrossfade() {
        return guidanceSoundscapeCrossfade;
    }

    @Override
    public String toString()
    {
        return "VolumeArgs{" +
                "guidanceVolume=" + guidanceVolume + "," +
                "feedbackVolume=" + feedbackVolume + "," +
                "birdsVolume=" + birdsVolume + "," +
                "backgroundVolume=" + backgroundVolume + "," +
                "alertsVolume=" + alertsVolume + "," +
                "volumeControlOn=" + volumeControlOn + "," +
                "guidanceSoundscapeCrossfade=" + guidanceSoundscapeCrossfade +
        "}";
    }
}
