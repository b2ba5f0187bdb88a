/*
 * Holds websocket settings (URL, port and namespace) behind an abstract API whose instance comes
 * from the native getInstance. The CppProxy implementation keeps no Java-side copies of these
 * values. Each getter and setter passes its native pointer straight to a matching native method,
 * so every value is stored and read back through native state. Port validity is likewise reported
 * by native code rather than computed here.
 */
package com.valsaza.libmuse;

import java.util.concurrent.atomic.AtomicBoolean;

/*
 * Websocket related configuration
 */
abstract class WebsocketConfig
{

    // get the singleton instance
    public native static WebsocketConfig getInstance();

    /// Get the URL for the websocket.
    public abstract String getUrl();
    /// Set the URL for the websocket.
    public abstract void setUrl(String url);
    /// Get the port for the websocket.
    public abstract int getPort();
    /// Set the port for the websocket.
    public abstract void setPort(int port);
    /// Get the flag indicating whether or not the port is valid.
    public abstract boolean isPortValid();

    /// Get the namespace for the websocket.
    public abstract String getNamespace();
    /// Set the namespace for the websocket.
    public abstract void setNamespace(String namespace);

    /**
     * Native-backed form of WebsocketConfig; its only Java state is the pointer and the destroyed
     * flag.
     */
    private static final class CppProxy extends WebsocketConfig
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
            // The atomic swap makes a second destroy, or a finalize after an explicit destroy,
            // skip nativeDestroy, so the native object is not freed twice.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native object if destroy was never called; it runs only if the garbage
         * collector finalizes the proxy.
         */
        protected void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public String getUrl()
        {
            return native_getUrl(this.nativeRef);
        }

        @Override
        public void setUrl(String owner_url)
        {
            native_setUrl(this.nativeRef, owner_url);
        }

        @Override
        public int getPort()
        {
            return native_getPort(this.nativeRef);
        }

        @Override
        public void setPort(int owner_port)
        {
            native_setPort(this.nativeRef, owner_port);
        }

        @Override
        public boolean isPortValid()
        {
            // The answer comes entirely from native code; Java applies no range check to the port.
            return native_isPortValid(this.nativeRef);
        }

        @Override
        public String getNamespace()
        {
            return native_getNamespace(this.nativeRef);
        }

        @Override
        public void setNamespace(String owner_namespace)
        {
            native_setNamespace(this.nativeRef, owner_namespace);
        }

        private native void nativeDestroy(long _nativeRef);

        private native String native_getUrl(long _nativeRef);
        private native void native_setUrl(long _nativeRef, String owner_url);
        private native int native_getPort(long _nativeRef);
        private native void native_setPort(long _nativeRef, int owner_port);
        private native boolean native_isPortValid(long _nativeRef);
        private native String native_getNamespace(long _nativeRef);
        private native void native_setNamespace(long _nativeRef, String owner_namespace);
    }
}
