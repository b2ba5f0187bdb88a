/*
 * Builds a PlaylistRepository for Dagger from two providers: firestore playlists and module
 * repository. get() reads every provider again and hands the values to newInstance, which calls the
 * constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.content.playlists;

import com.belletia.muse.user.content.modules.ModuleRepository;
import com.google.firebase.firestore.CollectionReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistRepository_Factory implements Factory<PlaylistRepository> {
  private final Provider<CollectionReference> firestorePlaylistsProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public PlaylistRepository_Factory(Provider<CollectionReference> firestorePlaylistsProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    this.firestorePlaylistsProvider = firestorePlaylistsProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override
  public PlaylistRepository get() {
    return newInstance(firestorePlaylistsProvider.get(), moduleRepositoryProvider.get());
  }

  public static PlaylistRepository_Factory create(
      Provider<CollectionReference> firestorePlaylistsProvider,
      Provider<ModuleRepository> moduleRepositoryProvider) {
    return new PlaylistRepository_Factory(firestorePlaylistsProvider, moduleRepositoryProvider);
  }

  public static PlaylistRepository newInstance(CollectionReference firestorePlaylists,
      ModuleRepository moduleRepository) {
    return new PlaylistRepository(firestorePlaylists, moduleRepository);
  }
}
