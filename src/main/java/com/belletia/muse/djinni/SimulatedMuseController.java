package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** Provides functions to control settings of a simulated Muse */
public abstract class SimulatedMuseController {

    /** Asks whether it is using simulated Muse manager or not. */
    public abstract boolean isMuseSimulated();

    /** Sets whether the simulated Muse manager is used. */
    public abstract void setUseSimulatedMuseManager(boolean useSimulatedMuseManager);

    /** Sets the simulated data to use. */
    public abstract void setSimulatedData(SimulatedData simulatedData);

    /** Asks the simulated data used. */
    public abstract SimulatedData getSimulatedData();

    /** Asks whether the simulated Muse is on. */
    public abstract boolean isSimulatedMuseOn();

    /** Turns the simulated Muse on or off. */
    public abstract void setSimulatedMuseOn(boolean isOn);

    /**
     * Java proxy for a native C++ object.
     */
    private static final class CppProxy extends SimulatedMuseController {
        /**
         * Native handle. It is nonzero and is passed to every getter and setter below.
         */
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle would address no native object, so the proxy refuses to exist.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // The atomic swap means the handle is freed once, even if destroy and finalize
            // overlap.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Frees the native controller when the proxy is collected without an explicit destroy.
         */
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public boolean isMuseSimulated() {
            return native_isMuseSimulated(this.nativeRef);
        }

        private native boolean native_isMuseSimulated(long _nativeRef);

        @Override
        public void setUseSimulatedMuseManager(boolean useSimulatedMuseManager) {
            native_setUseSimulatedMuseManager(this.nativeRef, useSimulatedMuseManager);
        }

        private native void native_setUseSimulatedMuseManager(long _nativeRef, boolean useSimulatedMuseManager);

        @Override
        public void setSimulatedData(SimulatedData simulatedData) {
            native_setSimulatedData(this.nativeRef, simulatedData);
        }

        private native void native_setSimulatedData(long _nativeRef, SimulatedData simulatedData);

        @Override
        public SimulatedData getSimulatedData() {
            // No Java field holds the simulated data, so this always reads the current native
            // value set by setSimulatedData.
            return native_getSimulatedData(this.nativeRef);
        }

        private native SimulatedData native_getSimulatedData(long _nativeRef);

        @Override
        public boolean isSimulatedMuseOn() {
            // The on/off state also lives only on the native side.
            return native_isSimulatedMuseOn(this.nativeRef);
        }

        private native boolean native_isSimulatedMuseOn(long _nativeRef);

        @Override
        public void setSimulatedMuseOn(boolean isOn) {
            native_setSimulatedMuseOn(this.nativeRef, isOn);
        }

        private native void native_setSimulatedMuseOn(long _nativeRef, boolean isOn);

        private native void nativeDestroy(long _nativeRef);
    }
}
