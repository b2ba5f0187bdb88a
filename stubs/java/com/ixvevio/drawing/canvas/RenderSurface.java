/*
 * Stand-in for com.ixvevio.drawing.canvas.RenderSurface, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the view a chart renders on; this plain stand-in renders nothing.
 */
package com.ixvevio.drawing.canvas;

import android.content.Context;
import android.view.View;

import com.ixvevio.drawing.common.IRenderSurface;

public class RenderSurface extends View implements IRenderSurface {

    public RenderSurface(Context context) {
        super(context);
    }
}
