/*
 * Dagger factory that supplies FirebaseStorage through CloudModule.provideFirebaseStorage. That
 * method needs no dependencies, so the factory keeps only the module and each get delegates to the
 * static method.
 */
package com.belletia.muse.services.cloud;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final CloudModule module;

  public CloudModule_ProvideFirebaseStorageFactory(CloudModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return provideFirebaseStorage(module);
  }

  public static CloudModule_ProvideFirebaseStorageFactory create(CloudModule module) {
    return new CloudModule_ProvideFirebaseStorageFactory(module);
  }

  /**
   * A null result from the module throws a NullPointerException with the message below.
   */
  public static FirebaseStorage provideFirebaseStorage(CloudModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
