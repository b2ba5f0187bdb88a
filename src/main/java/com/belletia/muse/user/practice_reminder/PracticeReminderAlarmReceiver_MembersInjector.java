/*
 * Injects a UserManager into PracticeReminderAlarmReceiver's userManager field. injectMembers
 * resolves each provider once per call and hands the result to the static setter, which writes the
 * field directly, so the field must stay visible in this package.
 */
package com.belletia.muse.user.practice_reminder;

import com.belletia.muse.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A dagger generated {@link MembersInjector} that helps to inject data into PracticeReminderAlarmReceiver
 */
public final class PracticeReminderAlarmReceiver_MembersInjector implements MembersInjector<PracticeReminderAlarmReceiver> {

    private final Provider<UserManager> userManagerProvider;

    public PracticeReminderAlarmReceiver_MembersInjector(
            Provider<UserManager> userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<PracticeReminderAlarmReceiver> create(
            Provider<UserManager> userManagerProvider) {
        return new PracticeReminderAlarmReceiver_MembersInjector(userManagerProvider);
    }

    @Override
    public void injectMembers(PracticeReminderAlarmReceiver instance) {
        injectUserManager(instance, userManagerProvider.get());
    }

    public static void injectUserManager(PracticeReminderAlarmReceiver instance,
            UserManager userManager) {
        instance.userManager = userManager;
    }
}
