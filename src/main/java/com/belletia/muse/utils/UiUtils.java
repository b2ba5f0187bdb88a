/*
 * Screen sizes and unit conversion for views that lay themselves out by the window's measures.
 */
package com.belletia.muse.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class UiUtils {

    private UiUtils() {
    }

    /**
     * Density-independent pixels to whole pixels, rounded to the nearest.
     */
    public static int dpToPx(Resources resources, int dp) {
        return Math.round(dp * resources.getDisplayMetrics().density);
    }

    public static int getScreenWidth(Activity activity) {
        return displayMetrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return displayMetrics(activity).heightPixels;
    }

    /**
     * The system's status bar height, or 0 where the system names none.
     */
    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    private static DisplayMetrics displayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
