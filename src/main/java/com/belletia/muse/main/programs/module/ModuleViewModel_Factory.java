/*
 * Builds a ModuleViewModel for Dagger from four providers: program user storage, module repo, data
 * tracking config factory and playlist repository. get() reads every provider again and hands the values to
 * newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.main.programs.module;

import com.belletia.muse.user.content.modules.ModuleRepository;
import com.belletia.muse.user.content.playlists.PlaylistRepository;
import com.belletia.muse.user.content.programs.ProgramUserStorage;
import com.belletia.muse.user.session.UserDataTrackingConfigFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call produces a ModuleViewModel from whatever the four providers return at that
 * moment.
 */
public final class ModuleViewModel_Factory implements Factory<ModuleViewModel> {
  /**
   * Only the providers are held, so building the factory resolves none of the four dependencies.
   */
  private final Provider<ProgramUserStorage> programUserStorageProvider;

  private final Provider<ModuleRepository> moduleRepoProvider;

  /**
   * Supplies the factory for data tracking configs, not a config, so the view model decides when
   * to make one.
   */
  private final Provider<UserDataTrackingConfigFactory> dataTrackingConfigFactoryProvider;

  /**
   * Set last here, matching its last place in the constructor and newInstance.
   */
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public ModuleViewModel_Factory(Provider<ProgramUserStorage> programUserStorageProvider,
      Provider<ModuleRepository> moduleRepoProvider,
      Provider<UserDataTrackingConfigFactory> dataTrackingConfigFactoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.programUserStorageProvider = programUserStorageProvider;
    this.moduleRepoProvider = moduleRepoProvider;
    this.dataTrackingConfigFactoryProvider = dataTrackingConfigFactoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public ModuleViewModel get() {
    // All four types differ, so passing the values in the wrong order fails to compile rather than
    // mixing up dependencies.
    return newInstance(programUserStorageProvider.get(), moduleRepoProvider.get(), dataTrackingConfigFactoryProvider.get(), playlistRepositoryProvider.get());
  }

  public static ModuleViewModel_Factory create(
      Provider<ProgramUserStorage> programUserStorageProvider,
      Provider<ModuleRepository> moduleRepoProvider,
      Provider<UserDataTrackingConfigFactory> dataTrackingConfigFactoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    // Same four providers, same order as the constructor; create() only saves callers the new.
    return new ModuleViewModel_Factory(programUserStorageProvider, moduleRepoProvider, dataTrackingConfigFactoryProvider, playlistRepositoryProvider);
  }

  public static ModuleViewModel newInstance(ProgramUserStorage programUserStorage,
      ModuleRepository moduleRepo, UserDataTrackingConfigFactory dataTrackingConfigFactory,
      PlaylistRepository playlistRepository) {
    // Builds from ready values without any provider, so it serves callers outside the injection
    // graph too.
    return new ModuleViewModel(programUserStorage, moduleRepo, dataTrackingConfigFactory, playlistRepository);
  }
}
