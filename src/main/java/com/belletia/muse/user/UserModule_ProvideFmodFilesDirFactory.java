/*
 * Supplies a java.io.File for injection, obtained from UserModule.provideFmodFilesDir given a
 * PlatformFilesystem. get() resolves the filesystem and passes it on, and the static helper turns
 * a null File into an error.
 */
package com.belletia.muse.user;

import com.belletia.muse.djinni.PlatformFilesystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class UserModule_ProvideFmodFilesDirFactory implements Factory<File> {
  private final UserModule module;

  /**
   * Resolved only inside get(), once per call, not when the factory is constructed.
   */
  private final Provider<PlatformFilesystem> filesystemProvider;

  public UserModule_ProvideFmodFilesDirFactory(UserModule module,
      Provider<PlatformFilesystem> filesystemProvider) {
    this.module = module;
    this.filesystemProvider = filesystemProvider;
  }

  @Override
  public File get() {
    return provideFmodFilesDir(module, filesystemProvider.get());
  }

  public static UserModule_ProvideFmodFilesDirFactory create(UserModule module,
      Provider<PlatformFilesystem> filesystemProvider) {
    return new UserModule_ProvideFmodFilesDirFactory(module, filesystemProvider);
  }

  public static File provideFmodFilesDir(UserModule instance, PlatformFilesystem filesystem) {
    // Only nullness is checked here; whether the File exists or is a directory is left to the
    // module.
    return Preconditions.checkNotNull(
        instance.provideFmodFilesDir(filesystem), "Cannot return null from a non-@Nullable @Provides method");
  }
}
