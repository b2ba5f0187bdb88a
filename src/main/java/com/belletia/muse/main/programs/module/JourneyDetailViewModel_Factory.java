/*
 * Builds a JourneyDetailViewModel for Dagger from one provider, the journey content repo. get()
 * reads the provider again and hands the value to newInstance, which calls the constructor;
 * create() wraps the provider in a new factory.
 */
package com.belletia.muse.main.programs.module;

import com.belletia.muse.user.content.journeys.JourneyContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JourneyDetailViewModel_Factory implements Factory<JourneyDetailViewModel> {
  private final Provider<JourneyContentRepository> journeyContentRepoProvider;

  public JourneyDetailViewModel_Factory(
      Provider<JourneyContentRepository> journeyContentRepoProvider) {
    this.journeyContentRepoProvider = journeyContentRepoProvider;
  }

  @Override
  public JourneyDetailViewModel get() {
    return newInstance(journeyContentRepoProvider.get());
  }

  public static JourneyDetailViewModel_Factory create(
      Provider<JourneyContentRepository> journeyContentRepoProvider) {
    return new JourneyDetailViewModel_Factory(journeyContentRepoProvider);
  }

  public static JourneyDetailViewModel newInstance(JourneyContentRepository journeyContentRepo) {
    return new JourneyDetailViewModel(journeyContentRepo);
  }
}
