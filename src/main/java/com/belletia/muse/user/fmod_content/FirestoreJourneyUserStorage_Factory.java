/*
 * Builds FirestoreJourneyUserStorage objects for dependency injection by passing the
 * DocumentReference from its provider to the constructor. The static newInstance lets callers pass
 * a document directly.
 */
package com.belletia.muse.user.fmod_content;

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
    // The provider is asked again on each call, so every get() builds a new storage bound to the
    // document returned at that moment.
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
