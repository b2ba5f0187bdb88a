/*
 * Obtains a Busymind from SessionModule.provideBusymind. get() forwards the stored module to the
 * static helper on each call.
 */
package com.belletia.muse.session.data_tracking;

import com.valsaza.libmuse.internal.Busymind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_ProvideBusymindFactory implements Factory<Busymind> {
  private final SessionModule module;

  public SessionModule_ProvideBusymindFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public Busymind get() {
    return provideBusymind(module);
  }

  public static SessionModule_ProvideBusymindFactory create(SessionModule module) {
    return new SessionModule_ProvideBusymindFactory(module);
  }

  public static Busymind provideBusymind(SessionModule instance) {
    // A null return from the module throws NullPointerException here, so consumers get a non-null
    // Busymind or an exception.
    return Preconditions.checkNotNull(instance.provideBusymind(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
