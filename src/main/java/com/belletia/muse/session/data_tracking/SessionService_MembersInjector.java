/*
 * Injects a SessionManager into a SessionService's sessionManager field. injectMembers resolves
 * the provider once per call and hands the result to the static setter, which performs the write.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A dagger generated {@link MembersInjector} that helps to inject data into SessionService
 */
public final class SessionService_MembersInjector implements MembersInjector<SessionService> {

    private final Provider<SessionManager> sessionManagerProvider;

    public SessionService_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<SessionService> create(Provider<SessionManager> sessionManagerProvider) {
        return new SessionService_MembersInjector(sessionManagerProvider);
    }

    @Override
    public void injectMembers(SessionService instance) {
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    /**
     * Writes the field directly, so sessionManager must stay non-private and visible in this
     * package; a null argument is stored as is.
     */
    public static void injectSessionManager(SessionService instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
