/*
 * Stand-in for com.ixvevio.charting.visuals.annotations.CustomAnnotation, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: any view placed at a point of the chart.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.view.View;

public class CustomAnnotation extends AnnotationBase {

    private View contentView;

    public CustomAnnotation(Context context) {
        super(context);
    }

    public View getContentView() {
        return contentView;
    }

    /** The view shown with its top left corner at x1, y1. */
    public void setContentView(View contentView) {
        if (this.contentView != null) {
            removeView(this.contentView);
        }
        this.contentView = contentView;
        if (contentView != null) {
            addView(contentView);
        }
    }
}
