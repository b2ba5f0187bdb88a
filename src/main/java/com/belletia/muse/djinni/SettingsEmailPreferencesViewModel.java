/*
 * Declares three preference key strings, a per-key boolean lookup and a save that takes a
 * String-to-Boolean map. CppProxy passes each call with its non-zero handle to native code.
 * destroy frees the native object once, guarded by an atomic flag, and finalize calls destroy as a
 * fallback.
 */
package com.belletia.muse.djinni;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SettingsEmailPreferencesViewModel {
    /**
     * Key strings for the preference lookup and save calls below.
     */
    public static final String MUSELETTER_OPT_IN = "museletter_opt_in";

    public static final String EMAIL_REPORTS_OPT_IN = "email_reports_opt_in";

    public static final String PRODUCT_UPDATES_OPT_IN = "product_updates_opt_in";

    public abstract boolean getPreferencesEnabled(String preferencesKey);

    public abstract void savePreferencesEnabled(HashMap<String, Boolean> preferences);

    private static final class CppProxy extends SettingsEmailPreferencesViewModel
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            // Skipped after the first call, because getAndSet has already set the flag.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public boolean getPreferencesEnabled(String preferencesKey)
        {
            // Returns a primitive boolean, so the native result cannot be null here.
            return native_getPreferencesEnabled(this.nativeRef, preferencesKey);
        }
        private native boolean native_getPreferencesEnabled(long _nativeRef, String preferencesKey);

        @Override
        public void savePreferencesEnabled(HashMap<String, Boolean> preferences)
        {
            // The map goes to native code as given; an empty map is passed just like a full one.
            native_savePreferencesEnabled(this.nativeRef, preferences);
        }
        private native void native_savePreferencesEnabled(long _nativeRef, HashMap<String, Boolean> preferences);

        private native void nativeDestroy(long _nativeRef);
    }
}
