package com.belletia.muse.app.services;

/**
 * Notification channel IDs and intent extra keys. Android identifies a channel by its ID, so
 * renaming one creates a new channel and leaves the old one, with its user settings, behind.
 */
public class Const {
    // Notification channel ID used for CleverTap notifications
    public static final String CLEVERTAP_CHANNEL_ID = "com.belletia.muse.channel_id.clevertap";

    //Keys for reminders
    //Key for the notification's id
    public static final String EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID";
    //Key for the notification's message
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    //Key for the notification's fire time
    public static final String EXTRA_FIRE_TIME = "EXTRA_FIRE_TIME";
    //Action for notification intents
    public static final String ACTION_NOTIFICATION = "com.belletia.muse.ACTION_NOTIFICATION";
    //Notification channel ID that is used to group Practice Reminders notifications
    public static final String PRACTICE_REMINDERS_CHANNEL_ID = "com.belletia.muse.channel_id.practice_reminders";
    // Notification channel ID that is used to group push notifications for the Ongoing Session.
    public static final String ONGOING_SESSION_CHANNEL_ID = "com.belletia.muse.channel_id.ongoing_session";
}
