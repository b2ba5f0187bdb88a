/*
 * Stand-in for com.ixvevio.charting.modifiers.RolloverModifier, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a vertical line with tooltips that follows the finger (no gestures are handled here).
 */
package com.ixvevio.charting.modifiers;

import android.graphics.Paint;

public class RolloverModifier extends ChartModifierBase {

    private final Paint verticalLinePaint = new Paint();
    private boolean showTooltip;
    private boolean showAxisLabels = true;

    public boolean isShowTooltip() {
        return showTooltip;
    }

    public void setShowTooltip(boolean showTooltip) {
        this.showTooltip = showTooltip;
    }

    public boolean isShowAxisLabels() {
        return showAxisLabels;
    }

    public void setShowAxisLabels(boolean showAxisLabels) {
        this.showAxisLabels = showAxisLabels;
    }

    public Paint getVerticalLinePaint() {
        return verticalLinePaint;
    }
}
