/*
 * Supplies an Observable<Boolean> for injection from
 * ApplicationModule.provideApplicationLifecycleStateObservable, given context. Each get() resolves
 * the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * The static provideApplicationLifecycleStateObservable can be called directly with a Context
 * already in hand; get() goes through the same method, so the null check covers both paths.
 */
public final class ApplicationModule_ProvideApplicationLifecycleStateObservableFactory implements Factory<Observable<Boolean>> {
  private final ApplicationModule module;

  /**
   * The provider itself is stored, not its value, so the Context is looked up at each get() rather
   * than when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideApplicationLifecycleStateObservableFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // Nothing is cached: whether repeated calls give the same Observable depends entirely on the
    // module.
    return provideApplicationLifecycleStateObservable(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideApplicationLifecycleStateObservableFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideApplicationLifecycleStateObservableFactory(module, contextProvider);
  }

  public static Observable<Boolean> provideApplicationLifecycleStateObservable(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationLifecycleStateObservable(context));
  }
}
