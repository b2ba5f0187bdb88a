/*
 * Supplies CmsUrlViewModel objects for Dagger, each constructed around the UrlPrefStorage that the
 * held provider returns when get runs.
 */
package com.belletia.muse.main.me.settings.developer_options.cms_url;

import com.belletia.muse.app.services.UrlPrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsUrlViewModel_Factory implements Factory<CmsUrlViewModel> {
  private final Provider<UrlPrefStorage> urlStorageProvider;

  public CmsUrlViewModel_Factory(Provider<UrlPrefStorage> urlStorageProvider) {
    this.urlStorageProvider = urlStorageProvider;
  }

  @Override
  public CmsUrlViewModel get() {
    return newInstance(urlStorageProvider.get());
  }

  public static CmsUrlViewModel_Factory create(Provider<UrlPrefStorage> urlStorageProvider) {
    return new CmsUrlViewModel_Factory(urlStorageProvider);
  }

  /**
   * Bypasses the provider entirely, for callers that already hold a storage object and just need
   * the constructor call.
   */
  public static CmsUrlViewModel newInstance(UrlPrefStorage urlStorage) {
    return new CmsUrlViewModel(urlStorage);
  }
}
