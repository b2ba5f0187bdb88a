/*
 * Stores string values under string keys in a private SharedPreferences file named CRED, so that
 * PlatformSecureStorage callers keep their values across app restarts.
 */
package com.belletia.muse.services.authentication;

import android.content.Context;
import android.content.SharedPreferences;

import com.belletia.muse.djinni.PlatformSecureStorage;

public class CredentialsManager extends PlatformSecureStorage {

    private SharedPreferences preferences;

    public CredentialsManager(Context context){
        preferences = context.getSharedPreferences("CRED", Context.MODE_PRIVATE);
    }

    /**
     * Always returns true: apply updates the in-memory values at once and writes to disk in the
     * background, so a failed write is never reported here.
     */
    @Override
    public boolean saveString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();

        return true;
    }

    /**
     * Returns null for an absent key, so callers can tell a missing value from a stored empty
     * string.
     */
    @Override
    public String loadString(String key) {
        if (preferences.contains(key)) {
            return preferences.getString(key, "");
        } else {
            return null;
        }
    }

    @Override
    public void deleteField(String key) {
        if (preferences.contains(key)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            editor.apply();
        }
    }
}
