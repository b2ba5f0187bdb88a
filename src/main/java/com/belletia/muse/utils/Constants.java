/*
 * Maps integer error codes to the title and message strings shown in error dialogs, and holds the
 * app-wide action strings used for local broadcasts. Both lookup methods switch on the same codes;
 * any code without its own case falls to a generic default.
 */
package com.belletia.muse.utils;

import android.content.Context;

import com.belletia.muse.R;

public class Constants {

    /**
     * Codes 4 and 5 are not defined, so passing them, like -1, reaches the default branch of both
     * lookups.
     */
    public static final int UNKOWN_ERROR_DIALOG =  -1;
    public static final int INTERNET_ERROR_DIALOG =  0;
    public static final int SERVER_ERROR_DIALOG =  1;
    public static final int OFFLINE_LOGIN_DIALOG =  2;
    public static final int OFFLINE_FORGOT_PASSWORD_DIALOG =  3;
    public static final int TOO_MANY_ATTEMPTS_DIALOG = 6;

    public static final String CLOUD_APP_NAME = "muse";

    /**
     * Used by Notifications as local broadcast actions; senders and receivers must use these exact
     * strings to match.
     */
    public static final String ACTION_SHOW_INAPP_NOTIFICATION = "action:show:inapp:notification";
    public static final String ACTION_CHECK_APP_ALIVE = "action:check:app:alive";

    public static String getTitleFromError(Context context, int type) {

              // Returns null for the internet and offline-password codes, so those dialogs have no
              // title and callers must accept a null title; for example, INTERNET_ERROR_DIALOG
              // gives a null title but a message from getMessageFromError.
              switch (type) {
            case INTERNET_ERROR_DIALOG:
                return null;
            case SERVER_ERROR_DIALOG:
                return context.getString(R.string.Something_Went_Wrong);
            case OFFLINE_LOGIN_DIALOG:
                return context.getString(R.string.Muse_Servers_Unreachable);
            case OFFLINE_FORGOT_PASSWORD_DIALOG:
                return null;
            case TOO_MANY_ATTEMPTS_DIALOG:
                return context.getString(R.string.Too_many_attempts_to_login);
            default:
                return context.getString(R.string.Error);
        }
    }

    /**
     * Every branch, including the default, returns a string resource, so the message is never
     * null, unlike the title.
     */
    public static String getMessageFromError(Context context, int type) {
        switch (type) {
            case INTERNET_ERROR_DIALOG:
                return context.getString(R.string.error_no_internet_connection);
            case SERVER_ERROR_DIALOG:
                return context.getString(R.string.Unable_to_Connect_Muse_Servers);
            case OFFLINE_LOGIN_DIALOG:
                return context.getString(R.string.You_Can_sign_in_offline);
            case OFFLINE_FORGOT_PASSWORD_DIALOG:
                return context.getString(R.string.Connect_to_the_internet_to_reset_your_password);
            case TOO_MANY_ATTEMPTS_DIALOG:
                return context.getString(R.string.Please_check_your_email_to_reenable);
            default:
                return context.getString(R.string.unknown_error_occurred);
        }
    }
}
