/*
 * Value holder for one audio module's configuration: an event name, a content id, an integer map,
 * lists of real-time models and controls, a session type, an initial mode string and a
 * connection-required flag. The constructor stores every argument as given, and each getter
 * returns that stored reference, so the class carries and prints values and does nothing more.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;

public final class FmodConfig {

    final String fmodEvent;

    final String soundscapeContentId;

    /**
     * The final modifier only fixes which list is held; the constructor keeps the caller's list,
     * not a copy, so later changes made by the caller or through getFmodMap show up here.
     */
    final ArrayList<Integer> fmodMap;

    final ArrayList<RealTimeModel> realTimeModels;

    final ArrayList<NfbControl> controls;

    final String sessionType;

    final String initialBusymindMode;

    /**
     * Boxed, so it can be null; code that unboxes it into a boolean gets a NullPointerException in
     * that case.
     */
    final Boolean requiresConnectedMuseOnModuleStart;

    public FmodConfig(
            String fmodEvent,
            String soundscapeContentId,
            ArrayList<Integer> fmodMap,
            ArrayList<RealTimeModel> realTimeModels,
            ArrayList<NfbControl> controls,
            String sessionType,
            String initialBusymindMode,
            Boolean requiresConnectedMuseOnModuleStart) {
        this.fmodEvent = fmodEvent;
        this.soundscapeContentId = soundscapeContentId;
        this.fmodMap = fmodMap;
        this.realTimeModels = realTimeModels;
        this.controls = controls;
        this.sessionType = sessionType;
        this.initialBusymindMode = initialBusymindMode;
        this.requiresConnectedMuseOnModuleStart = requiresConnectedMuseOnModuleStart;
    }

    public String getFmodEvent() {
        return fmodEvent;
    }

    public String getSoundscapeContentId() {
        return soundscapeContentId;
    }

    public ArrayList<Integer> getFmodMap() {
        return fmodMap;
    }

    public ArrayList<RealTimeModel> getRealTimeModels() {
        return realTimeModels;
    }

    public ArrayList<NfbControl> getControls() {
        return controls;
    }

    public String getSessionType() {
        return sessionType;
    }

    public String getInitialBusymindMode() {
        return initialBusymindMode;
    }

    public Boolean getRequiresConnectedMuseOnModuleStart() {
        return requiresConnectedMuseOnModuleStart;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and each list prints through its own toString.
        return "FmodConfig{"
                + "fmodEvent=" + fmodEvent + ","
                + "soundscapeContentId=" + soundscapeContentId + ","
                + "fmodMap=" + fmodMap + ","
                + "realTimeModels=" + realTimeModels + ","
                + "controls=" + controls + ","
                + "sessionType=" + sessionType + ","
                + "initialBusymindMode=" + initialBusymindMode + ","
                + "requiresConnectedMuseOnModuleStart=" + requiresConnectedMuseOnModuleStart
                + "}";
    }
}
