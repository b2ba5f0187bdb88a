/*
 * Draws one session as a line chart of per-second values over active, neutral and calm background
 * bands. There are two modes: a plain one with length labels and titles on the left, and an
 * extended one with a navigation strip, zoom buttons, calm-region fills and recovery markers.
 * setData turns the raw list into one point per second and builds the zoom ladder, onMeasure then
 * builds the layout calculations, and onDraw draws nothing until that has succeeded. In extended
 * mode, gestures change the shared zoomLeftSecond and zoomedSeconds, which every draw method uses
 * to map seconds to x positions, and each change ends in invalidate.
 */
package com.belletia.muse.main.me.sessions;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.belletia.muse.R;
import com.belletia.muse.utils.SessionLength;
import com.belletia.muse.utils.shared_views.Area;

import java.util.ArrayList;
import java.util.List;

public class SessionLineChart extends View {

    /**
     * Values of graphType, read from the layout attribute; only TYPE_EXTENDED turns on the
     * navigation strip, zoom and touch handling.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_EXTENDED = 1;
    /**
     * Smallest number of seconds the main area may show; it is also the first rung of the zoom
     * ladder.
     */
    private static final int MIN_ZOOMED_SECONDS = 15;
    /**
     * Number of rungs in zoomedSecondsRange, the first being MIN_ZOOMED_SECONDS and the last
     * totalSeconds.
     */
    private static final int ZOOM_STEPS_COUNT = 5;

    private int graphType = TYPE_NORMAL;
    private boolean isRawGraphVisible = true;

    private SessionLineChartCalculations sessionLineChartCalculations;
    private SessionLineChartProperty sessionLineChartProperty;
    private List<SessionLineChartData> sessionLineChartDataList;

    private GestureDetector swipeDetector;
    private ScaleGestureDetector zoomDetector;

    private String activeLengthValue = "0:00";
    private String neutralLengthValue = "0:00";
    private String calmLengthValue = "0:00";

    private Path graphPath;
    private Path navFramePath;
    private Path birdsPath;

    // in seconds
    private float totalSeconds;

    // in seconds, it's the second mapped to left edge of main chart area
    private float zoomLeftSecond;

    // in seconds, number of seconds from sessionLineChartDataList
    // visible on main chart area
    private float zoomedSeconds;
    /**
     * Distance in seconds between neighbouring ladder rungs, set in initZoomValues.
     */
    private float zoomedSecondsStep;
    /**
     * Ascending zoom ladder used by the zoom buttons and double tap; zoomToNextStep looks up the
     * current zoomedSeconds in it by exact Float equality.
     */
    private final List<Float> zoomedSecondsRange = new ArrayList<>(ZOOM_STEPS_COUNT);

    /**
     * Becomes true only once onMeasure has built the calculations, which requires setData to have
     * run first; until then onDraw draws nothing.
     */
    private boolean isInitialized;
    /**
     * True between onScaleBegin and onScaleEnd, and while true onTouchEvent sends every event
     * straight to the scale detector.
     */
    private boolean isZooming;
    private boolean isRecoveriesVisible;
    private boolean isBirdsVisible;

    public SessionLineChart(Context context) {
        super(context);
        // Attributes are read before init so graphType is known before any drawing or touch
        // handling.
        extractAttrs(context, null, 0);
        init(context);
    }

