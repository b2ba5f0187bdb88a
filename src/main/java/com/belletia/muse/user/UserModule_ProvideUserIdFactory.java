/*
 * Supplies a String for injection from UserModule.provideUserId. Each get() calls the module; a
 * null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserIdFactory implements Factory<String> {
  private final UserModule module;

  public UserModule_ProvideUserIdFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUserId(module);
  }

  public static UserModule_ProvideUserIdFactory create(UserModule module) {
    return new UserModule_ProvideUserIdFactory(module);
  }

  public static String provideUserId(UserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserId());
  }
}
