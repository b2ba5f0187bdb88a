/*
 * Supplies a JourneyUserStorage for injection from SessionUserModule.provideJourneyUserStorage.
 * Each get() calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.session;

import com.belletia.muse.user.content.journeys.JourneyUserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionUserModule_ProvideJourneyUserStorageFactory implements Factory<JourneyUserStorage> {
  private final SessionUserModule module;

  public SessionUserModule_ProvideJourneyUserStorageFactory(SessionUserModule module) {
    this.module = module;
  }

  @Override
  public JourneyUserStorage get() {
    return provideJourneyUserStorage(module);
  }

  public static SessionUserModule_ProvideJourneyUserStorageFactory create(
      SessionUserModule module) {
    return new SessionUserModule_ProvideJourneyUserStorageFactory(module);
  }

  public static JourneyUserStorage provideJourneyUserStorage(SessionUserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJourneyUserStorage());
  }
}
