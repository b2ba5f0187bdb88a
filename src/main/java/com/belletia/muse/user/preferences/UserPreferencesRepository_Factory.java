/*
 * Builds UserPreferencesRepository instances for dependency injection. The constructor and create
 * only store sixteen providers: eight for Boolean preferences, five for String preferences, and
 * one each for the user DocumentReference, the FirebaseAuthenticator and Reachability. Nothing is
 * resolved until get. get asks every provider for its value and hands the values, in the same
 * order, to newInstance, which calls the repository constructor. A caller that already holds the
 * values can call newInstance directly and skip the providers entirely.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.google.firebase.firestore.DocumentReference;
import com.belletia.muse.app.services.Reachability;
import com.belletia.muse.user.firebase_auth.FirebaseAuthenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so the injector can use it as a Provider of UserPreferencesRepository. All
 * fields are final and set once, so one factory instance can serve any number of get calls.
 */
public final class UserPreferencesRepository_Factory implements Factory<UserPreferencesRepository> {
  /**
   * Every field below holds a provider, not a value, so each get looks a preference up again
   * instead of reusing one captured at construction.
   */
  private final Provider<Preference<Boolean>> seenSocialShareableTooltipPrefProvider;

  private final Provider<Preference<Boolean>> seenMuseScoreInformationTooltipPrefProvider;

  private final Provider<Preference<Boolean>> seenJourneyIntroTooltipPrefProvider;

  private final Provider<Preference<Boolean>> anyHeadbandForPresleepEnabledPrefProvider;

  private final Provider<Preference<String>> userEmailPrefProvider;

  private final Provider<Preference<String>> userFirstNamePrefProvider;

  private final Provider<Preference<String>> userLastNamePrefProvider;

  private final Provider<Preference<String>> dobPrefProvider;

  private final Provider<Preference<String>> tabPrefProvider;

  private final Provider<Preference<Boolean>> timeoutRealmMigrationPrefProvider;

  private final Provider<Preference<Boolean>> maxSessionLengthOneMinEnabledPrefProvider;

  private final Provider<Preference<Boolean>> seenNotificationPermissionPrefProvider;

  private final Provider<Preference<Boolean>> seenIgnoreBatteryOptimizationPrefProvider;

  /**
   * These last three providers differ in type from the preference providers, so a mix-up among
   * them fails to compile. A swap between two Preference<Boolean> slots or two Preference<String>
   * slots does not.
   */
  private final Provider<DocumentReference> userDocumentProvider;

  private final Provider<FirebaseAuthenticator> authProvider;

  private final Provider<Reachability> reachabilityProvider;

  /**
   * Arguments are matched by position only. Eight share the type Preference<Boolean> and five
   * share Preference<String>. Exchanging, for example, userFirstNamePrefProvider and
   * userLastNamePrefProvider still compiles, but the repository then reads the last-name
   * preference where it expects the first-name one.
   */
  public UserPreferencesRepository_Factory(
      Provider<Preference<Boolean>> seenSocialShareableTooltipPrefProvider,
      Provider<Preference<Boolean>> seenMuseScoreInformationTooltipPrefProvider,
      Provider<Preference<Boolean>> seenJourneyIntroTooltipPrefProvider,
      Provider<Preference<Boolean>> anyHeadbandForPresleepEnabledPrefProvider,
      Provider<Preference<String>> userEmailPrefProvider,
      Provider<Preference<String>> userFirstNamePrefProvider,
      Provider<Preference<String>> userLastNamePrefProvider,
      Provider<Preference<String>> dobPrefProvider,
      Provider<Preference<String>> tabPrefProvider,
      Provider<Preference<Boolean>> timeoutRealmMigrationPrefProvider,
      Provider<Preference<Boolean>> maxSessionLengthOneMinEnabledPrefProvider,
      Provider<Preference<Boolean>> seenNotificationPermissionPrefProvider,
      Provider<Preference<Boolean>> seenIgnoreBatteryOptimizationPrefProvider,
      Provider<DocumentReference> userDocumentProvider,
      Provider<FirebaseAuthenticator> authProvider,
      Provider<Reachability> reachabilityProvider) {
    this.seenSocialShareableTooltipPrefProvider = seenSocialShareableTooltipPrefProvider;
    this.seenMuseScoreInformationTooltipPrefProvider = seenMuseScoreInformationTooltipPrefProvider;
    this.seenJourneyIntroTooltipPrefProvider = seenJourneyIntroTooltipPrefProvider;
    this.anyHeadbandForPresleepEnabledPrefProvider = anyHeadbandForPresleepEnabledPrefProvider;
    this.userEmailPrefProvider = userEmailPrefProvider;
    this.userFirstNamePrefProvider = userFirstNamePrefProvider;
    this.userLastNamePrefProvider = userLastNamePrefProvider;
    this.dobPrefProvider = dobPrefProvider;
    this.tabPrefProvider = tabPrefProvider;
    this.timeoutRealmMigrationPrefProvider = timeoutRealmMigrationPrefProvider;
    this.maxSessionLengthOneMinEnabledPrefProvider = maxSessionLengthOneMinEnabledPrefProvider;
    this.seenNotificationPermissionPrefProvider = seenNotificationPermissionPrefProvider;
    this.seenIgnoreBatteryOptimizationPrefProvider = seenIgnoreBatteryOptimizationPrefProvider;
    this.userDocumentProvider = userDocumentProvider;
    this.authProvider = authProvider;
    this.reachabilityProvider = reachabilityProvider;
  }

