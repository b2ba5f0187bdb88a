/*
 * Stand-in for com.ixvevio.extensions.builders.AxisBuilder, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the common settings of the axis builders.
 */
package com.ixvevio.extensions.builders;

import com.ixvevio.charting.numerics.labelProviders.ILabelProvider;
import com.ixvevio.charting.visuals.axes.AxisBase;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.PenStyle;

public abstract class AxisBuilder<T extends Comparable<T>, TAxis extends AxisBase<T>, TBuilder extends AxisBuilder<T, TAxis, TBuilder>> {

    protected final TAxis axis;

    protected AxisBuilder(TAxis axis) {
        this.axis = axis;
    }

    protected abstract IRange<T> range(T min, T max);

    @SuppressWarnings("unchecked")
    private TBuilder self() {
        return (TBuilder) this;
    }

    public TBuilder withDrawLabels(boolean drawLabels) {
        axis.setDrawLabels(drawLabels);
        return self();
    }

    public TBuilder withDrawMajorBands(boolean drawMajorBands) {
        axis.setDrawMajorBands(drawMajorBands);
        return self();
    }

    public TBuilder withDrawMajorTicks(boolean drawMajorTicks) {
        axis.setDrawMajorTicks(drawMajorTicks);
        return self();
    }

    public TBuilder withDrawMinorTicks(boolean drawMinorTicks) {
        axis.setDrawMinorTicks(drawMinorTicks);
        return self();
    }

    public TBuilder withDrawMajorGridLines(boolean drawMajorGridLines) {
        axis.setDrawMajorGridLines(drawMajorGridLines);
        return self();
    }

    public TBuilder withDrawMinorGridLines(boolean drawMinorGridLines) {
        axis.setDrawMinorGridLines(drawMinorGridLines);
        return self();
    }

    public TBuilder withIsLabelCullingEnabled(boolean labelCullingEnabled) {
        axis.setLabelCullingEnabled(labelCullingEnabled);
        return self();
    }

    public TBuilder withAutoFitMarginalLabels(boolean autoFitMarginalLabels) {
        axis.setAutoFitMarginalLabels(autoFitMarginalLabels);
        return self();
    }

    public TBuilder withFlipCoordinates(boolean flipCoordinates) {
        axis.setFlipCoordinates(flipCoordinates);
        return self();
    }

    public TBuilder withTextFormatting(String textFormatting) {
        axis.setTextFormatting(textFormatting);
        return self();
    }

    public TBuilder withTickLabelStyle(FontStyle tickLabelStyle) {
        axis.setTickLabelStyle(tickLabelStyle);
        return self();
    }

    public TBuilder withMajorGridLineStyle(PenStyle majorGridLineStyle) {
        axis.setMajorGridLineStyle(majorGridLineStyle);
        return self();
    }

    public TBuilder withLabelProvider(ILabelProvider labelProvider) {
        axis.setLabelProvider(labelProvider);
        return self();
    }

    public TBuilder withVisibleRange(T min, T max) {
        axis.setVisibleRange(range(min, max));
        return self();
    }

    public TBuilder withVisibleRangeLimit(T min, T max) {
        axis.setVisibleRangeLimit(range(min, max));
        return self();
    }

    @SuppressWarnings("unchecked")
    public <A extends IAxis> A build() {
        return (A) axis;
    }
}
