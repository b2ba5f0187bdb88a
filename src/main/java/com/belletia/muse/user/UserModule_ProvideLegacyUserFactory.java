/*
 * Supplies a WeakReference<LegacyUser> for injection from UserModule.provideLegacyUser. Each get()
 * calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.djinni.LegacyUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

public final class UserModule_ProvideLegacyUserFactory implements Factory<WeakReference<LegacyUser>> {
  private final UserModule module;

  public UserModule_ProvideLegacyUserFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public WeakReference<LegacyUser> get() {
    return provideLegacyUser(module);
  }

  public static UserModule_ProvideLegacyUserFactory create(UserModule module) {
    return new UserModule_ProvideLegacyUserFactory(module);
  }

  public static WeakReference<LegacyUser> provideLegacyUser(UserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyUser());
  }
}
