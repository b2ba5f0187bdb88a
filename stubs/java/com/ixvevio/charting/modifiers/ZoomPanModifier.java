/*
 * Stand-in for com.ixvevio.charting.modifiers.ZoomPanModifier, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: panning the chart by dragging it (no gestures are handled here).
 */
package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.ClipModeTarget;
import com.ixvevio.charting.Direction2D;

public class ZoomPanModifier extends ChartModifierBase {

    private Direction2D direction;
    private ClipMode clipModeX;
    private ClipMode clipModeY;
    private ClipModeTarget clipModeTargetX;
    private boolean zoomExtentsY = true;

    public Direction2D getDirection() {
        return direction;
    }

    public void setDirection(Direction2D direction) {
        this.direction = direction;
    }

    public ClipMode getClipModeX() {
        return clipModeX;
    }

    public void setClipModeX(ClipMode clipModeX) {
        this.clipModeX = clipModeX;
    }

    public void setClipModeY(ClipMode clipModeY) {
        this.clipModeY = clipModeY;
    }

    public void setClipModeTargetX(ClipModeTarget clipModeTargetX) {
        this.clipModeTargetX = clipModeTargetX;
    }

    public boolean getZoomExtentsY() {
        return zoomExtentsY;
    }

    public boolean isZoomExtentsY() {
        return zoomExtentsY;
    }

    public void setZoomExtentsY(boolean zoomExtentsY) {
        this.zoomExtentsY = zoomExtentsY;
    }
}
