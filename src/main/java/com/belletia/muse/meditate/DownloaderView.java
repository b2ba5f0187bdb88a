/*
 * Draws a circular progress pie: a full background disc with a foreground wedge that starts at
 * twelve o'clock and sweeps clockwise by an angle set from a 0–1 fraction. setPercent and
 * setAvailable change paint state and call invalidate. onDraw reads the geometry that
 * onSizeChanged caches, so nothing is drawn correctly before the first layout.
 */
package com.belletia.muse.meditate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belletia.muse.R;

public class DownloaderView extends View {

    /**
     * Sweep in degrees; starting at 360 draws a complete wedge until setPercent is first called.
     */
    private float angle = 360;
    private Paint foregroundPaint;
    private Paint backgroundPaint;
    private RectF circle;
    private float midY;
    private float midX;
    private float radius;
    private Context context;

    public DownloaderView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DownloaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public DownloaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        foregroundPaint = new Paint();
        foregroundPaint.setAntiAlias(true);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);

        setColors(ContextCompat.getColor(context, R.color.primary), ContextCompat.getColor(context, R.color.white));
    }

    public void setColors(int foregroundColor, int backgroundColor) {
        foregroundPaint.setColor(foregroundColor);
        backgroundPaint.setColor(backgroundColor);
    }

    public void setPercent(float percent /*between 0.00 and 1.00*/) {
        // For example 0.25 gives 90 degrees, a quarter wedge from the top to three o'clock; values
        // above 1 are capped at a full circle.
        angle = 360 * percent;
        if (angle > 360) {
            angle = 360;
        }
        invalidate();
    }

    public void setAvailable(boolean isAvailable) {
        foregroundPaint.setAlpha(isAvailable ? 255 : 127); // half alpha if not available
        invalidate();
    }

    @Override
    protected void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
        super.onSizeChanged(xNew, yNew, xOld, yOld);

        // Integer division, so a width of 101 gives a centre at 50; the radius comes from the
        // width alone.
        midX = xNew / 2;
        midY = yNew / 2;
        radius = midX;

        circle = new RectF(0, 0, xNew, yNew);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(midX, midY, radius, backgroundPaint);
        canvas.drawArc(circle, -90, angle, true, foregroundPaint);
    }
}
