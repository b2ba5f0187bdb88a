/*
 * Stores string values under keys in a private SharedPreferences file named CRED, serving the
 * PlatformSecureStorage base.
 */
package com.belletia.muse.app.services.authentication;

import android.content.Context;
import android.content.SharedPreferences;

import com.belletia.muse.djinni.PlatformSecureStorage;

public class CredentialsManager extends PlatformSecureStorage {
    private final SharedPreferences preferences;

    public CredentialsManager(Context context) {
        preferences = context.getSharedPreferences("CRED", Context.MODE_PRIVATE);
    }

    @Override
    public boolean saveString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
        // apply writes asynchronously, so true is returned before the value reaches disk and never
        // reports a write failure.
        return true;
    }

    @Override
    public String loadString(String key) {
        // Checking contains first tells an absent key, which gives null, apart from a stored empty
        // string.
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
