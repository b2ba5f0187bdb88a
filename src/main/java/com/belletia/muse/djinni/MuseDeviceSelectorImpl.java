/*
 * The core's headband selector, over the SDK's MuseManager: it scans when asked, lists the
 * headbands found, keeps the saved headband in PlatformStorage and connects to it when it is found
 * and automatic connection is on, reports the selected headband's details, tells the listeners of
 * selections, connection attempts and connections, and disconnects the headband while the app is
 * in the background unless told not to.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.ConnectionState;
import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.MuseConfiguration;
import com.valsaza.libmuse.MuseConnectionListener;
import com.valsaza.libmuse.MuseConnectionPacket;
import com.valsaza.libmuse.MuseListener;
import com.valsaza.libmuse.MuseManager;
import com.valsaza.libmuse.NotchFrequency;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

final class MuseDeviceSelectorImpl extends MuseDeviceSelector {
    private static final String SAVED_MUSE_MAC_ADDRESS_KEY = "saved_muse_mac_address";
    private static final String SAVED_MUSE_MODEL_KEY = "saved_muse_device_model";

    private final MuseManager museManager;
    private final PlatformStorage storage;

    private final CopyOnWriteArrayList<MuseSelectedListener> selectedListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<MuseDiscovererListener> discovererListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<MuseConnectionAttemptListener> attemptListeners = new CopyOnWriteArrayList<>();
    private PlatformMuseConnectionListener platformConnectionListener;

    private Muse selectedMuse;
    /** An attempt to connect the selected Muse is under way. */
    private boolean attempting;
    /** The selected Muse is being disconnected on purpose, so it is not connected again. */
    private boolean disconnectRequested;
    private boolean automaticallyConnectToSavedMuse;
    private boolean disconnectMuseOnAppBackground = true;
    private boolean disconnectedForBackground;
    private NotchFrequency notchFrequency;

    private final MuseConnectionListener connectionListener = new MuseConnectionListener() {
        @Override
        public void receiveMuseConnectionPacket(MuseConnectionPacket packet, Muse muse) {
            if (muse == selectedMuse) {
                onSelectedMuseConnectionChanged(packet.getCurrentConnectionState());
            }
        }
    };

    private final LifecycleListener lifecycleListener = new LifecycleListener() {
        @Override
        public String lifecycleListenerName() {
            return "MuseDeviceSelector";
        }

        @Override
        public void appWillEnterForeground() {
            if (disconnectedForBackground) {
                disconnectedForBackground = false;
                connectSavedMuseIfFound();
            }
        }

        @Override
        public void appDidBecomeActive() {
        }

        @Override
        public void appWillResignActive() {
        }

        @Override
        public void appDidEnterBackground() {
            if (disconnectMuseOnAppBackground && selectedMuse != null
                    && selectedMuse.getConnectionState() != ConnectionState.DISCONNECTED) {
                disconnectedForBackground = true;
                disconnectSelectedMuse();
            }
        }

        @Override
        public void appWillExit() {
        }
    };

    MuseDeviceSelectorImpl(MusePlatformServicesAccessor services) {
        this.museManager = services.getMuseManager();
        this.storage = services.getStorage();
        museManager.setMuseListener(new MuseListener() {
            @Override
            public void museListChanged() {
                for (MuseDiscovererListener listener : discovererListeners) {
                    listener.discoveredMusesChanged();
                }
                connectSavedMuseIfFound();
            }
        });
        services.getLifecycleNotifier().registerLifecycleListener(lifecycleListener);
    }

    @Override
    public void setPlatformMuseConnectionListener(PlatformMuseConnectionListener listener) {
        this.platformConnectionListener = listener;
    }

    @Override
    public MuseDeviceModel getSelectedMuseModel() {
        return getModelForMuse(selectedMuse);
    }

    /** Null until the selected Muse has connected once. */
    @Override
    public String getSerialNumber() {
        MuseConfiguration configuration = selectedConfiguration();
        return configuration == null ? null : configuration.getSerialNumber();
    }

    /** Without separators ("02:00:00:00:0F:01" gives "020000000F01"), the form its callers compare. */
    @Override
    public String getMacAddress() {
        return selectedMuse == null ? null : selectedMuse.getMacAddress().replace(":", "");
    }

    @Override
    public String getFirmwareVersion() {
        return getFirmwareVersionForMuse(selectedMuse);
    }

    /** The SDK's headband reports no fabric band, so there is no serial number to give. */
    @Override
    public String getFabricBandSerialNumber() {
        return null;
    }

    @Override
    public String getMuseName() {
        return selectedMuse == null ? null : selectedMuse.getName();
    }

    /** 0 with no Muse selected or before the selected one has connected. */
    @Override
    public Long getBatteryPercentageRemaining() {
        MuseConfiguration configuration = selectedConfiguration();
        return configuration == null ? 0L : Math.round(configuration.getBatteryPercentRemaining());
    }

    @Override
    public MuseDeviceModel getSavedMuseDeviceModel() {
        throw new UnsupportedOperationException("MuseDeviceSelector.getSavedMuseDeviceModel");
    }

    @Override
    public boolean isInitiatingStream() {
        throw new UnsupportedOperationException("MuseDeviceSelector.isInitiatingStream");
    }

    @Override
    public boolean isStreamingData() {
        return selectedMuse != null && selectedMuse.getConnectionState() == ConnectionState.CONNECTED;
    }

    @Override
    public boolean isNeedingUpdate() {
        return selectedMuse != null && selectedMuse.getConnectionState() == ConnectionState.NEEDS_UPDATE;
    }

    @Override
    public Muse getSelectedMuse() {
        return selectedMuse;
    }

    @Override
    public void setDisconnectMuseOnAppBackground(boolean disconnectMuseOnAppBackground) {
        this.disconnectMuseOnAppBackground = disconnectMuseOnAppBackground;
    }

    @Override
    public void registerMuseSelectedListener(MuseSelectedListener listener) {
        selectedListeners.addIfAbsent(listener);
    }

    @Override
    public void unregisterMuseSelectedListener(MuseSelectedListener listener) {
        throw new UnsupportedOperationException("MuseDeviceSelector.unregisterMuseSelectedListener");
    }

    @Override
    public void registerMuseConnectionListener(SelectedMuseConnectionListener listener) {
        throw new UnsupportedOperationException("MuseDeviceSelector.registerMuseConnectionListener");
    }

    @Override
    public void unregisterMuseConnectionListener(SelectedMuseConnectionListener listener) {
        throw new UnsupportedOperationException("MuseDeviceSelector.unregisterMuseConnectionListener");
    }

    @Override
    public void registerDiscovererListener(MuseDiscovererListener listener) {
        discovererListeners.addIfAbsent(listener);
    }

    @Override
    public void unregisterDiscovererListener(MuseDiscovererListener listener) {
        discovererListeners.remove(listener);
    }

    @Override
    public void registerMuseConnectionAttemptListener(MuseConnectionAttemptListener listener) {
        attemptListeners.addIfAbsent(listener);
    }

    @Override
    public void unregisterMuseConnectionAttemptListener(MuseConnectionAttemptListener listener) {
        attemptListeners.remove(listener);
    }

    /** Applied to the selected Muse now and to each Muse when it connects. */
    @Override
    public void setNotchFrequency(NotchFrequency notchFrequency) {
        this.notchFrequency = notchFrequency;
        if (notchFrequency != null && isStreamingData()) {
            selectedMuse.setNotchFrequency(notchFrequency);
        }
    }

    @Override
    public ArrayList<MuseInfo> getDiscoveredLeMuses() {
        ArrayList<MuseInfo> muses = new ArrayList<>();
        for (Muse muse : museManager.getMuses()) {
            muses.add(new MuseInfo(muse.getName(), muse.getMacAddress(), getModelForMuse(muse)));
        }
        return muses;
    }

    @Override
    public void setSavedMuse(String macAddress, MuseDeviceModel model) {
        storage.saveString(SAVED_MUSE_MAC_ADDRESS_KEY, macAddress);
        storage.saveString(SAVED_MUSE_MODEL_KEY, model.name());
    }

    @Override
    public String getSavedMuseMacAddress() {
        return storage.loadString(SAVED_MUSE_MAC_ADDRESS_KEY);
    }

    @Override
    public void turnOffMuseScan() {
        museManager.stopListening();
    }

    /** The saved Muse is connected at once if it has already been found. */
    @Override
    public void turnOnMuseScan() {
        museManager.startListening();
        connectSavedMuseIfFound();
    }

    /** Ends a connection attempt too; the Muse stays selected. */
    @Override
    public void disconnectSelectedMuse() {
        if (selectedMuse == null) return;
        disconnectRequested = true;
        stopAttempt(false);
        selectedMuse.disconnect();
    }

    /** Turning it on connects the saved Muse at once if it has been found. */
    @Override
    public void setAutomaticallyConnectToSavedMuse(boolean automaticallyConnectToSavedMuse) {
        this.automaticallyConnectToSavedMuse = automaticallyConnectToSavedMuse;
        if (automaticallyConnectToSavedMuse) {
            connectSavedMuseIfFound();
        } else {
            stopAttempt(false);
        }
    }

    private MuseConfiguration selectedConfiguration() {
        return selectedMuse == null ? null : selectedMuse.getMuseConfiguration();
    }

    /**
     * With automatic connection on, selects the saved Muse among those found and connects it,
     * unless it is already selected and connecting or connected.
     */
    private void connectSavedMuseIfFound() {
        String savedMacAddress = getSavedMuseMacAddress();
        if (!automaticallyConnectToSavedMuse || savedMacAddress == null) return;
        if (selectedMuse != null && savedMacAddress.equals(selectedMuse.getMacAddress())
                && (attempting || selectedMuse.getConnectionState() == ConnectionState.CONNECTED
                    || selectedMuse.getConnectionState() == ConnectionState.NEEDS_UPDATE)) {
            return;
        }
        for (Muse muse : museManager.getMuses()) {
            if (savedMacAddress.equals(muse.getMacAddress())) {
                select(muse);
                connectSelectedMuse();
                return;
            }
        }
    }

    private void select(Muse muse) {
        if (muse == selectedMuse) return;
        stopAttempt(false);
        if (selectedMuse != null) {
            selectedMuse.unregisterConnectionListener(connectionListener);
        }
        selectedMuse = muse;
        // Registered before the selected listeners hear of the Muse, so the selector's state is
        // current when theirs changes.
        muse.registerConnectionListener(connectionListener);
        for (MuseSelectedListener listener : selectedListeners) {
            listener.onMuseSelected(muse);
        }
    }

    private void connectSelectedMuse() {
        disconnectRequested = false;
        attempting = true;
        for (MuseConnectionAttemptListener listener : attemptListeners) {
            listener.onConnectionAttempt(selectedMuse);
        }
        selectedMuse.runAsynchronously();
    }

    private void stopAttempt(boolean connected) {
        if (!attempting) return;
        attempting = false;
        for (MuseConnectionAttemptListener listener : attemptListeners) {
            listener.onStopMuseConnectionAttempts(selectedMuse, connected);
        }
    }

    private void onSelectedMuseConnectionChanged(ConnectionState state) {
        if (state == ConnectionState.CONNECTED) {
            if (notchFrequency != null) {
                selectedMuse.setNotchFrequency(notchFrequency);
            }
            stopAttempt(true);
            if (platformConnectionListener != null) {
                platformConnectionListener.deviceConnected();
            }
        } else if (state != ConnectionState.CONNECTING) {
            stopAttempt(false);
            // A Muse that drops on its own is connected again while automatic connection is on.
            if (state == ConnectionState.DISCONNECTED && !disconnectRequested) {
                connectSavedMuseIfFound();
            }
        }
    }
}
