/*
 * Holds the two string keys naming a session's identifying fields.
 */
package com.belletia.muse.user.session.files;

public final class UserSessionIdFields {
    public static final String SESSION_ID = "sessionId";
    public static final String TIMESTAMP = "timestamp";
}
