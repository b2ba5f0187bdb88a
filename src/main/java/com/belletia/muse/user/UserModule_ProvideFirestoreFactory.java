/*
 * Supplies a FirebaseFirestore for injection from UserModule.provideFirestore. Each get() calls the
 * module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideFirestoreFactory implements Factory<FirebaseFirestore> {
  private final UserModule module;

  public UserModule_ProvideFirestoreFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirestore(module);
  }

  public static UserModule_ProvideFirestoreFactory create(UserModule module) {
    return new UserModule_ProvideFirestoreFactory(module);
  }

  public static FirebaseFirestore provideFirestore(UserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirestore());
  }
}
