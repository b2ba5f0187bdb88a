/*
 * Sends one SupportedSerialCommand value to a given Muse through the static native
 * sendSerialCommand. The nested CppProxy carries only a native handle and its release logic, with
 * no command methods of its own.
 */
package com.valsaza.libmuse.internal;

import com.valsaza.libmuse.Muse;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SerialCommand {

    public static native void sendSerialCommand(SupportedSerialCommand command, Muse muse);

    private static final class CppProxy extends SerialCommand
    {
            private CppProxy(long nativeRef)
            {
                if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
                this.nativeRef = nativeRef;
            }

            private native void nativeDestroy(long nativeRef);

            public void destroy()
            {
                // The atomic swap lets only the first destroy call reach nativeDestroy, so a
                // finalize that follows an explicit destroy frees nothing a second time.
                boolean destroyed = this.destroyed.getAndSet(true);
                if (!destroyed) nativeDestroy(this.nativeRef);
            }

            protected void finalize() throws Throwable {
                destroy();
                super.finalize();
            }

            private final AtomicBoolean destroyed = new AtomicBoolean(false);
            private final long nativeRef;
    }
}
