/*
 * Builds WebViewSessionAdapter.Manager objects, the nested Manager type, for Dagger injection. It
 * uses Providers for the session manager, the module repository and the user data tracking config
 * factory. create stores the three providers, get() resolves them on each call, and newInstance
 * passes them to the Manager constructor. CommandExecutor_Factory takes a Provider of this Manager
 * type.
 */
package com.belletia.muse.main.webview;

import com.belletia.muse.session.SessionManager;
import com.belletia.muse.user.content.modules.ModuleRepository;
import com.belletia.muse.user.session.UserDataTrackingConfigFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewSessionAdapter_Manager_Factory
    implements Factory<WebViewSessionAdapter.Manager> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ModuleRepository> moduleRepoProvider;

  /**
   * A factory type rather than a ready config, unlike WebViewSessionAdapter_Factory, which takes a
   * DataTrackingConfig directly.
   */
  private final Provider<UserDataTrackingConfigFactory> dataTrackingConfigFactoryProvider;

  public WebViewSessionAdapter_Manager_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ModuleRepository> moduleRepoProvider,
      Provider<UserDataTrackingConfigFactory> dataTrackingConfigFactoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.moduleRepoProvider = moduleRepoProvider;
    this.dataTrackingConfigFactoryProvider = dataTrackingConfigFactoryProvider;
  }

  @Override
  public WebViewSessionAdapter.Manager get() {
    // Resolves the session manager first, then the module repository, then the config factory. An
    // exception from one leaves the later providers unasked.
    return newInstance(sessionManagerProvider.get(),
        moduleRepoProvider.get(),
        dataTrackingConfigFactoryProvider.get());
  }

  public static WebViewSessionAdapter_Manager_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ModuleRepository> moduleRepoProvider,
      Provider<UserDataTrackingConfigFactory> dataTrackingConfigFactoryProvider) {
    return new WebViewSessionAdapter_Manager_Factory(sessionManagerProvider, moduleRepoProvider,
        dataTrackingConfigFactoryProvider);
  }

  /**
   * Direct path for building a Manager from ready objects. The three arguments are forwarded by
   * position and unchanged.
   */
  public static WebViewSessionAdapter.Manager newInstance(SessionManager sessionManager,
      ModuleRepository moduleRepository, UserDataTrackingConfigFactory dataTrackingConfigFactory) {
    return new WebViewSessionAdapter.Manager(sessionManager,
        moduleRepository, dataTrackingConfigFactory);
  }
}
