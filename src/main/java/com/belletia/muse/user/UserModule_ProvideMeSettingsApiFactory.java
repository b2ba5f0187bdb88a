/*
 * Provides MesettingsApi to the dependency graph. On each get(), a Retrofit fetched from its
 * provider is passed through a static helper to UserModule.provideMeSettingsApi.
 */
package com.belletia.muse.user;

import com.belletia.muse.services.cloud.swagger_client.api.MesettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideMeSettingsApiFactory implements Factory<MesettingsApi> {
    private final UserModule module;

    private final Provider<Retrofit> retrofitProvider;

    public UserModule_ProvideMeSettingsApiFactory(
            UserModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MesettingsApi get() {
        return provideMeSettingsApi(module, retrofitProvider.get());
    }

    public static UserModule_ProvideMeSettingsApiFactory create(
            UserModule module, Provider<Retrofit> retrofitProvider) {
        return new UserModule_ProvideMeSettingsApiFactory(module, retrofitProvider);
    }

    /**
     * Because this method is static, other code can reach the module call with its own module and
     * Retrofit and bypass the provider. The result still passes the non-null check, which throws
     * NullPointerException on null.
     */
    public static MesettingsApi provideMeSettingsApi(UserModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideMeSettingsApi(retrofit));
    }
}
