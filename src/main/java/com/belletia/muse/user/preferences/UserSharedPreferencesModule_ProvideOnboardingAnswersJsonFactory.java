/*
 * Exposes the onboarding-answers string preference, a Preference<String> from the rx-preferences
 * library, to the dependency graph. On each get(), the factory takes RxSharedPreferences from its
 * provider and passes it, with the held UserSharedPreferencesModule, to the static
 * provideOnboardingAnswersJson. That method asks the module for the preference and rejects a null
 * result.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideOnboardingAnswersJsonFactory
        implements Factory<Preference<String>> {
    private final UserSharedPreferencesModule module;

    private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

    public UserSharedPreferencesModule_ProvideOnboardingAnswersJsonFactory(
            UserSharedPreferencesModule module,
            Provider<RxSharedPreferences> rxSharedPrefsProvider) {
        this.module = module;
        this.rxSharedPrefsProvider = rxSharedPrefsProvider;
    }

    @Override
    public Preference<String> get() {
        return provideOnboardingAnswersJson(module, rxSharedPrefsProvider.get());
    }

    public static UserSharedPreferencesModule_ProvideOnboardingAnswersJsonFactory create(
            UserSharedPreferencesModule module,
            Provider<RxSharedPreferences> rxSharedPrefsProvider) {
        return new UserSharedPreferencesModule_ProvideOnboardingAnswersJsonFactory(
                module, rxSharedPrefsProvider);
    }

    public static Preference<String> provideOnboardingAnswersJson(
            UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPreferences) {
        // The null check applies to the Preference object, not to the string it holds, so an unset
        // preference still passes.
        return Preconditions.checkNotNullFromProvides(
                instance.provideOnboardingAnswersJson(rxSharedPreferences));
    }
}
