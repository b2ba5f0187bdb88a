/*
 * Declares a reader whose calls, in the nested CppProxy, are each forwarded to a matching native
 * method together with a stored native handle. CppProxy keeps that handle for its whole life and
 * pairs it with a one-shot destroyed flag. The native object is therefore released once, either by
 * an explicit destroy call or when the garbage collector finalizes the proxy. asMuse and
 * asReaderMuse return Muse and ReaderMuse objects that the native side produces from the same
 * handle. run, setUsingPacketDifferential and setReaderListenerExtended act on that native object.
 */
package com.valsaza.libmuse.internal;

import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.ReaderMuse;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ReaderMuseExtended {

    public abstract void setReaderListenerExtended(ReaderListenerExtended listener);

    public abstract Muse asMuse();

    public abstract ReaderMuse asReaderMuse();

    public abstract void setUsingPacketDifferential(boolean usingPacketDifferential);

    public abstract void run();

    private static final class CppProxy extends ReaderMuseExtended
    {
            /**
             * The constructor is private, so code outside ReaderMuseExtended cannot build a proxy.
             * A zero handle is refused because every later call passes it straight to native code.
             */
            private CppProxy(long nativeRef)
            {
                if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
                this.nativeRef = nativeRef;
            }

            private native void nativeDestroy(long nativeRef);

            public void destroy()
            {
                // getAndSet reads the old value and sets true in one atomic step. When destroy
                // runs twice, from finalize after a manual call or from two threads, only the
                // first caller sees false and frees the native object.
                boolean destroyed = this.destroyed.getAndSet(true);
                if (!destroyed) nativeDestroy(this.nativeRef);
            }

            protected void finalize() throws Throwable {
                destroy();
                super.finalize();
            }

            public void setReaderListenerExtended(ReaderListenerExtended listener)
            {
                native_setReaderListenerExtended(this.nativeRef, listener);
            }

            private native void native_setReaderListenerExtended(long nativeRef, ReaderListenerExtended listener);


            public Muse asMuse()
            {
                return native_asMuse(this.nativeRef);
            }

            private native Muse native_asMuse(long nativeRef);


            public ReaderMuse asReaderMuse()
            {
                return native_asReaderMuse(this.nativeRef);
            }

            private native ReaderMuse native_asReaderMuse(long nativeRef);


            public void setUsingPacketDifferential(boolean usingPacketDifferential)
            {
                native_setUsingPacketDifferential(this.nativeRef, usingPacketDifferential);
            }

            private native void native_setUsingPacketDifferential(long nativeRef, boolean usingPacketDifferential);


            public void run()
            {
                native_run(this.nativeRef);
            }

            private native void native_run(long nativeRef);

            private final AtomicBoolean destroyed = new AtomicBoolean(false);
            private final long nativeRef;
    }
}
