/*
 * Builds a PracticeReminderAlarmScheduler for Dagger from three providers: context, user
 * preferences repository and user sessions. get() reads every provider again and hands the values
 * to newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.practice_reminder;

import android.content.Context;

import com.belletia.muse.user.preferences.UserPreferencesRepository;
import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new PracticeReminderAlarmScheduler on each get(), calling its three providers only
 * then and caching nothing. PracticeReminderAlarmReceiver reaches a scheduler through UserManager
 * rather than through this factory directly.
 */
public final class PracticeReminderAlarmScheduler_Factory implements Factory<PracticeReminderAlarmScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionsProvider;

  /**
   * Stores the providers only; nothing is created until get().
   */
  public PracticeReminderAlarmScheduler_Factory(Provider<Context> contextProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserSessionRepository> userSessionsProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.userSessionsProvider = userSessionsProvider;
  }

  @Override
  public PracticeReminderAlarmScheduler get() {
    // Providers run left to right: context, then the preferences repository, then the session
    // repository. A throwing provider stops those after it.
    return newInstance(contextProvider.get(), userPreferencesRepositoryProvider.get(), userSessionsProvider.get());
  }

  public static PracticeReminderAlarmScheduler_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserSessionRepository> userSessionsProvider) {
    return new PracticeReminderAlarmScheduler_Factory(contextProvider, userPreferencesRepositoryProvider, userSessionsProvider);
  }

  /**
   * Parameter types all differ, so a reordered call is rejected at compile time. The constructor
   * gets them in this order.
   */
  public static PracticeReminderAlarmScheduler newInstance(Context context,
      UserPreferencesRepository userPreferencesRepository, UserSessionRepository userSessions) {
    return new PracticeReminderAlarmScheduler(context, userPreferencesRepository, userSessions);
  }
}
