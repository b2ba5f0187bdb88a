/*
 * Defines a no-argument callback for socket.io connection status changes. A Java subclass can
 * implement onEvent itself. The nested CppProxy wraps a native handler instead: it forwards each
 * onEvent to native code with its pointer and releases the native object at most once, through
 * destroy or finalize.
 */
package com.valsaza.libmuse;

import java.util.concurrent.atomic.AtomicBoolean;

/*
     * Platform dependent event handler for socket.io events that correspond with
     * changes in the status of the connection.
     */
   abstract public class SocketIoConnectionEventHandler
    {
        abstract public void onEvent();

        private static final class CppProxy extends SocketIoConnectionEventHandler
        {
            private final long nativeRef;
            private final AtomicBoolean destroyed = new AtomicBoolean(false);

            /**
             * Private, so proxies are built only inside this class or by native code through JNI;
             * a zero pointer is rejected up front.
             */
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
            public void onEvent()
            {
                native_onEvent(this.nativeRef);
            }
            private native void nativeDestroy(long _nativeRef);
            private native void native_onEvent(long _nativeRef);
        }
    }
