/*
 * Supplies a Flowable<MuseDataPacket> for injection from SessionMuseModule.provideEegObservable,
 * given muse data observable factory. Each get() resolves the provider again and calls the module;
 * a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.session.muse;

import com.belletia.muse.muse.MuseDataObservableFactory;
import com.valsaza.libmuse.MuseDataPacket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import javax.inject.Provider;

/**
 * It yields the same Flowable<MuseDataPacket> type as
 * SessionMuseModule_ProvideAccObservableFactory but calls provideEegObservable. Nothing here ties
 * the two together beyond sharing the module instance.
 */
public final class SessionMuseModule_ProvideEegObservableFactory implements Factory<Flowable<MuseDataPacket>> {
  /**
   * This module object is shared by every get(), so repeated requests reach the same module and
   * any state it holds.
   */
  private final SessionMuseModule module;

  private final Provider<MuseDataObservableFactory> museDataObservableFactoryProvider;

  public SessionMuseModule_ProvideEegObservableFactory(SessionMuseModule module,
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider) {
    this.module = module;
    this.museDataObservableFactoryProvider = museDataObservableFactoryProvider;
  }

  @Override
  public Flowable<MuseDataPacket> get() {
    // The provider is read before the module is called. If reading it throws, provideEegObservable
    // is not entered and no stream is created.
    return provideEegObservable(module, museDataObservableFactoryProvider.get());
  }

  public static SessionMuseModule_ProvideEegObservableFactory create(SessionMuseModule module,
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider) {
    return new SessionMuseModule_ProvideEegObservableFactory(module, museDataObservableFactoryProvider);
  }

  /**
   * The method is static, so callers that already have the factory in hand can reach the module
   * without going through a Provider. The null check applies here too.
   */
  public static Flowable<MuseDataPacket> provideEegObservable(SessionMuseModule instance,
      MuseDataObservableFactory museDataObservableFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideEegObservable(museDataObservableFactory));
  }
}
