/*
 * Dagger factory for UserSessionFactory, which has no dependencies: get and newInstance each build
 * a new UserSessionFactory, and create returns a single lazily made shared factory.
 */
package com.belletia.muse.user.session.reports;

import dagger.internal.Factory;

public final class UserSessionFactory_Factory implements Factory<UserSessionFactory> {
  @Override
  public UserSessionFactory get() {
    return newInstance();
  }

  public static UserSessionFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSessionFactory newInstance() {
    return new UserSessionFactory();
  }

  private static final class InstanceHolder {
    private static final UserSessionFactory_Factory INSTANCE = new UserSessionFactory_Factory();
  }
}
