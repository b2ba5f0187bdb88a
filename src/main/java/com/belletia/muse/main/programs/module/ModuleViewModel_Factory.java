/*
 * Builds a ModuleViewModel for Dagger from three providers: program user storage, module repo and
 * data tracking config factory. get() reads every provider again and hands the values to
 * newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.main.programs.module;

import com.belletia.muse.user.content.modules.ModuleRepository;
import com.belletia.muse.user.content.programs.ProgramUserStorage;
import com.belletia.muse.user.session.UserDataTrackingConfigFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleViewModel_Factory implements Factory<ModuleViewModel> {
  private final Provider<ProgramUserStorage> programUserStorageProvider;

  private final Provider<ModuleRepository> moduleRepoProvider;

  private final Provider<UserDataTrackingConfigFactory> dataTrackingConfigFactoryProvider;

  public ModuleViewModel_Factory(Provider<ProgramUserStorage> programUserStorageProvider,
      Provider<ModuleRepository> moduleRepoProvider,
      Provider<UserDataTrackingConfigFactory> dataTrackingConfigFactoryProvider) {
    this.programUserStorageProvider = programUserStorageProvider;
    this.moduleRepoProvider = moduleRepoProvider;
    this.dataTrackingConfigFactoryProvider = dataTrackingConfigFactoryProvider;
  }

  @Override
  public ModuleViewModel get() {
    return newInstance(programUserStorageProvider.get(), moduleRepoProvider.get(), dataTrackingConfigFactoryProvider.get());
  }

  public static ModuleViewModel_Factory create(
      Provider<ProgramUserStorage> programUserStorageProvider,
      Provider<ModuleRepository> moduleRepoProvider,
      Provider<UserDataTrackingConfigFactory> dataTrackingConfigFactoryProvider) {
    return new ModuleViewModel_Factory(programUserStorageProvider, moduleRepoProvider, dataTrackingConfigFactoryProvider);
  }

  public static ModuleViewModel newInstance(ProgramUserStorage programUserStorage,
      ModuleRepository moduleRepo, UserDataTrackingConfigFactory dataTrackingConfigFactory) {
    return new ModuleViewModel(programUserStorage, moduleRepo, dataTrackingConfigFactory);
  }
}
