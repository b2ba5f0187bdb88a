/*
 * Dagger factory for TypeConverter, which has no dependencies: get and newInstance each build a
 * new TypeConverter, while create returns one shared factory object.
 */
package com.belletia.muse.user.session.reports;

import dagger.internal.Factory;

public final class TypeConverter_Factory implements Factory<TypeConverter> {
  @Override
  public TypeConverter get() {
    return newInstance();
  }

  public static TypeConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeConverter newInstance() {
    return new TypeConverter();
  }

  /**
   * The JVM initialises this nested class on its first use, so the shared factory is created
   * lazily on the first create call and only once.
   */
  private static final class InstanceHolder {
    private static final TypeConverter_Factory INSTANCE = new TypeConverter_Factory();
  }
}
