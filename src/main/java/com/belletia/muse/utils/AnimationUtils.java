/*
 * Swaps two views in sequence: the outgoing view slides right by its own width while fading out
 * over 300 ms, and only when that ends does the incoming view fade in and slide to its resting
 * position over another 300 ms, after which the outgoing view is removed from layout.
 */
package com.belletia.muse.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimationUtils {
    public static void replaceViewWithSlidingAnimation(View viewToHide, View viewToShow) {
        // Translation is to the view's current width, so a view 400 px wide ends 400 px right of
        // its layout position.
        viewToHide.animate()
                .translationX(viewToHide.getWidth())
                .alpha(0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // viewToShow starts from whatever translationX it already has; if that is
                        // 0 it only fades in, without sliding.
                        viewToShow.setAlpha(0f);
                        viewToShow.setVisibility(View.VISIBLE);
                        viewToShow.animate()
                                .translationX(0)
                                .alpha(1f)
                                .setDuration(300)
                                .start();
                        // Runs as soon as the second animation starts, not when it ends, so the
                        // outgoing view is GONE during the fade-in.
                        viewToHide.setVisibility(View.GONE);
                    }
                })
                .start();
    }
}
