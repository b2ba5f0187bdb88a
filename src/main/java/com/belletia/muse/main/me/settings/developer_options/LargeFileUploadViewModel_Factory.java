/*
 * Supplies LargeFileUploadViewModel objects for Dagger from two providers, one for the session
 * file repository and one for a FirebaseAuth instance. Each get resolves both providers and hands
 * the values to newInstance, which only invokes the constructor. create builds a factory around
 * the two providers.
 */
package com.belletia.muse.main.me.settings.developer_options;

import com.google.firebase.auth.FirebaseAuth;
import com.belletia.muse.user.session.files.UserSessionFileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LargeFileUploadViewModel_Factory implements Factory<LargeFileUploadViewModel> {
  private final Provider<UserSessionFileRepository> userSessionFileRepoProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public LargeFileUploadViewModel_Factory(
      Provider<UserSessionFileRepository> userSessionFileRepoProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.userSessionFileRepoProvider = userSessionFileRepoProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public LargeFileUploadViewModel get() {
    // Nothing is stored between calls, so two get calls yield two distinct view models, each built
    // from whatever the providers return at that moment.
    return newInstance(userSessionFileRepoProvider.get(), firebaseAuthProvider.get());
  }

  public static LargeFileUploadViewModel_Factory create(
      Provider<UserSessionFileRepository> userSessionFileRepoProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new LargeFileUploadViewModel_Factory(userSessionFileRepoProvider, firebaseAuthProvider);
  }

  public static LargeFileUploadViewModel newInstance(
      UserSessionFileRepository userSessionFileRepo, FirebaseAuth firebaseAuth) {
    return new LargeFileUploadViewModel(userSessionFileRepo, firebaseAuth);
  }
}
