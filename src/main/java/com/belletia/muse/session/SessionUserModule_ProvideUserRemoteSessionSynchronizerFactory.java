/*
 * Supplies a UserRemoteSessionSynchronizer for injection from
 * SessionUserModule.provideUserRemoteSessionSynchronizer. Each get() calls the module; a null from
 * the module fails here with NullPointerException.
 */
package com.belletia.muse.session;

import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Depends only on the module itself; each get() makes a new call to it.
 */
public final class SessionUserModule_ProvideUserRemoteSessionSynchronizerFactory implements Factory<UserRemoteSessionSynchronizer> {
  private final SessionUserModule module;

  /**
   * The module is stored unchecked; a null module surfaces only when get() calls through it.
   */
  public SessionUserModule_ProvideUserRemoteSessionSynchronizerFactory(SessionUserModule module) {
    this.module = module;
  }

  @Override
  public UserRemoteSessionSynchronizer get() {
    return provideUserRemoteSessionSynchronizer(module);
  }

  public static SessionUserModule_ProvideUserRemoteSessionSynchronizerFactory create(
      SessionUserModule module) {
    return new SessionUserModule_ProvideUserRemoteSessionSynchronizerFactory(module);
  }

  /**
   * Static path for callers holding the module; it applies the same not-null check as get().
   */
  public static UserRemoteSessionSynchronizer provideUserRemoteSessionSynchronizer(
      SessionUserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRemoteSessionSynchronizer());
  }
}
