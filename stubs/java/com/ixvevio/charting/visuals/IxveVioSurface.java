/*
 * Stand-in for com.ixvevio.charting.visuals.IxveVioSurface, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the chart view. This plain
 * stand-in renders no series: it is a FrameLayout that keeps the axes, series, annotations and
 * modifiers it is given, lays out annotation views by their coordinates and maps data values to
 * pixels from the first axes' visible ranges.
 */
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.widget.FrameLayout;

import com.ixvevio.charting.model.AnnotationCollection;
import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.charting.model.ChartModifierCollection;
import com.ixvevio.charting.model.RenderableSeriesCollection;
import com.ixvevio.charting.visuals.annotations.AnnotationBase;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.IRenderSurface;
import com.ixvevio.drawing.common.PenStyle;

public class IxveVioSurface extends FrameLayout {

    private final AxisCollection xAxes = new AxisCollection(this);
    private final AxisCollection yAxes = new AxisCollection(this);
    private final RenderableSeriesCollection renderableSeries = new RenderableSeriesCollection(this);
    private final AnnotationCollection annotations = new AnnotationCollection(this);
    private final ChartModifierCollection chartModifiers = new ChartModifierCollection(this);
    private PenStyle renderableSeriesAreaBorderStyle;
    private IRenderSurface renderSurface;
    private int suspendCount;

    public IxveVioSurface(Context context) {
        super(context);
    }

    /** The library's licence key. The stand-in has no licence logic: the key unlocks nothing. */
    public static void setRuntimeLicenseKey(String key) {
    }

    public AxisCollection getXAxes() {
        return xAxes;
    }

    public AxisCollection getYAxes() {
        return yAxes;
    }

    public RenderableSeriesCollection getRenderableSeries() {
        return renderableSeries;
    }

    public AnnotationCollection getAnnotations() {
        return annotations;
    }

    public ChartModifierCollection getChartModifiers() {
        return chartModifiers;
    }

    public PenStyle getRenderableSeriesAreaBorderStyle() {
        return renderableSeriesAreaBorderStyle;
    }

    public void setRenderableSeriesAreaBorderStyle(PenStyle style) {
        renderableSeriesAreaBorderStyle = style;
    }

    public IRenderSurface getRenderSurface() {
        return renderSurface;
    }

    public void setRenderSurface(IRenderSurface renderSurface) {
        this.renderSurface = renderSurface;
    }

    /** Holds back layout until the returned suspender is closed. */
    public IUpdateSuspender suspendUpdates() {
        suspendCount++;
        return () -> {
            if (--suspendCount == 0) {
                requestLayout();
            }
        };
    }

    @Override
    public void requestLayout() {
        if (suspendCount == 0) {
            super.requestLayout();
        }
    }

    /** The x pixel of a value: a fraction of the width, or a data value on the first x axis. */
    public float xToPixel(Comparable value, boolean relative) {
        if (value == null) {
            return Float.NaN;
        }
        double v = ComparableUtil.toDouble(value);
        return (float) ((relative ? v : fraction(xAxes, v)) * getWidth());
    }

    /** The y pixel of a value: a fraction of the height from the top, or a data value on the first y axis. */
    public float yToPixel(Comparable value, boolean relative) {
        if (value == null) {
            return Float.NaN;
        }
        double v = ComparableUtil.toDouble(value);
        return (float) ((relative ? v : 1 - fraction(yAxes, v)) * getHeight());
    }

    private static double fraction(AxisCollection axes, double value) {
        if (axes.isEmpty()) {
            return 0;
        }
        IRange range = axes.get(0).getVisibleRange();
        double span = range.getMaxAsDouble() - range.getMinAsDouble();
        return span == 0 ? 0 : (value - range.getMinAsDouble()) / span;
    }

    /** Lays out the annotations where their coordinates put them. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AnnotationBase) {
                AnnotationBase annotation = (AnnotationBase) getChildAt(i);
                annotation.placeAt(
                        xToPixel(annotation.getX1(), annotation.isRelativeX()),
                        yToPixel(annotation.getY1(), annotation.isRelativeY()),
                        xToPixel(annotation.getX2(), annotation.isRelativeX()),
                        yToPixel(annotation.getY2(), annotation.isRelativeY()),
                        right - left);
            }
        }
    }
}
