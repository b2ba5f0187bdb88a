/*
 * Builds a FirebaseFileUploader for Dagger from three providers: firebase storage, firebase auth
 * and user id. get() reads every provider again and hands the values to newInstance, which calls
 * the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.session.files;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseFileUploader_Factory implements Factory<FirebaseFileUploader> {
  private final Provider<FirebaseStorage> firebaseStorageProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<String> userIdProvider;

  public FirebaseFileUploader_Factory(Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<String> userIdProvider) {
    this.firebaseStorageProvider = firebaseStorageProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public FirebaseFileUploader get() {
    return newInstance(firebaseStorageProvider.get(), firebaseAuthProvider.get(), userIdProvider.get());
  }

  public static FirebaseFileUploader_Factory create(
      Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<String> userIdProvider) {
    return new FirebaseFileUploader_Factory(firebaseStorageProvider, firebaseAuthProvider, userIdProvider);
  }

  public static FirebaseFileUploader newInstance(FirebaseStorage firebaseStorage,
      FirebaseAuth firebaseAuth, String userId) {
    return new FirebaseFileUploader(firebaseStorage, firebaseAuth, userId);
  }
}
