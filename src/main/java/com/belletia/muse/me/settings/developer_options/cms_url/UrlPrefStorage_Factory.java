/*
 * Supplies UrlPrefStorage objects to Dagger by wrapping a string Preference from the held
 * provider. get() resolves the provider on each call, so whether the preference object is shared
 * depends on how that provider is bound.
 */
package com.belletia.muse.me.settings.developer_options.cms_url;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlPrefStorage_Factory implements Factory<UrlPrefStorage> {
  private final Provider<Preference<String>> cmsUrlPrefProvider;

  public UrlPrefStorage_Factory(Provider<Preference<String>> cmsUrlPrefProvider) {
    this.cmsUrlPrefProvider = cmsUrlPrefProvider;
  }

  @Override
  public UrlPrefStorage get() {
    return newInstance(cmsUrlPrefProvider.get());
  }

  public static UrlPrefStorage_Factory create(Provider<Preference<String>> cmsUrlPrefProvider) {
    return new UrlPrefStorage_Factory(cmsUrlPrefProvider);
  }

  public static UrlPrefStorage newInstance(Preference<String> cmsUrlPref) {
    return new UrlPrefStorage(cmsUrlPref);
  }
}
