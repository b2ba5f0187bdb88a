/*
 * Dagger factory that builds a FirebaseFileUploader from a storage instance, an auth instance and
 * a user id string. get() asks each of the three providers for a value on every call and passes
 * them, in constructor order, to newInstance, which builds a new uploader. create() only wraps the
 * providers, and newInstance() lets callers skip the providers altogether.
 */
package com.belletia.muse.user.session_file;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseFileUploader_Factory implements Factory<FirebaseFileUploader> {
  private final Provider<FirebaseStorage> firebaseStorageProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  /**
   * A plain String provider, read again on each get(), so each uploader takes whatever id the
   * provider returns at that moment.
   */
  private final Provider<String> userIdProvider;

  public FirebaseFileUploader_Factory(
      Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<String> userIdProvider) {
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
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<String> userIdProvider) {
    return new FirebaseFileUploader_Factory(firebaseStorageProvider, firebaseAuthProvider, userIdProvider);
  }

  public static FirebaseFileUploader newInstance(FirebaseStorage firebaseStorage,
      FirebaseAuth firebaseAuth, String userId) {
    return new FirebaseFileUploader(firebaseStorage, firebaseAuth, userId);
  }
}
