/*
 * Implements PlatformScreenBlur by tinting the target view's background with a translucent colour
 * rather than blurring it, and clears the tint by making the background transparent. The view is
 * held weakly so the service does not keep it alive; once it has been collected, every method does
 * nothing.
 */
package com.belletia.muse.utils;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belletia.muse.R;
import com.belletia.muse.djinni.PlatformScreenBlur;

import java.lang.ref.WeakReference;

public class ScreenBlurService extends PlatformScreenBlur {
    private WeakReference<View> viewReference;
    public ScreenBlurService(View view) {
        viewReference = new WeakReference<>(view);
    }

    @Override
    public void applyBlur() {
        // get() returns null once the view has been collected, which is why each method checks
        // before use.
        View view = viewReference.get();
        if (view != null) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(),
                    R.color.session_background_translucent_layer));
        }
    }

    @Override
    public void removeBlur() {
        View view = viewReference.get();
        if (view != null) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Same effect as removeBlur, because neither one animates: both clear the background at once.
     */
    @Override
    public void removeBlurImmediately() {
        View view = viewReference.get();
        if (view != null) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
