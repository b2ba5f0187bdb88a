/*
 * Builds a SessionComponentFactory from the ApplicationComponent. get() reads the provider on each
 * call, and newInstance always creates a new SessionComponentFactory. Any sharing of one instance
 * has to come from whatever scope wraps this factory.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.app.ApplicationComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionComponentFactory_Factory implements Factory<SessionComponentFactory> {
  private final Provider<ApplicationComponent> appComponentProvider;

  public SessionComponentFactory_Factory(Provider<ApplicationComponent> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public SessionComponentFactory get() {
    return newInstance(appComponentProvider.get());
  }

  public static SessionComponentFactory_Factory create(
      Provider<ApplicationComponent> appComponentProvider) {
    return new SessionComponentFactory_Factory(appComponentProvider);
  }

  /**
   * Lets code that already holds an ApplicationComponent build the factory without a provider.
   */
  public static SessionComponentFactory newInstance(ApplicationComponent appComponent) {
    return new SessionComponentFactory(appComponent);
  }
}
