/*
 * Contract for typed key-value persistence in platform storage.
 */
package com.belletia.muse.djinni;

public abstract class  PlatformStorage {
    public abstract void saveString(String key, String Value);
    public abstract String loadString(String key);
    public abstract void saveInt(String key, long Value);
    /**
     * The loaders return boxed types while the savers take primitives, so an implementation can
     * return null from a load. Callers must check for null before unboxing.
     */
    public abstract Long loadInt(String key);
    public abstract void saveDouble(String key, double Value);
    public abstract Double loadDouble(String key);
    public abstract void saveBool(String key, boolean Value);
    public abstract Boolean loadBool(String key);
    public abstract void saveJson(String key, String Value);
    public abstract String loadJson(String key);
    /**
     * Removes a key whatever typed saver wrote it, because a single key namespace is shared by all
     * types.
     */
    public abstract void deleteField(String key);
}
