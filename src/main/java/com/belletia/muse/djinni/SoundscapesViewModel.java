/*
 * Presents the soundscape picker as an abstract type backed by a private proxy that forwards every
 * call to a native object by handle. After setup registers a SoundscapesViewFacade, the view sizes
 * its list with getSectionsCount and getRowsCount. It then reads, selects or downloads items
 * addressed by a section and row pair, and the facade's callbacks address items with the same
 * pair.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SoundscapesViewModel {
    public abstract void setup(SoundscapesViewFacade facade);

    public abstract void teardown();

    public abstract int getSectionsCount();

    /**
     * Neither this nor the other section and row methods check ranges in Java; out-of-range values
     * reach the native object as given.
     */
    public abstract int getRowsCount(int section);

    public abstract boolean isSoundscapeSelected(int section, int row);

    /**
     * Returns a PackageItemInfo straight from the native call; the facade's packageInfoDidUpdate
     * delivers the same type for later changes.
     */
    public abstract PackageItemInfo getPackageInfo(int section, int row);

    public abstract void selectSoundscape(int section, int row);

    /**
     * Takes the same section and row coordinates that the facade's
     * showDownloadOnCellularDataWarning reports, and forwards them unchanged.
     */
    public abstract void selectOrDownloadWithoutWarning(int section, int row);

    /**
     * Every override prepends nativeRef to its arguments and calls the matching native_ method.
     */
    private static final class CppProxy extends SoundscapesViewModel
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
            // getAndSet keeps a second destroy, whether explicit, from finalize or from another
            // thread, from freeing the native object again.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(SoundscapesViewFacade facade)
        {
            native_setup(this.nativeRef, facade);
        }
        private native void native_setup(long nativeRef, SoundscapesViewFacade facade);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long nativeRef);

        @Override
        public int getSectionsCount()
        {
            return native_getSectionsCount(this.nativeRef);
        }
        private native int native_getSectionsCount(long nativeRef);

        @Override
        public int getRowsCount(int section)
        {
            return native_getRowsCount(this.nativeRef, section);
        }
        private native int native_getRowsCount(long nativeRef, int section);

        @Override
        public boolean isSoundscapeSelected(int section, int row)
        {
            return native_isSoundscapeSelected(this.nativeRef, section, row);
        }
        private native boolean native_isSoundscapeSelected(long nativeRef, int section, int row);

        @Override
        public PackageItemInfo getPackageInfo(int section, int row)
        {
            return native_getPackageInfo(this.nativeRef, section, row);
        }
        private native PackageItemInfo native_getPackageInfo(long nativeRef, int section, int row);

        @Override
        public void selectSoundscape(int section, int row)
        {
            native_selectSoundscape(this.nativeRef, section, row);
        }
        private native void native_selectSoundscape(long nativeRef, int section, int row);

        @Override
        public void selectOrDownloadWithoutWarning(int section, int row)
        {
            native_selectOrDownloadWithoutWarning(this.nativeRef, section, row);
        }
        private native void native_selectOrDownloadWithoutWarning(long nativeRef, int section, int row);
    }
}
