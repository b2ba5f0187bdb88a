/*
 * The core's factory: it keeps the platform services it was created with, the app's state and
 * the signed-in user, hands out the headband and OSC singletons, and creates the view models.
 */
package com.belletia.muse.djinni;

final class ViewModelFactoryImpl extends ViewModelFactory {
    private final MusePlatformServicesAccessor services;
    /**
     * One UserAccounts is shared by every view model built here, so a sign-in or sign-out in one
     * screen is seen at once by getAppState, getCurrentUser and createSession.
     */
    private final UserAccounts accounts;

    /**
     * These four objects are made once in the constructor and each getter returns that same
     * instance for the factory's whole life.
     */
    private final MuseDeviceSelector museSelector;
    private final SimulatedMuseController simulatedMuseController;
    private final OscMessageSenderImpl oscMessageSender;
    private final MuseCharacteristicsManager museCharacteristicsManager;

    /**
     * Null means no session; it changes only through setCurrentSession, and signing out leaves it
     * as it is.
     */
    private LegacySession currentSession;

    ViewModelFactoryImpl(MusePlatformServicesAccessor services) {
        this.services = services;
        this.accounts = new UserAccounts(services);
        this.museSelector = new MuseDeviceSelectorImpl(services);
        this.simulatedMuseController = new SimulatedMuseControllerImpl(services.getStorage());
        this.oscMessageSender = new OscMessageSenderImpl(services.getLogger());
        this.museCharacteristicsManager = new MuseCharacteristicsManagerImpl(services);
    }

    /** IN_SESSION while a session is current, else whether a user is signed in. */
    @Override
    public AppState getAppState() {
        // The session is checked first, so IN_SESSION wins even when no user is current.
        if (currentSession != null) {
            return AppState.IN_SESSION;
        }
        // For example, with no session and a restored user this gives SIGNED_IN, and after signOut
        // it gives SIGNED_OUT.
        return accounts.getCurrentUser() != null ? AppState.SIGNED_IN : AppState.SIGNED_OUT;
    }

    @Override
    public void createUser(UserInfo userInfo, CreateUserCallback createUserCallback) {
        throw new UnsupportedOperationException("ViewModelFactory.createUser");
    }

    @Override
    public boolean restoreCurrentUser() {
        // True at once if a user is already current; false unless the id, access and refresh
        // tokens and that user's stored email are all found.
        return accounts.restore();
    }

    @Override
    public LegacyUser getCurrentUser() {
        return accounts.getCurrentUser();
    }

    @Override
    public MuseDeviceSelector getMuseSelector() {
        return museSelector;
    }

    @Override
    public SimulatedMuseController getSimulatedMuseController() {
        return simulatedMuseController;
    }

    @Override
    public OscMessageSender getOscMessageSender() {
        return oscMessageSender;
    }

    @Override
    public MuseCharacteristicsManager getMuseCharacteristicsManager() {
        return museCharacteristicsManager;
    }

    @Override
    public void signOutCurrentUser() {
        // Because currentSession is untouched, getAppState keeps answering IN_SESSION until
        // setCurrentSession(null) is called.
        accounts.signOut();
    }

    @Override
    public LegacySession createSession(SessionConfig sessionConfig) {
        // The session is bound to whichever user is current at this call, null when nobody is
        // signed in.
        return new LegacySessionImpl(services, accounts.getCurrentUser(), sessionConfig);
    }

    @Override
    public void setCurrentSession(LegacySession session) {
        // Passing null ends the IN_SESSION state.
        this.currentSession = session;
    }

    @Override
    public UserSelectionViewModel createUserSelectionVm() {
        return new UserSelectionViewModelImpl(accounts, services);
    }

    @Override
    public SignInViewModel createSignInVm() {
        return new SignInViewModelImpl(accounts, services);
    }

    @Override
    public SignInForgotPasswordViewModel createSignInForgotPasswordVm() {
        return new SignInForgotPasswordViewModelImpl(services);
    }

    @Override
    public SignUpViewModel createSignUpVm() {
        return new SignUpViewModelImpl(accounts, services);
    }

    @Override
    public SignupUserInfoViewModel createSignupUserInfoVm() {
        return new SignupUserInfoViewModelImpl(accounts, services);
    }

    @Override
    public SettingsViewModel createSettingsVm() {
        return new SettingsViewModelImpl(accounts, museSelector, services);
    }

    @Override
    public SettingsOscViewModel createSettingsOscVm() {
        // Every OSC settings view model shares the one sender, and its constructor copies any
        // stored address, port and prefix into it, so the values outlive each screen.
        return new SettingsOscViewModelImpl(oscMessageSender, services.getStorage());
    }

    @Override
    public SettingsMuseCharacteristicsViewModel createSettingsMuseCharacteristicsVm() {
        // Only storage is passed, so the chosen experiment reaches other code through the stored
        // keys, not through the shared characteristics manager.
        return new SettingsMuseCharacteristicsViewModelImpl(services.getStorage());
    }

    @Override
    public MeViewModel createMeVm() {
        return new MeViewModelImpl(accounts, services);
    }

    @Override
    public BluetoothCheckLeeroyViewModel createBluetoothCheckLeeroyVm() {
        return new BluetoothCheckLeeroyViewModelImpl(museSelector);
    }

    @Override
    public BluetoothCheckViewModel createBluetoothCheckVm(BluetoothCheckCallbacks callbacks) {
        throw new UnsupportedOperationException("ViewModelFactory.createBluetoothCheckVm");
    }
}
