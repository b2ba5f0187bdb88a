/*
 * Builds a TfliteFactory for Dagger from one provider, the context. get() reads the provider again
 * and hands the value to newInstance, which calls the constructor; create() wraps the provider in a
 * new factory.
 */
package com.belletia.muse.session.data_tracking.neurofeedback;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TfliteFactory_Factory implements Factory<TfliteFactory> {
  private final Provider<Context> contextProvider;

  public TfliteFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TfliteFactory get() {
    return newInstance(contextProvider.get());
  }

  public static TfliteFactory_Factory create(Provider<Context> contextProvider) {
    return new TfliteFactory_Factory(contextProvider);
  }

  public static TfliteFactory newInstance(Context context) {
    return new TfliteFactory(context);
  }
}
