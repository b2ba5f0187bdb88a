/*
 * Drives a view that lists the instructions in one package, using a native object. A caller passes
 * its view facade to setup. It reads the package name, description and instruction count, gets a
 * status per index, and calls selectInstruction when the user picks one. The native side can then
 * call back through the facade to reload, report download errors or change an instruction's status
 * or selection. teardown ends use. CppProxy holds only the native handle and a destroyed flag.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Supplies data to a view displaying guided exercise instructions.
 */
public abstract class SessionInstructionsPackageViewModel {
    /**
     * The facade given here is the view's callback target; setup hands it to the native side along
     * with the handle.
     */
    public abstract void setup(SessionInstructionsPackageViewFacade facade);

    public abstract void teardown();

    /**
     * Sets a flag that the native side holds; getShowingFirstTimeCompleteAllIntroCourses reads it
     * back from there.
     */
    public abstract void setShowingFirstTimeCompleteAllIntroCourses(boolean show);

    /** Whether the first-time "complete all intro courses" message is being shown. */
    public abstract boolean getShowingFirstTimeCompleteAllIntroCourses();

    public abstract String getPackageName();

    public abstract String getPackageDescription();

    /**
     * Gives the upper bound for the indexes passed to getInstructionStatus and selectInstruction.
     * For example, a count of 5 means indexes 0 through 4.
     */
    public abstract int getInstructionCount();

    /** Returns the status for the given instruction index. */
    public abstract InstructionStatus getInstructionStatus(int atIndex);

    public abstract void selectInstruction(int atIndex);

    public abstract boolean isUserOnline();

    public abstract boolean hasProcessLock();

    public abstract boolean isAllExercisesCompleted();

    /**
     * Pass-through proxy in which each method makes one JNI call with nativeRef.
     */
    private static final class CppProxy extends SessionInstructionsPackageViewModel
    {
        /**
         * Non-zero native handle; it is set once and passed to every native method.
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
            // Only the first destroy gets false from getAndSet and frees the native object;
            // repeats and finalize skip it.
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
        public void setup(SessionInstructionsPackageViewFacade facade)
        {
            // The facade object crosses JNI as-is, so the native side can invoke its methods
            // later.
            native_setup(this.nativeRef, facade);
        }
        private native void native_setup(long _nativeRef, SessionInstructionsPackageViewFacade facade);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        @Override
        public void setShowingFirstTimeCompleteAllIntroCourses(boolean show)
        {
            native_setShowingFirstTimeCompleteAllIntroCourses(this.nativeRef, show);
        }
        private native void native_setShowingFirstTimeCompleteAllIntroCourses(long _nativeRef, boolean show);

        @Override
        public boolean getShowingFirstTimeCompleteAllIntroCourses()
        {
            return native_getShowingFirstTimeCompleteAllIntroCourses(this.nativeRef);
        }
        private native boolean native_getShowingFirstTimeCompleteAllIntroCourses(long _nativeRef);

        @Override
        public String getPackageName()
        {
            return native_getPackageName(this.nativeRef);
        }
        private native String native_getPackageName(long _nativeRef);

        @Override
        public String getPackageDescription()
        {
            return native_getPackageDescription(this.nativeRef);
        }
        private native String native_getPackageDescription(long _nativeRef);

        @Override
        public int getInstructionCount()
        {
            return native_getInstructionCount(this.nativeRef);
        }
        private native int native_getInstructionCount(long _nativeRef);

        @Override
        public InstructionStatus getInstructionStatus(int atIndex)
        {
            // The index is forwarded without a Java-side bounds check.
            return native_getInstructionStatus(this.nativeRef, atIndex);
        }
        private native InstructionStatus native_getInstructionStatus(long _nativeRef, int atIndex);

        @Override
        public void selectInstruction(int atIndex)
        {
            // Any result reaches the view through the facade callbacks, not through a return
            // value.
            native_selectInstruction(this.nativeRef, atIndex);
        }
        private native void native_selectInstruction(long _nativeRef, int atIndex);

        @Override
        public boolean isUserOnline()
        {
            return native_isUserOnline(this.nativeRef);
        }
        private native boolean native_isUserOnline(long _nativeRef);

        @Override
        public boolean hasProcessLock()
        {
            // Read fresh from the native object on every call, like the other flags here.
            return native_hasProcessLock(this.nativeRef);
        }
        private native boolean native_hasProcessLock(long _nativeRef);

        @Override
        public boolean isAllExercisesCompleted()
        {
            return native_isAllExercisesCompleted(this.nativeRef);
        }
        private native boolean native_isAllExercisesCompleted(long _nativeRef);
    }
}
