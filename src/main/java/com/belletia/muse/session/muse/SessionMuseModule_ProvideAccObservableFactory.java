/*
 * Supplies a Flowable<MuseDataPacket> for injection from SessionMuseModule.provideAccObservable,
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
 * Its result type, Flowable<MuseDataPacket>, is the same as that of
 * SessionMuseModule_ProvideEegObservableFactory. The two bindings differ only in the module method
 * they call, provideAccObservable here.
 */
public final class SessionMuseModule_ProvideAccObservableFactory implements Factory<Flowable<MuseDataPacket>> {
  /**
   * This is the module object given when the factory was created. Every get() calls into this same
   * object, so any state the module keeps is shared by all the streams this factory hands out.
   */
  private final SessionMuseModule module;

  private final Provider<MuseDataObservableFactory> museDataObservableFactoryProvider;

  public SessionMuseModule_ProvideAccObservableFactory(SessionMuseModule module,
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider) {
    this.module = module;
    this.museDataObservableFactoryProvider = museDataObservableFactoryProvider;
  }

  @Override
  public Flowable<MuseDataPacket> get() {
    // The observable factory is resolved before the module method runs. A failure in that provider
    // therefore surfaces before provideAccObservable is ever entered.
    return provideAccObservable(module, museDataObservableFactoryProvider.get());
  }

  public static SessionMuseModule_ProvideAccObservableFactory create(SessionMuseModule module,
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider) {
    return new SessionMuseModule_ProvideAccObservableFactory(module, museDataObservableFactoryProvider);
  }

  public static Flowable<MuseDataPacket> provideAccObservable(SessionMuseModule instance,
      MuseDataObservableFactory museDataObservableFactory) {
    // When the value is non-null, checkNotNullFromProvides returns it unchanged, so the caller
    // gets exactly the Flowable the module built.
    return Preconditions.checkNotNullFromProvides(instance.provideAccObservable(museDataObservableFactory));
  }
}
