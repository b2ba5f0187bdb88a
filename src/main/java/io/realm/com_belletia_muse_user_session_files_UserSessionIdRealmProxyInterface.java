/*
 * Declares getter and setter pairs for a session-id record that holds a string id and a primitive
 * long timestamp.
 */
package io.realm;

public interface com_belletia_muse_user_session_files_UserSessionIdRealmProxyInterface {

    String realmGet$sessionId();
    void realmSet$sessionId(String value);
    long realmGet$timestamp();
    void realmSet$timestamp(long value);
}
