/*
 * Supplies a Scheduler for injection from MuseModule.provideBusymindProcessingScheduler. Each get()
 * calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class MuseModule_ProvideBusymindProcessingSchedulerFactory implements Factory<Scheduler> {
  private final MuseModule module;

  public MuseModule_ProvideBusymindProcessingSchedulerFactory(MuseModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideBusymindProcessingScheduler(module);
  }

  public static MuseModule_ProvideBusymindProcessingSchedulerFactory create(MuseModule module) {
    return new MuseModule_ProvideBusymindProcessingSchedulerFactory(module);
  }

  public static Scheduler provideBusymindProcessingScheduler(MuseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusymindProcessingScheduler());
  }
}
