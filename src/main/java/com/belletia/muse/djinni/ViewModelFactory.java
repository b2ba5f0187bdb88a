/*
 * Declares one abstract entry point for the app-wide globals (app state, current user, device
 * selector, simulated device, message sender, characteristics manager, sessions) and for the view
 * models behind each screen. Callers obtain an instance only through the static create method,
 * which builds the Java implementation from the platform services. The private nested proxy is a
 * second implementation: it holds a native handle and forwards every call to a matching native
 * method with that handle. Its native side is released once, either by an explicit destroy or when
 * the proxy is finalized.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Creates the top level view models and other globals
 */
public abstract class ViewModelFactory {

    /**
     * Returns the shared app state object. Unlike the create methods below, its name does not
     * promise a new instance on each call.
     */
    public abstract AppState getAppState();

    /**
     * Returns nothing directly, so the outcome of creating the user reaches the caller only
     * through the supplied callback.
     */
    public abstract void createUser(UserInfo userInfo,
            CreateUserCallback createUserCallback);

    /**
     * Returns a flag instead of the user. Read the user itself afterwards through getCurrentUser.
     */
    public abstract boolean restoreCurrentUser();

    public abstract LegacyUser getCurrentUser();

    public abstract MuseDeviceSelector getMuseSelector();

    public abstract SimulatedMuseController getSimulatedMuseController();

    public abstract OscMessageSender getOscMessageSender();

    public abstract MuseCharacteristicsManager getMuseCharacteristicsManager();

    public abstract void signOutCurrentUser();

    /**
     * Builds a session from the given configuration. setCurrentSession below takes a session of
     * the same type, so a session created here can be handed to it.
     */
    public abstract LegacySession createSession(SessionConfig sessionConfig);

    public abstract void setCurrentSession(LegacySession session);

    public abstract UserSelectionViewModel createUserSelectionVm();

    public abstract SignInViewModel createSignInVm();

    public abstract SignInForgotPasswordViewModel createSignInForgotPasswordVm();

    public abstract SignUpViewModel createSignUpVm();

    public abstract SignupUserInfoViewModel createSignupUserInfoVm();

    public abstract SettingsViewModel createSettingsVm();

    public abstract SettingsOscViewModel createSettingsOscVm();

    public abstract SettingsMuseCharacteristicsViewModel createSettingsMuseCharacteristicsVm();

    public abstract MeViewModel createMeVm();

    public abstract BluetoothCheckLeeroyViewModel createBluetoothCheckLeeroyVm();

    /**
     * The only view model creator that takes an argument: the callbacks are passed through to the
     * new view model when it is built.
     */
    public abstract BluetoothCheckViewModel createBluetoothCheckVm(BluetoothCheckCallbacks callbacks);


    /**
     * Builds the factory and its globals from the given platform services. The core is the Java
     * ViewModelFactoryImpl.
     */
    public static ViewModelFactory create(MusePlatformServicesAccessor platformServices) {
        // Each call builds a separate factory, so globals held by one instance are not shared with
        // another instance created later.
        return new ViewModelFactoryImpl(platformServices);
    }

    /**
     * Native-backed implementation. Every override passes the stored handle as the first argument
     * to its private native counterpart, along with any caller arguments, and returns the native
     * result unchanged.
     */
    private static final class CppProxy extends ViewModelFactory
    {
        /**
         * Handle to the native object. It is fixed at construction and is passed to every native
         * call, including the final release.
         */
        private final long nativeRef;
        /**
         * Set once the native object has been released, so that a later destroy or finalize does
         * not release it a second time.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle at construction, so every forwarded call and the release
            // receive the value the proxy was built with.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // getAndSet reads and sets the flag in one atomic step. If two threads call destroy,
            // or destroy runs and finalization runs later, only the first caller sees false and
            // calls nativeDestroy.
            boolean destroyed_ = this.destroyed.getAndSet(true);
            if (!destroyed_) nativeDestroy(this.nativeRef);
        }
        /**
         * Acts as a fallback when destroy was never called. It goes through destroy so that the
         * once-only guard also covers this path.
         */
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public AppState getAppState()
        {
            return native_getAppState(this.nativeRef);
        }
        private native AppState native_getAppState(long _nativeRef);

        @Override
        public void createUser(UserInfo userInfo, CreateUserCallback createUserCallback)
        {
            native_createUser(this.nativeRef, userInfo, createUserCallback);
        }
        private native void native_createUser(long _nativeRef, UserInfo userInfo, CreateUserCallback createUserCallback);

        @Override
        public boolean restoreCurrentUser()
        {
            return native_restoreCurrentUser(this.nativeRef);
        }
        private native boolean native_restoreCurrentUser(long _nativeRef);

