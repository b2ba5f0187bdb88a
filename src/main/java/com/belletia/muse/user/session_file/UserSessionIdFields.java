/*
 * String keys for the two fields of a stored session id record.
 */
package com.belletia.muse.user.session_file;

public final class UserSessionIdFields {
    public static final String SESSION_ID = "sessionId";
    public static final String TIMESTAMP = "timestamp";
}
