/*
 * Stand-in for io.github.douglasjunior.androidSimpleTooltip.ArrowDrawable (androidSimpleTooltip is
 * not served): the tooltip's arrow, a triangle of one colour pointing in the given direction.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws a filled, anti-aliased triangle across its bounds in the given colour, tip at the middle
 * of the side the direction names; TOP, AUTO and any unlisted value point up.
 */
public class ArrowDrawable extends Drawable {

    public static final int LEFT = 0, TOP = 1, RIGHT = 2, BOTTOM = 3, AUTO = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int direction;

    ArrowDrawable(int color, int direction) {
        paint.setColor(color);
        this.direction = direction;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        Path path = new Path();
        switch (direction) {
            case LEFT:
                path.moveTo(b.right, b.top);
                path.lineTo(b.left, b.exactCenterY());
                path.lineTo(b.right, b.bottom);
                break;
            case RIGHT:
                path.moveTo(b.left, b.top);
                path.lineTo(b.right, b.exactCenterY());
                path.lineTo(b.left, b.bottom);
                break;
            case BOTTOM:
                path.moveTo(b.left, b.top);
                path.lineTo(b.exactCenterX(), b.bottom);
                path.lineTo(b.right, b.top);
                break;
            default:
                path.moveTo(b.left, b.bottom);
                path.lineTo(b.exactCenterX(), b.top);
                path.lineTo(b.right, b.bottom);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
