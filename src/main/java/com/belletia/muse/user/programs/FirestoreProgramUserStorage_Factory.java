/*
 * Builds a FirestoreProgramUserStorage from the user's DocumentReference. get() pulls the
 * reference from its provider on each call and passes it to newInstance. Every call therefore
 * yields a new storage object, bound to whatever reference the provider returns at that moment.
 */
package com.belletia.muse.user.programs;

import com.google.firebase.firestore.DocumentReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreProgramUserStorage_Factory implements Factory<FirestoreProgramUserStorage> {
  private final Provider<DocumentReference> userDocumentProvider;

  public FirestoreProgramUserStorage_Factory(
      Provider<DocumentReference> userDocumentProvider) {
    this.userDocumentProvider = userDocumentProvider;
  }

  @Override
  public FirestoreProgramUserStorage get() {
    return newInstance(userDocumentProvider.get());
  }

  public static FirestoreProgramUserStorage_Factory create(
      Provider<DocumentReference> userDocumentProvider) {
    return new FirestoreProgramUserStorage_Factory(userDocumentProvider);
  }

  public static FirestoreProgramUserStorage newInstance(DocumentReference userDocument) {
    return new FirestoreProgramUserStorage(userDocument);
  }
}
