/*
 * Builds a FileDownloader for Dagger from one provider, the auth token accessor. get() reads the
 * provider again and hands the value to newInstance, which calls the constructor; create() wraps
 * the provider in a new factory.
 */
package com.belletia.muse.user.content;

import com.belletia.muse.app.services.cloud.AuthTokenAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  public FileDownloader_Factory(Provider<AuthTokenAccessor> authTokenAccessorProvider) {
    this.authTokenAccessorProvider = authTokenAccessorProvider;
  }

  @Override
  public FileDownloader get() {
    return newInstance(authTokenAccessorProvider.get());
  }

  public static FileDownloader_Factory create(
      Provider<AuthTokenAccessor> authTokenAccessorProvider) {
    return new FileDownloader_Factory(authTokenAccessorProvider);
  }

  public static FileDownloader newInstance(AuthTokenAccessor authTokenAccessor) {
    return new FileDownloader(authTokenAccessor);
  }
}
