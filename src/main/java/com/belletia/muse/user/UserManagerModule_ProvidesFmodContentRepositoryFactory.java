/*
 * Supplies an FmodContentRepository to dependency injection by asking a UserManagerModule for one
 * built from a UserManager. Each get() fetches a UserManager from its provider, passes it to the
 * module method and rejects a null result.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.fmod_content.FmodContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvidesFmodContentRepositoryFactory implements Factory<FmodContentRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvidesFmodContentRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FmodContentRepository get() {
    // The UserManager is looked up on every call and nothing is cached here, so any reuse depends
    // on the provider and the module.
    return providesFmodContentRepository(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvidesFmodContentRepositoryFactory create(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvidesFmodContentRepositoryFactory(module, userManagerProvider);
  }

  public static FmodContentRepository providesFmodContentRepository(UserManagerModule instance,
      UserManager userManager) {
    // A null from the module throws NullPointerException with the message below instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.providesFmodContentRepository(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
