/*
 * Supplies the FirebaseStorage instance returned by CloudModule.provideFirebaseStorage; it takes
 * no other dependency and forwards each get straight to the module.
 */
package com.belletia.muse.app.services.cloud;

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

  public static FirebaseStorage provideFirebaseStorage(CloudModule instance) {
    // A null FirebaseStorage from the module throws a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseStorage());
  }
}
