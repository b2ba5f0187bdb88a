/*
 * Supplies GuidedContentApiClient objects to Dagger, building each one from a UrlPrefStorage
 * fetched through the stored Provider.
 */
package com.belletia.muse.meditate.guided;

import com.belletia.muse.me.settings.developer_options.cms_url.UrlPrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidedContentApiClient_Factory implements Factory<GuidedContentApiClient> {
  private final Provider<UrlPrefStorage> urlStorageProvider;

  public GuidedContentApiClient_Factory(Provider<UrlPrefStorage> urlStorageProvider) {
    this.urlStorageProvider = urlStorageProvider;
  }

  @Override
  public GuidedContentApiClient get() {
    // The provider is resolved here rather than in the constructor. No storage is looked up until
    // a client is requested, and the lookup is repeated on every call.
    return newInstance(urlStorageProvider.get());
  }

  public static GuidedContentApiClient_Factory create(Provider<UrlPrefStorage> urlStorageProvider) {
    return new GuidedContentApiClient_Factory(urlStorageProvider);
  }

  public static GuidedContentApiClient newInstance(UrlPrefStorage urlStorage) {
    return new GuidedContentApiClient(urlStorage);
  }
}
