/*
 * Builds a FirestoreJourneyUserStorage for Dagger from one provider, the firestore reference. get()
 * reads the provider again and hands the value to newInstance, which calls the constructor;
 * create() wraps the provider in a new factory.
 */
package com.belletia.muse.user.content.journeys;

import com.google.firebase.firestore.DocumentReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreJourneyUserStorage_Factory implements Factory<FirestoreJourneyUserStorage> {
  private final Provider<DocumentReference> firestoreReferenceProvider;

  public FirestoreJourneyUserStorage_Factory(
      Provider<DocumentReference> firestoreReferenceProvider) {
    this.firestoreReferenceProvider = firestoreReferenceProvider;
  }

  @Override
  public FirestoreJourneyUserStorage get() {
    return newInstance(firestoreReferenceProvider.get());
  }

  public static FirestoreJourneyUserStorage_Factory create(
      Provider<DocumentReference> firestoreReferenceProvider) {
    return new FirestoreJourneyUserStorage_Factory(firestoreReferenceProvider);
  }

  public static FirestoreJourneyUserStorage newInstance(DocumentReference firestoreReference) {
    return new FirestoreJourneyUserStorage(firestoreReference);
  }
}
