/*
 * Hands SessionUserModule's JourneyUserStorage to Dagger. Each get() delegates to the static
 * provideJourneyUserStorage, which calls the module with no arguments and checks the result.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.user.fmod_content.JourneyUserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionUserModule_ProvideJourneyUserStorageFactory implements Factory<JourneyUserStorage> {

    private final SessionUserModule module;

    public SessionUserModule_ProvideJourneyUserStorageFactory(SessionUserModule module) {
        this.module = module;
    }

    @Override
    public JourneyUserStorage get() {
        return provideJourneyUserStorage(module);
    }

    public static SessionUserModule_ProvideJourneyUserStorageFactory create(SessionUserModule module) {
        return new SessionUserModule_ProvideJourneyUserStorageFactory(module);
    }

    public static JourneyUserStorage provideJourneyUserStorage(
            SessionUserModule instance) {
        // The module may not return null: a null result throws NullPointerException with this
        // message instead of being injected, and each call reaches the module again.
        return Preconditions.checkNotNull(instance.provideJourneyUserStorage(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
