/*
 * Provides a FileDecompressor for injection by calling UserModule.provideFileDecompressor, which
 * needs no other dependency.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.fmod_content.FileDecompressor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideFileDecompressorFactory implements Factory<FileDecompressor> {
  private final UserModule module;

  public UserModule_ProvideFileDecompressorFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public FileDecompressor get() {
    return provideFileDecompressor(module);
  }

  /**
   * Like the constructor, create only stores the module; nothing is built until get().
   */
  public static UserModule_ProvideFileDecompressorFactory create(UserModule module) {
    return new UserModule_ProvideFileDecompressorFactory(module);
  }

  public static FileDecompressor provideFileDecompressor(UserModule instance) {
    // Returns the module's decompressor unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNull(
        instance.provideFileDecompressor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
