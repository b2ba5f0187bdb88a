/*
 * Obtains a BusymindDataTracker from SessionModule.provideBusymindDataTracker, which takes no
 * injected arguments. get() forwards to the static helper with the stored module.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.djinni.BusymindDataTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_ProvideBusymindDataTrackerFactory implements Factory<BusymindDataTracker> {
  private final SessionModule module;

  public SessionModule_ProvideBusymindDataTrackerFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public BusymindDataTracker get() {
    return provideBusymindDataTracker(module);
  }

  public static SessionModule_ProvideBusymindDataTrackerFactory create(SessionModule module) {
    return new SessionModule_ProvideBusymindDataTrackerFactory(module);
  }

  public static BusymindDataTracker provideBusymindDataTracker(SessionModule instance) {
    // A null from the module method is turned into a NullPointerException carrying this message,
    // not returned.
    return Preconditions.checkNotNull(instance.provideBusymindDataTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
