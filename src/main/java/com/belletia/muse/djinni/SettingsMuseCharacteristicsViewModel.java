/*
 * Lists the headband characteristics experiments and applies the chosen one.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** This class handles the headband characteristics experiments. */
public abstract class SettingsMuseCharacteristicsViewModel {

    /** Number of experiments. */
    public abstract int getNumExperiments();

    /** Name of the experiment at the index. */
    public abstract String getExperimentName(int index);

    /** Index of the selected experiment. */
    public abstract int getSelectedExperiment();

    /** Selects the experiment at the index. */
    public abstract void setSelectedExperiment(int index);

    /** Whether the experiment is enabled. */
    public abstract boolean isEnabled();

    /** Enables or disables the experiment. */
    public abstract void setEnabled(boolean enabled);

    /** Applies the selection to the headband. */
    public abstract void apply();

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends SettingsMuseCharacteristicsViewModel {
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

        @Override
        public int getNumExperiments() {
            return native_getNumExperiments(this.nativeRef);
        }

        private native int native_getNumExperiments(long _nativeRef);

        @Override
        public String getExperimentName(int index) {
            return native_getExperimentName(this.nativeRef, index);
        }

        private native String native_getExperimentName(long _nativeRef, int index);

        @Override
        public int getSelectedExperiment() {
            return native_getSelectedExperiment(this.nativeRef);
        }

        private native int native_getSelectedExperiment(long _nativeRef);

        @Override
        public void setSelectedExperiment(int index) {
            native_setSelectedExperiment(this.nativeRef, index);
        }

        private native void native_setSelectedExperiment(long _nativeRef, int index);

        @Override
        public boolean isEnabled() {
            return native_isEnabled(this.nativeRef);
        }

        private native boolean native_isEnabled(long _nativeRef);

        @Override
        public void setEnabled(boolean enabled) {
            native_setEnabled(this.nativeRef, enabled);
        }

        private native void native_setEnabled(long _nativeRef, boolean enabled);

        @Override
        public void apply() {
            native_apply(this.nativeRef);
        }

        private native void native_apply(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
