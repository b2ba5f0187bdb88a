/*
 * Stand-in for org.fmod.FMOD, the Java side of the FMOD audio engine (fmod.jar with libfmod.so),
 * which no registry serves. FMOD is an audio engine: this plain stand-in only records whether it
 * was initialised, so the app's AudioSession can set up and tear down around it.
 */
package org.fmod;

import android.content.Context;

public class FMOD {

    private static Context context;

    public static void init(Context context) {
        FMOD.context = context.getApplicationContext();
    }

    public static void close() {
        context = null;
    }
}
