/*
 * Supplies a MeditationContentStorage for injection from
 * UserModule.providesMeditationContentStorage, given storage. Each get() resolves the provider
 * again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.content.meditations.MeditationContentStorage;
import com.belletia.muse.user.content.meditations.RealmMeditationStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesMeditationContentStorageFactory implements Factory<MeditationContentStorage> {
  /**
   * Module whose providesMeditationContentStorage turns the Realm storage into the
   * MeditationContentStorage type; set once and reused by every get().
   */
  private final UserModule module;

  /**
   * Supplies the RealmMeditationStorage argument; get() reads it before calling the module, so a
   * failure inside the provider surfaces from get() before the module runs.
   */
  private final Provider<RealmMeditationStorage> storageProvider;

  public UserModule_ProvidesMeditationContentStorageFactory(UserModule module,
      Provider<RealmMeditationStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public MeditationContentStorage get() {
    return providesMeditationContentStorage(module, storageProvider.get());
  }

  public static UserModule_ProvidesMeditationContentStorageFactory create(UserModule module,
      Provider<RealmMeditationStorage> storageProvider) {
    return new UserModule_ProvidesMeditationContentStorageFactory(module, storageProvider);
  }

  /**
   * Callable without a factory, and get() routes through here, so the module call and the null
   * check stay in one place; the module's result is returned as is when non-null.
   */
  public static MeditationContentStorage providesMeditationContentStorage(UserModule instance,
      RealmMeditationStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.providesMeditationContentStorage(storage));
  }
}
