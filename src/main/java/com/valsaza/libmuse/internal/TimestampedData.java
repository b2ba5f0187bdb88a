/*
 * Wraps a native series built from a float data list, a float timestamp list and a dimension
 * count. The static native create builds it, and getters that each call into native code read it
 * back. Two series are joined with append, which returns a TimestampedData produced on the native
 * side. The nested CppProxy holds the native handle behind every instance method and frees it
 * once, through destroy or finalization.
 */
package com.valsaza.libmuse.internal;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TimestampedData {
    /**
     * Nothing is checked on the Java side: any relation between data length, timestamp count and
     * dim goes unchecked before the lists reach native code.
     */
    public static native TimestampedData create(ArrayList<Float> data,
                                                ArrayList<Float> timestamps, long dim);

    public abstract ArrayList<Float> getTimestamps();

    public abstract ArrayList<Float> getData();

    public abstract long getDim();

    public abstract TimestampedData append(TimestampedData timestampedData);

    private static final class CppProxy extends TimestampedData
    {
            private CppProxy(long nativeRef)
            {
                if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
                this.nativeRef = nativeRef;
            }

            private native void nativeDestroy(long nativeRef);

            public void destroy()
            {
                boolean destroyed = this.destroyed.getAndSet(true);
                if (!destroyed) nativeDestroy(this.nativeRef);
            }

            protected void finalize() throws Throwable {
                destroy();
                super.finalize();
            }

            public ArrayList<Float> getTimestamps()
            {
                return native_getTimestamps(this.nativeRef);
            }

            private native ArrayList<Float> native_getTimestamps(long nativeRef);


            public ArrayList<Float> getData()
            {
                return native_getData(this.nativeRef);
            }

            private native ArrayList<Float> native_getData(long nativeRef);


            public long getDim()
            {
                return native_getDim(this.nativeRef);
            }

            private native long native_getDim(long nativeRef);


            /**
             * The argument is passed as a Java object, not as its handle, so the native side reads
             * the other series itself.
             */
            public TimestampedData append(TimestampedData timestampedData)
            {
                return native_append(this.nativeRef, timestampedData);
            }

            private native TimestampedData native_append(long nativeRef, TimestampedData timestampedData);

            private final AtomicBoolean destroyed = new AtomicBoolean(false);
            private final long nativeRef;
    }
}
