package com.valsaza.libmuse.internal;

/**
 * Names the three commands sendSerialCommand accepts: power off, LED lights on, LED lights off.
 */
public enum SupportedSerialCommand {
    POWER_OFF,
    TURN_ON_LED_LIGHTS,
    TURN_OFF_LED_LIGHTS
}
