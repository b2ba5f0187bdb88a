/*
 * Builds a UserManager for Dagger from five providers: context, user component factory, firebase
 * analytics, muse manager and feature flags. get() reads every provider again and hands the values
 * to newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user;

import android.content.Context;

import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.muse.MuseManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the module factories there is no null check, because newInstance returns the
 * constructor's result and a Java constructor never yields null.
 */
public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserComponentFactory> userComponentFactoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MuseManager> museManagerProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  /**
   * The providers are stored but none is read here, so building the factory triggers no lookup of
   * context, analytics, muse manager or flags until get() runs.
   */
  public UserManager_Factory(Provider<Context> contextProvider,
      Provider<UserComponentFactory> userComponentFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MuseManager> museManagerProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider) {
    this.contextProvider = contextProvider;
    this.userComponentFactoryProvider = userComponentFactoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.museManagerProvider = museManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public UserManager get() {
    // Java evaluates arguments left to right, so the providers are queried in order (context,
    // component factory, analytics, muse manager, flags), and one that throws stops the later ones
    // from being read; each call builds a new UserManager.
    return newInstance(contextProvider.get(), userComponentFactoryProvider.get(), firebaseAnalyticsProvider.get(), museManagerProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the five providers in the same order and
   * wrapping them unchanged.
   */
  public static UserManager_Factory create(Provider<Context> contextProvider,
      Provider<UserComponentFactory> userComponentFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MuseManager> museManagerProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider) {
    return new UserManager_Factory(contextProvider, userComponentFactoryProvider, firebaseAnalyticsProvider, museManagerProvider, featureFlagsProvider);
  }

  /**
   * Takes already-resolved values, so code that holds them can build a UserManager without any
   * providers; the argument order follows the UserManager constructor.
   */
  public static UserManager newInstance(Context context, UserComponentFactory userComponentFactory,
      FirebaseAnalytics firebaseAnalytics, MuseManager museManager,
      PlatformFeatureFlags featureFlags) {
    return new UserManager(context, userComponentFactory, firebaseAnalytics, museManager, featureFlags);
  }
}
