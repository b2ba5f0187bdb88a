/*
 * Builds a FileDownloader for Dagger from one provider, the access token. get() reads the provider
 * again and hands the value to newInstance, which calls the constructor; create() wraps the
 * provider in a new factory.
 */
package com.belletia.muse.user.content;

import com.belletia.muse.app.services.cloud.AuthTokenAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private final Provider<AuthTokenAccessor> accessTokenProvider;

  public FileDownloader_Factory(Provider<AuthTokenAccessor> accessTokenProvider) {
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public FileDownloader get() {
    return newInstance(accessTokenProvider.get());
  }

  public static FileDownloader_Factory create(Provider<AuthTokenAccessor> accessTokenProvider) {
    return new FileDownloader_Factory(accessTokenProvider);
  }

  public static FileDownloader newInstance(AuthTokenAccessor accessToken) {
    return new FileDownloader(accessToken);
  }
}
