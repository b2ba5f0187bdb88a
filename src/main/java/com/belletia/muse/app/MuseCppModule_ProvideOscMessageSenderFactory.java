/*
 * Supplies the OscMessageSender binding by calling MuseCppModule each time get runs. The factory
 * stores only the module and caches no sender.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.OscMessageSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MuseCppModule_ProvideOscMessageSenderFactory implements Factory<OscMessageSender> {
  private final MuseCppModule module;

  public MuseCppModule_ProvideOscMessageSenderFactory(MuseCppModule module) {
    this.module = module;
  }

  @Override
  public OscMessageSender get() {
    return provideOscMessageSender(module);
  }

  public static MuseCppModule_ProvideOscMessageSenderFactory create(MuseCppModule module) {
    return new MuseCppModule_ProvideOscMessageSenderFactory(module);
  }

  public static OscMessageSender provideOscMessageSender(MuseCppModule instance) {
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is non-nullable.
    return Preconditions.checkNotNull(instance.provideOscMessageSender(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
