/*
 * Declares a research-program settings model. setup registers a delegate and teardown ends that
 * use; exitScreen leaves the screen; and a set of setters records answers that saveChoices
 * commits. The answers are join choice, handedness, gender, birth year, reason for use, sleep
 * satisfaction, activities and exercise. CppProxy forwards every call, with its non-zero handle,
 * to a native method and passes the arguments unchanged, so the native side decides what each int
 * means and which ranges are valid. destroy frees the native object once, and finalize calls
 * destroy.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SettingsJoinResearchProgramViewModel {
    public abstract void setup(SettingsJoinResearchProgramViewModelDelegate delegate);

    public abstract void teardown();

    public abstract void exitScreen();

    public abstract void setJoinResearchChoice(boolean enabled);

    public abstract void setHandedness(Handedness handedness);

    public abstract void setGender(int gender);

    public abstract void setBirthYear(int birthYear);

    public abstract void setWhyUsingMuse(int whyUsingMuse);

    public abstract void setSleepSatisfaction(int sleepSatisfaction);

    public abstract void setRegularActivity(ArrayList<Integer> activities);

    public abstract void setExercise(int exercise);

    public abstract void saveChoices();

    private static final class CppProxy extends SettingsJoinResearchProgramViewModel
    {
        /**
         * Handle rejected in the constructor when zero and passed first to every native call.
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
            // getAndSet lets only the first caller through, so repeated or concurrent destroy
            // calls free the native object once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Covers proxies collected without an explicit destroy.
            destroy();
            super.finalize();
        }

        @Override
        public void setup(SettingsJoinResearchProgramViewModelDelegate delegate)
        {
            // The delegate object is passed to native code along with the handle.
            native_setup(this.nativeRef, delegate);
        }
        private native void native_setup(long _nativeRef, SettingsJoinResearchProgramViewModelDelegate delegate);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        @Override
        public void exitScreen()
        {
            native_exitScreen(this.nativeRef);
        }
        private native void native_exitScreen(long _nativeRef);

        @Override
        public void setJoinResearchChoice(boolean enabled)
        {
            native_setJoinResearchChoice(this.nativeRef, enabled);
        }
        private native void native_setJoinResearchChoice(long _nativeRef, boolean enabled);

        @Override
        public void setHandedness(Handedness handedness)
        {
            // The Handedness enum value is passed to native code as is.
            native_setHandedness(this.nativeRef, handedness);
        }
        private native void native_setHandedness(long _nativeRef, Handedness handedness);

        @Override
        public void setGender(int gender)
        {
            // A plain int, forwarded unchanged with no check; the same holds for the birth year,
            // reason for use, sleep satisfaction and exercise setters.
            native_setGender(this.nativeRef, gender);
        }
        private native void native_setGender(long _nativeRef, int gender);

        @Override
        public void setBirthYear(int birthYear)
        {
            native_setBirthYear(this.nativeRef, birthYear);
        }
        private native void native_setBirthYear(long _nativeRef, int birthYear);

        @Override
        public void setWhyUsingMuse(int whyUsingMuse)
        {
            native_setWhyUsingMuse(this.nativeRef, whyUsingMuse);
        }
        private native void native_setWhyUsingMuse(long _nativeRef, int whyUsingMuse);

        @Override
        public void setSleepSatisfaction(int sleepSatisfaction)
        {
            native_setSleepSatisfaction(this.nativeRef, sleepSatisfaction);
        }
        private native void native_setSleepSatisfaction(long _nativeRef, int sleepSatisfaction);

        @Override
        public void setRegularActivity(ArrayList<Integer> activities)
        {
            // The list is handed to native code unchanged; an empty list is forwarded like any
            // other.
            native_setRegularActivity(this.nativeRef, activities);
        }
        private native void native_setRegularActivity(long _nativeRef, ArrayList<Integer> activities);

        @Override
        public void setExercise(int exercise)
        {
            native_setExercise(this.nativeRef, exercise);
        }
        private native void native_setExercise(long _nativeRef, int exercise);

        @Override
        public void saveChoices()
        {
            // Takes no arguments; what it saves is the state built up on the native side by the
            // setters above.
            native_saveChoices(this.nativeRef);
        }
        private native void native_saveChoices(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
