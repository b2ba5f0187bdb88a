/*
 * Dagger factory for RequestMaker.DefaultDeviceAccessor. get() takes a PlatformDevice from the
 * provider and passes it to newInstance, which calls the package-visible injectable constructor.
 * The factory holds no cached instance, so each get() constructs a new accessor.
 */
package com.belletia.muse.app.services.cloud;

import com.belletia.muse.app.services.cloud.RequestMaker.DefaultDeviceAccessor;
import com.belletia.muse.djinni.PlatformDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestMaker_DefaultDeviceAccessor_Factory implements Factory<DefaultDeviceAccessor> {
  private final Provider<PlatformDevice> deviceProvider;

  public RequestMaker_DefaultDeviceAccessor_Factory(Provider<PlatformDevice> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  @Override
  public DefaultDeviceAccessor get() {
    return newInstance(deviceProvider.get());
  }

  public static RequestMaker_DefaultDeviceAccessor_Factory create(
      Provider<PlatformDevice> deviceProvider) {
    return new RequestMaker_DefaultDeviceAccessor_Factory(deviceProvider);
  }

  public static DefaultDeviceAccessor newInstance(PlatformDevice device) {
    return new DefaultDeviceAccessor(device);
  }
}
