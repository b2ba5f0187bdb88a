/*
 * Supplies a Preference<Milestone> for injection from
 * UserSharedPreferencesModule.provideLatestMilestone, given shared prefs. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user.preferences;

import com.belletia.muse.user.session.milestones.Milestone;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no Preference between calls, so every get() runs the module method again rather than
 * reusing an earlier result.
 */
public final class UserSharedPreferencesModule_ProvideLatestMilestoneFactory implements Factory<Preference<Milestone>> {
  /**
   * Held directly rather than through a Provider, so every get() calls this same module instance.
   */
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> sharedPrefsProvider;

  /**
   * Neither argument is checked; a null module only fails later, when the static method calls
   * provideLatestMilestone on it.
   */
  public UserSharedPreferencesModule_ProvideLatestMilestoneFactory(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Preference<Milestone> get() {
    // The shared prefs provider is resolved on every call, before the module method runs.
    return provideLatestMilestone(module, sharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideLatestMilestoneFactory create(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> sharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideLatestMilestoneFactory(module, sharedPrefsProvider);
  }

  /**
   * Takes the module as an explicit argument, so the call can be made without a factory object.
   */
  public static Preference<Milestone> provideLatestMilestone(UserSharedPreferencesModule instance,
      RxSharedPreferences sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideLatestMilestone(sharedPrefs));
  }
}
