/*
 * Exposes SessionModule's session length, in seconds, to Dagger as an Integer by asking the module
 * again on every get().
 */
package com.belletia.muse.session.data_tracking;

import dagger.internal.Factory;

/**
 * A {@link Factory} that provides the session length in seconds
 */
public final class SessionModule_ProvideSessionLengthSecondsFactory implements Factory<Integer> {

    private final SessionModule module;

    public SessionModule_ProvideSessionLengthSecondsFactory(SessionModule module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        return provideSessionLengthSeconds(module);
    }

    public static SessionModule_ProvideSessionLengthSecondsFactory create(
            SessionModule module) {
        return new SessionModule_ProvideSessionLengthSecondsFactory(module);
    }

    /**
     * The primitive int return means get() autoboxes and never yields null; no range check happens
     * here, so zero or negative values pass straight through.
     */
    public static int provideSessionLengthSeconds(SessionModule instance) {
        return instance.provideSessionLengthSeconds();
    }
}
