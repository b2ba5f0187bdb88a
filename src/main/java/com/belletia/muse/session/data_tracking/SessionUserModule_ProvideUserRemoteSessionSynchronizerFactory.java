/*
 * Hands SessionUserModule's UserRemoteSessionSynchronizer to Dagger. Every get() goes through the
 * static provideUserRemoteSessionSynchronizer, which invokes the module with no arguments and
 * null-checks the result.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.user.session.UserRemoteSessionSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionUserModule_ProvideUserRemoteSessionSynchronizerFactory implements Factory<UserRemoteSessionSynchronizer> {

    private final SessionUserModule module;

    public SessionUserModule_ProvideUserRemoteSessionSynchronizerFactory(SessionUserModule module) {
        this.module = module;
    }

    @Override
    public UserRemoteSessionSynchronizer get() {
        return provideUserRemoteSessionSynchronizer(module);
    }

    public static SessionUserModule_ProvideUserRemoteSessionSynchronizerFactory create(SessionUserModule module) {
        return new SessionUserModule_ProvideUserRemoteSessionSynchronizerFactory(module);
    }

    public static UserRemoteSessionSynchronizer provideUserRemoteSessionSynchronizer(
            SessionUserModule instance) {
        // Each call reaches the module again, so whether one synchronizer is shared depends on the
        // module or the component's scoping; a null return throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideUserRemoteSessionSynchronizer(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
