/*
 * The core's data status of the session's headband, from the Busymind packets the platform hands
 * in: no packet yet is NO_DATA, a packet without reference-electrode contact BAD_DRL, a packet
 * whose signal is good GOOD, any other NOISY; a packet that carries no EEG signal quality yet
 * leaves the status as it was. It also keeps when the last packet came, which the
 * disconnection monitor reads.
 */
package com.belletia.muse.djinni;

import android.os.SystemClock;

import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.internal.BusymindPacket;

final class MuseDataStatusMonitorImpl extends MuseDataStatusMonitor {
    private final MuseDeviceSelector museDeviceSelector;

    private volatile MuseDataStatus status = MuseDataStatus.NO_DATA;
    /** SystemClock.elapsedRealtime() of the last packet, 0 before the first. */
    volatile long lastPacketMillis;

    MuseDataStatusMonitorImpl(MuseDeviceSelector museDeviceSelector) {
        this.museDeviceSelector = museDeviceSelector;
    }

    @Override
    public MuseDataStatus getMuseDataStatus() {
        return status;
    }

    @Override
    public MuseInfo getMuseInfo() {
        return new MuseInfo(museDeviceSelector.getMuseName(), museDeviceSelector.getMacAddress(),
                museDeviceSelector.getSelectedMuseModel());
    }

    @Override
    public void receiveBusymindPacket(BusymindPacket bmPacket, Muse muse) {
        if (bmPacket == null || muse == null) {
            return;
        }
        lastPacketMillis = SystemClock.elapsedRealtime();
        if (bmPacket.getNoisePerChannel().isEmpty()) {
            // No EEG window has been judged yet (Busymind has just been reset): the status stands.
            return;
        }
        if (!bmPacket.isDrlGood()) {
            status = MuseDataStatus.BAD_DRL;
        } else if (bmPacket.isGood()) {
            status = MuseDataStatus.GOOD;
        } else {
            status = MuseDataStatus.NOISY;
        }
    }
}
