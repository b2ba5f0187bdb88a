package com.belletia.muse.djinni;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Logger that takes in string arguments, delegates to platform to save log or analytics data
 * Written in C++, cross platform
 */
public abstract class Logger {

    /**
     * Sets the platform interface for selecting the underlying platform output streams.
     * @param platform the platform interface
     */
    public abstract void setPlatformInterface(PlatformLogger platform);

    /**
     * Logs an analytics event
     * @param event Event Name
     * @param attributes JSON encoded String of Event attributes
     */
    public abstract void logAnalyticsEvent(String event, String attributes);

    /**
     * Logs an error to the non-fatal log source
     * @param file the file or process where the error occurred
     * @param logData map of Error data
     */
    public abstract void logNonFatal(String file, HashMap<String, String> logData);

    /**
     * Logs a log item to the Verbose level
     * @param logName Name of the logger source
     * @param message Message to be printed to the log
     */
    public abstract void logVerbose(String logName, String message);

    /**
     * Logs a log item to the Debug level
     * @param logName Name of the logger source
     * @param message Message to be printed to the log
     */
    public abstract void logDebug(String logName, String message);

    /**
     * Logs a log item to the Info level
     * @param logName Name of the logger source
     * @param message Message to be printed to the log
     */
    public abstract void logInfo(String logName, String message);

    /**
     * Logs a log item to the Warn level
     * @param logName Name of the logger source
     * @param message Message to be printed to the log
     */
    public abstract void logWarn(String logName, String message);

    /**
     * Logs a log item to the Error level
     * @param logName Name of the logger source
     * @param message Message to be printed to the log
     */
    public abstract void logError(String logName, String message);

    /**
     * A proxy over the native logger. Every method forwards its arguments unchanged, with no level
     * filtering or buffering on the Java side.
     */
    private static final class CppProxy extends Logger
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected so no logger proxy exists without a native object behind
            // it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            // Only the first destroy call, from user code or finalize, reaches nativeDestroy.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setPlatformInterface(PlatformLogger platform)
        {
            // The platform interface is handed to native code, and this proxy keeps no reference
            // to it.
            native_setPlatformInterface(this.nativeRef, platform);
        }
        private native void native_setPlatformInterface(long _nativeRef, PlatformLogger platform);

        @Override
        public void logAnalyticsEvent(String event, String attributes)
        {
            // attributes is passed as a plain string. Nothing here checks that it is valid JSON.
            native_logAnalyticsEvent(this.nativeRef, event, attributes);
        }
        private native void native_logAnalyticsEvent(long _nativeRef, String event, String attributes);

        @Override
        public void logNonFatal(String file, HashMap<String, String> logData)
        {
            // A HashMap has no defined iteration order. Entry order is not fixed by this call.
            native_logNonFatal(this.nativeRef, file, logData);
        }
        private native void native_logNonFatal(long _nativeRef, String file, HashMap<String, String> logData);

        @Override
        public void logVerbose(String logName, String message)
        {
            // The five level methods differ only in which native entry they call. Adding a level
            // takes a new abstract method, an override and a native declaration.
            native_logVerbose(this.nativeRef, logName, message);
        }
        private native void native_logVerbose(long _nativeRef, String logName, String message);

        @Override
        public void logDebug(String logName, String message)
        {
            native_logDebug(this.nativeRef, logName, message);
        }
        private native void native_logDebug(long _nativeRef, String logName, String message);

        @Override
        public void logInfo(String logName, String message)
        {
            native_logInfo(this.nativeRef, logName, message);
        }
        private native void native_logInfo(long _nativeRef, String logName, String message);

        @Override
        public void logWarn(String logName, String message)
        {
            native_logWarn(this.nativeRef, logName, message);
        }
        private native void native_logWarn(long _nativeRef, String logName, String message);

        @Override
        public void logError(String logName, String message)
        {
            native_logError(this.nativeRef, logName, message);
        }
        private native void native_logError(long _nativeRef, String logName, String message);
    }
}
