/*
 * Supplies the MesessionsApi client. The factory keeps the UserModule and a Retrofit provider, and
 * each get() fetches Retrofit and then calls the static provideMeSessionsApi, which delegates to
 * the module.
 */
package com.belletia.muse.user;

import com.belletia.muse.services.cloud.swagger_client.api.MesessionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideMeSessionsApiFactory implements Factory<MesessionsApi> {
    private final UserModule module;

    private final Provider<Retrofit> retrofitProvider;

    public UserModule_ProvideMeSessionsApiFactory(
            UserModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MesessionsApi get() {
        return provideMeSessionsApi(module, retrofitProvider.get());
    }

    /**
     * Wraps the given module and provider without calling either; nothing is resolved until get()
     * runs.
     */
    public static UserModule_ProvideMeSessionsApiFactory create(
            UserModule module, Provider<Retrofit> retrofitProvider) {
        return new UserModule_ProvideMeSessionsApiFactory(module, retrofitProvider);
    }

    public static MesessionsApi provideMeSessionsApi(UserModule instance, Retrofit retrofit) {
        // Throws NullPointerException if the module yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideMeSessionsApi(retrofit));
    }
}
