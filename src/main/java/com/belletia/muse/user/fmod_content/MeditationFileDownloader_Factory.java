/*
 * Builds MeditationFileDownloader objects for dependency injection, passing an AuthTokenAccessor
 * from its provider to the constructor.
 */
package com.belletia.muse.user.fmod_content;

import com.belletia.muse.services.cloud.AuthTokenAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeditationFileDownloader_Factory implements Factory<MeditationFileDownloader> {
  private final Provider<AuthTokenAccessor> accessTokenProvider;

  public MeditationFileDownloader_Factory(Provider<AuthTokenAccessor> accessTokenProvider) {
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public MeditationFileDownloader get() {
    // The accessor is fetched again on each call, and a new downloader is built every time.
    return newInstance(accessTokenProvider.get());
  }

  public static MeditationFileDownloader_Factory create(
      Provider<AuthTokenAccessor> accessTokenProvider) {
    return new MeditationFileDownloader_Factory(accessTokenProvider);
  }

  /**
   * Despite the parameter's name, this takes the AuthTokenAccessor already resolved, not a
   * Provider.
   */
  public static MeditationFileDownloader newInstance(AuthTokenAccessor accessTokenProvider) {
    return new MeditationFileDownloader(accessTokenProvider);
  }
}
