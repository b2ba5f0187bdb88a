/*
 * Supplies a File for injection from UserModule.provideProgramFilesDir, given filesystem. Each
 * get() resolves the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.djinni.PlatformFilesystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class UserModule_ProvideProgramFilesDirFactory implements Factory<File> {
  private final UserModule module;

  private final Provider<PlatformFilesystem> filesystemProvider;

  public UserModule_ProvideProgramFilesDirFactory(UserModule module,
      Provider<PlatformFilesystem> filesystemProvider) {
    this.module = module;
    this.filesystemProvider = filesystemProvider;
  }

  @Override
  public File get() {
    return provideProgramFilesDir(module, filesystemProvider.get());
  }

  public static UserModule_ProvideProgramFilesDirFactory create(UserModule module,
      Provider<PlatformFilesystem> filesystemProvider) {
    return new UserModule_ProvideProgramFilesDirFactory(module, filesystemProvider);
  }

  public static File provideProgramFilesDir(UserModule instance, PlatformFilesystem filesystem) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramFilesDir(filesystem));
  }
}
