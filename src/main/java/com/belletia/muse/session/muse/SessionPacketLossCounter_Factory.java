/*
 * Builds a SessionPacketLossCounter for Dagger from two providers: muse and data observable
 * factory. get() reads every provider again and hands the values to newInstance, which calls the
 * constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.muse;

import com.belletia.muse.muse.MuseDataObservableFactory;
import com.valsaza.libmuse.Muse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionPacketLossCounter_Factory implements Factory<SessionPacketLossCounter> {
  private final Provider<Muse> museProvider;

  private final Provider<MuseDataObservableFactory> dataObservableFactoryProvider;

  public SessionPacketLossCounter_Factory(Provider<Muse> museProvider,
      Provider<MuseDataObservableFactory> dataObservableFactoryProvider) {
    this.museProvider = museProvider;
    this.dataObservableFactoryProvider = dataObservableFactoryProvider;
  }

  @Override
  public SessionPacketLossCounter get() {
    return newInstance(museProvider.get(), dataObservableFactoryProvider.get());
  }

  public static SessionPacketLossCounter_Factory create(Provider<Muse> museProvider,
      Provider<MuseDataObservableFactory> dataObservableFactoryProvider) {
    return new SessionPacketLossCounter_Factory(museProvider, dataObservableFactoryProvider);
  }

  public static SessionPacketLossCounter newInstance(Muse muse,
      MuseDataObservableFactory dataObservableFactory) {
    return new SessionPacketLossCounter(muse, dataObservableFactory);
  }
}
