/*
 * Builds a UserMuseAccountRepository for Dagger from eight providers: auth token accessor, muse
 * account api, internet reachability, subscription state pref, billing period pref, email pref,
 * sign in methods pref and user tags pref. get() reads every provider again and hands the values to
 * newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.muse_account;

import com.belletia.muse.app.services.cloud.AuthTokenAccessor;
import com.belletia.muse.djinni.PlatformInternetReachability;
import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Supplies a new UserMuseAccountRepository on each get(), calling eight providers at that moment
 * and caching none of the results. Five of the eight are rx Preferences, each typed by the value
 * it holds, so the repository receives handles to persisted state rather than values. Reading
 * those values happens later, not here. Reachability arrives as PlatformInternetReachability, a
 * different type from the Observable that FirebaseAuthenticator_Factory takes.
 */
public final class UserMuseAccountRepository_Factory implements Factory<UserMuseAccountRepository> {
  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  private final Provider<MuseAccountApi> museAccountApiProvider;

  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  /**
   * Passes the Preference handle itself. Calling get() on it later reads the value stored at that
   * time, not the value at construction.
   */
  private final Provider<Preference<SubscriptionState>> subscriptionStatePrefProvider;

  private final Provider<Preference<BillingPeriod>> billingPeriodPrefProvider;

  private final Provider<Preference<String>> emailPrefProvider;

  /**
   * The two list-typed preferences differ only by element type, SignInMethod versus String.
   * Generics are erased at run time, so only compile-time checking keeps them apart.
   */
  private final Provider<Preference<List<SignInMethod>>> signInMethodsPrefProvider;

  /**
   * Same type as the user tags preference that ProgramListingRepository_Factory takes, so both
   * repositories can be handed one binding's preference.
   */
  private final Provider<Preference<List<String>>> userTagsPrefProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public UserMuseAccountRepository_Factory(Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<MuseAccountApi> museAccountApiProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<Preference<SubscriptionState>> subscriptionStatePrefProvider,
      Provider<Preference<BillingPeriod>> billingPeriodPrefProvider,
      Provider<Preference<String>> emailPrefProvider,
      Provider<Preference<List<SignInMethod>>> signInMethodsPrefProvider,
      Provider<Preference<List<String>>> userTagsPrefProvider) {
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.museAccountApiProvider = museAccountApiProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
    this.subscriptionStatePrefProvider = subscriptionStatePrefProvider;
    this.billingPeriodPrefProvider = billingPeriodPrefProvider;
    this.emailPrefProvider = emailPrefProvider;
    this.signInMethodsPrefProvider = signInMethodsPrefProvider;
    this.userTagsPrefProvider = userTagsPrefProvider;
  }

  @Override
  public UserMuseAccountRepository get() {
    // The eight provider calls run left to right, token accessor first and user tags last. If one
    // throws, the rest are skipped and nothing is built.
    return newInstance(authTokenAccessorProvider.get(), museAccountApiProvider.get(), internetReachabilityProvider.get(), subscriptionStatePrefProvider.get(), billingPeriodPrefProvider.get(), emailPrefProvider.get(), signInMethodsPrefProvider.get(), userTagsPrefProvider.get());
  }

  public static UserMuseAccountRepository_Factory create(
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<MuseAccountApi> museAccountApiProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<Preference<SubscriptionState>> subscriptionStatePrefProvider,
      Provider<Preference<BillingPeriod>> billingPeriodPrefProvider,
      Provider<Preference<String>> emailPrefProvider,
      Provider<Preference<List<SignInMethod>>> signInMethodsPrefProvider,
      Provider<Preference<List<String>>> userTagsPrefProvider) {
    return new UserMuseAccountRepository_Factory(authTokenAccessorProvider, museAccountApiProvider, internetReachabilityProvider, subscriptionStatePrefProvider, billingPeriodPrefProvider, emailPrefProvider, signInMethodsPrefProvider, userTagsPrefProvider);
  }

  /**
   * Every parameter type is distinct, so swapping two arguments is a compile error rather than a
   * silent mix-up of preferences.
   */
  public static UserMuseAccountRepository newInstance(AuthTokenAccessor authTokenAccessor,
      MuseAccountApi museAccountApi, PlatformInternetReachability internetReachability,
      Preference<SubscriptionState> subscriptionStatePref,
      Preference<BillingPeriod> billingPeriodPref, Preference<String> emailPref,
      Preference<List<SignInMethod>> signInMethodsPref, Preference<List<String>> userTagsPref) {
    return new UserMuseAccountRepository(authTokenAccessor, museAccountApi, internetReachability, subscriptionStatePref, billingPeriodPref, emailPref, signInMethodsPref, userTagsPref);
  }
}
