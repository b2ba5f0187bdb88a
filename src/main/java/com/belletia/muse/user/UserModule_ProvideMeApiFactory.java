/*
 * Builds the MeApi client for the dependency graph. get() pulls a Retrofit instance from its
 * provider and passes it, with the held UserModule, to the static provideMeApi, which calls the
 * module and rejects a null result.
 */
package com.belletia.muse.user;

import com.belletia.muse.services.cloud.swagger_client.api.MeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideMeApiFactory implements Factory<MeApi> {
    private final UserModule module;

    private final Provider<Retrofit> retrofitProvider;

    public UserModule_ProvideMeApiFactory(UserModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MeApi get() {
        return provideMeApi(module, retrofitProvider.get());
    }

    public static UserModule_ProvideMeApiFactory create(
            UserModule module, Provider<Retrofit> retrofitProvider) {
        return new UserModule_ProvideMeApiFactory(module, retrofitProvider);
    }

    public static MeApi provideMeApi(UserModule instance, Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so consumers never receive a null MeApi.
        return Preconditions.checkNotNullFromProvides(instance.provideMeApi(retrofit));
    }
}
