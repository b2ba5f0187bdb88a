/*
 * Builds a PlaylistDocumentMigrator for Dagger from three providers: playlists, journey repo and
 * meditate repo. get() reads every provider again and hands the values to newInstance, which calls
 * the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.content.playlists;

import com.belletia.muse.user.content.journeys.JourneyContentRepository;
import com.belletia.muse.user.content.meditations.MeditationContentRepository;
import com.google.firebase.firestore.CollectionReference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new PlaylistDocumentMigrator on each get() and keeps no instance of its own. Whether
 * two migrators share a playlists collection or repository depends only on what the injected
 * providers return.
 */
public final class PlaylistDocumentMigrator_Factory implements Factory<PlaylistDocumentMigrator> {
  /**
   * Read only in get(). A null provider is not caught here and surfaces as a NullPointerException
   * on the first get().
   */
  private final Provider<CollectionReference> playlistsProvider;

  private final Provider<JourneyContentRepository> journeyRepoProvider;

  private final Provider<MeditationContentRepository> meditateRepoProvider;

  public PlaylistDocumentMigrator_Factory(Provider<CollectionReference> playlistsProvider,
      Provider<JourneyContentRepository> journeyRepoProvider,
      Provider<MeditationContentRepository> meditateRepoProvider) {
    this.playlistsProvider = playlistsProvider;
    this.journeyRepoProvider = journeyRepoProvider;
    this.meditateRepoProvider = meditateRepoProvider;
  }

  @Override
  public PlaylistDocumentMigrator get() {
    // Java evaluates these arguments left to right, so the playlists provider runs before the
    // journey and meditate providers.
    return newInstance(playlistsProvider.get(), journeyRepoProvider.get(), meditateRepoProvider.get());
  }

  public static PlaylistDocumentMigrator_Factory create(
      Provider<CollectionReference> playlistsProvider,
      Provider<JourneyContentRepository> journeyRepoProvider,
      Provider<MeditationContentRepository> meditateRepoProvider) {
    return new PlaylistDocumentMigrator_Factory(playlistsProvider, journeyRepoProvider, meditateRepoProvider);
  }

  /**
   * Usable directly when all three values are already in hand. Each parameter type differs, so a
   * swapped argument fails to compile.
   */
  public static PlaylistDocumentMigrator newInstance(CollectionReference playlists,
      JourneyContentRepository journeyRepo, MeditationContentRepository meditateRepo) {
    return new PlaylistDocumentMigrator(playlists, journeyRepo, meditateRepo);
  }
}
