/*
 * Builds a FirestoreJourneyUserStorage for Dagger from one provider, the user document. get() reads
 * the provider again and hands the value to newInstance, which calls the constructor; create()
 * wraps the provider in a new factory.
 */
package com.belletia.muse.user.content.journeys;

import com.google.firebase.firestore.DocumentReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreJourneyUserStorage_Factory implements Factory<FirestoreJourneyUserStorage> {
  private final Provider<DocumentReference> userDocumentProvider;

  public FirestoreJourneyUserStorage_Factory(Provider<DocumentReference> userDocumentProvider) {
    this.userDocumentProvider = userDocumentProvider;
  }

  @Override
  public FirestoreJourneyUserStorage get() {
    return newInstance(userDocumentProvider.get());
  }

  public static FirestoreJourneyUserStorage_Factory create(
      Provider<DocumentReference> userDocumentProvider) {
    return new FirestoreJourneyUserStorage_Factory(userDocumentProvider);
  }

  public static FirestoreJourneyUserStorage newInstance(DocumentReference userDocument) {
    return new FirestoreJourneyUserStorage(userDocument);
  }
}
