/*
 * Receives each activity that ActivityTracker reports as destroyed, through activityOnDestroy.
 */
package com.belletia.muse.app.services.authentication;

import android.app.Activity;

public interface ActivityOnDestoryListener {
    void onActivityDestroy(Activity activity);
}
