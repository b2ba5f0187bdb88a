/*
 * Creates ProgramModuleViewModel for dependency injection. Each time get() runs, it resolves the
 * single ProgramUserStorage dependency from the stored provider and builds the view model through
 * newInstance.
 */
package com.belletia.muse.programs;

import com.belletia.muse.user.content.programs.ProgramUserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramModuleViewModel_Factory implements Factory<ProgramModuleViewModel> {
  private final Provider<ProgramUserStorage> programUserStorageProvider;

  public ProgramModuleViewModel_Factory(
      Provider<ProgramUserStorage> programUserStorageProvider) {
    this.programUserStorageProvider = programUserStorageProvider;
  }

  @Override
  public ProgramModuleViewModel get() {
    return newInstance(programUserStorageProvider.get());
  }

  /**
   * This is equivalent to the public constructor; it only wraps construction so callers can get a
   * factory from the given provider.
   */
  public static ProgramModuleViewModel_Factory create(
      Provider<ProgramUserStorage> programUserStorageProvider) {
    return new ProgramModuleViewModel_Factory(programUserStorageProvider);
  }

  public static ProgramModuleViewModel newInstance(ProgramUserStorage programUserStorage) {
    return new ProgramModuleViewModel(programUserStorage);
  }
}
