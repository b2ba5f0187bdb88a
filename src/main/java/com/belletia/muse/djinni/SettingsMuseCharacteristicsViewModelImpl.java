/*
 * The developer settings of the headband characteristics experiment: which of the headband's data
 * streams it collects and whether it is on. Choices are held until apply, which keeps them in
 * PlatformStorage, where the next screen reads them back.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.MuseDataPacketType;

final class SettingsMuseCharacteristicsViewModelImpl extends SettingsMuseCharacteristicsViewModel {
    private static final String SELECTED_KEY = "muse_characteristics_experiment";
    private static final String ENABLED_KEY = "muse_characteristics_enabled";
    private static final MuseDataPacketType[] EXPERIMENTS = MuseDataPacketType.values();

    private final PlatformStorage storage;
    private int selectedExperiment;
    private boolean enabled;

    SettingsMuseCharacteristicsViewModelImpl(PlatformStorage storage) {
        this.storage = storage;
        Long selected = storage.loadInt(SELECTED_KEY);
        Boolean isEnabled = storage.loadBool(ENABLED_KEY);
        this.selectedExperiment = selected != null ? selected.intValue() : 0;
        this.enabled = isEnabled != null && isEnabled;
    }

    @Override
    public int getNumExperiments() {
        return EXPERIMENTS.length;
    }

    @Override
    public String getExperimentName(int index) {
        return EXPERIMENTS[index].name();
    }

    @Override
    public int getSelectedExperiment() {
        return selectedExperiment;
    }

    @Override
    public void setSelectedExperiment(int index) {
        selectedExperiment = index;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void apply() {
        storage.saveInt(SELECTED_KEY, selectedExperiment);
        storage.saveBool(ENABLED_KEY, enabled);
    }
}
