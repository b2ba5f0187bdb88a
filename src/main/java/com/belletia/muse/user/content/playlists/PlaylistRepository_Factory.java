/*
 * Builds a PlaylistRepository for Dagger from two providers: playlists and module repository. get()
 * reads every provider again and hands the values to newInstance, which calls the constructor;
 * create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.content.playlists;

import com.belletia.muse.user.content.modules.ModuleRepository;
import com.google.firebase.firestore.CollectionReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistRepository_Factory implements Factory<PlaylistRepository> {
  private final Provider<CollectionReference> playlistsProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public PlaylistRepository_Factory(Provider<CollectionReference> playlistsProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    this.playlistsProvider = playlistsProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override
  public PlaylistRepository get() {
    return newInstance(playlistsProvider.get(), moduleRepositoryProvider.get());
  }

  public static PlaylistRepository_Factory create(Provider<CollectionReference> playlistsProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    return new PlaylistRepository_Factory(playlistsProvider, moduleRepositoryProvider);
  }

  public static PlaylistRepository newInstance(CollectionReference playlists,
      ModuleRepository moduleRepository) {
    return new PlaylistRepository(playlists, moduleRepository);
  }
}
