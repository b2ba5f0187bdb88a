/*
 * Dagger factory that supplies the OkHttpClient built by CloudModule.provideClient from a Context
 * and a TokenRenewalAuthenticator. Each get resolves both providers and delegates to the static
 * provideClient, which turns a null module result into a NullPointerException.
 */
package com.belletia.muse.services.cloud;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CloudModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final CloudModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TokenRenewalAuthenticator> tokenRenewalAuthenticatorProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs, so the authenticator and its
   * own dependencies are created only when a client is requested.
   */
  public CloudModule_ProvideClientFactory(CloudModule module,
      Provider<Context> contextProvider,
      Provider<TokenRenewalAuthenticator> tokenRenewalAuthenticatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenRenewalAuthenticatorProvider = tokenRenewalAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(module, contextProvider.get(), tokenRenewalAuthenticatorProvider.get());
  }

  public static CloudModule_ProvideClientFactory create(CloudModule module,
      Provider<Context> contextProvider,
      Provider<TokenRenewalAuthenticator> tokenRenewalAuthenticatorProvider) {
    return new CloudModule_ProvideClientFactory(module, contextProvider, tokenRenewalAuthenticatorProvider);
  }

  /**
   * Use this when the Context and authenticator are already at hand; the module decides how the
   * authenticator is attached to the client.
   */
  public static OkHttpClient provideClient(CloudModule instance, Context context,
      TokenRenewalAuthenticator tokenRenewalAuthenticator) {
    return Preconditions.checkNotNull(instance.provideClient(context, tokenRenewalAuthenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
