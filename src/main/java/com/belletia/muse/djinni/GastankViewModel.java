/*
 * Abstract view-model API for the gastank flow, with a private CppProxy subclass that forwards
 * every call to a native method together with the long handle it holds. A caller wires in the view
 * facades with setViewFacades, brackets use with setup and teardown, and reports button presses
 * and debug overrides in between. Each proxy owns one native handle, which is passed to
 * nativeDestroy at most once, either through an explicit destroy or when the garbage collector
 * finalizes the proxy.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GastankViewModel {

    /**
     * Takes seven facades. Two HsiViewFacade slots and two SignalQualityTestViewFacade slots share
     * a type, so swapping a plain argument with its ef-prefixed partner compiles but puts each in
     * the wrong position.
     */
    public abstract void setViewFacades(GastankViewFacade gastankViewFacade, HsiViewFacade hsiViewFacade, SignalQualityTestViewFacade signalQualityTestViewFacade, EssentialFlowViewFacade essentialFlowViewFacade, HsiViewFacade efHsiViewFacade, SignalQualityTestViewFacade efSignalQualityTestViewFacade, PreCalibrationInstructionsViewFacade preCalibrationInstructionsViewFacade);

    /**
     * Paired with teardown; the proxy forwards both straight to native code, and no Java-side
     * state records whether setup has run.
     */
    public abstract void setup();

    public abstract void teardown();

    public abstract void exitButtonDidPress();

    public abstract void volumeButtonDidPress();

    public abstract boolean isConnectedToGlasses();

    public abstract void bluetoothDisconnectionButtonPressed();

    public abstract void badSignalButtonPressed();

    public abstract void nextStateButtonPressed();

    public abstract void skipButtonPressed();

    /**
     * The boolean says whether the override is active and the float carries the value.
     */
    public abstract void overrideGastankSignalPercentage(boolean hasOverriddenGastankSignalPercentage, float overriddenGastankSignalPercentage);

    public abstract void overrideSignalStrength(boolean hasOverriddenSignalStrength, float overriddenSignalStrength);

    public abstract boolean getStreamingDataQuality();

    public abstract void toggleStreamingDataQuality(boolean quality);

    /**
     * Java face of a native object: it holds the object's handle and sends each abstract method to
     * a private native counterpart that takes the handle as its first argument.
     */
    private static final class CppProxy extends GastankViewModel {
        private final long nativeRef;
        /**
         * Guards nativeDestroy so it runs at most once, whether destroy is called explicitly,
         * called again later, reached from finalize, or called from two threads at the same time.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused up front, so every live proxy carries a non-zero nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        private native void nativeDestroy(long nativeRef);
        public void destroy() {
            // getAndSet returns the old flag, so only the first caller sees false and reaches
            // nativeDestroy. The forwarding methods do not check this flag, so they keep passing
            // the same handle after destroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Covers proxies that were never destroyed explicitly; if destroy already ran, the flag
         * makes this a no-op before the superclass finalizer runs.
         */
        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }
        public void setViewFacades(GastankViewFacade gastankViewFacade, HsiViewFacade hsiViewFacade, SignalQualityTestViewFacade signalQualityTestViewFacade, EssentialFlowViewFacade essentialFlowViewFacade, HsiViewFacade efHsiViewFacade, SignalQualityTestViewFacade efSignalQualityTestViewFacade, PreCalibrationInstructionsViewFacade preCalibrationInstructionsViewFacade)
        {
            native_setViewFacades(this.nativeRef, gastankViewFacade, hsiViewFacade, signalQualityTestViewFacade, essentialFlowViewFacade, efHsiViewFacade, efSignalQualityTestViewFacade, preCalibrationInstructionsViewFacade);
        }
        private native void native_setViewFacades(long _nativeRef, GastankViewFacade gastankViewFacade, HsiViewFacade hsiViewFacade, SignalQualityTestViewFacade signalQualityTestViewFacade, EssentialFlowViewFacade essentialFlowViewFacade, HsiViewFacade efHsiViewFacade, SignalQualityTestViewFacade efSignalQualityTestViewFacade, PreCalibrationInstructionsViewFacade preCalibrationInstructionsViewFacade);

        public void setup()
        {
            native_setup(this.nativeRef);
        }
        private native void native_setup(long _nativeRef);

        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        public void exitButtonDidPress()
        {
            native_exitButtonDidPress(this.nativeRef);
        }
        private native void native_exitButtonDidPress(long _nativeRef);

        public void volumeButtonDidPress()
        {
            native_volumeButtonDidPress(this.nativeRef);
        }
        private native void native_volumeButtonDidPress(long _nativeRef);

        public boolean isConnectedToGlasses()
        {
            return native_isConnectedToGlasses(this.nativeRef);
        }
        private native boolean native_isConnectedToGlasses(long _nativeRef);

        public void bluetoothDisconnectionButtonPressed()
        {
            native_bluetoothDisconnectionButtonPressed(this.nativeRef);
        }
        private native void native_bluetoothDisconnectionButtonPressed(long _nativeRef);

        public void badSignalButtonPressed()
        {
            native_badSignalButtonPressed(this.nativeRef);
        }
        private native void native_badSignalButtonPressed(long _nativeRef);

        public void nextStateButtonPressed()
        {
            native_nextStateButtonPressed(this.nativeRef);
        }
        private native void native_nextStateButtonPressed(long _nativeRef);

        public void skipButtonPressed()
        {
            native_skipButtonPressed(this.nativeRef);
        }
        private native void native_skipButtonPressed(long _nativeRef);

        public void overrideGastankSignalPercentage(boolean hasOverriddenGastankSignalPercentage, float overriddenGastankSignalPercentage)
        {
            native_overrideGastankSignalPercentage(this.nativeRef, hasOverriddenGastankSignalPercentage, overriddenGastankSignalPercentage);
        }
        private native void native_overrideGastankSignalPercentage(long _nativeRef, boolean hasOverriddenGastankSignalPercentage, float overriddenGastankSignalPercentage);

        public void overrideSignalStrength(boolean hasOverriddenSignalStrength, float overriddenSignalStrength)
        {
            native_overrideSignalStrength(this.nativeRef, hasOverriddenSignalStrength, overriddenSignalStrength);
        }
        private native void native_overrideSignalStrength(long _nativeRef, boolean hasOverriddenSignalStrength, float overriddenSignalStrength);

        public boolean getStreamingDataQuality()
        {
            return native_getStreamingDataQuality(this.nativeRef);
        }
        private native boolean native_getStreamingDataQuality(long _nativeRef);

        public void toggleStreamingDataQuality(boolean quality)
        {
            native_toggleStreamingDataQuality(this.nativeRef, quality);
        }
        private native void native_toggleStreamingDataQuality(long _nativeRef, boolean quality);
    }
}
