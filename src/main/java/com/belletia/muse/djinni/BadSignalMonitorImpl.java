/*
 * The core's bad-signal latch: once the headband's data status is seen noisy or without
 * reference-electrode contact, a bad signal stays detected until reset.
 */
package com.belletia.muse.djinni;

final class BadSignalMonitorImpl extends BadSignalMonitor {
    private final MuseDataStatusMonitor museDataStatusMonitor;
    private boolean detected;

    BadSignalMonitorImpl(MuseDataStatusMonitor museDataStatusMonitor) {
        this.museDataStatusMonitor = museDataStatusMonitor;
    }

    @Override
    public boolean isBadSignalDetected() {
        MuseDataStatus status = museDataStatusMonitor.getMuseDataStatus();
        if (status == MuseDataStatus.NOISY || status == MuseDataStatus.BAD_DRL) {
            detected = true;
        }
        return detected;
    }

    @Override
    public void reset() {
        detected = false;
    }
}
