/*
 * Produces LargeFileUploadViewModel for Dagger from a UserSessionFileRepository and a FirebaseAuth
 * instance, in that constructor order. create stores the two providers, get resolves both on each
 * call and passes them to newInstance, which only calls the constructor.
 */
package com.belletia.muse.me.settings.developer_options;

import com.google.firebase.auth.FirebaseAuth;
import com.belletia.muse.user.session_file.UserSessionFileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LargeFileUploadViewModel_Factory implements Factory<LargeFileUploadViewModel> {
  private final Provider<UserSessionFileRepository> userSessionFileRepoProvider;

  /**
   * FirebaseAuth is supplied through a provider like any other dependency, so the object graph
   * decides which instance the view model receives.
   */
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public LargeFileUploadViewModel_Factory(
      Provider<UserSessionFileRepository> userSessionFileRepoProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.userSessionFileRepoProvider = userSessionFileRepoProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public LargeFileUploadViewModel get() {
    // Each get resolves both providers again and returns a new view model.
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
