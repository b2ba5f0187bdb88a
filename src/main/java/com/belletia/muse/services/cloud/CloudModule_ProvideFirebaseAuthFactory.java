/*
 * Dagger factory that supplies FirebaseAuth through CloudModule.provideFirebaseAuth. That method
 * takes no arguments, so the factory holds only the module and get just delegates.
 */
package com.belletia.muse.services.cloud;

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

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static FirebaseAuth provideFirebaseAuth(CloudModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
