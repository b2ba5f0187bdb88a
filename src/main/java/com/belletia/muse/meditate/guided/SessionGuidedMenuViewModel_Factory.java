/*
 * Creates SessionGuidedMenuViewModel instances for Dagger. Each one is built around a
 * GuidanceContentRepository drawn from the stored Provider when get runs, so a new view model
 * results from each request.
 */
package com.belletia.muse.meditate.guided;

import com.belletia.muse.user.guidance_content.GuidanceContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionGuidedMenuViewModel_Factory implements Factory<SessionGuidedMenuViewModel> {
  private final Provider<GuidanceContentRepository> repositoryProvider;

  public SessionGuidedMenuViewModel_Factory(
      Provider<GuidanceContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionGuidedMenuViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SessionGuidedMenuViewModel_Factory create(
      Provider<GuidanceContentRepository> repositoryProvider) {
    return new SessionGuidedMenuViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from an already resolved repository without touching any provider. get
   * routes through this method, so both paths construct it the same way.
   */
  public static SessionGuidedMenuViewModel newInstance(GuidanceContentRepository repository) {
    return new SessionGuidedMenuViewModel(repository);
  }
}
