/*
 * Declares the goal view model, whose CppProxy forwards start-date, end-date and next-goal queries
 * through JNI to the native object at nativeRef. Unlike the challenge and milestone models it has
 * no setup, teardown or delegate. A proxy is therefore usable as soon as it exists, and every
 * answer comes back as a return value.
 */
package com.belletia.muse.djinni;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MeAllGoalsViewModel {

/**
 * Get the date to display as goal start date.
 */
    public abstract Date getStartDateForGoal(Goal goal);

/**
 * Get the date to display as goal end date.
 */
    public abstract Date getEndDateForGoal(Goal goal);

/**
 * Get the next upcoming goal.
 */
    public abstract Goal getNextGoal();

    /**
     * Each override passes nativeRef first, so that the native side knows which object answers,
     * followed by the Goal argument.
     */
    private static final class CppProxy extends MeAllGoalsViewModel {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * Idempotent: the atomic flag lets only the first call reach nativeDestroy.
         */
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Backstop for proxies that are dropped without a destroy call; it frees the handle when
         * the object is collected.
         */
        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public Date getStartDateForGoal(Goal goal) {
            return native_getStartDateForGoal(this.nativeRef, goal);
        }
        private native Date native_getStartDateForGoal(long _nativeRef, Goal goal);

        @Override
        public Date getEndDateForGoal(Goal goal) {
            return native_getEndDateForGoal(this.nativeRef, goal);
        }
        private native Date native_getEndDateForGoal(long _nativeRef, Goal goal);

        @Override
        public Goal getNextGoal() {
            return native_getNextGoal(this.nativeRef);
        }
        private native Goal native_getNextGoal(long _nativeRef);
    }
}
