/*
 * Creates a native processor from a MuseDataTracker, a Busymind, a Classifier, a DataWindowBuffer,
 * a main operation queue, a list of channel indices and a packet type. The static create factory
 * builds it, and the CppProxy methods drive it, so all of its work happens in native code. The
 * static packetType converts a string to a MuseDataPacketType on the native side. After create,
 * activate and deactivate are the only calls the abstract type exposes, and each passes the stored
 * handle to native code.
 */
package com.valsaza.libmuse.internal;

import com.valsaza.libmuse.MuseDataPacketType;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TfliteDataProcessor {
    public static native TfliteDataProcessor create(MuseDataTracker museDataTracker,
                                                    Busymind busymind,
                                                    Classifier classifier,
                                                    DataWindowBuffer dataWindowBuffer,
                                                    PlatformMainOperationQueue mainOperationQueue,
                                                    ArrayList<Integer> channelIndices,
                                                    MuseDataPacketType packetType);

    public static native MuseDataPacketType packetType(String strVal);

    public abstract void activate();

    public abstract void deactivate();

    private static final class CppProxy extends TfliteDataProcessor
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

            /**
             * Falls back to destroy when the collector reclaims the proxy. The shared flag keeps
             * this from freeing a handle that an explicit destroy already released.
             */
            protected void finalize() throws Throwable {
                destroy();
                super.finalize();
            }

            public void activate()
            {
                native_activate(this.nativeRef);
            }

            private native void native_activate(long nativeRef);


            public void deactivate()
            {
                native_deactivate(this.nativeRef);
            }

            private native void native_deactivate(long nativeRef);

            private final AtomicBoolean destroyed = new AtomicBoolean(false);
            private final long nativeRef;
    }
}
