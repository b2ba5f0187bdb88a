/*
 * Defines a callback that receives a server event's payload as a JSON string. A Java subclass can
 * implement onEvent. The nested CppProxy wraps a native handler instead, passing the string along
 * with its native pointer and releasing the native object at most once.
 */
package com.valsaza.libmuse;

import java.util.concurrent.atomic.AtomicBoolean;

/*
     * Platform dependent event handler for socket.io events that correspond with
     * the reception of events from the server.
     */
    abstract public class SocketIoJsonEventHandler
    {
        abstract public void onEvent(String jsonData);

        private static final class CppProxy extends SocketIoJsonEventHandler
        {
            private final long nativeRef;
            private final AtomicBoolean destroyed = new AtomicBoolean(false);

            private CppProxy(long nativeRef)
            {
                if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
                this.nativeRef = nativeRef;
            }

            public void destroy()
            {
                boolean destroyed = this.destroyed.getAndSet(true);
                if (!destroyed) nativeDestroy(this.nativeRef);
            }

            protected void finalize() throws Throwable
            {
                destroy();
                super.finalize();
            }

            @Override
            public void onEvent(String jsonData)
            {
                // The JSON text goes to native code as is; the Java side does no parsing and no
                // null check.
                native_onEvent(this.nativeRef, jsonData);
            }
            private native void nativeDestroy(long _nativeRef);
            private native void native_onEvent(long _nativeRef, String jsonData);
        }
    }
