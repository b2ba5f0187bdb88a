/*
 * Supplies a SessionFileWriter for injection from SessionModule.provideLegacySessionFileWriter.
 * Each get() calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.session;

import com.belletia.muse.djinni.SessionFileWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_ProvideLegacySessionFileWriterFactory implements Factory<SessionFileWriter> {
  private final SessionModule module;

  public SessionModule_ProvideLegacySessionFileWriterFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public SessionFileWriter get() {
    return provideLegacySessionFileWriter(module);
  }

  public static SessionModule_ProvideLegacySessionFileWriterFactory create(SessionModule module) {
    return new SessionModule_ProvideLegacySessionFileWriterFactory(module);
  }

  public static SessionFileWriter provideLegacySessionFileWriter(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacySessionFileWriter());
  }
}
