/*
 * Builds a ModuleWebViewModel for Dagger from two providers: program user storage and command
 * executor. get() reads every provider again and hands the values to newInstance, which calls the
 * constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.main.programs.module;

import com.belletia.muse.main.webview.CommandExecutor;
import com.belletia.muse.user.content.programs.ProgramUserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleWebViewModel_Factory implements Factory<ModuleWebViewModel> {
  private final Provider<ProgramUserStorage> programUserStorageProvider;

  private final Provider<CommandExecutor> commandExecutorProvider;

  public ModuleWebViewModel_Factory(Provider<ProgramUserStorage> programUserStorageProvider,
      Provider<CommandExecutor> commandExecutorProvider) {
    this.programUserStorageProvider = programUserStorageProvider;
    this.commandExecutorProvider = commandExecutorProvider;
  }

  @Override
  public ModuleWebViewModel get() {
    return newInstance(programUserStorageProvider.get(), commandExecutorProvider.get());
  }

  public static ModuleWebViewModel_Factory create(
      Provider<ProgramUserStorage> programUserStorageProvider,
      Provider<CommandExecutor> commandExecutorProvider) {
    return new ModuleWebViewModel_Factory(programUserStorageProvider, commandExecutorProvider);
  }

  public static ModuleWebViewModel newInstance(ProgramUserStorage programUserStorage,
      CommandExecutor commandExecutor) {
    return new ModuleWebViewModel(programUserStorage, commandExecutor);
  }
}
