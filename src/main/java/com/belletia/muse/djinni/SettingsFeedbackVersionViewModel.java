/*
 * Backs a feedback-version picker: callers read the count, fetch a description per row, read or
 * change the selected index, check whether to show a caution and save the choice. CppProxy
 * forwards each of these to a native method with its handle, so the selection is held natively and
 * never in a Java field.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("ALL")
public abstract class SettingsFeedbackVersionViewModel {
    /**
     * Row and index arguments pass to native code with no check against getFeedbackVersionCount in
     * Java.
     */
    public abstract int getSelectedFeedbackVersionIndex();

    /**
     * Setting the index and persisting it are two separate native calls, so a caller wanting the
     * choice kept calls saveChoice after this.
     */
    public abstract void setSelectedFeedbackVersionIndex(int index);

    /** return count of possible feedback versions */
    public abstract int getFeedbackVersionCount();

    /** return description of the feedback version at the given row */
    public abstract String getFeedbackVersionDescription(int row);

    /** return true when a caution warning about choosing a specific feedback version
     * should be displayed to the user */
    public abstract boolean showCaution();

    /** persist user choice */
    public abstract void saveChoice();

    private static final class CppProxy extends SettingsFeedbackVersionViewModel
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
            // Only the first destroy sees false from getAndSet and frees the handle; later calls,
            // including the one from finalize, do nothing.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public int getSelectedFeedbackVersionIndex()
        {
            return native_getSelectedFeedbackVersionIndex(this.nativeRef);
        }
        private native int native_getSelectedFeedbackVersionIndex(long _nativeRef);

        @Override
        public void setSelectedFeedbackVersionIndex(int index)
        {
            native_setSelectedFeedbackVersionIndex(this.nativeRef, index);
        }
        private native void native_setSelectedFeedbackVersionIndex(long _nativeRef, int index);

        @Override
        public int getFeedbackVersionCount()
        {
            return native_getFeedbackVersionCount(this.nativeRef);
        }
        private native int native_getFeedbackVersionCount(long _nativeRef);

        @Override
        public String getFeedbackVersionDescription(int row)
        {
            return native_getFeedbackVersionDescription(this.nativeRef, row);
        }
        private native String native_getFeedbackVersionDescription(long _nativeRef, int row);

        @Override
        public boolean showCaution()
        {
            // The proxy caches no result, so each call asks native code again.
            return native_showCaution(this.nativeRef);
        }
        private native boolean native_showCaution(long _nativeRef);

        @Override
        public void saveChoice()
        {
            native_saveChoice(this.nativeRef);
        }
        private native void native_saveChoice(long _nativeRef);
    }
}
