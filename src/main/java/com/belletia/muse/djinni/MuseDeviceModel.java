package com.belletia.muse.djinni;

/**
 * This defines a set of known Muse devices.
 */
public enum MuseDeviceModel {
    /**
     * These values cross to native code; keep names and order matched with the native side when
     * adding one.
     */
    MU_01, MU_02, MU_03, MU_04, MU_05, MU_06, MS_03, GL_01, AMHL_01;
}
