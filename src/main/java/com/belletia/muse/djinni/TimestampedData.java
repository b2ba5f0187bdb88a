/*
 * Abstracts a series of float samples paired with float timestamps plus a dimension count, backed
 * by a native object. create builds one from two lists and a dim, and the getters read the lists
 * and dim back. append combines two series into a returned TimestampedData. CppProxy forwards each
 * of these through its native handle.
 */
package com.belletia.muse.djinni;

public abstract class TimestampedData {
    abstract /*nonnull*/ public java.util.ArrayList<Float> getTimestamps();
    abstract /*nonnull*/ public java.util.ArrayList<Float> getData();
    abstract public long getDim();
    abstract /*nonnull*/ public TimestampedData append(
            /*nonnull*/ TimestampedData data);
    /**
     * Static native factory; argument order is data first, then timestamps, the reverse of the
     * getter order above.
     */
    public static native /*nonnull*/ TimestampedData create(
            /*nonnull*/ java.util.ArrayList<Float> data,
            /*nonnull*/ java.util.ArrayList<Float> timestamps,
            long dim);

    private static final class CppProxy extends TimestampedData
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);
        private CppProxy(long nativeRef)
        {
            // A zero handle is refused so later calls never forward it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        public void destroy()
        {
            // The atomic swap lets only the first of destroy or finalize free the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
        @Override
        public java.util.ArrayList<Float> getTimestamps()
        {
            return native_getTimestamps(this.nativeRef);
        }
        private native java.util.ArrayList<Float> native_getTimestamps(long _nativeRef);

        @Override
        public java.util.ArrayList<Float> getData()
        {
            return native_getData(this.nativeRef);
        }
        private native java.util.ArrayList<Float> native_getData(long _nativeRef);

        @Override
        public long getDim()
        {
            return native_getDim(this.nativeRef);
        }
        private native long native_getDim(long _nativeRef);

        @Override
        public TimestampedData append(TimestampedData data)
        {
            // Passes the argument object itself to native code and returns whatever
            // TimestampedData the native side produces.
            return native_append(this.nativeRef, data);
        }
        private native TimestampedData native_append(long _nativeRef, TimestampedData data);

        private native void nativeDestroy(long nativeRef);
    }
}
