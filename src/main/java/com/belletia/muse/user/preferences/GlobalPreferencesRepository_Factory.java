/*
 * Builds a GlobalPreferencesRepository for Dagger from two providers: global document and auth.
 * get() reads every provider again and hands the values to newInstance, which calls the
 * constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.preferences;

import com.belletia.muse.user.firebase_auth.FirebaseAuthenticator;
import com.google.firebase.firestore.DocumentReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalPreferencesRepository_Factory implements Factory<GlobalPreferencesRepository> {
  private final Provider<DocumentReference> globalDocumentProvider;

  private final Provider<FirebaseAuthenticator> authProvider;

  public GlobalPreferencesRepository_Factory(Provider<DocumentReference> globalDocumentProvider,
      Provider<FirebaseAuthenticator> authProvider) {
    this.globalDocumentProvider = globalDocumentProvider;
    this.authProvider = authProvider;
  }

  @Override
  public GlobalPreferencesRepository get() {
    return newInstance(globalDocumentProvider.get(), authProvider.get());
  }

  public static GlobalPreferencesRepository_Factory create(
      Provider<DocumentReference> globalDocumentProvider,
      Provider<FirebaseAuthenticator> authProvider) {
    return new GlobalPreferencesRepository_Factory(globalDocumentProvider, authProvider);
  }

  public static GlobalPreferencesRepository newInstance(DocumentReference globalDocument,
      FirebaseAuthenticator auth) {
    return new GlobalPreferencesRepository(globalDocument, auth);
  }
}
