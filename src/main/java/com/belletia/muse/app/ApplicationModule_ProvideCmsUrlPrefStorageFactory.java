/*
 * Supplies the UrlStorage binding. It takes a UrlPrefStorage from its provider and passes it to
 * the module's provideCmsUrlPrefStorage method. get resolves the provider on every call and
 * delegates to the static helper, which can also be called directly with a storage in hand.
 */
package com.belletia.muse.app;

import com.belletia.muse.me.settings.developer_options.cms_url.UrlPrefStorage;
import com.belletia.muse.me.settings.developer_options.cms_url.UrlStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCmsUrlPrefStorageFactory implements Factory<UrlStorage> {
  private final ApplicationModule module;

  private final Provider<UrlPrefStorage> storageProvider;

  public ApplicationModule_ProvideCmsUrlPrefStorageFactory(ApplicationModule module,
      Provider<UrlPrefStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public UrlStorage get() {
    return provideCmsUrlPrefStorage(module, storageProvider.get());
  }

  public static ApplicationModule_ProvideCmsUrlPrefStorageFactory create(ApplicationModule module,
      Provider<UrlPrefStorage> storageProvider) {
    return new ApplicationModule_ProvideCmsUrlPrefStorageFactory(module, storageProvider);
  }

  public static UrlStorage provideCmsUrlPrefStorage(ApplicationModule instance,
      UrlPrefStorage storage) {
    // If the module returns null, this throws a NullPointerException with the message below,
    // because the binding is not marked nullable; this keeps null out of the graph.
    return Preconditions.checkNotNull(instance.provideCmsUrlPrefStorage(storage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
