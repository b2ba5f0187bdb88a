/*
 * Callback fired when a tracked activity is destroyed.
 */
package com.belletia.muse.services.authentication;

import android.app.Activity;

public interface ActivityOnDestoryListener {
    void onActivityDestroy(Activity activity);
}
