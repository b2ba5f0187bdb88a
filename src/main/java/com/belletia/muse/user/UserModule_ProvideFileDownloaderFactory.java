/*
 * Supplies a FileDownloader built by UserModule from an AuthTokenAccessor. get() obtains the
 * accessor from its provider and passes it with the module to the static provideFileDownloader
 * helper, which refuses a null result.
 */
package com.belletia.muse.user;

import com.belletia.muse.services.cloud.AuthTokenAccessor;
import com.belletia.muse.user.fmod_content.FileDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideFileDownloaderFactory implements Factory<FileDownloader> {
  private final UserModule module;

  /**
   * Held as a Provider so the accessor is resolved only when a downloader is requested, not when
   * this factory is created.
   */
  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  public UserModule_ProvideFileDownloaderFactory(UserModule module,
      Provider<AuthTokenAccessor> authTokenAccessorProvider) {
    this.module = module;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
  }

  @Override
  public FileDownloader get() {
    return provideFileDownloader(module, authTokenAccessorProvider.get());
  }

  public static UserModule_ProvideFileDownloaderFactory create(UserModule module,
      Provider<AuthTokenAccessor> authTokenAccessorProvider) {
    return new UserModule_ProvideFileDownloaderFactory(module, authTokenAccessorProvider);
  }

  public static FileDownloader provideFileDownloader(UserModule instance,
      AuthTokenAccessor authTokenAccessor) {
    // A null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideFileDownloader(authTokenAccessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
