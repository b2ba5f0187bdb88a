/*
 * Maps a resource name to its integer id by reading a static field of a generated resource class
 * through reflection, and builds android.resource URIs from package names and ids.
 */
package com.belletia.muse.services;

import android.util.Log;

import java.lang.reflect.Field;

public class ResourceLocator {

    /**
     * Gets an Android resource based on string name
     * @param name the resouce name
     * @param type what type of resource you are looking for (drawable, color, string, layout, etc.)
     *
     * @return the integer Id for the resource, zero if it cannot be found
     */
    public static int getResourceId(String name, Class<?> type) {
        int id = 0;
        try {
            String resourceName = name;
            // Only the last extension is dropped. For example, "icon.png" becomes "icon", while
            // "a.b.png" becomes "a.b", which then matches no field.
            if (name.contains(".")) {
                resourceName = name.substring(0, name.lastIndexOf("."));
            }
            Class<?> res = type;
            Field field = res.getDeclaredField(resourceName);
            // Resource ids are static fields, so the object passed to getInt is ignored.
            id = field.getInt(field);
        } catch (Exception e) {
            Log.d("ResourceLocator", name + " cannot be found in " + type.toString());
        }
        return id;
    }

    /**
     * Gets an Android resource based on the package name on the resourceId
     *
     * @param packageName the package to look for the resource
     * @param resourceId the resourceId to be found
     *
     * @return the path to the resource
     */
    public static String getResourcePath(String packageName, int resourceId) {
        return "android.resource://" + packageName + "/" + resourceId;
    }

}
