/*
 * Supplies a MesessionsApiExtension, imported from the app's own cloud package rather than the
 * swagger_client api package that the sibling factories use. get() resolves Retrofit, and the
 * static provideMeSessionsApiExtension then asks UserModule to build the extension from it.
 */
package com.belletia.muse.user;

import com.belletia.muse.app.services.cloud.MesessionsApiExtension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideMeSessionsApiExtensionFactory
        implements Factory<MesessionsApiExtension> {
    private final UserModule module;

    private final Provider<Retrofit> retrofitProvider;

    public UserModule_ProvideMeSessionsApiExtensionFactory(
            UserModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MesessionsApiExtension get() {
        return provideMeSessionsApiExtension(module, retrofitProvider.get());
    }

    public static UserModule_ProvideMeSessionsApiExtensionFactory create(
            UserModule module, Provider<Retrofit> retrofitProvider) {
        return new UserModule_ProvideMeSessionsApiExtensionFactory(module, retrofitProvider);
    }

    public static MesessionsApiExtension provideMeSessionsApiExtension(
            UserModule instance, Retrofit retrofit) {
        // A null result from the module becomes a NullPointerException here, so the graph never
        // injects a null extension.
        return Preconditions.checkNotNullFromProvides(
                instance.provideMeSessionsApiExtension(retrofit));
    }
}
