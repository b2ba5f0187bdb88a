/*
 * The core's LEEROY bluetooth check: while set up it scans, and when a LEEROY headband (the
 * first model, MU_01, which the user pairs in the phone's settings) is found, saves it and has the
 * selector connect it. It tells its facade of the selector's connection attempts: connecting,
 * failed, or connected.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.NotchFrequency;

final class BluetoothCheckLeeroyViewModelImpl extends BluetoothCheckLeeroyViewModel {
    private final MuseDeviceSelector selector;
    private BluetoothCheckLeeroyViewFacade facade;

    private final MuseDiscovererListener discovererListener = new MuseDiscovererListener() {
        @Override
        public void discoveredMusesChanged() {
            connectLeeroyIfFound();
        }
    };

    private final MuseConnectionAttemptListener attemptListener = new MuseConnectionAttemptListener() {
        @Override
        public void onConnectionAttempt(Muse muse) {
            if (facade != null) facade.showMuseConnecting(muse.getName());
        }

        @Override
        public void onStopMuseConnectionAttempts(Muse muse, boolean isLastConnectedDevice) {
            if (facade == null) return;
            if (isLastConnectedDevice) {
                facade.showMuseConnected();
            } else {
                facade.showMuseDisconnecting(muse.getName());
            }
        }
    };

    BluetoothCheckLeeroyViewModelImpl(MuseDeviceSelector selector) {
        this.selector = selector;
    }

    @Override
    public void setup(BluetoothCheckLeeroyViewFacade facade) {
        this.facade = facade;
        selector.registerDiscovererListener(discovererListener);
        selector.registerMuseConnectionAttemptListener(attemptListener);
        selector.turnOnMuseScan();
        connectLeeroyIfFound();
    }

    @Override
    public void teardown() {
        facade = null;
        selector.unregisterDiscovererListener(discovererListener);
        selector.unregisterMuseConnectionAttemptListener(attemptListener);
    }

    @Override
    public void setNotchFrequency(NotchFrequency notchFrequency) {
        throw new UnsupportedOperationException("BluetoothCheckLeeroyViewModel.setNotchFrequency");
    }

    @Override
    public NotchFrequency getDefaultFrequencyForRegion(Region region) {
        throw new UnsupportedOperationException("BluetoothCheckLeeroyViewModel.getDefaultFrequencyForRegion");
    }

    @Override
    public boolean shouldAskForNotchFrequency() {
        throw new UnsupportedOperationException("BluetoothCheckLeeroyViewModel.shouldAskForNotchFrequency");
    }

    /** The first LEEROY found becomes the saved headband, unless it already is. */
    private void connectLeeroyIfFound() {
        for (MuseInfo muse : selector.getDiscoveredLeMuses()) {
            if (muse.getModel() == MuseDeviceModel.MU_01) {
                if (!muse.getMacAddress().equals(selector.getSavedMuseMacAddress())) {
                    selector.setSavedMuse(muse.getMacAddress(), muse.getModel());
                    selector.disconnectSelectedMuse();
                    selector.setAutomaticallyConnectToSavedMuse(true);
                }
                return;
            }
        }
    }
}
