/*
 * Backs a sectioned list of instruction items with a native object. A caller runs setup first and
 * then reads sectionCount. It reads itemCountInSection for each section and getItemInfo for each
 * item to fill cells. selectItem reports whether the picked item is a single instruction or a
 * package, and teardown ends use. CppProxy forwards each call with its native handle and releases
 * that handle once.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides data for a View Controller with sections and items.
 */
public abstract class SessionInstructionsCollectionViewModel {
    public abstract void setup();

    public abstract void teardown();

    public abstract int sectionCount();

    public abstract int itemCountInSection(int sectionIndex);

    public abstract SessionInstructionsPackageOrSingleInfo getItemInfo(int itemIndex, int sectionIndex);

    public abstract SessionInstructionsType selectItem(int itemIndex, int sectionIndex);

    /**
     * Java methods are pass-throughs; section and item data live only in the native object.
     */
    private static final class CppProxy extends SessionInstructionsCollectionViewModel
    {
        /**
         * Fixed non-zero native handle passed first to every native method.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        public void destroy()
        {
            // The atomic swap lets only the first destroy reach nativeDestroy; later calls,
            // including from finalize, do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }
        private native void nativeDestroy(long _nativeRef);

        @Override
        public void setup()
        {
            // setup and teardown go to the native side like the queries, and the Java side does
            // not track whether setup has run.
            native_setup(this.nativeRef);
        }
        private native void native_setup(long _nativeRef);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        @Override
        public int sectionCount()
        {
            return native_sectionCount(this.nativeRef);
        }
        private native int native_sectionCount(long _nativeRef);

        @Override
        public int itemCountInSection(int sectionIndex)
        {
            // sectionIndex goes through unchecked; any bounds handling is up to the native side.
            return native_itemCountInSection(this.nativeRef, sectionIndex);
        }
        private native int native_itemCountInSection(long _nativeRef, int sectionIndex);

        @Override
        public SessionInstructionsPackageOrSingleInfo getItemInfo(int itemIndex, int sectionIndex)
        {
            // The argument order is item index first, then section index, and it is the same in
            // the native signature; swapping them would address a different cell.
            return native_getItemInfo(this.nativeRef, itemIndex, sectionIndex);
        }
        private native SessionInstructionsPackageOrSingleInfo native_getItemInfo(long _nativeRef, int itemIndex, int sectionIndex);

        @Override
        public SessionInstructionsType selectItem(int itemIndex, int sectionIndex)
        {
            // The returned type tells the caller whether the chosen item is SINGLE or PACKAGE.
            return native_selectItem(this.nativeRef, itemIndex, sectionIndex);
        }
        private native SessionInstructionsType native_selectItem(long _nativeRef, int itemIndex, int sectionIndex);
    }
}
