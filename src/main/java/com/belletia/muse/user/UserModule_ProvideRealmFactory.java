/*
 * Supplies a Realm for injection from UserModule.provideRealm, given context, config, shared prefs
 * and timeout realm migration. Each get() resolves the providers again and calls the module; a null
 * from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Adapts UserModule.provideRealm to Dagger's Factory interface. Every get() resolves all four held
 * providers, in the order context, config, shared prefs, migration preference. It passes the
 * results, with the module, to the static provideRealm, which can also be called directly.
 */
public final class UserModule_ProvideRealmFactory implements Factory<Realm> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RealmConfiguration> configProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * This provider's boolean preference is passed through unread; only UserModule.provideRealm
   * decides what it means.
   */
  private final Provider<Preference<Boolean>> timeoutRealmMigrationProvider;

  public UserModule_ProvideRealmFactory(UserModule module, Provider<Context> contextProvider,
      Provider<RealmConfiguration> configProvider, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<Preference<Boolean>> timeoutRealmMigrationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.timeoutRealmMigrationProvider = timeoutRealmMigrationProvider;
  }

  @Override
  public Realm get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later ones are
    // never resolved and the module is never called.
    return provideRealm(module, contextProvider.get(), configProvider.get(), sharedPrefsProvider.get(), timeoutRealmMigrationProvider.get());
  }

  public static UserModule_ProvideRealmFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<RealmConfiguration> configProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<Preference<Boolean>> timeoutRealmMigrationProvider) {
    return new UserModule_ProvideRealmFactory(module, contextProvider, configProvider, sharedPrefsProvider, timeoutRealmMigrationProvider);
  }

  /**
   * Returns whatever Realm the module gives back; nothing here keeps a reference to it, so closing
   * it is up to whoever receives it.
   */
  public static Realm provideRealm(UserModule instance, Context context, RealmConfiguration config,
      SharedPreferences sharedPrefs, Preference<Boolean> timeoutRealmMigration) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealm(context, config, sharedPrefs, timeoutRealmMigration));
  }
}
