/*
 * Builds an AssetFilenameParser for Dagger. The class takes no constructor arguments, so create()
 * hands out one shared factory from a holder class and each get() calls the constructor anew.
 */
package com.belletia.muse.user.content;

import dagger.internal.Factory;

public final class AssetFilenameParser_Factory implements Factory<AssetFilenameParser> {
  @Override
  public AssetFilenameParser get() {
    return newInstance();
  }

  public static AssetFilenameParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetFilenameParser newInstance() {
    return new AssetFilenameParser();
  }

  private static final class InstanceHolder {
    private static final AssetFilenameParser_Factory INSTANCE = new AssetFilenameParser_Factory();
  }
}
