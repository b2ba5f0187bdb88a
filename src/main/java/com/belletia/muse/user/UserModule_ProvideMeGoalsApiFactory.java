/*
 * Supplies a MegoalsApi to the dependency graph. Each get() resolves Retrofit from its provider at
 * that moment, so this factory holds no Retrofit or API object between calls. It then routes
 * through the static provideMeGoalsApi into UserModule.provideMeGoalsApi.
 */
package com.belletia.muse.user;

import com.belletia.muse.services.cloud.swagger_client.api.MegoalsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideMeGoalsApiFactory implements Factory<MegoalsApi> {
    private final UserModule module;

    private final Provider<Retrofit> retrofitProvider;

    public UserModule_ProvideMeGoalsApiFactory(
            UserModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MegoalsApi get() {
        return provideMeGoalsApi(module, retrofitProvider.get());
    }

    public static UserModule_ProvideMeGoalsApiFactory create(
            UserModule module, Provider<Retrofit> retrofitProvider) {
        return new UserModule_ProvideMeGoalsApiFactory(module, retrofitProvider);
    }

    public static MegoalsApi provideMeGoalsApi(UserModule instance, Retrofit retrofit) {
        // A null from the module method stops here with a NullPointerException instead of reaching
        // an injected field.
        return Preconditions.checkNotNullFromProvides(instance.provideMeGoalsApi(retrofit));
    }
}
