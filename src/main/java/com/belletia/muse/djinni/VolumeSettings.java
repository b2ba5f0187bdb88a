/*
 * Immutable value type holding five float volume levels (feedback, birds, background, voice and
 * alerts), which VolumeSettingsViewModel.setVolumeSettings accepts as one unit.
 */
package com.belletia.muse.djinni;

/**
 * Fields are package-local and final, so code in this package may read them directly but nothing
 * can change them after construction.
 */
public final class VolumeSettings {

    /*package-local*/ final float feedback;
    /*package-local*/ final float birds;
    /*package-local*/ final float background;
    /*package-local*/ final float voice;
    /*package-local*/ final float alerts;

    /**
     * No range check is made; any float, including negative values or NaN, is stored as given.
     */
    public VolumeSettings(
            float feedback,
            float birds,
            float background,
            float voice,
            float alerts)
    {
        this.feedback = feedback;
        this.birds = birds;
        this.background = background;
        this.voice = voice;
        this.alerts = alerts;
    }

    public float getFeedback() {
        return feedback;
    }

    public float getBirds() {
        return birds;
    }

    public float getBackground() {
        return background;
    }

    public float getVoice() {
        return voice;
    }

    public float getAlerts() {
        return alerts;
    }

    @Override
    public String toString() {
        return "VolumeSettings{" +
                "feedback=" + feedback +
                ",birds=" + birds +
                ",background=" + background +
                ",voice=" + voice +
                ",alerts=" + alerts +
        "}";
    }

}
