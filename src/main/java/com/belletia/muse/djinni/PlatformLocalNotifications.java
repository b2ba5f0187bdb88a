/*
 * Abstract platform contract for notification permission state, a permission prompt and handing
 * over the full notification list.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.internal.Operation;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public abstract class PlatformLocalNotifications {
    public abstract boolean seenNativeNotificationsPermissionDialog();

    public abstract boolean isNotificationPermissionOn();

    public abstract void setSeenNativeNotificationsPermissionDialog();

    /**
     * Both Operation arguments are marked not-null; which one runs is left to the implementation.
     */
    public abstract void presentPermissionRequest(/*not-null*/ Operation withPermission, /*not-null*/ Operation withoutPermission);

    public abstract void updateLocalNotifications(ArrayList<NotificationInfo> allNotifications);
}
