/*
 * Supplies a JourneyUserStorage for injection from UserModule.providesJourneyUserStorage, given
 * storage. Each get() resolves the provider again and calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.content.journeys.FirestoreJourneyUserStorage;
import com.belletia.muse.user.content.journeys.JourneyUserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesJourneyUserStorageFactory implements Factory<JourneyUserStorage> {
  private final UserModule module;

  private final Provider<FirestoreJourneyUserStorage> storageProvider;

  public UserModule_ProvidesJourneyUserStorageFactory(UserModule module,
      Provider<FirestoreJourneyUserStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public JourneyUserStorage get() {
    return providesJourneyUserStorage(module, storageProvider.get());
  }

  public static UserModule_ProvidesJourneyUserStorageFactory create(UserModule module,
      Provider<FirestoreJourneyUserStorage> storageProvider) {
    return new UserModule_ProvidesJourneyUserStorageFactory(module, storageProvider);
  }

  public static JourneyUserStorage providesJourneyUserStorage(UserModule instance,
      FirestoreJourneyUserStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.providesJourneyUserStorage(storage));
  }
}
