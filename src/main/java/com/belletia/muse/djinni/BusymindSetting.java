/*
 * Busymind volume and crossfade settings that neurofeedback controls change.
 */
package com.belletia.muse.djinni;

/**
 * Settings of the Busymind audio mix that a neurofeedback control can drive. The names match the
 * controls' snake-case ids in upper case.
 */
public enum BusymindSetting {
    ALERTS_VOLUME,
    BACKGROUND_VOLUME,
    BIRDS_VOLUME,
    FEEDBACK_VOLUME,
    GUIDANCE_SOUNDSCAPE_CROSSFADE,
    GUIDANCE_VOLUME
}
