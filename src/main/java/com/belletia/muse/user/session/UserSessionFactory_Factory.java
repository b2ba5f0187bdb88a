/*
 * Dagger factory that builds UserSessionFactory around a TypeConverter. get() asks the provider
 * for a converter on every call and wraps it in a new UserSessionFactory.
 */
package com.belletia.muse.user.session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionFactory_Factory implements Factory<UserSessionFactory> {
  private final Provider<TypeConverter> converterProvider;

  public UserSessionFactory_Factory(Provider<TypeConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public UserSessionFactory get() {
    return newInstance(converterProvider.get());
  }

  public static UserSessionFactory_Factory create(Provider<TypeConverter> converterProvider) {
    return new UserSessionFactory_Factory(converterProvider);
  }

  /**
   * Lets a caller build a UserSessionFactory from a converter it already holds, without going
   * through a Provider.
   */
  public static UserSessionFactory newInstance(TypeConverter converter) {
    return new UserSessionFactory(converter);
  }
}
