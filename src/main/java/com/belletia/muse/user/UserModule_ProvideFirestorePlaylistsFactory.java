/*
 * Supplies a CollectionReference for injection from UserModule.provideFirestorePlaylists, given
 * ref. Each get() resolves the provider again and calls the module; a null from the module fails
 * here with NullPointerException.
 */
package com.belletia.muse.user;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideFirestorePlaylistsFactory implements Factory<CollectionReference> {
  private final UserModule module;

  private final Provider<DocumentReference> refProvider;

  public UserModule_ProvideFirestorePlaylistsFactory(UserModule module,
      Provider<DocumentReference> refProvider) {
    this.module = module;
    this.refProvider = refProvider;
  }

  @Override
  public CollectionReference get() {
    return provideFirestorePlaylists(module, refProvider.get());
  }

  public static UserModule_ProvideFirestorePlaylistsFactory create(UserModule module,
      Provider<DocumentReference> refProvider) {
    return new UserModule_ProvideFirestorePlaylistsFactory(module, refProvider);
  }

  public static CollectionReference provideFirestorePlaylists(UserModule instance,
      DocumentReference ref) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirestorePlaylists(ref));
  }
}
