/*
 * Supplies a PlaylistRepository for injection from UserManagerModule.providePlaylistRepository,
 * given user manager. Each get() resolves the provider again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.content.playlists.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvidePlaylistRepositoryFactory implements Factory<PlaylistRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvidePlaylistRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PlaylistRepository get() {
    return providePlaylistRepository(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvidePlaylistRepositoryFactory create(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvidePlaylistRepositoryFactory(module, userManagerProvider);
  }

  public static PlaylistRepository providePlaylistRepository(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistRepository(userManager));
  }
}
