/*
 * Supplies an OscMessageSender for injection from MuseModule.provideOscMessageSender. Each get()
 * calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.OscMessageSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MuseModule_ProvideOscMessageSenderFactory implements Factory<OscMessageSender> {
  private final MuseModule module;

  public MuseModule_ProvideOscMessageSenderFactory(MuseModule module) {
    this.module = module;
  }

  @Override
  public OscMessageSender get() {
    return provideOscMessageSender(module);
  }

  public static MuseModule_ProvideOscMessageSenderFactory create(MuseModule module) {
    return new MuseModule_ProvideOscMessageSenderFactory(module);
  }

  public static OscMessageSender provideOscMessageSender(MuseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOscMessageSender());
  }
}
