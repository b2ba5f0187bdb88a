/*
 * Builds a GlobalPreferencesRepository for Dagger from two providers: global firestore reference
 * and firebase authenticator. get() reads every provider again and hands the values to newInstance,
 * which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.preferences;

import com.belletia.muse.user.firebase_auth.FirebaseAuthenticator;
import com.google.firebase.firestore.DocumentReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalPreferencesRepository_Factory implements Factory<GlobalPreferencesRepository> {
  private final Provider<DocumentReference> globalFirestoreReferenceProvider;

  private final Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider;

  public GlobalPreferencesRepository_Factory(
      Provider<DocumentReference> globalFirestoreReferenceProvider,
      Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider) {
    this.globalFirestoreReferenceProvider = globalFirestoreReferenceProvider;
    this.firebaseAuthenticatorProvider = firebaseAuthenticatorProvider;
  }

  @Override
  public GlobalPreferencesRepository get() {
    return newInstance(globalFirestoreReferenceProvider.get(), firebaseAuthenticatorProvider.get());
  }

  public static GlobalPreferencesRepository_Factory create(
      Provider<DocumentReference> globalFirestoreReferenceProvider,
      Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider) {
    return new GlobalPreferencesRepository_Factory(globalFirestoreReferenceProvider, firebaseAuthenticatorProvider);
  }

  public static GlobalPreferencesRepository newInstance(DocumentReference globalFirestoreReference,
      FirebaseAuthenticator firebaseAuthenticator) {
    return new GlobalPreferencesRepository(globalFirestoreReference, firebaseAuthenticator);
  }
}