  @Override
  public UserPreferencesRepository get() {
    // Java evaluates these arguments left to right, so seenSocialShareableTooltipPrefProvider is
    // asked first and reachabilityProvider last. If any provider throws, the providers after it
    // are never called and no repository is built. Whether two get calls share preference objects
    // depends only on what each provider returns.
    return newInstance(seenSocialShareableTooltipPrefProvider.get(), seenMuseScoreInformationTooltipPrefProvider.get(), seenJourneyIntroTooltipPrefProvider.get(), anyHeadbandForPresleepEnabledPrefProvider.get(), userEmailPrefProvider.get(), userFirstNamePrefProvider.get(), userLastNamePrefProvider.get(), dobPrefProvider.get(), tabPrefProvider.get(), timeoutRealmMigrationPrefProvider.get(), maxSessionLengthOneMinEnabledPrefProvider.get(), seenNotificationPermissionPrefProvider.get(), seenIgnoreBatteryOptimizationPrefProvider.get(), userDocumentProvider.get(), authProvider.get(), reachabilityProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It calls no provider, so creating
   * the factory only stores references and resolves nothing.
   */
  public static UserPreferencesRepository_Factory create(
      Provider<Preference<Boolean>> seenSocialShareableTooltipPrefProvider,
      Provider<Preference<Boolean>> seenMuseScoreInformationTooltipPrefProvider,
      Provider<Preference<Boolean>> seenJourneyIntroTooltipPrefProvider,
      Provider<Preference<Boolean>> anyHeadbandForPresleepEnabledPrefProvider,
      Provider<Preference<String>> userEmailPrefProvider,
      Provider<Preference<String>> userFirstNamePrefProvider,
      Provider<Preference<String>> userLastNamePrefProvider,
      Provider<Preference<String>> dobPrefProvider,
      Provider<Preference<String>> tabPrefProvider,
      Provider<Preference<Boolean>> timeoutRealmMigrationPrefProvider,
      Provider<Preference<Boolean>> maxSessionLengthOneMinEnabledPrefProvider,
      Provider<Preference<Boolean>> seenNotificationPermissionPrefProvider,
      Provider<Preference<Boolean>> seenIgnoreBatteryOptimizationPrefProvider,
      Provider<DocumentReference> userDocumentProvider,
      Provider<FirebaseAuthenticator> authProvider,
      Provider<Reachability> reachabilityProvider) {
    return new UserPreferencesRepository_Factory(seenSocialShareableTooltipPrefProvider, seenMuseScoreInformationTooltipPrefProvider, seenJourneyIntroTooltipPrefProvider, anyHeadbandForPresleepEnabledPrefProvider, userEmailPrefProvider, userFirstNamePrefProvider, userLastNamePrefProvider, dobPrefProvider, tabPrefProvider, timeoutRealmMigrationPrefProvider, maxSessionLengthOneMinEnabledPrefProvider, seenNotificationPermissionPrefProvider, seenIgnoreBatteryOptimizationPrefProvider, userDocumentProvider, authProvider, reachabilityProvider);
  }

  /**
   * Takes already-resolved values in the same positional order as the constructor and builds the
   * repository without touching any provider. This makes it usable where the values exist but no
   * Provider wrappers do.
   */
  public static UserPreferencesRepository newInstance(
      Preference<Boolean> seenSocialShareableTooltipPref,
      Preference<Boolean> seenMuseScoreInformationTooltipPref,
      Preference<Boolean> seenJourneyIntroTooltipPref,
      Preference<Boolean> anyHeadbandForPresleepEnabledPref,
      Preference<String> userEmailPref, Preference<String> userFirstNamePref,
      Preference<String> userLastNamePref, Preference<String> dobPref, Preference<String> tabPref,
      Preference<Boolean> timeoutRealmMigrationPref,
      Preference<Boolean> maxSessionLengthOneMinEnabledPref,
      Preference<Boolean> seenNotificationPermissionPref,
      Preference<Boolean> seenIgnoreBatteryOptimizationPref, DocumentReference userDocument,
      FirebaseAuthenticator auth, Reachability reachability) {
    // This order must match the UserPreferencesRepository constructor parameter for parameter.
    // Because several slots share a type, a misordering becomes a silent wiring error rather than
    // a compile error.
    return new UserPreferencesRepository(seenSocialShareableTooltipPref, seenMuseScoreInformationTooltipPref, seenJourneyIntroTooltipPref, anyHeadbandForPresleepEnabledPref, userEmailPref, userFirstNamePref, userLastNamePref, dobPref, tabPref, timeoutRealmMigrationPref, maxSessionLengthOneMinEnabledPref, seenNotificationPermissionPref, seenIgnoreBatteryOptimizationPref, userDocument, auth, reachability);
  }
}
