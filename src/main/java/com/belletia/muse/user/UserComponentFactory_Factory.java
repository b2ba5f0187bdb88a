/*
 * Builds a UserComponentFactory for Dagger from one provider, the app component. get() reads the
 * provider again and hands the value to newInstance, which calls the constructor; create() wraps
 * the provider in a new factory.
 */
package com.belletia.muse.user;

import com.belletia.muse.app.ApplicationComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserComponentFactory_Factory implements Factory<UserComponentFactory> {
  private final Provider<ApplicationComponent> appComponentProvider;

  public UserComponentFactory_Factory(Provider<ApplicationComponent> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public UserComponentFactory get() {
    return newInstance(appComponentProvider.get());
  }

  public static UserComponentFactory_Factory create(
      Provider<ApplicationComponent> appComponentProvider) {
    return new UserComponentFactory_Factory(appComponentProvider);
  }

  public static UserComponentFactory newInstance(ApplicationComponent appComponent) {
    return new UserComponentFactory(appComponent);
  }
}
