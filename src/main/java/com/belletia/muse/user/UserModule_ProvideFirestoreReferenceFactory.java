/*
 * Supplies a DocumentReference for injection from UserModule.provideFirestoreReference, given
 * firestore. Each get() resolves the provider again and calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideFirestoreReferenceFactory implements Factory<DocumentReference> {
  private final UserModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public UserModule_ProvideFirestoreReferenceFactory(UserModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public DocumentReference get() {
    return provideFirestoreReference(module, firestoreProvider.get());
  }

  public static UserModule_ProvideFirestoreReferenceFactory create(UserModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new UserModule_ProvideFirestoreReferenceFactory(module, firestoreProvider);
  }

  public static DocumentReference provideFirestoreReference(UserModule instance,
      FirebaseFirestore firestore) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirestoreReference(firestore));
  }
}
