/*
 * The core's headband characteristics manager. The SDK offers no characteristics to read from a
 * connected headband, so setting up records the headband in the log and collects nothing.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.Muse;

final class MuseCharacteristicsManagerImpl extends MuseCharacteristicsManager {
    private static final String TAG = "MuseCharacteristicsManager";

    private final PlatformLogger logger;

    MuseCharacteristicsManagerImpl(MusePlatformServicesAccessor services) {
        this.logger = services.getLogger();
    }

    @Override
    public void setupCharacteristics(Muse muse) {
        logger.logDebug(TAG, "setupCharacteristics " + muse.getName() + " " + muse.getModel());
    }

    @Override
    public boolean isCharacteristicsExperimentEnabled() {
        throw new UnsupportedOperationException("MuseCharacteristicsManager.isCharacteristicsExperimentEnabled");
    }
}
