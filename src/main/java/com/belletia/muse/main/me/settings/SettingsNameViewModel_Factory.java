/*
 * Dagger factory that builds SettingsNameViewModel from an account repository and a preferences
 * repository. get() asks both providers for instances on every call and passes them to
 * newInstance, so each call constructs a new view model. create wraps the providers for the
 * generated component.
 */
package com.belletia.muse.main.me.settings;

import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNameViewModel_Factory implements Factory<SettingsNameViewModel> {
  private final Provider<UserMuseAccountRepository> userMuseAccountRepoProvider;

  private final Provider<UserPreferencesRepository> userPrefRepoProvider;

  public SettingsNameViewModel_Factory(
      Provider<UserMuseAccountRepository> userMuseAccountRepoProvider,
      Provider<UserPreferencesRepository> userPrefRepoProvider) {
    this.userMuseAccountRepoProvider = userMuseAccountRepoProvider;
    this.userPrefRepoProvider = userPrefRepoProvider;
  }

  @Override
  public SettingsNameViewModel get() {
    // Arguments follow the constructor's parameter order: account repository first, then
    // preferences.
    return newInstance(userMuseAccountRepoProvider.get(), userPrefRepoProvider.get());
  }

  public static SettingsNameViewModel_Factory create(
      Provider<UserMuseAccountRepository> userMuseAccountRepoProvider,
      Provider<UserPreferencesRepository> userPrefRepoProvider) {
    return new SettingsNameViewModel_Factory(userMuseAccountRepoProvider, userPrefRepoProvider);
  }

  public static SettingsNameViewModel newInstance(
      UserMuseAccountRepository userMuseAccountRepo, UserPreferencesRepository userPrefRepo) {
    return new SettingsNameViewModel(userMuseAccountRepo, userPrefRepo);
  }
}
