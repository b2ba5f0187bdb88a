/*
 * Builds EssentialContentViewModel for dependency injection by combining the djinni-package
 * EssentialContentViewModel with the UserSessionRepository. get() asks both providers for a value
 * each time and passes them to newInstance, which calls the constructor. create wraps two
 * providers into a factory.
 */
package com.belletia.muse.meditate.essential_content;

import com.belletia.muse.user.session.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EssentialContentViewModel_Factory implements Factory<EssentialContentViewModel> {
  private final Provider<com.belletia.muse.djinni.EssentialContentViewModel> legacyVmProvider;

  private final Provider<UserSessionRepository> sessionRepoProvider;

  public EssentialContentViewModel_Factory(
      Provider<com.belletia.muse.djinni.EssentialContentViewModel> legacyVmProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    this.legacyVmProvider = legacyVmProvider;
    this.sessionRepoProvider = sessionRepoProvider;
  }

  @Override
  public EssentialContentViewModel get() {
    // The argument order matches the constructor: the legacy view model first, the session
    // repository second. Each call produces a new instance.
    return newInstance(legacyVmProvider.get(), sessionRepoProvider.get());
  }

  public static EssentialContentViewModel_Factory create(
      Provider<com.belletia.muse.djinni.EssentialContentViewModel> legacyVmProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    return new EssentialContentViewModel_Factory(legacyVmProvider, sessionRepoProvider);
  }

  public static EssentialContentViewModel newInstance(
      com.belletia.muse.djinni.EssentialContentViewModel legacyVm,
      UserSessionRepository sessionRepo) {
    return new EssentialContentViewModel(legacyVm, sessionRepo);
  }
}
