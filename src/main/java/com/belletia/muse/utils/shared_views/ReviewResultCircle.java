/*
 * Draws three concentric ring arcs whose extents come from the calm and neutral percentages. The
 * rings share one outer oval that is rebuilt on each measure. Each ring is drawn as a stroked
 * wedge and then covered inside by a white disc from its own inner oval, so only the band remains.
 * setPercentages recomputes the angles and invalidates, since the ovals do not depend on the
 * percentages.
 */
package com.belletia.muse.utils.shared_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belletia.muse.R;

public class ReviewResultCircle extends View {

    /**
     * Stroke widths in dp, converted to pixels once in init. The calm line is the widest and also
     * sets the outer margin in onMeasure.
     */
    private final float sizeActiveLineInDP  = 2.0f;
    private final float sizeNeutralLineInDP = 3.0f;
    private final float sizeCalmLineInDP    = 5.0f;
    /**
     * These are color resource ids, not color values; init resolves them with
     * ContextCompat.getColor.
     */
    private final int colorActiveLine = R.color.light_grey;
    private final int colorNeutralLine = R.color.text_color_green;
    private final int colorCalmLine = R.color.darker_blue;
    /**
     * Sample values used until setPercentages is called. Only calm and neutral change the drawing.
     */
    private double percentageCalm = 16;
    private double percentageNeutral = 7;
    private double percentageActive = 77;
    private Area totalArea;
    private Area activeTotalArea;
    private Area neutralTotalArea;
    private Area calmTotalArea;
    private Area activeInnerArea;
    private Area neutralInnerArea;
    private Area calmInnerArea;

    private Paint paintActiveLine;
    private Paint paintNeutralLine;
    private Paint paintCalmLine;
    private Paint paintTempBackground;

    private float sizeActiveLineInPixels;
    private float sizeNeutralLineInPixels;
    private float sizeCalmLineInPixels;

    private float angleStartActive;
    private float angleStartNeutral;
    private float angleStartCalm;
    private float angleSweepActive;
    private float angleSweepNeutral;
    private float angleSweepCalm;


    // Constructors

    public ReviewResultCircle(Context context) {
        super(context);
        init();
    }

    public ReviewResultCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReviewResultCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    // API

    public void setPercentages(double percentageCalm, double percentageNeutral, double percentageActive) {
        this.percentageCalm = percentageCalm;
        this.percentageNeutral = percentageNeutral;
        this.percentageActive = percentageActive;
        calculateAngles();
        // Only the angles change, so a redraw is enough without a new measure.
        invalidate();
    }

    // Init

    private void init() {

        totalArea = new Area();
        activeTotalArea = new Area();
        neutralTotalArea = new Area();
        calmTotalArea = new Area();
        activeInnerArea = new Area();
        neutralInnerArea = new Area();
        calmInnerArea = new Area();

        sizeActiveLineInPixels = dpToPixels(sizeActiveLineInDP);
        sizeNeutralLineInPixels = dpToPixels(sizeNeutralLineInDP);
        sizeCalmLineInPixels = dpToPixels(sizeCalmLineInDP);

        // Init paintActiveLine
        paintActiveLine = new Paint();
        paintActiveLine.setStyle(Paint.Style.STROKE);
        paintActiveLine.setStrokeWidth(sizeActiveLineInPixels);
        paintActiveLine.setColor(ContextCompat.getColor(getContext(), colorActiveLine));
        paintActiveLine.setAntiAlias(true);

        // Init paintNeutralLine
        paintNeutralLine = new Paint();
        paintNeutralLine.setStyle(Paint.Style.STROKE);
        paintNeutralLine.setStrokeWidth(sizeNeutralLineInPixels);
        paintNeutralLine.setColor(ContextCompat.getColor(getContext(), colorNeutralLine));
        paintNeutralLine.setAntiAlias(true);

        // Init paintCalmLine
        paintCalmLine = new Paint();
        paintCalmLine.setStyle(Paint.Style.STROKE);
        paintCalmLine.setStrokeWidth(sizeCalmLineInPixels);
        paintCalmLine.setColor(ContextCompat.getColor(getContext(), colorCalmLine));
        paintCalmLine.setAntiAlias(true);

        // Init paintTempBackground
        paintTempBackground = new Paint();
        paintTempBackground.setColor(Color.WHITE);
        paintTempBackground.setAntiAlias(true);

        // Computing the angles here gives the first onDraw valid values even if setPercentages is
        // never called.
        calculateAngles();
    }

    /**
     * Canvas angles run clockwise from three o'clock, so 270 is twelve o'clock. Calm starts there
     * and sweeps clockwise. Neutral ends there, because its start is pulled back by its own sweep.
     * With the defaults, calm 16 gives 57.6 degrees from 270, and neutral 7 gives 25.2 degrees
     * starting at 244.8. The active ring always sweeps the full circle.
     */
    private void calculateAngles() {

        angleStartActive = 0f;

        angleSweepActive = 360 * 100 / 100.0f;
        angleSweepCalm = (float) (360 * percentageCalm / 100.0f);
        angleStartCalm = 270;

        angleSweepNeutral = (float) (360 * percentageNeutral / 100.0f);
        angleStartNeutral = 270 - angleSweepNeutral;
    }

    // Measure

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Total
        totalArea.setLeft(0);
        totalArea.setRight(getMeasuredWidth());
        totalArea.setTop(0);
        totalArea.setBottom(getMeasuredHeight());
        // Collapsed by the width of the calm line, the widest stroke. This leaves room for the
        // outer half of the strokes, which are centered on the oval's edge.
        totalArea.collapseBySize(sizeCalmLineInPixels);

        // activeTotal
        activeTotalArea.copyFrom(totalArea);

        // neutralTotal
        neutralTotalArea.copyFrom(totalArea);

        // calmTotal
        calmTotalArea.copyFrom(totalArea);

        // activeInner
        activeInnerArea.copyFrom(activeTotalArea);

        // neutralInner
        neutralInnerArea.copyFrom(neutralTotalArea);

        // calmInner
        calmInnerArea.copyFrom(calmTotalArea);

        // Collapse activeInner, neutraInner, calmInner according to the line size
        {
            // Half the stroke width is the part of a centered stroke that lies inside the oval. So
            // the white disc drawn from this area stops at the line's inner edge.
            float spaceSize = sizeActiveLineInPixels / 2.0f;
            activeInnerArea.collapseBySize(spaceSize);
        }

        {
            float spaceSize = sizeNeutralLineInPixels / 2.0f;
            neutralInnerArea.collapseBySize(spaceSize);
        }

        {
            float spaceSize = sizeCalmLineInPixels / 2.0f;
            calmInnerArea.collapseBySize(spaceSize);
        }
    }

    // Draw

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw active
        canvas.drawArc(activeTotalArea.getRect(), angleStartActive, angleSweepActive, true, paintActiveLine);
        canvas.drawArc(activeInnerArea.getRect(), 0, 360, true, paintTempBackground);

        // Draw neutral
        canvas.drawArc(neutralTotalArea.getRect(), angleStartNeutral, angleSweepNeutral, true, paintNeutralLine);
        canvas.drawArc(neutralInnerArea.getRect(), 0, 360, true, paintTempBackground);

        // Draw calm
        canvas.drawArc(calmTotalArea.getRect(), angleStartCalm, angleSweepCalm, true, paintCalmLine);
        canvas.drawArc(calmInnerArea.getRect(), 0, 360, true, paintTempBackground);
    }

    // Utils

    public float dpToPixels(float dp) {
        // Converts using the display density; for example, 5 dp at density 2.0 becomes 10 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