    public SessionLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        extractAttrs(context, attrs, 0);
        init(context);
    }

    public SessionLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        extractAttrs(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Takes graphType from index 0 of the SessionLineChart styleable and falls back to TYPE_NORMAL
     * when the attribute is absent or there are no attrs; the TypedArray is recycled right after
     * the read.
     */
    private void extractAttrs(Context context, AttributeSet attributeSet, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attributeSet,
                R.styleable.SessionLineChart, defStyleAttr, 0);
        graphType = array.getInt(0, TYPE_NORMAL);
        array.recycle();
    }

    private void init(Context context) {
        swipeDetector = new GestureDetector(context, new SwipeListener());
        zoomDetector = new ScaleGestureDetector(context, new ZoomListener());

        graphPath = new Path();
        navFramePath = new Path();
        birdsPath = new Path();
    }

    private boolean isExtendedGraph() {
        return graphType == TYPE_EXTENDED;
    }

    /**
     * Rebuilds the property and calculation objects from scratch for the given size, and does
     * nothing while no data has been set. The order matters: the property must hold the longest
     * left value before it is passed to the calculations, and size and data must be set before
     * invalidateCalculations.
     */
    public void init(int width, int height) {
        if (sessionLineChartDataList != null) {
            sessionLineChartProperty = new SessionLineChartProperty(getContext());
            // The property was just created, so this is the first point where the longest value
            // can be stored; the earlier call from setData returned early on a null property.
            saveMaxLengthValueToProperty();
            sessionLineChartCalculations = new SessionLineChartCalculations(sessionLineChartProperty,
                    isExtendedGraph());
            sessionLineChartCalculations.setIsInEditMode(isInEditMode());
            sessionLineChartCalculations.setSize(width, height);
            sessionLineChartCalculations.setSessionLineChartDataList(sessionLineChartDataList);
            sessionLineChartCalculations.invalidateCalculations();
        }
    }

    /**
     * With 300 seconds of data, extended mode starts at 100 visible seconds; with 1800 seconds it
     * starts at 420, because 1800 is above 21 minutes.
     */
    private void initZoomValues() {
        if (isExtendedGraph()) {
            // initially show a third of the session, at most 7 minutes
            if (totalSeconds <= 21*60) {
                zoomedSeconds = totalSeconds / 3;
            } else {
                zoomedSeconds = 7*60;
            }

            // With totalSeconds 300 the step is (300 - 15) / 4 = 71.25, giving rungs 15, 86.25,
            // 157.5, 228.75 and 300.
            zoomedSecondsStep = (totalSeconds - MIN_ZOOMED_SECONDS) / (ZOOM_STEPS_COUNT - 1);

            zoomedSecondsRange.clear();
            for (int i=0; i<ZOOM_STEPS_COUNT; i++) {
                // The last rung is set to totalSeconds directly rather than computed, so the fully
                // zoomed-out value matches totalSeconds exactly when looked up by equality.
                if (i == ZOOM_STEPS_COUNT - 1) {
                    zoomedSecondsRange.add(totalSeconds);
                } else {
                    zoomedSecondsRange.add(MIN_ZOOMED_SECONDS + i * zoomedSecondsStep);
                }
            }
        } else {
            // The plain chart always shows the whole session and never zooms.
            zoomedSeconds = totalSeconds;
        }
    }

    /**
     * Each value becomes one SessionLineChartData whose index is its second, and the three times,
     * in seconds, are formatted once here for the left labels.
     */
    public void setData(ArrayList<Double> sessionValueList, int timeActive, int timeNeutral,
            int timeCalm) {
        int sessionSize = sessionValueList.size();
        sessionLineChartDataList = new ArrayList<>(sessionSize);

        for (int i = 0; i < sessionSize; i++) {
            SessionLineChartData sessionLineChartData = new SessionLineChartData(i,
                    sessionValueList.get(i));
            sessionLineChartDataList.add(sessionLineChartData);
        }

        activeLengthValue = SessionLength.secondsToHoursMinutesSecondsShort(timeActive);
        neutralLengthValue = SessionLength.secondsToHoursMinutesSecondsShort(timeNeutral);
        calmLengthValue = SessionLength.secondsToHoursMinutesSecondsShort(timeCalm);
        // Before the first measure the property is still null, so this is a no-op then; init
        // repeats it once the property exists.
        saveMaxLengthValueToProperty();

        // one data point per second
        totalSeconds = sessionLineChartDataList.size();
        // Must follow the totalSeconds assignment because the initial zoom and the ladder are both
        // derived from it.
        initZoomValues();
    }

    /**
     * Picks the longest of the three formatted lengths by character count, with ties going to
     * active and then neutral, for example "12:05" over "0:40".
     */
    private void saveMaxLengthValueToProperty() {
        if (sessionLineChartProperty == null) {
            return;
        }

        int sizeActive = activeLengthValue.length();
        int sizeNeutral = neutralLengthValue.length();
        int sizeCalm = calmLengthValue.length();
        String theBiggestValue;
        if (sizeActive >= sizeNeutral && sizeActive >= sizeCalm) {
            theBiggestValue = activeLengthValue;
        } else if (sizeNeutral >= sizeActive && sizeNeutral >= sizeCalm) {
            theBiggestValue = neutralLengthValue;
        } else {
            theBiggestValue = calmLengthValue;
        }

        // trailing space adds spacing between value and graph area
        theBiggestValue += " ";
        sessionLineChartProperty.setLongestLeftAreaValue(theBiggestValue);
    }

    /**
     * Calculations are rebuilt on every measure pass with the measured size, so layout always
     * matches the current view dimensions.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        init(getMeasuredWidth(), getMeasuredHeight());
        isInitialized = sessionLineChartCalculations != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background and x labels are drawn in both modes, and the raw line is drawn last so
        // it sits on top of the bands, frame and fills.
        if (isInitialized) {
            drawMainGraphBackgound(canvas);
            drawXAxisValues(canvas);

            // The navigation strip parts are drawn in order: background, full-session line, frame
            // with dimmed sides, optional calm fills, then the zoom buttons on top.
            if (isExtendedGraph()) {
                drawNavbarBackground(canvas);
                drawNavbarGraphLine(canvas);
                drawNavbarZoomFrame(canvas);
                if (isBirdsVisible) {
                    drawBirdsRegions(canvas);
                }
                drawZoomButtons(canvas);

            } else {
                drawYAxisValues(canvas);
            }

            if (isRawGraphVisible) {
                drawMainGraphLine(canvas);
            }
        }
    }

    private void drawZoomButtons(Canvas canvas) {
        canvas.drawBitmap(sessionLineChartProperty.getZoomButtonsBitmap(), null,
                sessionLineChartCalculations.getZoomButtonsArea().getRect(),
                sessionLineChartProperty.getZoomButtonsPaint());
    }

    /**
     * Maps a second to an x pixel in the main area: with left 0, 600 px width and 100 visible
     * seconds (6 px per second) and zoomLeftSecond 50, second 60 lands at x 60.
     */
    private float getZoomedXPos(float zoomedSecondWidth, float mainChartDrawAreaLeft, float tickItem) {
        return mainChartDrawAreaLeft + (tickItem - zoomLeftSecond) * zoomedSecondWidth;
    }

    /**
     * Fills the area under the line for each calm region that overlaps the visible window,
     * clipping the region to the window and sampling one value per second.
     */
    private void drawBirdsRegions(Canvas canvas) {
        Area mainChartArea = sessionLineChartCalculations.getMainChartDrawArea();
        List<SessionLineChartData> sessionList = sessionLineChartCalculations.getSessionLineChartDataList();

        float zoomedSecondWidth = mainChartArea.getWidth() / zoomedSeconds;
        float mainChartDrawAreaLeft = mainChartArea.getLeft();
        float mainChartDrawAreaBottom = mainChartArea.getBottom();

        float fromTick, toTick;
        for (Pair<Float, Float> birdsRange : sessionLineChartCalculations.getCalmRegions()) {
            // Regions that end before the left edge or start after the right edge of the visible
            // window are skipped entirely.
            if (birdsRange.second < zoomLeftSecond) {
                continue;
            }
            if (birdsRange.first > zoomLeftSecond + zoomedSeconds) {
                continue;
            }

            // The fill starts at the region start, or at the floored left edge when the region
            // began earlier, so the first sample is a whole second.
            fromTick = (zoomLeftSecond <= birdsRange.first) ? birdsRange.first :
                    (float) Math.floor(zoomLeftSecond);

            fromTick = (float) Math.floor(fromTick);
            float px, py;
            px = getZoomedXPos(zoomedSecondWidth, mainChartDrawAreaLeft, fromTick);
            float startPx = px;
            py = mainChartDrawAreaBottom;
            birdsPath.reset();
            birdsPath.moveTo(px, py);
            // first Y point
            py = getChartY(mainChartArea, sessionList.get(Math.round(fromTick)).getValue());
            birdsPath.lineTo(px, py);

            toTick = fromTick;
            // The walk stops once it has passed the region end, reached the right edge of the
            // window, or hit the last sample, which keeps the list index in range.
            while (toTick <= birdsRange.second && toTick < zoomLeftSecond + zoomedSeconds &&
                    fromTick < sessionList.size() -1) {
                fromTick++;
                px = getZoomedXPos(zoomedSecondWidth, mainChartDrawAreaLeft, fromTick);
                py = getChartY(mainChartArea, sessionList.get(Math.round(fromTick)).getValue());
                birdsPath.lineTo(px, py);
                toTick = fromTick;
            }

            // close the region along the bottom edge
            if (birdsPath.isEmpty()) {
                continue;
            }
            // The path drops from the last sampled second to the bottom edge and runs back to
            // startPx, closing the shape under the line.
            px = getZoomedXPos(zoomedSecondWidth, mainChartDrawAreaLeft, toTick);
            py = mainChartDrawAreaBottom;
            birdsPath.lineTo(px, py);
            birdsPath.lineTo(startPx, py);
            birdsPath.close();

            canvas.drawPath(birdsPath, sessionLineChartProperty.getBirdsRegionPaint());
        }
    }

    /**
     * Values run from 0 at the bottom to 1 at the top of the area: with top 0, height 200 and
     * value 0.25 the result is 150.
     */
    private float getChartY(Area mainChartDrawArea, double value) {
        return mainChartDrawArea.getTop() + mainChartDrawArea.getHeight() * (float)(1f - value);
    }

    /**
     * Outlines the visible window on the navigation strip as a rounded frame that stands 10% of
     * the strip height above and below it, and dims the strip on both sides of the frame.
     */
    private void drawNavbarZoomFrame(Canvas canvas) {
        Area navArea = sessionLineChartCalculations.getNavbarArea();

        float frameRadius = 10f;
        // gap between the frame and the dimmed regions
        float dimGap = 3f;
        float frameVerticalMargin = navArea.getHeight() / 10f;

        // With a 600 px strip over 300 seconds (2 px per second), zoomLeftSecond 50 and
        // zoomedSeconds 100, the frame spans x 100 to 300 from the strip's left edge.
        float pxPerSec = navArea.getWidth() / totalSeconds;
        float margin = pxPerSec * zoomLeftSecond;
        float frameLeft = navArea.getLeft() + margin;
        float frameRight = frameLeft + zoomedSeconds * (navArea.getWidth()/totalSeconds);
        float frameTop = navArea.getTop() - frameVerticalMargin;
        float frameBottom = navArea.getBottom() + frameVerticalMargin;

        navFramePath.reset();
        // START OF TOP LINE
        navFramePath.moveTo(frameLeft + frameRadius, frameTop);
        // TOP LINE
        navFramePath.lineTo(frameRight - frameRadius, frameTop);
        // RIGHT TOP CORNER
        navFramePath.quadTo(frameRight, frameTop, frameRight, frameTop + frameRadius);
        // RIGHT EDGE
        navFramePath.lineTo(frameRight, frameBottom - frameRadius);
        // RIGHT BOTTOM CORNER
        navFramePath.quadTo(frameRight, frameBottom, frameRight - frameRadius, frameBottom);
        // BOTTOM LINE
        navFramePath.lineTo(frameLeft + frameRadius, frameBottom);
        // LEFT BOTTOM CORNER
        navFramePath.quadTo(frameLeft, frameBottom, frameLeft, frameBottom - frameRadius);
        // LEFT EDGE
        navFramePath.lineTo(frameLeft, frameTop + frameRadius);
        // LEFT TOP CORNER
        navFramePath.quadTo(frameLeft, frameTop, frameLeft + frameRadius, frameTop);
        // Each corner is a quadratic curve whose control point is the sharp corner, giving a 10 px
        // rounding on all four corners.
        canvas.drawPath(navFramePath, sessionLineChartProperty.getNavFramePaint());

        // draw dimmed regions outside the frame
        canvas.drawRect(
                navArea.getLeft(),
                navArea.getTop(),
                frameLeft - dimGap,
                navArea.getBottom(),
                sessionLineChartProperty.getNavDimPaint());

        // The dims stop dimGap pixels short of each frame side so the frame stroke stays undimmed.
        canvas.drawRect(
                frameRight + dimGap,
                navArea.getTop(),
                navArea.getRight(),
                navArea.getBottom(),
                sessionLineChartProperty.getNavDimPaint());
    }

    /**
     * Labels the x axis with elapsed time at regular tick steps, placed by the same
     * seconds-to-pixel mapping as the line and drawn only when the label fits inside the main
     * area.
     */
    private void drawXAxisValues(Canvas canvas) {

        Area mainChartArea = sessionLineChartCalculations.getMainChartDrawArea();
        Area bottomArea = sessionLineChartCalculations.getBottomXTextArea();

        String text;
        float pyBottomText = bottomArea.getCenterY();
        float pxText;
        float tickX;

        float zoomedSecondWidth = mainChartArea.getWidth() / zoomedSeconds;
        float mainChartDrawAreaLeft = mainChartArea.getLeft();

        int tickStep = getXLabelStep();
        // Moves to the next multiple of tickStep above the left edge: zoomLeftSecond 47.3 with
        // step 20 gives 47 + 20 - 7 = 60, and a left edge of exactly 40 also gives 60, so no label
        // sits at the very edge.
        int tickStart = (int) zoomLeftSecond + tickStep - (int) zoomLeftSecond % tickStep;

        for (int tick = tickStart; tick < zoomLeftSecond + zoomedSeconds; tick += tickStep) {
            text = "";
            text += SessionLength.secondsToHoursMinutesSecondsShort(tick);

            // The half width is measured per label because formatted times differ in length, for
            // example "0:20" against "10:20".
            float textWidthHalf = sessionLineChartProperty.getTextPaintBottomArea(isInEditMode()).measureText(text) / 2f;
            tickX = mainChartDrawAreaLeft + (tick - zoomLeftSecond) * zoomedSecondWidth;// not text width yet
            pxText = tickX - textWidthHalf;

            if (mainChartArea.getLeft() <= pxText - textWidthHalf &&
                    pxText + textWidthHalf <= mainChartArea.getRight()) {
                canvas.drawText(text, pxText, pyBottomText,
                        sessionLineChartProperty.getTextPaintBottomArea(isInEditMode())
                );
            }
        }
    }

    /**
     * Chooses the label spacing from the visible span: 100 visible seconds is under 120, so labels
     * fall every 20 seconds, and anything from 30 minutes up uses 10-minute steps.
     */
    private int getXLabelStep() {
        if (zoomedSeconds < 30f) return 5;
        if (zoomedSeconds < 2f*30f) return 10;
        if (zoomedSeconds < 4f*30f) return 20;
        if (zoomedSeconds < 6f*30f) return 30;
        if (zoomedSeconds < 12f*30f) return 60;
        if (zoomedSeconds < 24f*30f) return 120;
        if (zoomedSeconds < 36f*30f) return 180;
        if (zoomedSeconds < 60f*30f) return 300;
        return 600;
    }

    /**
     * In the plain chart the left column shows each formatted length at the bottom of its value
     * area and its title 3 px above the text center of its title area, repeated for active,
     * neutral and calm.
     */
    private void drawYAxisValues(Canvas canvas) {

        // length value and title for each of the active, neutral and calm regions

        String title;
        canvas.drawText(activeLengthValue,
                sessionLineChartCalculations.getLeftTextActiveValueArea().getCenterX(),
                sessionLineChartCalculations.getLeftTextActiveValueArea().getBottom(),
                sessionLineChartProperty.getTextPaintLeftAreaValue(isInEditMode()));

        title = getResources().getString(R.string.session_flow_review_graph_active);
        canvas.drawText(title,
                sessionLineChartCalculations.getLeftTextActiveTitleArea().getCenterX(),
                sessionLineChartCalculations.getLeftTextActiveTitleArea().getTextCenterY() - 3f,
                sessionLineChartProperty.getTextPaintLeftAreaTitle(isInEditMode()));

        canvas.drawText(neutralLengthValue,
                sessionLineChartCalculations.getLeftTextNeutralValueArea().getCenterX(),
                sessionLineChartCalculations.getLeftTextNeutralValueArea().getBottom(),
                sessionLineChartProperty.getTextPaintLeftAreaValue(isInEditMode()));

        title = getResources().getString(R.string.session_flow_review_graph_neutral);
        canvas.drawText(title,
                sessionLineChartCalculations.getLeftTextNeutralTitleArea().getCenterX(),
                sessionLineChartCalculations.getLeftTextNeutralTitleArea().getTextCenterY() - 3f,
                sessionLineChartProperty.getTextPaintLeftAreaTitle(isInEditMode()));

        canvas.drawText(calmLengthValue,
                sessionLineChartCalculations.getLeftTextCalmValueArea().getCenterX(),
                sessionLineChartCalculations.getLeftTextCalmValueArea().getBottom(),
                sessionLineChartProperty.getTextPaintLeftAreaValue(isInEditMode()));

        title = getResources().getString(R.string.session_flow_review_graph_calm);
        canvas.drawText(title,
                sessionLineChartCalculations.getLeftTextCalmTitleArea().getCenterX(),
                sessionLineChartCalculations.getLeftTextCalmTitleArea().getTextCenterY() - 3f,
                sessionLineChartProperty.getTextPaintLeftAreaTitle(isInEditMode()));
    }

    /**
     * Draws the line over the visible seconds only, and in extended mode with recoveries on, adds
     * a circle wherever the value falls from above 0.67 to at or below it.
     */
    private void drawMainGraphLine(Canvas canvas) {
        Area mainChartArea = sessionLineChartCalculations.getMainChartDrawArea();
        List<SessionLineChartData> sessionList = sessionLineChartCalculations.getSessionLineChartDataList();
        float midY = sessionLineChartCalculations.getMainNeutralArea().getTop();

        float px, py = 0;

        float zoomedSecondWidth = mainChartArea.getWidth() / zoomedSeconds;
        float mainChartDrawAreaLeft = mainChartArea.getLeft();

        double currentValue, prevValue = 0;
        float prevPx = 0, prevPy = 0;

        graphPath.reset();
        // The loop starts at the floored left edge, so a partly visible first second is drawn just
        // left of the area and the line reaches the edge without a gap.
        for (float i = (float) Math.floor(zoomLeftSecond); i < zoomLeftSecond + zoomedSeconds; i++) {
            int index = Math.round(i);
            currentValue = sessionList.get(index).getValue();
            py = getChartY(mainChartArea, currentValue);
            px = getZoomedXPos(zoomedSecondWidth, mainChartDrawAreaLeft, i);

            if (graphPath.isEmpty()) {
                graphPath.moveTo(px, py);
            } else {
                graphPath.lineTo(px, py);
            }

            if (isExtendedGraph() && isRecoveriesVisible) {
                // mark a recovery where the value drops to or below the calm threshold
                if (prevValue > 0.67 &&
                        currentValue <= 0.67) {
                    // Linear interpolation of the x where the segment reaches midY: with previous
                    // point (100, 50), current point (106, 80) and midY 65, (65 - 50) * 6 / 30 =
                    // 3, so the circle is centered at x 103.
                    float middleX = (midY - prevPy)*(px - prevPx) / (py - prevPy);
                    // center of circle is on the line
                    middleX += prevPx;
                    float middleY = midY;

                    // we need bigger radius to attract attention of user
                    float bigCircleRadius = 20f;
                    canvas.drawCircle(middleX, middleY,
                            bigCircleRadius,
                            sessionLineChartProperty.getRecoveryCirclePaint());
                }
            }

            // prevValue starts at 0, so the first visible second can never produce a circle.
            prevValue = currentValue;
            prevPx = px;
            prevPy = py;
        }

        // Holds the last value flat to the right edge so the line covers the full width.
        graphPath.lineTo(mainChartArea.getRight(), py);
        canvas.drawPath(graphPath, sessionLineChartProperty.getPaintLine());
    }

    /**
     * Draws the whole session across the navigation strip, independent of zoom, stepping
     * totalSeconds into the strip width: 600 px over 300 seconds advances 2 px per sample.
     */
    private void drawNavbarGraphLine(Canvas canvas) {
        Area mainChartArea = sessionLineChartCalculations.getNavbarArea();
        List<SessionLineChartData> sessionList = sessionLineChartCalculations.getSessionLineChartDataList();

        float px, py;
        float pxStep = mainChartArea.getWidth() / totalSeconds;
        px = mainChartArea.getLeft();
        py = mainChartArea.getCenterY();

        // graphPath is shared with drawMainGraphLine, so it is reset at the start of each method
        // that builds it.
        graphPath.reset();
        graphPath.moveTo(px, py);
        for (SessionLineChartData data: sessionList) {
            py = getChartY(mainChartArea, data.getValue());
            if (graphPath.isEmpty()) {
                graphPath.moveTo(px, py);
            } else {
                graphPath.lineTo(px, py);
            }
            px += pxStep;
        }
        graphPath.lineTo(mainChartArea.getRight(), py); // from last value to right edge
        canvas.drawPath(graphPath, sessionLineChartProperty.getPaintLine());
    }

    /**
     * The strip reuses the same band paints as the main chart, each built for its own area.
     */
    private void drawNavbarBackground(Canvas canvas) {
        // draw whole navbar background here
        canvas.drawRect(sessionLineChartCalculations.getNavbarArea().getRect(),
                sessionLineChartProperty.getPaintBackground());

        // draw active region
        Area activeArea = sessionLineChartCalculations.getNavbarActiveArea();
        RectF rect = activeArea.getRect();
        canvas.drawRect(rect, sessionLineChartProperty.getPaintBackgroundMainActive(activeArea));

        // draw neutral region
        Area neutralArea = sessionLineChartCalculations.getNavbarNeutralArea();
        rect = neutralArea.getRect();
        canvas.drawRect(rect, sessionLineChartProperty.getPaintBackgroundMainNeutral(neutralArea));

        // draw calm region
        Area calmArea = sessionLineChartCalculations.getNavbarCalmArea();
        rect = calmArea.getRect();
        canvas.drawRect(rect, sessionLineChartProperty.getPaintBackgroundMainCalm(calmArea));
    }

    /**
     * Paints the whole chart background first, then the active, neutral and calm bands over it,
     * each paint built for its band's area.
     */
    private void drawMainGraphBackgound(Canvas canvas) {
        // draw whole background area here
        canvas.drawRect(sessionLineChartCalculations.getTotalChartArea().getRect(),
                sessionLineChartProperty.getPaintBackground());

        // draw active region here
        Area activeArea = sessionLineChartCalculations.getMainActiveArea();
        Paint paint = sessionLineChartProperty.getPaintBackgroundMainActive(activeArea);
        RectF rect = activeArea.getRect();
        canvas.drawRect(rect, paint);

        // draw neutral region
        Area neutralArea = sessionLineChartCalculations.getMainNeutralArea();
        rect = neutralArea.getRect();
        canvas.drawRect(rect, sessionLineChartProperty.getPaintBackgroundMainNeutral(neutralArea));

        // draw calm region
        Area calmArea = sessionLineChartCalculations.getMainCalmArea();
        rect = calmArea.getRect();
        canvas.drawRect(rect, sessionLineChartProperty.getPaintBackgroundMainCalm(calmArea));
    }

    /**
     * The extended chart takes every event by returning true, so it keeps receiving the rest of
     * the gesture; the plain chart returns false and leaves events to its parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // only the extended graph handles touch gestures
        if (isExtendedGraph()) {
            // The swipe detector sees each event first; the scale detector gets the event when a
            // pinch is in progress or when the swipe listener did not consume it.
            if (isZooming || !swipeDetector.onTouchEvent(event)) {
                zoomDetector.onTouchEvent(event);
            }
            return true;
        } else {
            return false;
        }
    }

    public void setRecoveriesVisible(boolean recoveriesVisible) {
        this.isRecoveriesVisible = recoveriesVisible;
    }

    public void setBirdsVisible(boolean birdsVisible) {
        this.isBirdsVisible = birdsVisible;
    }

    public void setRawGraphVisible(boolean rawGraphVisible) {
        this.isRawGraphVisible = rawGraphVisible;
    }

    private class SwipeListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Pans the visible window by dragging either the strip or the main area, judged by where
         * the gesture started. A step that would push the window past either end is dropped whole,
         * not clamped.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Area naviArea = sessionLineChartCalculations.getNavbarArea();

            if (naviArea.getRect().contains(e1.getX(), e1.getY())) {
                // distanceX is the previous minus the current x, so it is negated here: dragging
                // right on the strip moves the window later, with strip pixels converted to
                // seconds at the strip's own scale.
                float distanceSeconds = -distanceX / (naviArea.getWidth() / totalSeconds);
                if (0 <= zoomLeftSecond + distanceSeconds &&
                        zoomLeftSecond + zoomedSeconds + distanceSeconds <= totalSeconds) {
                    zoomLeftSecond += distanceSeconds;
                    invalidate();
                }
                return true;

            } else if (sessionLineChartCalculations.getMainChartDrawArea().getRect().contains(e1.getX(), e1.getY())) {
                // Without negation, dragging right on the main area moves the window earlier, so
                // the content follows the finger.
                float distanceSeconds = distanceX / (naviArea.getWidth() / zoomedSeconds);
                if (0 <= zoomLeftSecond + distanceSeconds &&
                        zoomLeftSecond + zoomedSeconds + distanceSeconds <= totalSeconds) {
                    zoomLeftSecond += distanceSeconds;
                    invalidate();
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Area mainChartArea = sessionLineChartCalculations.getMainChartDrawArea();
            Area zoomButtonsArea = sessionLineChartCalculations.getZoomButtonsArea();

            if (mainChartArea.getRect().contains(e.getX(), e.getY())) {
                if (!zoomButtonsArea.getRect().contains(e.getX(), e.getY())) {
                    zoomToNextStep(true);
                    invalidate();
                }
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            Area naviArea = sessionLineChartCalculations.getNavbarArea();
            if (naviArea == null) {
                return false;
            }
            if (naviArea.getRect().contains(e.getX(), e.getY())) {
                // center the zoom frame on the touched second
                float pixelsPerSecond = naviArea.getWidth() / totalSeconds;
                // With 2 px per second and a touch 200 px from the strip's left edge, this is
                // second 100; minus half of 100 visible seconds gives a left edge of 50, truncated
                // to whole seconds.
                float costam = e.getX() - naviArea.getLeft();
                costam /= pixelsPerSecond;
                costam -= zoomedSeconds / 2f;
                zoomLeftSecond = (int) costam;
                // The window is pulled back inside the session so its left edge is never below 0
                // and its right edge never beyond totalSeconds.
                if (zoomLeftSecond < 0) {
                    zoomLeftSecond = 0;
                } else if (zoomLeftSecond + zoomedSeconds > totalSeconds) {
                    zoomLeftSecond = totalSeconds - zoomedSeconds;
                }
                invalidate();
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // check if user clicked in zoomButtonsArea
            Area zoomButtonsArea = sessionLineChartCalculations.getZoomButtonsArea();
            if (zoomButtonsArea.getRect().contains(e.getX(), e.getY())) {
                boolean zoomToNextStep = e.getY() < zoomButtonsArea.getCenterY();
                zoomToNextStep(zoomToNextStep);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Moves zoomedSeconds one rung along the ladder, where true means zoom in toward fewer
     * seconds. If the current value is on a rung, it moves to the neighbouring rung, staying put
     * at either end. Otherwise it moves to the nearest rung in the requested direction.
     */
    private void zoomToNextStep(boolean zoomToNextStep) {
        float newZoomedSeconds = 0;

        // check if current value match to some step (including first and last)
        if (zoomedSecondsRange.contains(zoomedSeconds)) {
            int index = zoomedSecondsRange.indexOf(zoomedSeconds);
            if (zoomToNextStep) {
                // The ladder ascends, so zooming in takes the lower index.
                index--;
            } else {
                index++;
            }
            if (index < 0 || index > zoomedSecondsRange.size() - 1) {
                // out of bounds, so do nothing
            } else {
                // take next step value from zoomedSecondsRange
                validateAndApplyNewZoom(zoomedSecondsRange.get(index));
            }
            return;
        } else {
            // take nearest zoomedSecondsRange value in same direction as clicking
            int bestDiff = (int) totalSeconds;
            for (float secondsRange : zoomedSecondsRange) {
                int diff = (int) Math.abs(secondsRange - zoomedSeconds);
                // diff is smaller than previous
                if (diff < bestDiff) {
                    // direction is correct (in and out)
                    if ((zoomToNextStep && secondsRange < zoomedSeconds) ||
                        (!zoomToNextStep && secondsRange > zoomedSeconds)) {
                        bestDiff = diff;
                        newZoomedSeconds = secondsRange;
                    }
                }
            }
        }

        // no step found in that direction: zooming in keeps the zoom, zooming out shows the
        // whole session
        if (newZoomedSeconds == 0 && zoomToNextStep) {
            return;
        }
        validateAndApplyNewZoom(newZoomedSeconds == 0 ? totalSeconds : newZoomedSeconds);
    }

    /**
     * Clamps the span to between MIN_ZOOMED_SECONDS and totalSeconds, with the upper bound applied
     * last so a session shorter than 15 seconds shows all of it. The left edge then slides back
     * when the window would run past the end.
     */
    private void validateAndApplyNewZoom(float newZoomedSeconds) {
        newZoomedSeconds = Math.max(newZoomedSeconds, MIN_ZOOMED_SECONDS); // set min value
        newZoomedSeconds = Math.min(newZoomedSeconds, totalSeconds); // set max value

        if (zoomLeftSecond + newZoomedSeconds > totalSeconds) {
            // assign to slide back
            zoomLeftSecond = Math.max(totalSeconds - newZoomedSeconds, 0);
        }

        zoomedSeconds = newZoomedSeconds;
        invalidate();
    }

    private class ZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Seconds added to or removed from the visible span per unit of scale-factor change in
         * each scale event.
         */
        private static final float ZOOM_VELOCITY = 50f;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Stops the parent from intercepting touches, such as a scrolling container, while the
            // pinch lasts, and the flag makes onTouchEvent bypass the swipe detector.
            getParent().requestDisallowInterceptTouchEvent(true);
            isZooming = true;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // scale factor above 1 shows fewer seconds, below 1 more seconds
            float zoomVelocity = 1.0f - detector.getScaleFactor();
            zoomVelocity *= ZOOM_VELOCITY;
            // The new span is rounded to whole seconds before clamping in validateAndApplyNewZoom,
            // so pinch zoom usually lands between ladder rungs.
            int zoom = Math.round(zoomedSeconds + zoomVelocity);

            validateAndApplyNewZoom(zoom);

            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Gives touch interception back to the parent and returns event routing to the swipe
            // detector first.
            getParent().requestDisallowInterceptTouchEvent(false);
            isZooming = false;
        }
    }
}
