/*
 * Builds a FileDecompressor for Dagger. The class takes no constructor arguments, so create() hands
 * out one shared factory from a holder class and each get() calls the constructor anew.
 */
package com.belletia.muse.user.content;

import dagger.internal.Factory;

public final class FileDecompressor_Factory implements Factory<FileDecompressor> {
  @Override
  public FileDecompressor get() {
    return newInstance();
  }

  public static FileDecompressor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileDecompressor newInstance() {
    return new FileDecompressor();
  }

  private static final class InstanceHolder {
    private static final FileDecompressor_Factory INSTANCE = new FileDecompressor_Factory();
  }
}
