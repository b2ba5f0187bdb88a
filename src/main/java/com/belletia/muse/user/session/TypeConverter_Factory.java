/*
 * Dagger factory for TypeConverter, which takes no dependencies, so a single shared factory
 * instance serves every request.
 */
package com.belletia.muse.user.session;

import dagger.internal.Factory;

public final class TypeConverter_Factory implements Factory<TypeConverter> {
  @Override
  public TypeConverter get() {
    // Each call returns a new TypeConverter; only the factory itself is shared.
    return newInstance();
  }

  public static TypeConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeConverter newInstance() {
    return new TypeConverter();
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final TypeConverter_Factory INSTANCE = new TypeConverter_Factory();
  }
}
