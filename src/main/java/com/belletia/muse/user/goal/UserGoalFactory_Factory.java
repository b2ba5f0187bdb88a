/*
 * Supplies UserGoalFactory objects for dependency injection. UserGoalFactory needs no
 * dependencies.
 */
package com.belletia.muse.user.goal;

import dagger.internal.Factory;

public final class UserGoalFactory_Factory implements Factory<UserGoalFactory> {
  @Override
  public UserGoalFactory get() {
    return newInstance();
  }

  public static UserGoalFactory_Factory create() {
    // Returns one shared factory, created lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static UserGoalFactory newInstance() {
    return new UserGoalFactory();
  }

  /**
   * The JVM initializes this class only on first access, which keeps INSTANCE lazy and thread-safe
   * without locks.
   */
  private static final class InstanceHolder {
    private static final UserGoalFactory_Factory INSTANCE = new UserGoalFactory_Factory();
  }
}
