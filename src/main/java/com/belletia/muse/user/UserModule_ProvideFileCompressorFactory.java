/*
 * Supplies a FileCompressor from UserModule.provideFileCompressor, which takes no inputs, so this
 * factory holds only the module.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session_file.FileCompressor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideFileCompressorFactory implements Factory<FileCompressor> {
  private final UserModule module;

  public UserModule_ProvideFileCompressorFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public FileCompressor get() {
    // Each call invokes the module method again; this class does no caching.
    return provideFileCompressor(module);
  }

  public static UserModule_ProvideFileCompressorFactory create(UserModule module) {
    return new UserModule_ProvideFileCompressorFactory(module);
  }

  public static FileCompressor provideFileCompressor(UserModule instance) {
    // A null compressor throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideFileCompressor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
