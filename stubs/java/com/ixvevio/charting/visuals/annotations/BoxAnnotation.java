/*
 * Stand-in for com.ixvevio.charting.visuals.annotations.BoxAnnotation, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a coloured box between two corners.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class BoxAnnotation extends AnnotationBase {

    private int backgroundColor;
    private View contentView;

    public BoxAnnotation(Context context) {
        super(context);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        super.setBackgroundColor(color);
    }

    public View getContentView() {
        return contentView;
    }

    /** A view shown centred in the box. */
    public void setContentView(View contentView) {
        if (this.contentView != null) {
            removeView(this.contentView);
        }
        this.contentView = contentView;
        if (contentView != null) {
            addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    /** Spans x1..x2 and y1..y2. */
    @Override
    public void placeAt(float px1, float py1, float px2, float py2, int surfaceWidth) {
        float right = Float.isNaN(px2) ? px1 : px2;
        float bottom = Float.isNaN(py2) ? py1 : py2;
        int left = Math.round(Math.min(px1, right));
        int top = Math.round(Math.min(py1, bottom));
        int width = Math.round(Math.max(px1, right)) - left;
        int height = Math.round(Math.max(py1, bottom)) - top;
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout(left, top, left + width, top + height);
    }
}
