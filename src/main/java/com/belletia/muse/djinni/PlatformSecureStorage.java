/*
 * Contract for keeping strings under keys in secure platform storage.
 */
package com.belletia.muse.djinni;

public abstract class  PlatformSecureStorage {
    /**
     * Unlike PlatformStorage.saveString, this reports through a boolean whether the save
     * succeeded.
     */
    public abstract boolean saveString(String key, String Value);
    public abstract String loadString(String key);
    public abstract void deleteField(String key);
}