        @Override
        public LegacyUser getCurrentUser()
        {
            return native_getCurrentUser(this.nativeRef);
        }
        private native LegacyUser native_getCurrentUser(long _nativeRef);

        @Override
        public MuseDeviceSelector getMuseSelector()
        {
            return native_getMuseSelector(this.nativeRef);
        }
        private native MuseDeviceSelector native_getMuseSelector(long _nativeRef);

        @Override
        public SimulatedMuseController getSimulatedMuseController()
        {
            return native_getSimulatedMuseController(this.nativeRef);
        }
        private native SimulatedMuseController native_getSimulatedMuseController(long _nativeRef);

        @Override
        public OscMessageSender getOscMessageSender()
        {
            return native_getOscMessageSender(this.nativeRef);
        }
        private native OscMessageSender native_getOscMessageSender(long _nativeRef);

        @Override
        public MuseCharacteristicsManager getMuseCharacteristicsManager()
        {
            return native_getMuseCharacteristicsManager(this.nativeRef);
        }
        private native MuseCharacteristicsManager native_getMuseCharacteristicsManager(long _nativeRef);

        @Override
        public void signOutCurrentUser()
        {
            native_signOutCurrentUser(this.nativeRef);
        }
        private native void native_signOutCurrentUser(long _nativeRef);

        @Override
        public LegacySession createSession(SessionConfig sessionConfig)
        {
            return native_createSession(this.nativeRef, sessionConfig);
        }
        private native LegacySession native_createSession(long _nativeRef, SessionConfig sessionConfig);

        @Override
        public void setCurrentSession(LegacySession session)
        {
            native_setCurrentSession(this.nativeRef, session);
        }
        private native void native_setCurrentSession(long _nativeRef, LegacySession session);

        @Override
        public UserSelectionViewModel createUserSelectionVm()
        {
            return native_createUserSelectionVm(this.nativeRef);
        }
        private native UserSelectionViewModel native_createUserSelectionVm(long _nativeRef);

        @Override
        public SignInViewModel createSignInVm()
        {
            return native_createSignInVm(this.nativeRef);
        }
        private native SignInViewModel native_createSignInVm(long _nativeRef);

        @Override
        public SignInForgotPasswordViewModel createSignInForgotPasswordVm()
        {
            return native_createSignInForgotPasswordVm(this.nativeRef);
        }
        private native SignInForgotPasswordViewModel native_createSignInForgotPasswordVm(long _nativeRef);

        @Override
        public SignUpViewModel createSignUpVm()
        {
            return native_createSignUpVm(this.nativeRef);
        }
        private native SignUpViewModel native_createSignUpVm(long _nativeRef);

        @Override
        public SignupUserInfoViewModel createSignupUserInfoVm()
        {
            return native_createSignupUserInfoVm(this.nativeRef);
        }
        private native SignupUserInfoViewModel native_createSignupUserInfoVm(long _nativeRef);

        @Override
        public SettingsViewModel createSettingsVm()
        {
            return native_createSettingsVm(this.nativeRef);
        }
        private native SettingsViewModel native_createSettingsVm(long _nativeRef);

        @Override
        public SettingsOscViewModel createSettingsOscVm()
        {
            return native_createSettingsOscVm(this.nativeRef);
        }
        private native SettingsOscViewModel native_createSettingsOscVm(long _nativeRef);

        @Override
        public SettingsMuseCharacteristicsViewModel createSettingsMuseCharacteristicsVm()
        {
            return native_createSettingsMuseCharacteristicsVm(this.nativeRef);
        }
        private native SettingsMuseCharacteristicsViewModel native_createSettingsMuseCharacteristicsVm(long _nativeRef);

        @Override
        public MeViewModel createMeVm()
        {
            return native_createMeVm(this.nativeRef);
        }
        private native MeViewModel native_createMeVm(long _nativeRef);

        @Override
        public BluetoothCheckLeeroyViewModel createBluetoothCheckLeeroyVm()
        {
            return native_createBluetoothCheckLeeroyVm(this.nativeRef);
        }
        private native BluetoothCheckLeeroyViewModel native_createBluetoothCheckLeeroyVm(long _nativeRef);

        @Override
        public BluetoothCheckViewModel createBluetoothCheckVm(BluetoothCheckCallbacks callbacks)
        {
            // The callbacks object is handed to the native side together with the handle; the
            // proxy keeps no reference of its own to it.
            return native_createBluetoothCheckVm(this.nativeRef, callbacks);
        }
        private native BluetoothCheckViewModel native_createBluetoothCheckVm(long _nativeRef, BluetoothCheckCallbacks callbacks);

        /**
         * Releases the native object. Only destroy calls it, and only on the first call.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
