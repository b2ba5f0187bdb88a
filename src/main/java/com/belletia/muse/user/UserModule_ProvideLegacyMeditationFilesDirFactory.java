/*
 * Supplies a File for injection from UserModule.provideLegacyMeditationFilesDir, given filesystem.
 * Each get() resolves the provider again and calls the module; a null from the module fails here
 * with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.djinni.PlatformFilesystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class UserModule_ProvideLegacyMeditationFilesDirFactory implements Factory<File> {
  private final UserModule module;

  private final Provider<PlatformFilesystem> filesystemProvider;

  public UserModule_ProvideLegacyMeditationFilesDirFactory(UserModule module,
      Provider<PlatformFilesystem> filesystemProvider) {
    this.module = module;
    this.filesystemProvider = filesystemProvider;
  }

  @Override
  public File get() {
    return provideLegacyMeditationFilesDir(module, filesystemProvider.get());
  }

  public static UserModule_ProvideLegacyMeditationFilesDirFactory create(UserModule module,
      Provider<PlatformFilesystem> filesystemProvider) {
    return new UserModule_ProvideLegacyMeditationFilesDirFactory(module, filesystemProvider);
  }

  public static File provideLegacyMeditationFilesDir(UserModule instance,
      PlatformFilesystem filesystem) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyMeditationFilesDir(filesystem));
  }
}
