/*
 * Stand-in for com.ixvevio.charting.visuals.annotations.LineAnnotation, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a line between two points, stroked as its pen says (not drawn here).
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;

import com.ixvevio.drawing.common.PenStyle;

public class LineAnnotation extends AnnotationBase {

    private PenStyle stroke;

    public LineAnnotation(Context context) {
        super(context);
    }

    public PenStyle getStroke() {
        return stroke;
    }

    public void setStroke(PenStyle stroke) {
        this.stroke = stroke;
    }

    /** Spans the bounding box of x1, y1 to x2, y2, at least as thick as its stroke. */
    @Override
    public void placeAt(float px1, float py1, float px2, float py2, int surfaceWidth) {
        float thickness = stroke != null ? Math.max(1f, stroke.thickness) : 1f;
        float x2 = Float.isNaN(px2) ? px1 : px2;
        float y2 = Float.isNaN(py2) ? py1 : py2;
        int left = Math.round(Math.min(px1, x2));
        int top = Math.round(Math.min(py1, y2) - thickness / 2);
        int right = Math.max(left + 1, Math.round(Math.max(px1, x2)));
        int bottom = Math.max(top + 1, Math.round(Math.max(py1, y2) + thickness / 2));
        measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
        layout(left, top, right, bottom);
    }
}
