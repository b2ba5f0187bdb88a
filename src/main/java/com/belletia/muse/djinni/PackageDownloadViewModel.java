/*
 * Declares the package-download view model and its CppProxy, which forwards each call with
 * nativeRef across JNI to a native object. setViewModelDelegates supplies a preview delegate and a
 * PackageDownloadViewModelDelegate, whose downloadProgressDidUpdate carries the package name, a
 * float progress value and a NetworkError. The getters describe the package by name, by size in
 * bytes and as text, and by download percentage. The reachability pair lets the screen show a
 * mobile-data warning and pass the user's answer back before the download starts.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PackageDownloadViewModel {


    /**
     * Call this before startDownloadButtonDidPress, so that the native side has a delegate to
     * report progress to.
     */
    public abstract void setViewModelDelegates(PackagePreviewViewModelDelegate previewViewModelDelegate, PackageDownloadViewModelDelegate downloadViewModelDelegate);
    public abstract String getPackageFileName();
    /**
     * Because the size is an int, it cannot exceed 2,147,483,647 bytes (about 2 GiB);
     * getPackageFileSizeString gives the text form.
     */
    public abstract int getPackageFileSizeIntBytes();
    public abstract String getPackageFileSizeString();
    /**
     * Read on demand, separately from the progress that is pushed to downloadProgressDidUpdate.
     */
    public abstract float getPackageDownloadStatusPercentage();
/**
 * Indicates that the user might be on mobile data and we should warn them about possibly
 * being charged with them.
 */
    public abstract boolean getShouldWarnAboutReachabilityNoWifi();
    /**
     * Pairs with getShouldWarnAboutReachabilityNoWifi: the warning query and the user's override
     * are separate native calls.
     */
    public abstract void setOverrideReachabilityWarning(boolean override);
/**
 * Starts the download of the package; progress is reported via the delegate.
 */
    public abstract void startDownloadButtonDidPress();

    /**
     * Wraps the native download model; each override passes nativeRef with its arguments to the
     * matching native method.
     */
    private static final class CppProxy extends PackageDownloadViewModel {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * The atomic flag lets only the first call free the handle; methods called afterwards
         * would still pass it, so destroy must come last.
         */
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Finalization calls destroy, so an undestroyed proxy still frees the native object when
         * it is collected.
         */
        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void setViewModelDelegates(PackagePreviewViewModelDelegate previewViewModelDelegate, PackageDownloadViewModelDelegate downloadViewModelDelegate) {
            native_setViewModelDelegates(this.nativeRef, previewViewModelDelegate, downloadViewModelDelegate);
        }
        private native void native_setViewModelDelegates(long _nativeRef, PackagePreviewViewModelDelegate previewViewModelDelegate, PackageDownloadViewModelDelegate downloadViewModelDelegate);

        @Override
        public String getPackageFileName() {
            return native_getPackageFileName(this.nativeRef);
        }
        private native String native_getPackageFileName(long _nativeRef);

        @Override
        public int getPackageFileSizeIntBytes() {
            return native_getPackageFileSizeIntBytes(this.nativeRef);
        }
        private native int native_getPackageFileSizeIntBytes(long _nativeRef);

        @Override
        public String getPackageFileSizeString() {
            return native_getPackageFileSizeString(this.nativeRef);
        }
        private native String native_getPackageFileSizeString(long _nativeRef);

        @Override
        public float getPackageDownloadStatusPercentage() {
            return native_getPackageDownloadStatusPercentage(this.nativeRef);
        }
        private native float native_getPackageDownloadStatusPercentage(long _nativeRef);

        @Override
        public boolean getShouldWarnAboutReachabilityNoWifi() {
            return native_getShouldWarnAboutReachabilityNoWifi(this.nativeRef);
        }
        private native boolean native_getShouldWarnAboutReachabilityNoWifi(long _nativeRef);

        @Override
        public void setOverrideReachabilityWarning(boolean override) {
            native_setOverrideReachabilityWarning(this.nativeRef, override);
        }
        private native void native_setOverrideReachabilityWarning(long _nativeRef, boolean override);

        @Override
        public void startDownloadButtonDidPress() {
            native_startDownloadButtonDidPress(this.nativeRef);
        }
        private native void native_startDownloadButtonDidPress(long _nativeRef);
    }
}
