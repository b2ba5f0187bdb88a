/*
 * Builds SessionComponentFactory objects for Dagger, giving each one the ApplicationComponent read
 * from the stored provider at the moment get is called.
 */
package com.belletia.muse.session;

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
    // A new SessionComponentFactory is created on every call; nothing is cached, so two calls give
    // two distinct objects.
    return newInstance(appComponentProvider.get());
  }

  public static SessionComponentFactory_Factory create(
      Provider<ApplicationComponent> appComponentProvider) {
    return new SessionComponentFactory_Factory(appComponentProvider);
  }

  public static SessionComponentFactory newInstance(ApplicationComponent appComponent) {
    return new SessionComponentFactory(appComponent);
  }
}
