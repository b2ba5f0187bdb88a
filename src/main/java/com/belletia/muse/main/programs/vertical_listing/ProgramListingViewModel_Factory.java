/*
 * Builds a ProgramListingViewModel for Dagger from two providers: muse account repo and program
 * listing repo. get() reads every provider again and hands the values to newInstance, which calls
 * the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.main.programs.vertical_listing;

import com.belletia.muse.user.content.programs.ProgramListingRepository;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramListingViewModel_Factory implements Factory<ProgramListingViewModel> {
  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  private final Provider<ProgramListingRepository> programListingRepoProvider;

  public ProgramListingViewModel_Factory(
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<ProgramListingRepository> programListingRepoProvider) {
    this.museAccountRepoProvider = museAccountRepoProvider;
    this.programListingRepoProvider = programListingRepoProvider;
  }

  @Override
  public ProgramListingViewModel get() {
    return newInstance(museAccountRepoProvider.get(), programListingRepoProvider.get());
  }

  public static ProgramListingViewModel_Factory create(
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<ProgramListingRepository> programListingRepoProvider) {
    return new ProgramListingViewModel_Factory(museAccountRepoProvider, programListingRepoProvider);
  }

  public static ProgramListingViewModel newInstance(UserMuseAccountRepository museAccountRepo,
      ProgramListingRepository programListingRepo) {
    return new ProgramListingViewModel(museAccountRepo, programListingRepo);
  }
}
