package com.belletia.muse.djinni;

import com.valsaza.libmuse.internal.Busymind;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Legacy Session API
 * Written in C++, cross platform
 */
public abstract class LegacySession {
    /** Must be called when starting a new session */
    public abstract void startSession();

    /** Should be called when the session is complete */
    public abstract void endSession();

    /** Get the NfbAudio component of this session. */
    public abstract NfbAudio getNfbAudio();

    /**
     * Gets the session file writer
     * @return the session file writer
     */
    public abstract SessionFileWriter getSessionFileWriter();

    /** The type of this session. */
    public abstract SessionType getSessionType();

    /** The Busymind instance that processes this session's headband data. */
    public abstract Busymind getBusymind();

    /** Collects this session's results. */
    public abstract BusymindDataTracker getBusymindDataTracker();

    /**
     * A proxy over a native session that keeps no Java-side state. Any rule on the order of
     * startSession and endSession lives in the native object.
     */
    private static final class CppProxy extends LegacySession
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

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
        protected void finalize() throws java.lang.Throwable
        {
            // finalize calls destroy and nothing else. It does not call endSession, so a session
            // that was started is not ended here.
            destroy();
            super.finalize();
        }

        @Override
        public void startSession()
        {
            native_startSession(this.nativeRef);
        }
        private native void native_startSession(long _nativeRef);

        @Override
        public void endSession()
        {
            native_endSession(this.nativeRef);
        }
        private native void native_endSession(long _nativeRef);

        @Override
        public NfbAudio getNfbAudio()
        {
            // Each call crosses into native code. The result is not cached in this proxy.
            return native_getNfbAudio(this.nativeRef);
        }
        private native NfbAudio native_getNfbAudio(long _nativeRef);

        @Override
        public SessionFileWriter getSessionFileWriter()
        {
            return native_getSessionFileWriter(this.nativeRef);
        }
        private native SessionFileWriter native_getSessionFileWriter(long _nativeRef);

        @Override
        public SessionType getSessionType()
        {
            return native_getSessionType(this.nativeRef);
        }
        private native SessionType native_getSessionType(long _nativeRef);

        @Override
        public Busymind getBusymind()
        {
            return native_getBusymind(this.nativeRef);
        }
        private native Busymind native_getBusymind(long _nativeRef);

        @Override
        public BusymindDataTracker getBusymindDataTracker()
        {
            return native_getBusymindDataTracker(this.nativeRef);
        }
        private native BusymindDataTracker native_getBusymindDataTracker(long _nativeRef);
    }
}
