/*
 * Obtains the djinni SessionFileWriter from SessionModule.provideLegacySessionFileWriter. get()
 * forwards the stored module to the static helper on every call.
 */
package com.belletia.muse.session.data_tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The djinni type is named in full throughout this class, so it cannot be confused with any
 * same-named type in this package.
 */
public final class SessionModule_ProvideLegacySessionFileWriterFactory implements Factory<com.belletia.muse.djinni.SessionFileWriter> {
  private final SessionModule module;

  public SessionModule_ProvideLegacySessionFileWriterFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public com.belletia.muse.djinni.SessionFileWriter get() {
    return provideLegacySessionFileWriter(module);
  }

  public static SessionModule_ProvideLegacySessionFileWriterFactory create(SessionModule module) {
    return new SessionModule_ProvideLegacySessionFileWriterFactory(module);
  }

  public static com.belletia.muse.djinni.SessionFileWriter provideLegacySessionFileWriter(SessionModule instance) {
    // checkNotNull turns a null return into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLegacySessionFileWriter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
