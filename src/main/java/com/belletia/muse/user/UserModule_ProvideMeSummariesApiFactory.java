/*
 * Provides the MesummariesApi client. The factory stores only the UserModule and a Retrofit
 * provider, and each get() resolves Retrofit and sends both to the static provideMeSummariesApi.
 */
package com.belletia.muse.user;

import com.belletia.muse.services.cloud.swagger_client.api.MesummariesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideMeSummariesApiFactory implements Factory<MesummariesApi> {
    private final UserModule module;

    private final Provider<Retrofit> retrofitProvider;

    public UserModule_ProvideMeSummariesApiFactory(
            UserModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MesummariesApi get() {
        // Retrofit is resolved on every call, so the scoping of the Retrofit provider decides
        // whether instances are shared.
        return provideMeSummariesApi(module, retrofitProvider.get());
    }

    public static UserModule_ProvideMeSummariesApiFactory create(
            UserModule module, Provider<Retrofit> retrofitProvider) {
        return new UserModule_ProvideMeSummariesApiFactory(module, retrofitProvider);
    }

    public static MesummariesApi provideMeSummariesApi(UserModule instance, Retrofit retrofit) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMeSummariesApi(retrofit));
    }
}
