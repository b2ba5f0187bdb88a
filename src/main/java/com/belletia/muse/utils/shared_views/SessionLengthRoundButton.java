/*
 * A round view that draws a minutes number with a smaller "min" label below it, both centered
 * horizontally. Attributes set the number, the text color and the number size. The text color
 * follows the drawable state and is reapplied when setSelected is called. onMeasure records the
 * text anchor, and onDraw paints the two strings.
 */
package com.belletia.muse.utils.shared_views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.belletia.muse.R;

public class SessionLengthRoundButton extends View {

    private String minTxt;
    private String minutesNumber;
    private Paint minutesTextPaint;
    private TextPaint numberTextPaint;
    private ColorStateList textColor;
    private float numberTextSize;
    private int paddingTop;
    private int contentHeight;
    private int textX;

    public SessionLengthRoundButton(Context context) {
        super(context);
        init(null, 0);
    }

    public SessionLengthRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SessionLengthRoundButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SessionLengthRoundButton, defStyle, 0);

        minutesNumber = a.getString(R.styleable.SessionLengthRoundButton_srbMinutes);
        // Without the srbMinutes attribute the view shows "-", which getMinutesValue reports as 0.
        if (minutesNumber == null) {
            minutesNumber = "-";
        }

        // The colour attribute is optional. Without it the text paint's default colour is used.
        textColor = a.getColorStateList(R.styleable.SessionLengthRoundButton_srbColor);
        numberTextSize = a.getDimension(R.styleable.SessionLengthRoundButton_srbNumberTextSize, getResources().getDimension(R.dimen.text_size_large));

        // The TypedArray is recycled after the last read and must not be used afterwards.
        a.recycle();

        numberTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        numberTextPaint.setTextAlign(Paint.Align.CENTER);
        numberTextPaint.setTextSize(numberTextSize);
        // FAKE_BOLD_TEXT_FLAG is added to the existing flags, so anti-aliasing is kept.
        numberTextPaint.setFlags(numberTextPaint.getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        // Falls back to a one-color state list built from the paint's current color, so later
        // lookups never see null.
        if (textColor == null) {
            textColor = ColorStateList.valueOf(numberTextPaint.getColor());
        }

        // Copying the number paint keeps its center alignment, anti-aliasing and fake bold; only
        // the text size is then made smaller.
        minutesTextPaint = new Paint(numberTextPaint);
        minutesTextPaint.setTextSize(getResources().getDimension(R.dimen.text_size_normal));

        minTxt = getResources().getString(R.string.min);

        // Update TextPaint and text measurements from attributes
        invalidateTextPaintAndMeasurements();
    }

    /**
     * Picks the color for the current drawable state and falls back to the list's default, so a
     * selected view can show a different color.
     */
    private void invalidateTextPaintAndMeasurements() {
        numberTextPaint.setTextSize(numberTextSize);
        numberTextPaint.setColor(textColor.getColorForState(getDrawableState(),
                textColor.getDefaultColor()));

        minutesTextPaint.setColor(textColor.getColorForState(getDrawableState(),
                textColor.getDefaultColor()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Account for padding
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int contentWidth = getMeasuredWidth() - paddingLeft - paddingRight;
        int contentHeight = getMeasuredHeight() - paddingTop - paddingBottom;
        textX = paddingLeft + contentWidth / 2;

        this.paddingTop = paddingTop;
        this.contentHeight = contentHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Baselines sit at one half and three quarters of the content height. With paddingTop 10
        // and contentHeight 90, the number is at 55 and the label at 10 + 22 * 3 = 76, because 90
        // / 4 truncates first.
        canvas.drawText(minutesNumber, textX, paddingTop + contentHeight / 2, numberTextPaint);
        canvas.drawText(minTxt, textX, paddingTop + contentHeight / 4 * 3, minutesTextPaint);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidateTextPaintAndMeasurements();
        invalidate();
    }

    /**
     * Returns 0 when the text is not a whole number, such as the "-" placeholder.
     */
    public int getMinutesValue() {
       try {
           return Integer.parseInt(minutesNumber);
       } catch(NumberFormatException e) {
           return 0;
       }
    }

    /**
     * Only a redraw is requested, because the text positions depend on the view's size, not on the
     * text.
     */
    public void setMinutesValue(int minutes) {
        minutesNumber = String.valueOf(minutes);
        this.invalidate();
    }
}
