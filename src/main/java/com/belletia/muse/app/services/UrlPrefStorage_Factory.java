/*
 * Dagger factory that builds UrlPrefStorage from a provider of a String Preference. get() asks the
 * provider for a preference and creates a new UrlPrefStorage on every call, with no caching here,
 * while newInstance builds one directly from a given preference.
 */
package com.belletia.muse.app.services;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
