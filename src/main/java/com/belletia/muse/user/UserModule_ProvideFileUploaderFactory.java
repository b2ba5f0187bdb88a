/*
 * Provides a FileUploader that UserModule builds from FirebaseStorage and FirebaseAuth instances.
 * Both dependencies sit behind providers and are fetched in get(), storage first and then auth,
 * because Java evaluates arguments left to right. The static helper then calls the module and
 * rejects null.
 */
package com.belletia.muse.user;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.belletia.muse.user.session_file.FileUploader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideFileUploaderFactory implements Factory<FileUploader> {
  private final UserModule module;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  /**
   * The two providers are passed storage first, then auth; swapping them would not compile,
   * because their type arguments differ.
   */
  public UserModule_ProvideFileUploaderFactory(UserModule module,
      Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.module = module;
    this.firebaseStorageProvider = firebaseStorageProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public FileUploader get() {
    return provideFileUploader(module, firebaseStorageProvider.get(), firebaseAuthProvider.get());
  }

  public static UserModule_ProvideFileUploaderFactory create(UserModule module,
      Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new UserModule_ProvideFileUploaderFactory(module, firebaseStorageProvider, firebaseAuthProvider);
  }

  public static FileUploader provideFileUploader(UserModule instance,
      FirebaseStorage firebaseStorage, FirebaseAuth firebaseAuth) {
    // A null uploader raises NullPointerException, so this path never injects a null FileUploader.
    return Preconditions.checkNotNull(
        instance.provideFileUploader(firebaseStorage, firebaseAuth), "Cannot return null from a non-@Nullable @Provides method");
  }
}
