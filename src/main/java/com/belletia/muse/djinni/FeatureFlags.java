/*
 * The feature flag keys and rollout defaults registered with PlatformFeatureFlags.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** The feature flags the core knows, with their default values. */
public abstract class FeatureFlags {

    /** Keys of every feature flag. */
    public static ArrayList<String> getFeatureFlagKeys() {
        return new ArrayList<>(Arrays.asList(
                "ai_enabled", "ai_settings_enabled", "body_for_nevis", "brain_health_visible",
                "deep_sleep_intensity", "disable_sleep_busymind_data_updates", "dsp_for_gen1",
                "dsp_for_gen2", "enforce_max_session_length", "enforce_max_space_for_session_files",
                "external_dev_tools", "firmware_update", "gift_campaign", "internal_dev_tools",
                "lenient_sqc", "maurice_net_sleep_stages", "muse_time_sync_enabled",
                "presleep_session_enabled", "show_debug_ui", "today_tab_enabled",
                "upsell_messages_enabled", "work_manager_enabled"));
    }

    /**
     * Default value of each configuration for the given app version: the algorithm version is the
     * one given, the others the defaults their readers use.
     */
    public static HashMap<String, String> getRolloutConfigurations(String versionString) {
        HashMap<String, String> configurations = new HashMap<>();
        configurations.put("algorithm_version", versionString);
        configurations.put("android_saas_promo_coupon_code", "none");
        configurations.put("min_athena_fw_version", "3.0.19");
        configurations.put("min_sessions_for_gift30", "3");
        return configurations;
    }

    /** Holds a native handle but adds no instance methods; the lists are static. */
    private static final class CppProxy extends FeatureFlags {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        private native void nativeDestroy(long _nativeRef);
    }
}
