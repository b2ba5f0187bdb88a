/*
 * Dagger factory for GzipFileCompressor, which needs no dependencies, so every get() builds a
 * fresh compressor with the no-argument constructor.
 */
package com.belletia.muse.user.session_file;

import dagger.internal.Factory;

public final class GzipFileCompressor_Factory implements Factory<GzipFileCompressor> {
  @Override
  public GzipFileCompressor get() {
    return newInstance();
  }

  public static GzipFileCompressor_Factory create() {
    // Always returns the one shared factory held lazily by InstanceHolder, though each compressor
    // it makes is new.
    return InstanceHolder.INSTANCE;
  }

  public static GzipFileCompressor newInstance() {
    return new GzipFileCompressor();
  }

  private static final class InstanceHolder {
    private static final GzipFileCompressor_Factory INSTANCE = new GzipFileCompressor_Factory();
  }
}
