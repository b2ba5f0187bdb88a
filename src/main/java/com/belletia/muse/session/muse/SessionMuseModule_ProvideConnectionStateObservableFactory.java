/*
 * Supplies an Observable<ConnectionState> for injection from
 * SessionMuseModule.provideConnectionStateObservable, given muse data observable factory. Each
 * get() resolves the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.session.muse;

import com.belletia.muse.muse.MuseDataObservableFactory;
import com.valsaza.libmuse.ConnectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Its Observable<ConnectionState> result has the same type as the museConnectionState input of
 * SessionMuseModule_ProvideMuseBadSignalMonitorFactory, so this binding can feed that factory.
 */
public final class SessionMuseModule_ProvideConnectionStateObservableFactory implements Factory<Observable<ConnectionState>> {
  /**
   * This module instance is the same object on every get(). Whatever the module keeps between
   * calls is seen by every observable obtained here.
   */
  private final SessionMuseModule module;

  private final Provider<MuseDataObservableFactory> museDataObservableFactoryProvider;

  public SessionMuseModule_ProvideConnectionStateObservableFactory(SessionMuseModule module,
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider) {
    this.module = module;
    this.museDataObservableFactoryProvider = museDataObservableFactoryProvider;
  }

  @Override
  public Observable<ConnectionState> get() {
    // The factory provider is read anew on each call. Whether the same MuseDataObservableFactory
    // comes back each time depends on how that provider is bound, not on this class.
    return provideConnectionStateObservable(module, museDataObservableFactoryProvider.get());
  }

  public static SessionMuseModule_ProvideConnectionStateObservableFactory create(
      SessionMuseModule module,
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider) {
    return new SessionMuseModule_ProvideConnectionStateObservableFactory(module, museDataObservableFactoryProvider);
  }

  /**
   * The method is static, so component code that already holds a MuseDataObservableFactory can
   * call it directly and skip the Provider. The null check still applies on that path.
   */
  public static Observable<ConnectionState> provideConnectionStateObservable(
      SessionMuseModule instance, MuseDataObservableFactory museDataObservableFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionStateObservable(museDataObservableFactory));
  }
}
