/*
 * Supplies a UserRemoteSessionSynchronizer for injection from
 * UserManagerModule.provideRemoteSessionSynchronizer, given user manager. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideRemoteSessionSynchronizerFactory implements Factory<UserRemoteSessionSynchronizer> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideRemoteSessionSynchronizerFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserRemoteSessionSynchronizer get() {
    return provideRemoteSessionSynchronizer(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideRemoteSessionSynchronizerFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideRemoteSessionSynchronizerFactory(module, userManagerProvider);
  }

  public static UserRemoteSessionSynchronizer provideRemoteSessionSynchronizer(
      UserManagerModule instance, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteSessionSynchronizer(userManager));
  }
}
