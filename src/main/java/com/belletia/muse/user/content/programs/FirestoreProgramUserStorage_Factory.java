/*
 * Builds a FirestoreProgramUserStorage for Dagger from one provider, the user document. get() reads
 * the provider again and hands the value to newInstance, which calls the constructor; create()
 * wraps the provider in a new factory.
 */
package com.belletia.muse.user.content.programs;

import com.google.firebase.firestore.DocumentReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreProgramUserStorage_Factory implements Factory<FirestoreProgramUserStorage> {
  private final Provider<DocumentReference> userDocumentProvider;

  public FirestoreProgramUserStorage_Factory(Provider<DocumentReference> userDocumentProvider) {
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
