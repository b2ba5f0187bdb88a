/*
 * The feature flag keys and rollout defaults registered with PlatformFeatureFlags.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** The feature flags the core knows, with their default values. */
public abstract class FeatureFlags {

    /** Keys of every feature flag. */
    public static native ArrayList<String> getFeatureFlagKeys();

    /** Default value of each flag for the given app version. */
    public static native HashMap<String, String> getRolloutConfigurations(String versionString);

    /** Holds a native handle but adds no instance methods; the utilities are static. */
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
