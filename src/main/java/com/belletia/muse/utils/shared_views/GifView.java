/*
 * An image view that plays an animated GIF resource, such as the headband search lights, and can
 * be paused. A resource that is no animation is shown as a still image.
 */
package com.belletia.muse.utils.shared_views;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;

public class GifView extends AppCompatImageView {

    private boolean paused = false;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Decoding a GIF as an animation needs Android 9; older systems, and resources the decoder
     * can't read (vector art), show the resource as a still image.
     */
    public void setMovieResource(int resId) {
        Drawable drawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
            } catch (IOException | RuntimeException e) {
                drawable = null;
            }
        }
        if (drawable != null) {
            setImageDrawable(drawable);
        } else {
            setImageResource(resId);
        }
        setPaused(paused);
    }

    /**
     * A paused animation holds its current frame; resuming plays on from there.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            if (paused) {
                ((Animatable) drawable).stop();
            } else {
                ((Animatable) drawable).start();
            }
        }
    }
}
