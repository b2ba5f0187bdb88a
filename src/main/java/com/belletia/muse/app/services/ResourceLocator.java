/*
 * Finds an Android resource id by reading the static int field named after the identifier from the
 * given class through reflection. It also builds an android.resource URI string from a package
 * name and an id.
 */
package com.belletia.muse.app.services;

import android.util.Log;

import java.lang.reflect.Field;

public class ResourceLocator {
    public static int getResourceId(String identifier, Class<?> cls) {
        try {
            String fieldName = identifier;

            // Remove the extension if there is one
            if (identifier.contains(".")) {
                // Only the last extension is dropped, so "a.b.mp3" looks up the field "a.b".
                int lastIndex = identifier.lastIndexOf(".");
                fieldName = identifier.substring(0, lastIndex);
            }

            // Any failure, such as a missing field, is logged and gives 0.
            Field field = cls.getDeclaredField(fieldName);
            return field.getInt(field);
        } catch (Exception e) {
            Log.d("ResourceLocator", identifier + " cannot be found in " + cls.toString());
        }
        return 0;
    }

    public static String getResourcePath(String packageName, int resId) {
        return "android.resource://" + packageName + "/" + resId;
    }
}
