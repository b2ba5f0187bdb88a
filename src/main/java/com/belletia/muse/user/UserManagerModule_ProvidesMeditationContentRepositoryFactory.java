/*
 * Supplies a GuidanceContentRepository to dependency injection through the module's
 * providesMeditationContentRepository method, which takes a UserManager. get() pulls a UserManager
 * from its provider and hands it and the held module to the static helper, which turns a null
 * result into an error.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.guidance_content.GuidanceContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvidesMeditationContentRepositoryFactory implements Factory<GuidanceContentRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvidesMeditationContentRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GuidanceContentRepository get() {
    // The provider is called before the module method, so a failure while obtaining the
    // UserManager surfaces here before any repository is built.
    return providesMeditationContentRepository(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvidesMeditationContentRepositoryFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvidesMeditationContentRepositoryFactory(module, userManagerProvider);
  }

  /**
   * Static, so a caller that already holds a module and a UserManager can skip the provider; a
   * null return throws NullPointerException.
   */
  public static GuidanceContentRepository providesMeditationContentRepository(
      UserManagerModule instance, UserManager userManager) {
    return Preconditions.checkNotNull(
        instance.providesMeditationContentRepository(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
