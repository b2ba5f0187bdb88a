/*
 * Builds a JourneysItemFileMigrator for Dagger from four providers: user id, journeys item storage,
 * journey repo and filesystem. get() reads every provider again and hands the values to
 * newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.content.legacy_journeys_item;

import com.belletia.muse.djinni.PlatformFilesystem;
import com.belletia.muse.user.content.journeys.JourneyContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies JourneysItemFileMigrator's four constructor arguments in this order: user id, journeys
 * item storage, journey repository, filesystem.
 */
public final class JourneysItemFileMigrator_Factory implements Factory<JourneysItemFileMigrator> {
  /**
   * The user id is a plain String, so only its position in newInstance ties it to the userId
   * parameter.
   */
  private final Provider<String> userIdProvider;

  private final Provider<RealmJourneysItemStorage> journeysItemStorageProvider;

  /**
   * Gives the migrator the JourneyContentRepository, which owns the journey files directory and
   * its per-id layout.
   */
  private final Provider<JourneyContentRepository> journeyRepoProvider;

  private final Provider<PlatformFilesystem> filesystemProvider;

  public JourneysItemFileMigrator_Factory(Provider<String> userIdProvider,
      Provider<RealmJourneysItemStorage> journeysItemStorageProvider,
      Provider<JourneyContentRepository> journeyRepoProvider,
      Provider<PlatformFilesystem> filesystemProvider) {
    this.userIdProvider = userIdProvider;
    this.journeysItemStorageProvider = journeysItemStorageProvider;
    this.journeyRepoProvider = journeyRepoProvider;
    this.filesystemProvider = filesystemProvider;
  }

  /**
   * Each call reads all four providers and builds a new migrator from their current values.
   */
  @Override
  public JourneysItemFileMigrator get() {
    return newInstance(userIdProvider.get(), journeysItemStorageProvider.get(), journeyRepoProvider.get(), filesystemProvider.get());
  }

  /**
   * Only wraps the providers; none is read until get().
   */
  public static JourneysItemFileMigrator_Factory create(Provider<String> userIdProvider,
      Provider<RealmJourneysItemStorage> journeysItemStorageProvider,
      Provider<JourneyContentRepository> journeyRepoProvider,
      Provider<PlatformFilesystem> filesystemProvider) {
    return new JourneysItemFileMigrator_Factory(userIdProvider, journeysItemStorageProvider, journeyRepoProvider, filesystemProvider);
  }

  /**
   * Builds the migrator directly from ready values, without providers, passing them in constructor
   * order.
   */
  public static JourneysItemFileMigrator newInstance(String userId,
      RealmJourneysItemStorage journeysItemStorage, JourneyContentRepository journeyRepo,
      PlatformFilesystem filesystem) {
    return new JourneysItemFileMigrator(userId, journeysItemStorage, journeyRepo, filesystem);
  }
}
