/*
 * Stand-in for eightbitlab.com.blurview.BlurView (com.eightbitlab:blurview is not served). Blurring
 * is rendering, and RenderScript does not run under Robolectric: this plain stand-in is a
 * FrameLayout that keeps the blur settings and shows its children unblurred.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    private ViewGroup rootView;
    private Drawable frameClearDrawable;
    private BlurAlgorithm blurAlgorithm;
    private float blurRadius;
    private boolean hasFixedTransformationMatrix;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view group whose content would be blurred behind this view. */
    public BlurView setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    public BlurView setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.blurAlgorithm = algorithm;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }

    public BlurView setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        this.hasFixedTransformationMatrix = hasFixedTransformationMatrix;
        return this;
    }
}
