/*
 * Drives a body signal-quality check. setup receives a BodySqcViewFacade and teardown is its
 * counterpart. Between them the model reports tooltip state, seconds needed to pass, the signal
 * test result, session type, per-session progress flags and battery level, and accepts button
 * presses. A second group of paired setters and getters overrides progress, progress quality and
 * battery with fake values. CppProxy forwards every call, with its nativeRef, to a same-named
 * native_ method, so on the Java side it holds nothing beyond the handle and a destroyed flag.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.internal.SignalTestResult;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BodySqcViewModel {
    public abstract void setup(BodySqcViewFacade facade);

    public abstract void teardown();

    public abstract boolean getShouldShowSqcTooltips();

    public abstract void setHasSeenSqcTooltips();

    public abstract float getSecondsToPassCheck();

    public abstract void setResult(SignalTestResult result);

    public abstract SignalTestResult getResult();

    public abstract void setSessionType(SessionType sessionType);

    public abstract SessionType getSessionType();

    public abstract ArrayList<Boolean> getProgress(SessionType sessionType);

    public abstract float getMuseBatteryPercentage();

    public abstract void continueButtonPressed();

    public abstract void volumeButtonPressed();

    public abstract void exitButtonPressed();

    public abstract void tryAgainButtonPressed();

    public abstract void setFakeProgress(boolean ready, SessionType sessionType);

    public abstract boolean isFakeProgressOn(SessionType sessionType);

    public abstract void setFakeProgressQuality(boolean value, SessionType sessionType);

    public abstract boolean getFakeProgressQuality(SessionType sessionType);

    public abstract void setFakeBattery(boolean isOn);

    public abstract boolean isFakeBatteryOn();

    public abstract void setFakeBatteryPercentage(float percentage);

    public abstract float getFakeBatteryPercentage();

    private static final class CppProxy extends BodySqcViewModel
    {
        /**
         * Handle of the native object that every call goes to. It is final, so one proxy always
         * talks to the same native instance.
         */
        private final long nativeRef;
        /**
         * Starts false and is set once. It is the only guard against calling nativeDestroy twice
         * on the same handle.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected, so no proxy exists without a native object behind it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // On the first call, getAndSet returns false and nativeDestroy runs. A second call, or
            // finalize after an explicit destroy, gets true and does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable
        {
            // Covers proxies that are dropped without an explicit destroy; the native object is
            // then released only when the collector finalizes the proxy.
            destroy();
            super.finalize();
        }

        @Override
        public void setup(BodySqcViewFacade facade)
        {
            // The facade object itself is handed to native code, which can then call its abstract
            // methods back on the Java side.
            native_setup(this.nativeRef, facade);
        }
        private native void native_setup(long _nativeRef, BodySqcViewFacade facade);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        @Override
        public boolean getShouldShowSqcTooltips()
        {
            return native_getShouldShowSqcTooltips(this.nativeRef);
        }
        private native boolean native_getShouldShowSqcTooltips(long _nativeRef);

        @Override
        public void setHasSeenSqcTooltips()
        {
            native_setHasSeenSqcTooltips(this.nativeRef);
        }
        private native void native_setHasSeenSqcTooltips(long _nativeRef);

        @Override
        public float getSecondsToPassCheck()
        {
            return native_getSecondsToPassCheck(this.nativeRef);
        }
        private native float native_getSecondsToPassCheck(long _nativeRef);

        @Override
        public void setResult(SignalTestResult result)
        {
            // Nothing on the Java side stores the result; getResult asks native code each time.
            native_setResult(this.nativeRef, result);
        }
        private native void native_setResult(long _nativeRef, SignalTestResult result);

        @Override
        public SignalTestResult getResult()
        {
            return native_getResult(this.nativeRef);
        }
        private native SignalTestResult native_getResult(long _nativeRef);

        @Override
        public void setSessionType(SessionType sessionType)
        {
            native_setSessionType(this.nativeRef, sessionType);
        }
        private native void native_setSessionType(long _nativeRef, SessionType sessionType);

        @Override
        public SessionType getSessionType()
        {
            return native_getSessionType(this.nativeRef);
        }
        private native SessionType native_getSessionType(long _nativeRef);

        @Override
        public ArrayList<Boolean> getProgress(SessionType sessionType)
        {
            // The proxy keeps no copy of the list, so each call crosses to native again.
            return native_getProgress(this.nativeRef, sessionType);
        }
        private native ArrayList<Boolean> native_getProgress(long _nativeRef, SessionType sessionType);

        @Override
        public float getMuseBatteryPercentage()
        {
            return native_getMuseBatteryPercentage(this.nativeRef);
        }
        private native float native_getMuseBatteryPercentage(long _nativeRef);

        /**
         * The four button handlers take no arguments and return nothing, so their effects show
         * only through other calls.
         */
        @Override
        public void continueButtonPressed()
        {
            native_continueButtonPressed(this.nativeRef);
        }
        private native void native_continueButtonPressed(long _nativeRef);

        @Override
        public void volumeButtonPressed()
        {
            native_volumeButtonPressed(this.nativeRef);
        }
        private native void native_volumeButtonPressed(long _nativeRef);

        @Override
        public void exitButtonPressed()
        {
            native_exitButtonPressed(this.nativeRef);
        }
        private native void native_exitButtonPressed(long _nativeRef);

        @Override
        public void tryAgainButtonPressed()
        {
            native_tryAgainButtonPressed(this.nativeRef);
        }
        private native void native_tryAgainButtonPressed(long _nativeRef);

        @Override
        public void setFakeProgress(boolean ready, SessionType sessionType)
        {
            // The fake-progress setters take a SessionType, so each value can be set per session
            // type. They are read back through isFakeProgressOn and getFakeProgressQuality with
            // the same type.
            native_setFakeProgress(this.nativeRef, ready, sessionType);
        }
        private native void native_setFakeProgress(long _nativeRef, boolean ready, SessionType sessionType);

        @Override
        public boolean isFakeProgressOn(SessionType sessionType)
        {
            return native_isFakeProgressOn(this.nativeRef, sessionType);
        }
        private native boolean native_isFakeProgressOn(long _nativeRef, SessionType sessionType);

        @Override
        public void setFakeProgressQuality(boolean value, SessionType sessionType)
        {
            native_setFakeProgressQuality(this.nativeRef, value, sessionType);
        }
        private native void native_setFakeProgressQuality(long _nativeRef, boolean value, SessionType sessionType);

        @Override
        public boolean getFakeProgressQuality(SessionType sessionType)
        {
            return native_getFakeProgressQuality(this.nativeRef, sessionType);
        }
        private native boolean native_getFakeProgressQuality(long _nativeRef, SessionType sessionType);

        @Override
        public void setFakeBattery(boolean isOn)
        {
            // The fake battery has an on flag and a percentage that are set by two separate calls.
            // Each call forwards only its own argument, so the Java side never ties them together.
            native_setFakeBattery(this.nativeRef, isOn);
        }
        private native void native_setFakeBattery(long _nativeRef, boolean isOn);

        @Override
        public boolean isFakeBatteryOn()
        {
            return native_isFakeBatteryOn(this.nativeRef);
        }
        private native boolean native_isFakeBatteryOn(long _nativeRef);

        @Override
        public void setFakeBatteryPercentage(float percentage)
        {
            native_setFakeBatteryPercentage(this.nativeRef, percentage);
        }
        private native void native_setFakeBatteryPercentage(long _nativeRef, float percentage);

        @Override
        public float getFakeBatteryPercentage()
        {
            return native_getFakeBatteryPercentage(this.nativeRef);
        }
        private native float native_getFakeBatteryPercentage(long _nativeRef);

        /**
         * Called only from destroy after the flag check, so it runs at most once per proxy.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
