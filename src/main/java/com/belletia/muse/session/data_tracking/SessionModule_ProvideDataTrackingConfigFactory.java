/*
 * Obtains a DataTrackingConfig from SessionModule.provideDataTrackingConfig. get() forwards the
 * stored module to the static helper.
 */
package com.belletia.muse.session.data_tracking;

import dagger.internal.Factory;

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
    // There is no null check here, unlike the checked factories, so a null from the module is
    // passed straight through to callers.
    return instance.provideDataTrackingConfig();
  }
}
