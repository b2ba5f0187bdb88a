/*
 * Supplies a BluetoothCheckViewModel from a SessionManagerModule, fed with the SessionManager that
 * get() takes from its provider at call time. The factory keeps no instance, so each get() calls
 * the module again, and the static helper lets code that already holds a module and a manager skip
 * the provider.
 */
package com.belletia.muse.session;

import com.belletia.muse.djinni.BluetoothCheckViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideLegacyBluetoothCheckVmFactory implements Factory<BluetoothCheckViewModel> {
  private final SessionManagerModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideLegacyBluetoothCheckVmFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BluetoothCheckViewModel get() {
    return provideLegacyBluetoothCheckVm(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideLegacyBluetoothCheckVmFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideLegacyBluetoothCheckVmFactory(module, sessionManagerProvider);
  }

  public static BluetoothCheckViewModel provideLegacyBluetoothCheckVm(
      SessionManagerModule instance, SessionManager sessionManager) {
    // The module's result is returned without a not-null check, so a null view model reaches the
    // caller as is.
    return instance.provideLegacyBluetoothCheckVm(sessionManager);
  }
}
