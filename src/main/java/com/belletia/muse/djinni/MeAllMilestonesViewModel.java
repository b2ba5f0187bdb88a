/*
 * Declares the milestone-list view model and its CppProxy, which forwards every call over JNI to
 * the native object at nativeRef. getMilestones and getTimeAgoForMilestone return their values
 * directly, while getMilestonesRemotely returns nothing. For that call, the delegate given to
 * setup declares milestonesUpdated and milestonesUpdateFailure as the matching callbacks. setup
 * comes before use and teardown ends it; destroy or finalization then frees the native object.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MeAllMilestonesViewModel {

    public abstract void setup(MeAllMilestonesViewModelDelegate delegate);
    public abstract void teardown();
    /**
     * Returns a list synchronously, unlike getMilestonesRemotely, whose outcome can only come back
     * through the delegate.
     */
    public abstract ArrayList<Milestone> getMilestones();
    public abstract void getMilestonesRemotely();

/**
 * Get time ago information to display on the cell.
 */
    public abstract TimeAgo getTimeAgoForMilestone(Milestone milestone);


    /**
     * Holds the native handle and forwards each of the five methods with it.
     */
    private static final class CppProxy extends MeAllMilestonesViewModel {
        private final long nativeRef;
        /**
         * Set once by the first destroy, so a later destroy or finalize skips nativeDestroy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy() {
            // Only the caller that flips the flag from false frees the handle, so a double free
            // cannot happen here.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Runs destroy when the garbage collector reclaims the proxy, covering callers that never
         * destroyed it.
         */
        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(MeAllMilestonesViewModelDelegate delegate) {
            native_setup(this.nativeRef, delegate);
        }
        private native void native_setup(long _nativeRef, MeAllMilestonesViewModelDelegate delegate);

        @Override
        public void teardown() {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        @Override
        public ArrayList<Milestone> getMilestones() {
            return native_getMilestones(this.nativeRef);
        }
        private native ArrayList<Milestone> native_getMilestones(long _nativeRef);

        @Override
        public void getMilestonesRemotely() {
            native_getMilestonesRemotely(this.nativeRef);
        }
        private native void native_getMilestonesRemotely(long _nativeRef);

        @Override
        public TimeAgo getTimeAgoForMilestone(Milestone milestone) {
            return native_getTimeAgoForMilestone(this.nativeRef, milestone);
        }
        private native TimeAgo native_getTimeAgoForMilestone(long _nativeRef, Milestone milestone);
    }
}
