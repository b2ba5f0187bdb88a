/*
 * Builds a MeditationFileMigrator for Dagger from four providers: legacy dir, dir, meditation repo
 * and asset filename parser. get() reads every provider again and hands the values to newInstance,
 * which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.content.meditations;

import com.belletia.muse.user.content.AssetFilenameParser;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class MeditationFileMigrator_Factory implements Factory<MeditationFileMigrator> {
  private final Provider<File> legacyDirProvider;

  private final Provider<File> dirProvider;

  private final Provider<MeditationContentRepository> meditationRepoProvider;

  private final Provider<AssetFilenameParser> assetFilenameParserProvider;

  public MeditationFileMigrator_Factory(Provider<File> legacyDirProvider,
      Provider<File> dirProvider, Provider<MeditationContentRepository> meditationRepoProvider,
      Provider<AssetFilenameParser> assetFilenameParserProvider) {
    this.legacyDirProvider = legacyDirProvider;
    this.dirProvider = dirProvider;
    this.meditationRepoProvider = meditationRepoProvider;
    this.assetFilenameParserProvider = assetFilenameParserProvider;
  }

  @Override
  public MeditationFileMigrator get() {
    return newInstance(legacyDirProvider.get(), dirProvider.get(), meditationRepoProvider.get(), assetFilenameParserProvider.get());
  }

  public static MeditationFileMigrator_Factory create(Provider<File> legacyDirProvider,
      Provider<File> dirProvider, Provider<MeditationContentRepository> meditationRepoProvider,
      Provider<AssetFilenameParser> assetFilenameParserProvider) {
    return new MeditationFileMigrator_Factory(legacyDirProvider, dirProvider, meditationRepoProvider, assetFilenameParserProvider);
  }

  public static MeditationFileMigrator newInstance(File legacyDir, File dir,
      MeditationContentRepository meditationRepo, AssetFilenameParser assetFilenameParser) {
    return new MeditationFileMigrator(legacyDir, dir, meditationRepo, assetFilenameParser);
  }
}
