package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A FMOD parameter mapper - maps FMOD parameters to NFB parameters (SQC score, challenge score, realtime parameters such as Focus, etc)
 * Written in C++, cross platform
 */
public abstract class FmodParameterMapper {
    /** Special param ID for the FMOD parameter controlling playhead position. */
    public static final int PLAYHEAD_POSITION_PARAM_ID = 2001;
    /** Special param ID for the FMOD parameter controlling if the loop is enabled. */
    public static final int LOOP_ENABLED_PARAM_ID = 2002;
    /** Special param ID for the signal quality parameter. */
    public static final int SIGNAL_QUALITY_PARAM_ID = 2003;

    /**
     * This factory is implemented natively. The IDs passed here name the parameters that no
     * real-time model drives.
     */
    public static native FmodParameterMapper create(ArrayList<Integer> nonRealTimeModelParamIDs);

    /**
     * IDs and values are passed as two parallel lists, not as pairs.
     */
    public abstract void setFmodParameters(ArrayList<Integer> paramIDs, ArrayList<Float> paramValues);

    public abstract void setFmodParameter(int paramID, float value);

    /**
     * Loads the mapper with new models and parameter IDs and outputs the values that should be set on the
     * newly fetched parameters (all other values will be respected)
     *
     * @param realTimeModels all real time models to load
     * @return a float vector of all values that should be set for newly loaded parameter IDs
     */
    public abstract ArrayList<Float> updateParameters(ArrayList<Float> realTimeModels);

    /**
     * Wraps a native mapper by its handle. Every call forwards that handle, and no Java-side state
     * is kept.
     */
    private static final class CppProxy extends FmodParameterMapper
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle points at no native object. Rejecting it here stops a proxy from
            // failing later on its first call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet makes release happen once. Only the first destroy call reaches
            // nativeDestroy, whether it comes from user code, another thread or finalize.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * This is a backstop for proxies never destroyed explicitly. It runs on the finalizer
         * thread at an unspecified time.
         */
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setFmodParameters(ArrayList<Integer> paramIDs, ArrayList<Float> paramValues)
        {
            native_setFmodParameters(this.nativeRef, paramIDs, paramValues);
        }
        private native void native_setFmodParameters(long _nativeRef, ArrayList<Integer> paramIDs, ArrayList<Float> paramValues);

        @Override
        public void setFmodParameter(int paramID, float value)
        {
            native_setFmodParameter(this.nativeRef, paramID, value);
        }
        private native void native_setFmodParameter(long _nativeRef, int paramID, float value);

        @Override
        public ArrayList<Float> updateParameters(ArrayList<Float> realTimeModels)
        {
            return native_updateParameters(this.nativeRef, realTimeModels);
        }
        private native ArrayList<Float> native_updateParameters(long _nativeRef, ArrayList<Float> realTimeModels);
    }
}
