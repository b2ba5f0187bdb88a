/*
 * Supplies a DataTrackingConfig for injection from SessionModule.provideDataTrackingConfig. Each
 * get() calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.data_tracking.DataTrackingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_ProvideDataTrackingConfigFactory implements Factory<DataTrackingConfig> {
  private final SessionModule module;

  public SessionModule_ProvideDataTrackingConfigFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public DataTrackingConfig get() {
    return provideDataTrackingConfig(module);
  }

  public static SessionModule_ProvideDataTrackingConfigFactory create(SessionModule module) {
    return new SessionModule_ProvideDataTrackingConfigFactory(module);
  }

  public static DataTrackingConfig provideDataTrackingConfig(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataTrackingConfig());
  }
}
