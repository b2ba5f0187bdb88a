/*
 * The application context, for code that is handed no context of its own (the Auth0
 * authenticator, the session length and preference helpers). MuseApplication sets it when it
 * starts.
 */
package com.belletia.muse.app.services.authentication;

import android.content.Context;

public final class ContextHolder {

    private static Context context;

    private ContextHolder() {
    }

    public static Context get() {
        return context;
    }

    public static void set(Context context) {
        ContextHolder.context = context;
    }
}
