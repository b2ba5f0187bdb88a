/*
 * Declares the next-goal editor view model and its CppProxy, which passes each call with nativeRef
 * across JNI to a native object. A screen calls setup with a delegate, reads the choices from
 * getMinutesAvailable and the current value from getNextGoalMinutes, then submits a value with
 * saveForNextGoal. saveForNextGoal returns nothing; the delegate declares showLoadingIndicator,
 * nextGoalUpdateSuccess and nextGoalUpdateFailure for the steps that follow.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MeNextGoalEditViewModel {


    public abstract void setup(MeNextGoalEditViewModelDelegate delegate);
    public abstract void teardown();
    /**
     * Boxed Integer list, because generic lists cannot hold int; unboxing a null element would
     * throw NullPointerException.
     */
    public abstract ArrayList<Integer> getMinutesAvailable();
    public abstract int getNextGoalMinutes();
    public abstract void saveForNextGoal(int minutes);

    /**
     * Forwards each editor call with its nativeRef handle; the handle stays valid until destroy.
     */
    private static final class CppProxy extends MeNextGoalEditViewModel {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy() {
            // The atomic swap means concurrent or repeated destroy calls free the native object
            // exactly once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Frees the native object on collection if destroy was never called.
         */
        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(MeNextGoalEditViewModelDelegate delegate) {
            native_setup(this.nativeRef, delegate);
        }
        private native void native_setup(long _nativeRef, MeNextGoalEditViewModelDelegate delegate);

        @Override
        public void teardown() {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        @Override
        public ArrayList<Integer> getMinutesAvailable() {
            return native_getMinutesAvailable(this.nativeRef);
        }
        private native ArrayList<Integer> native_getMinutesAvailable(long _nativeRef);

        @Override
        public int getNextGoalMinutes() {
            return native_getNextGoalMinutes(this.nativeRef);
        }
        private native int native_getNextGoalMinutes(long _nativeRef);

        @Override
        public void saveForNextGoal(int minutes) {
            native_saveForNextGoal(this.nativeRef, minutes);
        }
        private native void native_saveForNextGoal(long _nativeRef, int minutes);
    }
}
