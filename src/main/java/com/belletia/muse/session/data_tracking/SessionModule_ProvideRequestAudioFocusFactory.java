/*
 * Exposes the boolean from SessionModule.provideRequestAudioFocus to Dagger, boxing it as a
 * Boolean in get().
 */
package com.belletia.muse.session.data_tracking;

import dagger.internal.Factory;

public final class SessionModule_ProvideRequestAudioFocusFactory implements Factory<Boolean> {

    private final SessionModule module;

    public SessionModule_ProvideRequestAudioFocusFactory(SessionModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return provideRequestAudioFocus(module);
    }

    public static SessionModule_ProvideRequestAudioFocusFactory create(
            SessionModule module) {
        return new SessionModule_ProvideRequestAudioFocusFactory(module);
    }

    /**
     * Returns a primitive boolean, so the boxed value handed out by get() is never null.
     */
    public static boolean provideRequestAudioFocus(SessionModule instance) {
        return instance.provideRequestAudioFocus();
    }

}
