package com.belletia.muse.djinni;

/** The
 * enumeration for MuseListener responsible for accurate system state communication.
 */
public enum MuseDataStatus {
    /** No data can be or has been received.
     */
    NO_DATA,
    /** Is emitted when the EEG signal is taking a decent bit of time to lock.
     */
    SEARCHING,
    /** This status is emitted when the EEG signals are bad and the muse is unable to receive a decent signal
     * from the sensors.
     */
    BAD_DRL,
    /** This status is emitted when the EEG signals are of low quality.
     */
    NOISY,
    /** This status is emitted when the EEG signal is of high quality for all sensors
     */
    GOOD,
    /** This status is emitted while in boot loader mode.
     */
    BOOT_LOADER_DATA,
}
