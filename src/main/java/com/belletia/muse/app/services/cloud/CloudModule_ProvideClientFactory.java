/*
 * Produces the OkHttpClient that CloudModule.provideClient assembles from a Context and a
 * TokenRenewalAuthenticator. Both arrive through their own providers and are passed through
 * unchanged, so how the authenticator is attached to the client is decided in CloudModule.
 */
package com.belletia.muse.app.services.cloud;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CloudModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final CloudModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TokenRenewalAuthenticator> tokenRenewalAuthenticatorProvider;

  public CloudModule_ProvideClientFactory(CloudModule module, Provider<Context> contextProvider,
      Provider<TokenRenewalAuthenticator> tokenRenewalAuthenticatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenRenewalAuthenticatorProvider = tokenRenewalAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every get, in argument order: the context first, then the
    // authenticator.
    return provideClient(module, contextProvider.get(), tokenRenewalAuthenticatorProvider.get());
  }

  public static CloudModule_ProvideClientFactory create(CloudModule module,
      Provider<Context> contextProvider,
      Provider<TokenRenewalAuthenticator> tokenRenewalAuthenticatorProvider) {
    return new CloudModule_ProvideClientFactory(module, contextProvider, tokenRenewalAuthenticatorProvider);
  }

  public static OkHttpClient provideClient(CloudModule instance, Context context,
      TokenRenewalAuthenticator tokenRenewalAuthenticator) {
    // Rejects a null client from the module method with a NullPointerException rather than
    // injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(context, tokenRenewalAuthenticator));
  }
}
