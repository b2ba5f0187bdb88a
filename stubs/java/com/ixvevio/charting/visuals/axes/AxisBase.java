/*
 * Stand-in for com.ixvevio.charting.visuals.axes.AxisBase, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: what the axes have in common. It keeps
 * the settings it is given and works out data, visible and maximum ranges from the series on its
 * surface; it draws nothing.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.numerics.labelProviders.ILabelProvider;
import com.ixvevio.charting.numerics.tickProviders.ITickProvider;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.PenStyle;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase<T extends Comparable<T>> implements IAxis {

    private IxveVioSurface parentSurface;
    private IRange<T> visibleRange;
    private IRange<T> visibleRangeLimit;
    private AutoRange autoRange;
    private VisibleRangeChangeListener visibleRangeChangeListener;
    private String textFormatting;
    private ITickProvider tickProvider;
    private ILabelProvider labelProvider;
    private FontStyle tickLabelStyle;
    private PenStyle majorTickLineStyle;
    private PenStyle majorGridLineStyle;
    private boolean drawLabels = true;
    private boolean drawMajorBands = true;
    private boolean drawMajorTicks = true;
    private boolean drawMinorTicks = true;
    private boolean drawMajorGridLines = true;
    private boolean drawMinorGridLines = true;
    private boolean labelCullingEnabled = true;
    private boolean autoFitMarginalLabels = true;
    private boolean flipCoordinates;

    protected AxisBase(Context context) {
    }

    /** A value of this axis's type made from its double form (milliseconds for dates). */
    protected abstract T fromDouble(double value);

    /** The visible range while none is set and there is no data. */
    protected abstract IRange<T> defaultRange();

    protected abstract IRange<T> newRange(T min, T max);

    /** The set range; with AutoRange.Always, or while none is set, the data range when there is data. */
    @Override
    public IRange<T> getVisibleRange() {
        if (autoRange == AutoRange.Always || visibleRange == null) {
            IRange<T> dataRange = getDataRange();
            if (dataRange != null) {
                return dataRange;
            }
        }
        return visibleRange != null ? visibleRange : defaultRange();
    }

    /** Sets the range, kept within the visible range limit, and tells the listener of a change. */
    @Override
    @SuppressWarnings("unchecked")
    public void setVisibleRange(IRange range) {
        IRange<T> old = getVisibleRange();
        IRange<T> limited = (IRange<T>) range;
        if (visibleRangeLimit != null && limited != null) {
            T min = limited.getMin().compareTo(visibleRangeLimit.getMin()) < 0 ? visibleRangeLimit.getMin() : limited.getMin();
            T max = limited.getMax().compareTo(visibleRangeLimit.getMax()) > 0 ? visibleRangeLimit.getMax() : limited.getMax();
            limited = newRange(min, max);
        }
        visibleRange = limited;
        IRange<T> now = getVisibleRange();
        if (visibleRangeChangeListener != null && !now.equals(old)) {
            visibleRangeChangeListener.onVisibleRangeChanged(this, old, now, false);
        }
        if (parentSurface != null) {
            parentSurface.requestLayout();
        }
    }

    @Override
    public IRange<T> getMaximumRange() {
        IRange<T> dataRange = getDataRange();
        return dataRange != null ? dataRange : getVisibleRange();
    }

    @Override
    public IRange<T> getDataRange() {
        if (parentSurface == null) {
            return null;
        }
        boolean xAxis = parentSurface.getXAxes().contains(this);
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (IRenderableSeries series : parentSurface.getRenderableSeries()) {
            IDataSeries data = series.getDataSeries();
            if (data == null) {
                continue;
            }
            List<List<? extends Comparable<?>>> lists = new ArrayList<>();
            if (xAxis) {
                lists.add(data.getXValues());
            } else {
                lists.addAll(data.getYValueLists());
            }
            for (List<? extends Comparable<?>> values : lists) {
                for (Comparable<?> value : values) {
                    double v = ComparableUtil.toDouble(value);
                    if (!Double.isNaN(v)) {
                        min = Math.min(min, v);
                        max = Math.max(max, v);
                    }
                }
            }
        }
        return min <= max ? newRange(fromDouble(min), fromDouble(max)) : null;
    }

    @Override
    public void setParentSurface(IxveVioSurface surface) {
        parentSurface = surface;
    }

    public void setVisibleRangeChangeListener(VisibleRangeChangeListener listener) {
        visibleRangeChangeListener = listener;
    }

    public void setVisibleRangeLimit(IRange<T> visibleRangeLimit) {
        this.visibleRangeLimit = visibleRangeLimit;
    }

    public AutoRange getAutoRange() {
        return autoRange;
    }

    public void setAutoRange(AutoRange autoRange) {
        this.autoRange = autoRange;
    }

    @Override
    public String getTextFormatting() {
        return textFormatting;
    }

    @Override
    public void setTextFormatting(String textFormatting) {
        this.textFormatting = textFormatting;
    }

    public ITickProvider getTickProvider() {
        return tickProvider;
    }

    public void setTickProvider(ITickProvider tickProvider) {
        this.tickProvider = tickProvider;
        if (tickProvider != null) {
            tickProvider.init(this);
        }
    }

    public ILabelProvider getLabelProvider() {
        return labelProvider;
    }

    public void setLabelProvider(ILabelProvider labelProvider) {
        this.labelProvider = labelProvider;
    }

    public FontStyle getTickLabelStyle() {
        return tickLabelStyle;
    }

    public void setTickLabelStyle(FontStyle tickLabelStyle) {
        this.tickLabelStyle = tickLabelStyle;
    }

    public PenStyle getMajorTickLineStyle() {
        return majorTickLineStyle;
    }

    public void setMajorTickLineStyle(PenStyle majorTickLineStyle) {
        this.majorTickLineStyle = majorTickLineStyle;
    }

    public PenStyle getMajorGridLineStyle() {
        return majorGridLineStyle;
    }

    public void setMajorGridLineStyle(PenStyle majorGridLineStyle) {
        this.majorGridLineStyle = majorGridLineStyle;
    }

    public boolean getDrawLabels() {
        return drawLabels;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public boolean getDrawMajorBands() {
        return drawMajorBands;
    }

    public void setDrawMajorBands(boolean drawMajorBands) {
        this.drawMajorBands = drawMajorBands;
    }

    public boolean getDrawMajorTicks() {
        return drawMajorTicks;
    }

    public void setDrawMajorTicks(boolean drawMajorTicks) {
        this.drawMajorTicks = drawMajorTicks;
    }

    public boolean getDrawMinorTicks() {
        return drawMinorTicks;
    }

    public void setDrawMinorTicks(boolean drawMinorTicks) {
        this.drawMinorTicks = drawMinorTicks;
    }

    public boolean getDrawMajorGridLines() {
        return drawMajorGridLines;
    }

    public void setDrawMajorGridLines(boolean drawMajorGridLines) {
        this.drawMajorGridLines = drawMajorGridLines;
    }

    public boolean getDrawMinorGridLines() {
        return drawMinorGridLines;
    }

    public void setDrawMinorGridLines(boolean drawMinorGridLines) {
        this.drawMinorGridLines = drawMinorGridLines;
    }

    public boolean isLabelCullingEnabled() {
        return labelCullingEnabled;
    }

    public void setLabelCullingEnabled(boolean labelCullingEnabled) {
        this.labelCullingEnabled = labelCullingEnabled;
    }

    public boolean getAutoFitMarginalLabels() {
        return autoFitMarginalLabels;
    }

    public void setAutoFitMarginalLabels(boolean autoFitMarginalLabels) {
        this.autoFitMarginalLabels = autoFitMarginalLabels;
    }

    public boolean getFlipCoordinates() {
        return flipCoordinates;
    }

    public void setFlipCoordinates(boolean flipCoordinates) {
        this.flipCoordinates = flipCoordinates;
    }
}
