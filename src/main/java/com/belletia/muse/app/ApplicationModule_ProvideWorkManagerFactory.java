/*
 * Supplies a WorkManager for injection from ApplicationModule.provideWorkManager, given context.
 * Each get() resolves the provider again and calls the module; a null from the module fails here
 * with NullPointerException.
 */
package com.belletia.muse.app;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideWorkManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideWorkManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
