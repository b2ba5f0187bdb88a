/*
 * Supplies a ProgramModuleDecompressor for injection from
 * UserModule.provideProgramModuleDecompressor. Each get() calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.content.modules.ProgramModuleDecompressor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideProgramModuleDecompressorFactory implements Factory<ProgramModuleDecompressor> {
  private final UserModule module;

  public UserModule_ProvideProgramModuleDecompressorFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public ProgramModuleDecompressor get() {
    return provideProgramModuleDecompressor(module);
  }

  public static UserModule_ProvideProgramModuleDecompressorFactory create(UserModule module) {
    return new UserModule_ProvideProgramModuleDecompressorFactory(module);
  }

  public static ProgramModuleDecompressor provideProgramModuleDecompressor(UserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramModuleDecompressor());
  }
}
