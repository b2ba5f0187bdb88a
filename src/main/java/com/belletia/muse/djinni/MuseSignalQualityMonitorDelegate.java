/*
 * Declares callbacks that receive signal-quality results: a DRL/reference flag, per-key EEG
 * values, per-key EEG SignalQuality levels, two PPG flags and a heartbeat trigger. CppProxy
 * implements every callback by passing its arguments unchanged, together with a long handle, to a
 * matching native method. destroy frees the native object at most once, and finalize calls destroy
 * when the proxy is collected.
 */
package com.belletia.muse.djinni;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MuseSignalQualityMonitorDelegate {
    public abstract void updateDrlRef(boolean drlRefGood);

    /**
     * Maps Integer keys to Double values; the map is handed to native code as given.
     */
    public abstract void updateEegSensorIndicators(HashMap<Integer, Double> values);

    /**
     * Maps the same kind of Integer keys to one of the three SignalQuality levels: GOOD, MEDIOCRE
     * or BAD.
     */
    public abstract void updateEegConveyors(HashMap<Integer, SignalQuality> values);

    public abstract void updatePpgSensorIndicator(boolean ppgGood);

    public abstract void updatePpgConveyor(boolean ppgGood);

    /**
     * Takes no data, only a signal to act.
     */
    public abstract void animateHeartBeat();

    private static final class CppProxy extends MuseSignalQualityMonitorDelegate
    {
        /**
         * Non-zero handle, enforced by the constructor, that each forwarding method passes to its
         * native counterpart.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // Only the call that first flips the flag from false to true frees the native object,
            // so repeated or concurrent calls free it once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Covers proxies that are dropped without destroy; when destroy has already run, the
            // flag makes this call a no-op.
            destroy();
            super.finalize();
        }

        @Override
        public void updateDrlRef(boolean drlRefGood)
        {
            native_updateDrlRef(this.nativeRef, drlRefGood);
        }
        private native void native_updateDrlRef(long _nativeRef, boolean drlRefGood);

        @Override
        public void updateEegSensorIndicators(HashMap<Integer, Double> values)
        {
            native_updateEegSensorIndicators(this.nativeRef, values);
        }
        private native void native_updateEegSensorIndicators(long _nativeRef, HashMap<Integer, Double> values);

        @Override
        public void updateEegConveyors(HashMap<Integer, SignalQuality> values)
        {
            native_updateEegConveyors(this.nativeRef, values);
        }
        private native void native_updateEegConveyors(long _nativeRef, HashMap<Integer, SignalQuality> values);

        @Override
        public void updatePpgSensorIndicator(boolean ppgGood)
        {
            native_updatePpgSensorIndicator(this.nativeRef, ppgGood);
        }
        private native void native_updatePpgSensorIndicator(long _nativeRef, boolean ppgGood);

        @Override
        public void updatePpgConveyor(boolean ppgGood)
        {
            native_updatePpgConveyor(this.nativeRef, ppgGood);
        }
        private native void native_updatePpgConveyor(long _nativeRef, boolean ppgGood);

        @Override
        public void animateHeartBeat()
        {
            native_animateHeartBeat(this.nativeRef);
        }
        private native void native_animateHeartBeat(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
