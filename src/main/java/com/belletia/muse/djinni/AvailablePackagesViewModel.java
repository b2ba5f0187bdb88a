/*
 * Defines a list-style view model for downloadable packages. Each row is addressed by an int
 * position and has a name, a download percentage, a raw size and a formatted size, and
 * countOfPackages gives the row count. CppProxy implements every method by passing its nativeRef
 * and the arguments to a matching native method, so all state lives on the native side. A delegate
 * set through setViewModelDelegate receives status and count changes. goToPackageDetailsAtPosition
 * returns a separate download view model for one package.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AvailablePackagesViewModel {
    public abstract void setViewModelDelegate(AvailablePackagesViewModelDelegate delegate);

    public abstract int countOfPackages();

    public abstract String packageNameAtPosition(int pos);

    public abstract float packageDownloadPercentageAtPosition(int pos);

    public abstract long packageSizeAtPosition(int pos);

    public abstract String packageSizeStringAtPosition(int pos);

    public abstract PackageDownloadViewModel goToPackageDetailsAtPosition(int pos);

    private static final class CppProxy extends AvailablePackagesViewModel
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused at construction, so every forwarded call below receives a
            // nonzero native reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // getAndSet returns the previous flag. Only the first of any number of destroy calls,
            // including the one from finalize, releases the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setViewModelDelegate(AvailablePackagesViewModelDelegate delegate)
        {
            native_setViewModelDelegate(this.nativeRef, delegate);
        }
        private native void native_setViewModelDelegate(long _nativeRef, AvailablePackagesViewModelDelegate delegate);

        @Override
        public int countOfPackages()
        {
            return native_countOfPackages(this.nativeRef);
        }
        private native int native_countOfPackages(long _nativeRef);

        @Override
        public String packageNameAtPosition(int pos)
        {
            return native_packageNameAtPosition(this.nativeRef, pos);
        }
        private native String native_packageNameAtPosition(long _nativeRef, int pos);

        @Override
        public float packageDownloadPercentageAtPosition(int pos)
        {
            return native_packageDownloadPercentageAtPosition(this.nativeRef, pos);
        }
        private native float native_packageDownloadPercentageAtPosition(long _nativeRef, int pos);

        @Override
        public long packageSizeAtPosition(int pos)
        {
            return native_packageSizeAtPosition(this.nativeRef, pos);
        }
        private native long native_packageSizeAtPosition(long _nativeRef, int pos);

        @Override
        public String packageSizeStringAtPosition(int pos)
        {
            return native_packageSizeStringAtPosition(this.nativeRef, pos);
        }
        private native String native_packageSizeStringAtPosition(long _nativeRef, int pos);

        @Override
        public PackageDownloadViewModel goToPackageDetailsAtPosition(int pos)
        {
            // Returns whatever object the native side hands back for that position. Nothing is
            // cached here, so each call crosses to native again.
            return native_goToPackageDetailsAtPosition(this.nativeRef, pos);
        }
        private native PackageDownloadViewModel native_goToPackageDetailsAtPosition(long _nativeRef, int pos);

        private native void nativeDestroy(long nativeRef);
    }
}
