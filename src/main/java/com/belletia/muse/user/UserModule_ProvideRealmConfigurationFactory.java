/*
 * Supplies a RealmConfiguration for injection from UserModule.provideRealmConfiguration. Each get()
 * calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class UserModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final UserModule module;

  public UserModule_ProvideRealmConfigurationFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {
    return provideRealmConfiguration(module);
  }

  public static UserModule_ProvideRealmConfigurationFactory create(UserModule module) {
    return new UserModule_ProvideRealmConfigurationFactory(module);
  }

  public static RealmConfiguration provideRealmConfiguration(UserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealmConfiguration());
  }
}
