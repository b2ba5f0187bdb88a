/*
 * A rectangle of a custom-drawn chart, in view pixels, with the point at which text drawn in it
 * sits centred.
 */
package com.belletia.muse.utils.shared_views;

import android.graphics.Paint;
import android.graphics.RectF;

public class Area {

    private float left;
    private float top;
    private float right;
    private float bottom;
    private float textCenterX;
    private float textCenterY;

    public Area() {
    }

    public Area(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    public float getCenterX() {
        return (left + right) / 2;
    }

    public float getCenterY() {
        return (top + bottom) / 2;
    }

    public RectF getRect() {
        return new RectF(left, top, right, bottom);
    }

    public void copyFrom(Area other) {
        left = other.left;
        top = other.top;
        right = other.right;
        bottom = other.bottom;
    }

    /** Moves every edge inwards by size. */
    public void collapseBySize(float size) {
        left += size;
        top += size;
        right -= size;
        bottom -= size;
    }

    /**
     * Works out where text drawn with this paint is centred in the area as it stands now: the
     * horizontal middle, and the baseline that puts the paint's ascent and descent evenly about the
     * vertical middle. Call it again after the bounds change.
     */
    public void setTextCenter(Paint paint) {
        textCenterX = getCenterX();
        textCenterY = getCenterY() - (paint.ascent() + paint.descent()) / 2;
    }

    public float getTextCenterX() {
        return textCenterX;
    }

    public float getTextCenterY() {
        return textCenterY;
    }

    @Override
    public String toString() {
        return "Area{" + left + ", " + top + ", " + right + ", " + bottom + "}";
    }
}
