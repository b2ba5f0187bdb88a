/*
 * Provides the SessionViewModel that LegacyViewModelModule builds, with no extra inputs. Each get
 * calls the module afresh, and no instance is cached here.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.SessionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvideSessionViewModelFactory implements Factory<SessionViewModel> {
  private final LegacyViewModelModule module;

  public LegacyViewModelModule_ProvideSessionViewModelFactory(LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public SessionViewModel get() {
    return provideSessionViewModel(module);
  }

  public static LegacyViewModelModule_ProvideSessionViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvideSessionViewModelFactory(module);
  }

  public static SessionViewModel provideSessionViewModel(LegacyViewModelModule instance) {
    // Throws a NullPointerException when the module returns null, because this binding does not
    // allow null.
    return Preconditions.checkNotNull(instance.provideSessionViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
