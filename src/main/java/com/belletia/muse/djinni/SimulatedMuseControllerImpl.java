/*
 * The developer settings for a simulated headband, kept in PlatformStorage: whether the simulated
 * Muse manager is used, whether the simulated headband is on, and which data it plays.
 */
package com.belletia.muse.djinni;

final class SimulatedMuseControllerImpl extends SimulatedMuseController {
    private static final String USE_SIMULATED_MANAGER_KEY = "simulated_muse_manager_used";
    private static final String SIMULATED_MUSE_ON_KEY = "simulated_muse_on";
    private static final String SIMULATED_DATA_KEY = "simulated_muse_data";

    private final PlatformStorage storage;

    SimulatedMuseControllerImpl(PlatformStorage storage) {
        this.storage = storage;
    }

    @Override
    public boolean isMuseSimulated() {
        return Boolean.TRUE.equals(storage.loadBool(USE_SIMULATED_MANAGER_KEY));
    }

    @Override
    public void setUseSimulatedMuseManager(boolean useSimulatedMuseManager) {
        storage.saveBool(USE_SIMULATED_MANAGER_KEY, useSimulatedMuseManager);
    }

    @Override
    public void setSimulatedData(SimulatedData simulatedData) {
        storage.saveString(SIMULATED_DATA_KEY, simulatedData.name());
    }

    /** AWAKE until another profile is chosen. */
    @Override
    public SimulatedData getSimulatedData() {
        String name = storage.loadString(SIMULATED_DATA_KEY);
        return name == null ? SimulatedData.AWAKE : SimulatedData.valueOf(name);
    }

    @Override
    public boolean isSimulatedMuseOn() {
        return Boolean.TRUE.equals(storage.loadBool(SIMULATED_MUSE_ON_KEY));
    }

    @Override
    public void setSimulatedMuseOn(boolean isOn) {
        storage.saveBool(SIMULATED_MUSE_ON_KEY, isOn);
    }
}
