/*
 * Builds CmsUrlViewModel instances for Dagger: get() takes a UrlStorage from the held provider on
 * every call and passes it to newInstance, so each call yields a new view model.
 */
package com.belletia.muse.me.settings.developer_options.cms_url;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsUrlViewModel_Factory implements Factory<CmsUrlViewModel> {
  private final Provider<UrlStorage> urlStorageProvider;

  public CmsUrlViewModel_Factory(Provider<UrlStorage> urlStorageProvider) {
    this.urlStorageProvider = urlStorageProvider;
  }

  @Override
  public CmsUrlViewModel get() {
    return newInstance(urlStorageProvider.get());
  }

  public static CmsUrlViewModel_Factory create(Provider<UrlStorage> urlStorageProvider) {
    return new CmsUrlViewModel_Factory(urlStorageProvider);
  }

  public static CmsUrlViewModel newInstance(UrlStorage urlStorage) {
    return new CmsUrlViewModel(urlStorage);
  }
}
