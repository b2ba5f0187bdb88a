/*
 * Stand-in for com.ixvevio.charting.modifiers.AxisDragModifierBase, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: dragging an axis (no gestures are handled here).
 */
package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.ClipMode;

public abstract class AxisDragModifierBase extends ChartModifierBase {

    public enum AxisDragMode { Pan }

    private AxisDragMode dragMode;
    private ClipMode clipModeX;

    public AxisDragMode getDragMode() {
        return dragMode;
    }

    public void setDragMode(AxisDragMode dragMode) {
        this.dragMode = dragMode;
    }

    public ClipMode getClipModeX() {
        return clipModeX;
    }

    public void setClipModeX(ClipMode clipModeX) {
        this.clipModeX = clipModeX;
    }
}
