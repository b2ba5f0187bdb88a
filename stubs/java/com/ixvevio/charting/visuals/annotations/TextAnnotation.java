/*
 * Stand-in for com.ixvevio.charting.visuals.annotations.TextAnnotation, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a text placed at a point of the chart.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.ixvevio.drawing.common.FontStyle;

public class TextAnnotation extends AnnotationBase {

    private final TextView textView;
    private FontStyle fontStyle;
    private HorizontalAnchorPoint horizontalAnchorPoint = HorizontalAnchorPoint.Left;
    private VerticalAnchorPoint verticalAnchorPoint = VerticalAnchorPoint.Top;

    public TextAnnotation(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public FontStyle getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(FontStyle fontStyle) {
        this.fontStyle = fontStyle;
        textView.setTypeface(fontStyle.typeface);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontStyle.textSize);
        textView.setTextColor(fontStyle.textColor);
    }

    public HorizontalAnchorPoint getHorizontalAnchorPoint() {
        return horizontalAnchorPoint;
    }

    public void setHorizontalAnchorPoint(HorizontalAnchorPoint horizontalAnchorPoint) {
        this.horizontalAnchorPoint = horizontalAnchorPoint;
        requestLayout();
    }

    public VerticalAnchorPoint getVerticalAnchorPoint() {
        return verticalAnchorPoint;
    }

    public void setVerticalAnchorPoint(VerticalAnchorPoint verticalAnchorPoint) {
        this.verticalAnchorPoint = verticalAnchorPoint;
        requestLayout();
    }

    /** The text sits at x1, y1 by its anchor point. */
    @Override
    public void placeAt(float px1, float py1, float px2, float py2, int surfaceWidth) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float left = horizontalAnchorPoint == HorizontalAnchorPoint.Right ? px1 - width
                : horizontalAnchorPoint == HorizontalAnchorPoint.Center ? px1 - width / 2f : px1;
        float top = verticalAnchorPoint == VerticalAnchorPoint.Bottom ? py1 - height
                : verticalAnchorPoint == VerticalAnchorPoint.Center ? py1 - height / 2f : py1;
        super.placeAt(left, top, Float.NaN, Float.NaN, surfaceWidth);
    }
}
