/*
 * Implements the platform key-value storage on one SharedPreferences instance, with a typed save
 * and load pair for each value type. Every load returns null when the key is absent rather than a
 * default, so callers can tell a missing key from false, zero or empty. Writes use apply, which
 * updates memory at once and writes to disk in the background.
 */
package com.belletia.muse.app.services;

import android.content.SharedPreferences;

import com.belletia.muse.djinni.PlatformStorage;

import java.io.File;

public class LocalStorage extends PlatformStorage {

    private static final String TAG = "LocalStorage";

    private SharedPreferences sharedPrefs;

    @SuppressWarnings("unused")
    private File privateDir;

    public LocalStorage(SharedPreferences sharedPrefs, File privateDir) {
        this.sharedPrefs = sharedPrefs;
        this.privateDir = privateDir;
    }

    @Override
    public void saveBool(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public java.lang.Boolean loadBool(String key) {
        boolean value = false;

        if (sharedPrefs.contains(key)) {
            value = sharedPrefs.getBoolean(key, value);
            return value;
        } else {
            return null;
        }
    }

    /**
     * The platform's int is 64-bit, so it is stored with putLong.
     */
    @Override
    public void saveInt(String key, long value) {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * A key written as an int elsewhere makes getLong throw a ClassCastException; the fallback
     * reads it with getInt and widens the result to long.
     */
    @Override
    public java.lang.Long loadInt(String key) {
        long value = 0;
        if (sharedPrefs.contains(key)) {
            try {
                value = sharedPrefs.getLong(key, value);
            } catch (Exception e) {
                value = sharedPrefs.getInt(key, (int) value);
            }
            return value;
        } else {
            return null;
        }
    }

    /**
     * The value is narrowed to float, so loadDouble returns the float widened back: saving 0.1
     * loads as about 0.10000000149.
     */
    @Override
    public void saveDouble(String key, double value) {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putFloat(key, (float) value);
        editor.apply();
    }

    @Override
    public java.lang.Double loadDouble(String key) {
        float floatValue = 0;
        if (sharedPrefs.contains(key)) {
            floatValue = sharedPrefs.getFloat(key, floatValue);
            return (double) floatValue;
        } else {
            return null;
        }
    }

    @Override
    public void saveString(String key, String value) {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public java.lang.String loadString(String key) {
        String value = "";
        if (sharedPrefs.contains(key)) {
            value = sharedPrefs.getString(key, value);
            return value;
        } else {
            return null;
        }
    }

    /**
     * JSON is stored as an ordinary string; saveString and saveJson share one key space, so
     * loadString reads the same entry.
     */
    @Override
    public void saveJson(String key, String value) {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public java.lang.String loadJson(String key) {
        String value = "";
        if (sharedPrefs.contains(key)) {
            value = sharedPrefs.getString(key, value);
            return value;
        } else {
            return null;
        }
    }

    /**
     * An absent key is skipped without opening an editor.
     */
    @Override
    public void deleteField(String key) {
        if (sharedPrefs.contains(key)) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.remove(key);
            editor.apply();
        }
    }
}
