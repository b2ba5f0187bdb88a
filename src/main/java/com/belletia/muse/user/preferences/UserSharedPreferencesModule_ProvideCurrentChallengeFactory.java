/*
 * Provides the stored current Challenge as a Preference<Challenge>. Unlike its sibling factories,
 * this one names its provider sharedPrefsProvider. get resolves that provider and passes it to the
 * module method through the static helper, which also rejects null.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.belletia.muse.user.session.challenges.Challenge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideCurrentChallengeFactory implements Factory<Preference<Challenge>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> sharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideCurrentChallengeFactory(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Preference<Challenge> get() {
    // The module method is called anew on each get, with the RxSharedPreferences the provider
    // returns at that moment.
    return provideCurrentChallenge(module, sharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideCurrentChallengeFactory create(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> sharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideCurrentChallengeFactory(module, sharedPrefsProvider);
  }

  public static Preference<Challenge> provideCurrentChallenge(UserSharedPreferencesModule instance,
      RxSharedPreferences sharedPrefs) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentChallenge(sharedPrefs));
  }
}
