/*
 * Downsamples and presents timestamped model output for the session report.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.internal.TimestampedData;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Turns classifier output or per-second data into the series a session report shows, through a
 * TFLite presentation model. The setters return the presenter so calls chain.
 */
public abstract class Presenter {

    public abstract Presenter setData(ArrayList<Float> data);

    public abstract Presenter setNowTimestamp(float nowTimestamp);

    public abstract Presenter setTimestampedData(TimestampedData timestampedData);

    public abstract Presenter setReconnectTimestamps(ArrayList<Float> timestamps);

    public abstract Presenter setDisconnectTimestamps(ArrayList<Float> timestamps);

    /** Runs the model on what was set and returns its output. */
    public abstract ArrayList<Float> processData();

    /** Creates a presenter from TFLite model bytes. */
    public static native Presenter createWithData(byte[] data);

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends Presenter {
        /**
         * Handle to the native object; every native call below receives it as its first argument.
         */
        private final long nativeRef;

        /**
         * Set once destruction has begun, so that nativeDestroy runs at most once for this handle.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused, so that every proxy that exists wraps a native object.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // getAndSet flips the flag atomically, so if destroy is called again, or from several
            // threads at once, only the first caller sees false and frees the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * A fallback for a proxy that is never destroyed explicitly: the garbage collector's
         * finalize frees the native object, and if destroy already ran, the flag makes this call
         * do nothing.
         */
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public Presenter setData(ArrayList<Float> data) {
            // Each setter forwards its argument with the handle to its native counterpart and
            // returns whatever Presenter the native side gives back, which keeps calls chainable.
            return native_setData(this.nativeRef, data);
        }

        private native Presenter native_setData(long _nativeRef, ArrayList<Float> data);

        @Override
        public Presenter setNowTimestamp(float nowTimestamp) {
            return native_setNowTimestamp(this.nativeRef, nowTimestamp);
        }

        private native Presenter native_setNowTimestamp(long _nativeRef, float nowTimestamp);

        @Override
        public Presenter setTimestampedData(TimestampedData timestampedData) {
            return native_setTimestampedData(this.nativeRef, timestampedData);
        }

        private native Presenter native_setTimestampedData(long _nativeRef, TimestampedData timestampedData);

        @Override
        public Presenter setReconnectTimestamps(ArrayList<Float> timestamps) {
            return native_setReconnectTimestamps(this.nativeRef, timestamps);
        }

        private native Presenter native_setReconnectTimestamps(long _nativeRef, ArrayList<Float> timestamps);

        @Override
        public Presenter setDisconnectTimestamps(ArrayList<Float> timestamps) {
            return native_setDisconnectTimestamps(this.nativeRef, timestamps);
        }

        private native Presenter native_setDisconnectTimestamps(long _nativeRef, ArrayList<Float> timestamps);

        @Override
        public ArrayList<Float> processData() {
            // The result is built on the native side from what the setters passed in.
            return native_processData(this.nativeRef);
        }

        private native ArrayList<Float> native_processData(long _nativeRef);

        /**
         * Called only from destroy, whose flag ensures the handle is released no more than once.
         */
        private native void nativeDestroy(long _nativeRef);
    }
}
