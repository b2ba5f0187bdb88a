/*
 * Exposes the user groups as a Preference<List<String>> backed by RxSharedPreferences. get()
 * fetches RxSharedPreferences from its provider and goes through the static
 * provideUserGroupsObservable into the module, where the list preference is built. The result is
 * checked for null before it is returned.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideUserGroupsObservableFactory
        implements Factory<Preference<List<String>>> {
    private final UserSharedPreferencesModule module;

    private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

    public UserSharedPreferencesModule_ProvideUserGroupsObservableFactory(
            UserSharedPreferencesModule module,
            Provider<RxSharedPreferences> rxSharedPrefsProvider) {
        this.module = module;
        this.rxSharedPrefsProvider = rxSharedPrefsProvider;
    }

    @Override
    public Preference<List<String>> get() {
        // The module method runs again on every get(), because this factory keeps no cached
        // result.
        return provideUserGroupsObservable(module, rxSharedPrefsProvider.get());
    }

    public static UserSharedPreferencesModule_ProvideUserGroupsObservableFactory create(
            UserSharedPreferencesModule module,
            Provider<RxSharedPreferences> rxSharedPrefsProvider) {
        return new UserSharedPreferencesModule_ProvideUserGroupsObservableFactory(
                module, rxSharedPrefsProvider);
    }

    public static Preference<List<String>> provideUserGroupsObservable(
            UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPreferences) {
        // Only the Preference is checked for null; an empty or unset groups list inside it is not
        // examined here.
        return Preconditions.checkNotNullFromProvides(
                instance.provideUserGroupsObservable(rxSharedPreferences));
    }
}
