/*
 * Gathers fixed identifier strings in one class so that every place that sets or reads one of them
 * uses the identical value.
 */
package com.belletia.muse.services;

public class Const {
    public static final String ONGOING_SESSION_CHANNEL_ID = "com.belletia.muse.channel_id.ongoing_session";

    public static final String PRACTICE_REMINDERS_CHANNEL_ID = "com.belletia.muse.channel_id.practice_reminders";

    public static final String CLEVERTAP_CHANNEL_ID = "com.belletia.muse.channel_id.clevertap";

    public static final String ACTION_NOTIFICATION = "com.belletia.muse.ACTION_NOTIFICATION";

    /**
     * Each extra key equals its own constant name, so any code that reads the key by string must
     * match it exactly.
     */
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

    public static final String EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID";

    public static final String EXTRA_FIRE_TIME = "EXTRA_FIRE_TIME";
}
