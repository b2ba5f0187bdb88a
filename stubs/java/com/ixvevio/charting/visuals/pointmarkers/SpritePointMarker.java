/*
 * Stand-in for com.ixvevio.charting.visuals.pointmarkers.SpritePointMarker, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: marks each point with a sprite its drawer paints.
 */
package com.ixvevio.charting.visuals.pointmarkers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;

public class SpritePointMarker extends BasePointMarker {

    public interface ISpritePointMarkerDrawer {
        void onDraw(Canvas canvas, Paint stroke, Paint fill);
    }

    private final ISpritePointMarkerDrawer drawer;

    public SpritePointMarker(ISpritePointMarkerDrawer drawer) {
        this.drawer = drawer;
    }

    /** Nothing is rendered here, so the sprite drawer is kept but not run. */
    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, PenStyle strokeStyle,
            BrushStyle fillStyle, float opacity, float[] points, int startIndex, int count) {
    }
}
