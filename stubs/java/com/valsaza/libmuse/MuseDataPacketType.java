/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the kinds of data packets a
 * headband streams. The simulated MU_05 streams every type but OPTICS, which only an MS_03 has.
 */
package com.valsaza.libmuse;

public enum MuseDataPacketType {
    EEG,
    ACCELEROMETER,
    GYRO,
    PPG,
    OPTICS,
    DRL_REF,
    QUANTIZATION,
    THERMISTOR,
    BATTERY
}
