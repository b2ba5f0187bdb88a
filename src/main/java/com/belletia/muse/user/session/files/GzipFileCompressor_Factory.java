/*
 * Builds a GzipFileCompressor for Dagger. The class takes no constructor arguments, so create()
 * hands out one shared factory from a holder class and each get() calls the constructor anew.
 */
package com.belletia.muse.user.session.files;

import dagger.internal.Factory;

public final class GzipFileCompressor_Factory implements Factory<GzipFileCompressor> {
  @Override
  public GzipFileCompressor get() {
    return newInstance();
  }

  public static GzipFileCompressor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GzipFileCompressor newInstance() {
    return new GzipFileCompressor();
  }

  private static final class InstanceHolder {
    private static final GzipFileCompressor_Factory INSTANCE = new GzipFileCompressor_Factory();
  }
}
