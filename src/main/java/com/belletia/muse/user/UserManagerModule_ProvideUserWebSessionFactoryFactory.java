/*
 * Supplies a WebViewSessionAdapter.Manager for injection from
 * UserManagerModule.provideUserWebSessionFactory, given user manager. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.main.webview.WebViewSessionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideUserWebSessionFactoryFactory implements Factory<WebViewSessionAdapter.Manager> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideUserWebSessionFactoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public WebViewSessionAdapter.Manager get() {
    return provideUserWebSessionFactory(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideUserWebSessionFactoryFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideUserWebSessionFactoryFactory(module, userManagerProvider);
  }

  public static WebViewSessionAdapter.Manager provideUserWebSessionFactory(
      UserManagerModule instance, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserWebSessionFactory(userManager));
  }
}
