/*
 * Supplies the FirebaseAuth instance returned by CloudModule.provideFirebaseAuth; it needs no
 * other dependency, so it holds only the module and forwards each get to it.
 */
package com.belletia.muse.app.services.cloud;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final CloudModule module;

  public CloudModule_ProvideFirebaseAuthFactory(CloudModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(module);
  }

  public static CloudModule_ProvideFirebaseAuthFactory create(CloudModule module) {
    return new CloudModule_ProvideFirebaseAuthFactory(module);
  }

  public static FirebaseAuth provideFirebaseAuth(CloudModule instance) {
    // A null FirebaseAuth from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuth());
  }
}
