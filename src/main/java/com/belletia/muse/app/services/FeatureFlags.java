/*
 * Backs the shared layer's feature-flag interface with the Rox client. registerAllItems is meant
 * to run first: it queries every known flag and configuration key once, then calls Rox.setup on
 * the first call only, tracked by isRoxSetup. Later reads go straight to the dynamic API with the
 * caller's default. Each custom-property setter stores its value in Rox and, once setup has run,
 * calls Rox.unfreeze.
 */
package com.belletia.muse.app.services;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.belletia.muse.djinni.PlatformFeatureFlags;

import io.rollout.android.Rox;
import io.rollout.android.activities.FlagsListActivity;
import io.rollout.android.client.RoxDynamicAPI;

import java.util.ArrayList;
import java.util.HashMap;

public class FeatureFlags extends PlatformFeatureFlags {
    private RoxDynamicAPI dynamicAPI;
    private Application app;
    /**
     * Set only by registerAllItems; it limits Rox.setup to one call per instance and gates the
     * unfreeze calls in every property setter.
     */
    private boolean isRoxSetup = false;
    /** The flag names last given to registerAllItems; null until it has run. */
    private ArrayList<String> featureFlagList;

    public FeatureFlags(Application application) {
        this.dynamicAPI = Rox.dynamicAPI();
        this.app = application;
    }

    public static Intent getFlagsListIntent(Context context) {
        return new Intent(context, FlagsListActivity.class);
    }

    @Override
    public void registerAllItems(ArrayList<String> features, HashMap<String, String> configuration) {
        featureFlagList = features;
        if (features != null && features.size() > 0) {
            for (String featureName : features) {
                // The result is discarded; the call is made only so the dynamic API sees each flag
                // name, with false as its default, before setup runs.
                dynamicAPI.isEnabled(featureName, false);
            }
        }

        if (configuration != null && configuration.size() > 0) {
            for (String name : configuration.keySet()) {
                String defaultValue = configuration.get(name);
                // Likewise discarded; each key is queried with the value the map holds for it as
                // its default.
                dynamicAPI.getString(name, defaultValue);
            }
        }

        if (!isRoxSetup) {
            Rox.setup(app);
            isRoxSetup = true;
        }
    }

    public ArrayList<String> getFeatureFlagList() {
        return featureFlagList;
    }

    @Override
    public boolean isFeatureFlagEnabled(String featureName, boolean defaultValue) {
        return dynamicAPI.isEnabled(featureName, defaultValue);
    }

    @Override
    public String getFeatureConfiguration(String configuration, String defaultValue) {
        return dynamicAPI.getString(configuration, defaultValue);
    }

    @Override
    public void setStringProperty(String name, String value) {
        Rox.setCustomStringProperty(name, value);
        // Before registerAllItems has run, the property is only stored; unfreeze is called only
        // after setup, and the other setters follow the same rule.
        if (isRoxSetup) {
            Rox.unfreeze();
        }
    }

    @Override
    public void setIntProperty(String name, int value) {
        Rox.setCustomIntegerProperty(name, value);
        if (isRoxSetup) {
            Rox.unfreeze();
        }
    }

    @Override
    public void setDoubleProperty(String name, double value) {
        Rox.setCustomDoubleProperty(name, value);
        if (isRoxSetup) {
            Rox.unfreeze();
        }
    }

    @Override
    public void setBoolProperty(String name, boolean value) {
        Rox.setCustomBooleanProperty(name, value);
        if (isRoxSetup) {
            Rox.unfreeze();
        }
    }

    @Override
    public void setSemverProperty(String name, String value) {
        Rox.setCustomSemverProperty(name, value);
        if (isRoxSetup) {
            Rox.unfreeze();
        }
    }
}
