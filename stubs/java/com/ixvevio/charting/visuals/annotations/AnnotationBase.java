/*
 * Stand-in for com.ixvevio.charting.visuals.annotations.AnnotationBase, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: what the annotations have in common.
 * An annotation is a view that the surface places by its coordinates.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AnnotationBase extends FrameLayout implements IAnnotation {

    private Comparable x1;
    private Comparable y1;
    private Comparable x2;
    private Comparable y2;
    private AnnotationCoordinateMode coordinateMode = AnnotationCoordinateMode.Absolute;
    private AnnotationSurfaceEnum annotationSurface = AnnotationSurfaceEnum.AboveChart;

    protected AnnotationBase(Context context) {
        super(context);
    }

    public Comparable getX1() {
        return x1;
    }

    public void setX1(Comparable x1) {
        this.x1 = x1;
        requestLayout();
    }

    public Comparable getY1() {
        return y1;
    }

    public void setY1(Comparable y1) {
        this.y1 = y1;
        requestLayout();
    }

    public Comparable getX2() {
        return x2;
    }

    public void setX2(Comparable x2) {
        this.x2 = x2;
        requestLayout();
    }

    public Comparable getY2() {
        return y2;
    }

    public void setY2(Comparable y2) {
        this.y2 = y2;
        requestLayout();
    }

    public AnnotationCoordinateMode getCoordinateMode() {
        return coordinateMode;
    }

    public void setCoordinateMode(AnnotationCoordinateMode coordinateMode) {
        this.coordinateMode = coordinateMode;
        requestLayout();
    }

    public AnnotationSurfaceEnum getAnnotationSurface() {
        return annotationSurface;
    }

    public void setAnnotationSurface(AnnotationSurfaceEnum annotationSurface) {
        this.annotationSurface = annotationSurface;
    }

    /** Whether the x values are fractions of the chart width rather than data values. */
    public boolean isRelativeX() {
        return coordinateMode == AnnotationCoordinateMode.Relative || coordinateMode == AnnotationCoordinateMode.RelativeX;
    }

    /** Whether the y values are fractions of the chart height (0 at the top) rather than data values. */
    public boolean isRelativeY() {
        return coordinateMode == AnnotationCoordinateMode.Relative || coordinateMode == AnnotationCoordinateMode.RelativeY;
    }

    /**
     * Where the annotation goes on a surface, given its x1..x2 and y1..y2 in pixels (x2/y2 are
     * NaN when unset); boxes and lines span them, the others sit at their anchor point.
     */
    public void placeAt(float px1, float py1, float px2, float py2, int surfaceWidth) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int left = Math.round(px1);
        int top = Math.round(py1);
        layout(left, top, left + width, top + height);
    }
}
