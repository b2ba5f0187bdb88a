/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): a headband that a MuseManager has
 * found. The one implementation here is the simulated headband (SimulatedMuse).
 */
package com.valsaza.libmuse;

public abstract class Muse {

    /**
     * Starts connecting; the state changes reach the connection listeners later, on the main
     * thread.
     */
    public abstract void connect();

    /**
     * Connects and keeps the headband's data loop running, so that it streams while connected.
     */
    public abstract void runAsynchronously();

    public abstract void disconnect();

    public abstract ConnectionState getConnectionState();

    public abstract String getName();

    public abstract String getMacAddress();

    public abstract MuseModel getModel();

    /**
     * Until the headband has been connected once, its preset and serial number are null and its
     * battery 0.
     */
    public abstract MuseConfiguration getMuseConfiguration();

    /**
     * Until the headband has been connected once, the firmware version is null.
     */
    public abstract MuseVersion getMuseVersion();

    public abstract void registerConnectionListener(MuseConnectionListener listener);

    public abstract void unregisterConnectionListener(MuseConnectionListener listener);

    public abstract void registerDataListener(MuseDataListener listener, MuseDataPacketType type);

    public abstract void unregisterDataListener(MuseDataListener listener, MuseDataPacketType type);

    /**
     * Stops or resumes the data stream while connected; it is on after each connection.
     */
    public abstract void enableDataTransmission(boolean enable);

    public abstract void setPreset(MusePreset preset);

    public abstract void setNotchFrequency(NotchFrequency notchFrequency);

    public abstract void enableLedIndicator(boolean enable);

    /**
     * The stand-ins' own: how FirmwareUpdater writes to the headband. A completed update leaves
     * the firmware of that version, which the headband reports from then on.
     */
    public abstract void writeFirmware(String firmwareVersion);
}
