/*
 * Stand-in for com.ixvevio.charting.model.AnnotationCollection, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the annotations of a surface.
 */
package com.ixvevio.charting.model;

import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.annotations.IAnnotation;

public class AnnotationCollection extends SurfaceCollection<IAnnotation> {

    public AnnotationCollection(IxveVioSurface surface) {
        super(surface);
    }

    /** An annotation view joins the surface's views, so that it is laid out and can be touched. */
    @Override
    protected void attach(IAnnotation annotation) {
        if (annotation instanceof View && ((View) annotation).getParent() == null) {
            surface.addView((View) annotation, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void detach(IAnnotation annotation) {
        if (annotation instanceof View && !contains(annotation)) {
            surface.removeView((View) annotation);
        }
    }
}
