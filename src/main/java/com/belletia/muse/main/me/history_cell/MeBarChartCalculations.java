/*
 * Turns a list of daily calm-time and session-time values into pixel rectangles and Paint objects
 * for a bar chart. The chart has one bar per day, a day and month label row underneath, and a
 * column of y-axis labels with horizontal guide lines on the right. The constructor builds the
 * paints, then initCalculations fixes the bar count and width, pads and sorts the data
 * oldest-first, and asks the YRangeCalculator for the vertical scale. It then writes rectangles
 * into each MeBarChartData and into the line list. Part sizes must be computed before bar sizes,
 * and both before positions, because each step reads fields the previous one set.
 */
package com.belletia.muse.main.me.history_cell;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.google.common.primitives.Ints;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.Area;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public class MeBarChartCalculations {
    /**
     * Colours are packed ARGB ints passed to Paint.setColor; the calm-time and session-border
     * colours are replaced on each call to the getters that take a colour resource.
     */
    private static final int colorCalmTimeBar = 0xFF6FBEEB;
    private static final int colorTextBottom = 0xFF9A9A9A;
    private static final int colorTextRight = 0xFF9A9A9A;
    private static final int colorLine = 0xFFC8C8C9;
    /**
     * Shared by backgroundPaint and barPaintSessionTime, so both fills get the same colour.
     */
    private static final int colorBackground = 0x00000000;
    private static final int colorLineBottom = 0xFFCDCDCD;
    private static final int colorSessionTimeBarBorder = 0xFF6FBEEB;

    private final Context context;
    /**
     * The caller's list itself, not a copy: initCalculations appends filler entries to it and
     * sorts it in place, so the caller sees those changes.
     */
    private final ArrayList<MeBarChartData> meBarChartDataList;
    /**
     * Supplies the y maximum that scales every bar and guide line, plus the label candidates; it
     * recomputes its range from the data before each positioning pass.
     */
    private final YRangeCalculator yRangeCalculator;
    /**
     * Guide lines rebuilt by calculateLinePositions, ordered by ascending label with the label-0
     * baseline first.
     */
    private final List<MeBarChartLineData> meBarChartLineDataList;

    /**
     * Plot region for the bars, from x 0 to the start of the y-label column; rightPartRect holds
     * that column. Both stay null when the constructor gets an empty list.
     */
    private Area leftPartRect;
    private Area rightPartRect;

    private Paint backgroundPaint;
    private Paint textPaintBottomDay;
    private Paint textPaintBottomMonth;
    private Paint textPaintRightNumber;
    private Paint textPaintRightText;
    private Paint textPaintRightDesc;
    private Paint linePaintActive;
    private Paint linePaintBottom;
    private Paint barPaintCalmTime;
    private Paint barPaintSessionTime;
    private Paint barPaintSessionTimeBorder;

    //text size and position
    private static final float textSizeBottomDay = 10f;
    private static final float textSizeBottomMonth = 8f;
    private static final float textSizeRightNumber = 16f;
    private static final float textSizeRightText = 10f;
    private static final float textSizeRightDesc = 6f;
    /**
     * Each padding is added twice, once above and once below its text row.
     */
    private static final float textPaddingBottomDay = 3f;
    private static final float textPaddingBottomMonth = 5f;
    private static final float textPaddingRightNumber = 0f;
    private static final float textPaddingRightDesc = 0f;

    /**
     * Lower bound on barsCount, so short histories are padded with empty days up to 22 bars.
     */
    private static final int MINIMAL_VISIBLE_BARS_COUNT = 22;

    private float rightAxisNumberHeight;
    private float rightAxisDescHeight;

    private float bottomAxisHeight;
    private float bottomAxisDayHeight;
    private float bottomAxisMonthHeight;

    /**
     * Negative, so each text row height computed in calculatePartSize is 3 dp shorter than its
     * text size plus paddings.
     */
    private static final float sizeTextSpace = -3f;

    /**
     * Pixel height a bar reaches when its value equals the y maximum: the plot height less the
     * bottom label rows.
     */
    private float singleBarMaxHeight;
    /**
     * Bar width in dp; with sizeMinSinglePadding on each side, a bar slot starts from 24 + 2 * 4 =
     * 32 dp.
     */
    private static final float sizeSingleWidth = 24f;
    private static final float sizeMinSinglePadding = 4f;
    private static final float sizeLineWidth = 0.5f;
    private static final float sizeLineBottomWidth = 1f;
    private static final float sizeSessionTimeBorderWidth = 1f;

    /**
     * Horizontal slot per bar in pixels after calculateBarSizes spreads the plot width;
     * singlePaddingLeft and singlePaddingRight centre the 24 dp bar inside it.
     */
    private float singleWidthWrapper;
    private float singlePaddingLeft;
    private float singlePaddingRight;

    /**
     * Number of day slots, at least MINIMAL_VISIBLE_BARS_COUNT; stays 0 when the constructor got
     * an empty list.
     */
    private int barsCount;

    // these default values are overwritten later
    private int currentWidth = DEFAULT_COMPONENT_WIDTH;
    /**
     * Whole pixels for one 32 dp slot, truncated; with no data this stays 0 and the width keeps
     * its default.
     */
    private int singleBarWidth;

    /**
     * Read once from the dimension resource; every vertical layout value derives from it.
     */
    private final int currentHeight;
    private final int yAxisLabelUnitResId;

    private static final int DEFAULT_COMPONENT_WIDTH = 1555;

    /**
     * Paints must exist before initCalculations because calculatePartSize measures the unit string
     * with textPaintRightNumber. With an empty list the layout steps are skipped, so the part
     * areas stay null and the width keeps its default.
     */
    public MeBarChartCalculations(Context context, ArrayList<MeBarChartData> meBarChartDataList, YRangeCalculator yRangeCalculator) {
        this.context = context;
        this.meBarChartLineDataList = new ArrayList<>();
        this.currentHeight = this.context.getResources().getDimensionPixelSize(R.dimen.me_screen_session_history_graph_cell_height);
        this.yAxisLabelUnitResId = R.string.mins;

        this.meBarChartDataList = meBarChartDataList;
        this.yRangeCalculator = yRangeCalculator;

        initPaints();
        initCalculations(meBarChartDataList);
    }

    private void initCalculations(ArrayList<MeBarChartData> meBarChartDataList) {
        // Nothing to lay out: barsCount, the part areas and the line list stay zero, null or
        // empty.
        if (meBarChartDataList.isEmpty()) {
            return;
        }

        // Days covered from the last entry to the first, both included; the list is expected
        // newest-first here. For example, entries for the 1st and the 31st of a month give 31.
        barsCount = calculateAllBarsCount(meBarChartDataList.get(meBarChartDataList.size() - 1), meBarChartDataList.get(0));

        if (barsCount < MINIMAL_VISIBLE_BARS_COUNT) {
            barsCount = MINIMAL_VISIBLE_BARS_COUNT;
        }

        // Component width is bar count times the whole-pixel slot width; for example, 22 bars of
        // 32 px at density 1 give 704 px, which calculatePartSize then splits into the plot and
        // the label column.
        singleBarWidth = calculateSingleBarWidth();
        currentWidth = calculateComponentWidth();

        // Zero-valued filler entries are appended so the list has one entry per bar. Their dates
        // count back from today starting at the current size: with 5 entries and 22 bars, the
        // fillers are today minus 5 through today minus 21 days.
        if (meBarChartDataList.size() < barsCount) {
            DateTime calendar = DateTime.now(TimeZone.getDefault());
            for (int i = meBarChartDataList.size(); i < barsCount; i++) {
                DateTime newCalendar = calendar.minusDays(i);
                meBarChartDataList.add(MeBarChartData.create(
                    0d,
                    0d,
                    newCalendar.getDay(),
                    newCalendar.getMonth(),
                    newCalendar.getYear()
                ));
            }
        }

        // Order matters: part sizes need currentWidth, bar sizes need leftPartRect and
        // bottomAxisHeight, sorting puts the newest entry last for positioning, and positions need
        // the y maximum derived from the sorted data.
        calculatePartSize();
        calculateBarSizes(barsCount);
        reorganizeData(meBarChartDataList);

        yRangeCalculator.calculateLocalMaximumFloorCeiling(
                meBarChartDataList, barsCount);

        // Passing true lets this pass record each month's lowest visible day and flag those
        // entries.
        calculateBarPositions(meBarChartDataList, barsCount, true);
        calculateLinePositions();
    }

    // Recalculates sizes and positions after the height of the bar chart changes
    public void recalculateHeightScaling(ArrayList<MeBarChartData> meBarChartDataList) {
        // Uses the list size as the bar count and passes false, so barsCount, the width and the
        // first-day-in-month flags stay as they are; only part sizes, bar sizes, scale, positions
        // and lines are redone.
        calculatePartSize();
        calculateBarSizes(meBarChartDataList.size());
        reorganizeData(meBarChartDataList);

        yRangeCalculator.calculateLocalMaximumFloorCeiling(meBarChartDataList, meBarChartDataList.size());

        calculateBarPositions(meBarChartDataList, meBarChartDataList.size(), false);
        calculateLinePositions();
    }

    private int calculateAllBarsCount(MeBarChartData minData, MeBarChartData maxData) {
        // Both dates are built date-only, so time of day plays no part in the span.
        DateTime firstDay = DateTime.forDateOnly(minData.getYear(), minData.getMonth(), minData.getDay());
        DateTime lastDay = DateTime.forDateOnly(maxData.getYear(), maxData.getMonth(), maxData.getDay());
        return firstDay.numDaysFrom(lastDay) + 1;
    }

    private int calculateComponentWidth() {
        return singleBarWidth * barsCount;
    }

    private int calculateSingleBarWidth() {
        // Truncates the pixel width of a 32 dp slot to an int; at density 2 that is 64 px.
        return (int) getSingleTotalWidth(dpToPixels(sizeSingleWidth), dpToPixels(sizeMinSinglePadding));
    }

    public int getComponentHeight() {
        return currentHeight;
    }

    public int getSingleBarWidth() {
        return singleBarWidth;
    }

    private void reorganizeData(List<MeBarChartData> meBarChartDataList) {
        // Sorts oldest-first on a yyyymmdd-style key: day 7 of month 3 adds 307 to year * 10000.
        // Because month and day stay below 100, this orders by year, then month, then day.
        Collections.sort(
                meBarChartDataList,
                (t0, t1) -> Integer.compare(t0.getYear() * 10000 + t0.getMonth() * 100 + t0.getDay(),
                        t1.getYear() * 10000 + t1.getMonth() * 100 + t1.getDay()));
    }

    private void calculatePartSize() {
        String yLabelUnit = context.getString(yAxisLabelUnitResId);
        // The label column is as wide as the unit string measured in the right-number paint, plus
        // twice the desc padding (0 dp) and 10 raw pixels.
        final float rightAxisWidth = textPaintRightNumber.measureText(yLabelUnit)
                + dpToPixels(textPaddingRightDesc) * 2 + 10f;

        // Day row: 10 dp text + 2 * 3 dp padding - 3 dp = 13 dp; the month row works out to 8 + 10
        // - 3 = 15 dp, so the bottom axis is 28 dp tall.
        bottomAxisDayHeight = dpToPixels(textSizeBottomDay)
                + dpToPixels(textPaddingBottomDay) * 2
                + dpToPixels(sizeTextSpace);
        bottomAxisMonthHeight = dpToPixels(textSizeBottomMonth)
                + dpToPixels(textPaddingBottomMonth) * 2
                + dpToPixels(sizeTextSpace);
        bottomAxisHeight = bottomAxisDayHeight + bottomAxisMonthHeight;

        rightAxisNumberHeight = dpToPixels(textSizeRightNumber)
                + dpToPixels(textPaddingRightNumber) * 2
                + dpToPixels(sizeTextSpace);
        // Uses the number text size, not textSizeRightDesc, so both right-hand label bands are 16
        // + 0 - 3 = 13 dp tall.
        rightAxisDescHeight = dpToPixels(textSizeRightNumber)
                + dpToPixels(textPaddingRightDesc) * 2
                + dpToPixels(sizeTextSpace);

        // The plot takes the width left after the label column, and the column sits directly to
        // its right; both span the full component height.
        leftPartRect = new Area(0f, 0f, currentWidth - rightAxisWidth, currentHeight);
        rightPartRect = new Area(leftPartRect.getRight(), 0f, leftPartRect.getRight() + rightAxisWidth, currentHeight);
    }

    private void calculateBarSizes(int barsNeeded) {
        // Spare plot width beyond n 32 dp slots, split over n + 1 gaps. From initCalculations the
        // plot is narrower than n full slots, so this is negative and the slots shrink. Example at
        // density 1 with 22 bars and a 46 px column: (658 - 704) / 23 = -2, so each slot becomes
        // 32 + 2 * -2 = 28 px, with 2 px on each side of the 24 px bar.
        float totalPaddings = (leftPartRect.getWidth() - getSingleTotalWidth(
                dpToPixels(sizeSingleWidth), dpToPixels(sizeMinSinglePadding)) * barsNeeded)
                / (barsNeeded + 1);

        singleWidthWrapper = getSingleTotalWidth(
                dpToPixels(sizeSingleWidth), dpToPixels(sizeMinSinglePadding)) + 2 * totalPaddings;
        singlePaddingLeft = (singleWidthWrapper - dpToPixels(sizeSingleWidth)) / 2f;
        singlePaddingRight = (singleWidthWrapper - dpToPixels(sizeSingleWidth)) / 2f;

        // Bars grow up from the top of the bottom label rows, so their full scale is the plot
        // height minus those rows.
        singleBarMaxHeight = leftPartRect.getHeight() - bottomAxisHeight;
    }

    /**
     * Positions the last visibleBarsCount entries right to left, newest at the right edge. When
     * isWidthChangeOnly is true, it then flags the entries that fall on the lowest day seen for
     * their month. minDayOfMonth is indexed by month - 1 and seeded with 32, above any day of a
     * month.
     */
    private void calculateBarPositions(List<MeBarChartData> meBarChartDataList, int visibleBarsCount, boolean isWidthChangeOnly) {
        int[] minDayOfMonth = {32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32};
        int endIndex = meBarChartDataList.size() - 1;
        int startIndex = meBarChartDataList.size() - visibleBarsCount;

        // With one bar, entry 0 is placed in the rightmost slot.
        if (visibleBarsCount == 1) {
            calculateBarPositions(meBarChartDataList.get(0), 0, minDayOfMonth, isWidthChangeOnly);
        } else {
            for (int i = endIndex, inc = 0; i >= startIndex; i--, inc++) {
                calculateBarPositions(meBarChartDataList.get(i), inc, minDayOfMonth, isWidthChangeOnly);
            }
        }

        // minDayOfMonth only changes when isWidthChangeOnly is true, so a false pass flags
        // nothing; this loop only ever sets the flag to true and never clears it.
        for (int i = endIndex; i >= startIndex; i--) {
            MeBarChartData data = meBarChartDataList.get(i);
            if (minDayOfMonth[data.getMonth() - 1] == data.getDay()) {
                data.setFirstVisibleDayInMonth(true);
            }
        }
    }

    /**
     * Fills the entry's areas for slot inverseIndex, counted from the right: slot 0 ends at the
     * plot's right edge, slot 1 one wrapper further left, and so on.
     */
    private void calculateBarPositions(MeBarChartData barChartData, int inverseIndex, int[] minDayOfMonth, boolean isWidthChangeOnly) {
        barChartData.getTotalArea().setTop(0f);
        barChartData.getTotalArea().setBottom(currentHeight);
        barChartData.getTotalArea().setRight(leftPartRect.getRight() - inverseIndex * singleWidthWrapper);
        barChartData.getTotalArea().setLeft(barChartData.getTotalArea().getRight() - singleWidthWrapper);

        // Heights are floored pixels proportional to the y maximum. For example, a maximum of 60
        // and a 120 px bar height give 30 px for a calm time of 15 and 80 px for a session time of
        // 40.
        float yPositionCalmTime = (float) Math.floor(barChartData.getCalmTime() * singleBarMaxHeight / yRangeCalculator.getMaxValue());
        float yPositionSessionTime = (float) Math.floor(barChartData.getSessionTime() * singleBarMaxHeight / yRangeCalculator.getMaxValue());

        barChartData.getBarCalmTimeArea().setLeft(barChartData.getTotalArea().getLeft() + singlePaddingLeft);
        barChartData.getBarCalmTimeArea().setRight(barChartData.getTotalArea().getRight() - singlePaddingRight);
        barChartData.getBarCalmTimeArea().setTop(barChartData.getTotalArea().getBottom() - (bottomAxisHeight + yPositionCalmTime));
        barChartData.getBarCalmTimeArea().setBottom(barChartData.getTotalArea().getBottom() - bottomAxisHeight);

        // The session area is stacked on the calm area, running from the session height down to
        // the calm height. With the numbers above it spans 30 to 80 px above the axis, so only
        // session time beyond calm time shows.
        barChartData.getBarSessionTimeArea().setLeft(barChartData.getTotalArea().getLeft() + singlePaddingLeft);
        barChartData.getBarSessionTimeArea().setRight(barChartData.getTotalArea().getRight() - singlePaddingRight);
        barChartData.getBarSessionTimeArea().setTop(barChartData.getTotalArea().getBottom() - (bottomAxisHeight + yPositionSessionTime));
        barChartData.getBarSessionTimeArea().setBottom(barChartData.getTotalArea().getBottom() - (bottomAxisHeight + yPositionCalmTime));

        // The month label band sits directly above the day band, which fills the bottom of the
        // slot; both share the 24 dp bar's horizontal extent.
        barChartData.getBarMonthNameArea().setLeft(barChartData.getTotalArea().getLeft() + singlePaddingLeft);
        barChartData.getBarMonthNameArea().setRight(barChartData.getTotalArea().getRight() - singlePaddingRight);
        barChartData.getBarMonthNameArea().setBottom(barChartData.getTotalArea().getBottom() - bottomAxisDayHeight);
        barChartData.getBarMonthNameArea().setTop(barChartData.getTotalArea().getBottom() - (bottomAxisDayHeight + bottomAxisMonthHeight));
        barChartData.getBarMonthNameArea().setTextCenter(getTextPaintBottomMonth());

        barChartData.getBarDayNameArea().setLeft(barChartData.getTotalArea().getLeft() + singlePaddingLeft);
        barChartData.getBarDayNameArea().setRight(barChartData.getTotalArea().getRight() - singlePaddingRight);
        barChartData.getBarDayNameArea().setBottom(barChartData.getTotalArea().getBottom());
        barChartData.getBarDayNameArea().setTop(barChartData.getTotalArea().getBottom() - bottomAxisDayHeight);
        barChartData.getBarDayNameArea().setTextCenter(getTextPaintBottomDay());

        // Records the smallest day seen for this month across the visible entries; the caller's
        // second loop compares against it.
        int minDay = minDayOfMonth[barChartData.getMonth() - 1];

        if (barChartData.getDay() < minDay && isWidthChangeOnly) {
            minDayOfMonth[barChartData.getMonth() - 1] = barChartData.getDay();
        }
    }

    /**
     * Rebuilds the guide lines from scratch: one per visible label, hiding labels whose text would
     * overlap the next higher one, then adds the baseline and sorts by label.
     */
    private void calculateLinePositions() {
        meBarChartLineDataList.clear();
        final List<Integer> yLabelsList = getVisibleYAxisLabels(yRangeCalculator.getMaxValue());

        for (int i = 0; i < yLabelsList.size(); i++) {
            MeBarChartLineData meBarChartLineData = MeBarChartLineData.create(yLabelsList.get(i));
            meBarChartLineData.setMinutesLabel(yLabelsList.get(i));
            // Unlike the bars, the floor is taken on label * height before dividing by the
            // maximum, so this position can be fractional: label 30, height 120.5 and maximum 60
            // give floor(3615) / 60 = 60.25.
            float yPosition = (float) Math.floor(yLabelsList.get(i) * singleBarMaxHeight) / yRangeCalculator.getMaxValue();
            meBarChartLineData.setyAxis(leftPartRect.getBottom() - (bottomAxisHeight + yPosition));

            meBarChartLineData.getTopTextArea().setLeft(rightPartRect.getLeft());
            meBarChartLineData.getTopTextArea().setRight(rightPartRect.getRight());
            // Number text takes the band just above the line and the description the band just
            // below it; totalTextArea spans both for the overlap test.
            meBarChartLineData.getTopTextArea().setTop(meBarChartLineData.getyAxis() - rightAxisNumberHeight);
            meBarChartLineData.getTopTextArea().setBottom(meBarChartLineData.getyAxis());
            meBarChartLineData.getTopTextArea().setTextCenter(getTextPaintRightNumber());

            meBarChartLineData.getBottomTextArea().setLeft(rightPartRect.getLeft());
            meBarChartLineData.getBottomTextArea().setRight(rightPartRect.getRight());
            meBarChartLineData.getBottomTextArea().setTop(meBarChartLineData.getyAxis());
            meBarChartLineData.getBottomTextArea().setBottom(meBarChartLineData.getyAxis() + rightAxisDescHeight);
            meBarChartLineData.getBottomTextArea().setTextCenter(getTextPaintRightDesc());

            meBarChartLineData.getTotalTextArea().setTop(meBarChartLineData.getTopTextArea().getTop());
            meBarChartLineData.getTotalTextArea().setBottom(meBarChartLineData.getBottomTextArea().getBottom());
            meBarChartLineData.getTotalTextArea().setLeft(meBarChartLineData.getTopTextArea().getLeft());
            meBarChartLineData.getTotalTextArea().setRight(meBarChartLineData.getTopTextArea().getRight());

            meBarChartLineData.setIsBottom(false);
            meBarChartLineData.setIsTextVisible(true);
            meBarChartLineData.setIsLineVisible(true);

            meBarChartLineDataList.add(meBarChartLineData);
        }

        // Labels are ascending here, so each entry's text sits lower on screen than the next
        // one's. If its text box top reaches the next box's bottom, or its bottom drops below the
        // plot, the lower label loses its text and line; this loop never hides the last, highest
        // label.
        for (int i = 0; i < meBarChartLineDataList.size() - 1; i++) {
            MeBarChartLineData firstData = meBarChartLineDataList.get(i);
            MeBarChartLineData secondData = meBarChartLineDataList.get(i + 1);
            if (firstData.isTextVisible()
                    && (firstData.getTotalTextArea().getTop() <= secondData.getTotalTextArea().getBottom()
                    || firstData.getTotalTextArea().getBottom() > leftPartRect.getBottom())) {
                firstData.setIsTextVisible(false);
                firstData.setIsLineVisible(false);
            }
        }

        // Baseline at the top of the bottom label rows, labelled 0 and without text; the sort
        // below moves it to the front.
        MeBarChartLineData meBarChartLineData = MeBarChartLineData.create(0);
        meBarChartLineData.setyAxis(leftPartRect.getBottom() - bottomAxisHeight);
        meBarChartLineData.setIsBottom(true);
        meBarChartLineData.setIsTextVisible(false);
        meBarChartLineDataList.add(meBarChartLineData);

        Collections.sort(
                meBarChartLineDataList,
                (t0, t1) -> Integer.compare(t0.getLabel(), t1.getLabel()));
    }

    /**
     * Takes labels in order while they fit under maxVal and stops at the first that does not, so
     * getYLabels is read as ascending. Example: labels 10, 20, 30, 60 with a maximum of 45 keep
     * 10, 20 and 30.
     */
    private List<Integer> getVisibleYAxisLabels(float maxVal) {
        final List<Integer> yLabelsList = new ArrayList<>();
        for (int yLabel : yRangeCalculator.getYLabels()) {
            if (yLabel <= maxVal) {
                yLabelsList.add(yLabel);
            } else {
                break;
            }
        }

        // at least two values should be visible, otherwise the default labels are used
        if (yLabelsList.size() == 0 || yLabelsList.size() == 1) {
            yLabelsList.clear();
            yLabelsList.addAll(Ints.asList(yRangeCalculator.getDefaultYLabels()));
        }

        return yLabelsList;
    }

    public Area getLeftPartRect() {
        return leftPartRect;
    }

    @Deprecated
    public void setMeBarChartDataList(List<MeBarChartData> meBarChartDataList) {
        final ArrayList<MeBarChartData> filteredBarChartData = new ArrayList<>();
        for (int i = 0; i < barsCount; i++) {
            filteredBarChartData.add(meBarChartDataList.get(i));
        }

        this.reorganizeData(filteredBarChartData);
        yRangeCalculator.calculateLocalMaximumFloorCeiling(filteredBarChartData, barsCount);

        this.calculateBarPositions(filteredBarChartData, barsCount, true);
        this.calculateLinePositions();
    }

    public List<MeBarChartLineData> getMeBarChartLineDataList() {
        return meBarChartLineDataList;
    }

    private void initPaints() {
        // All dp sizes are converted with the current display density, so the paints match the
        // screen they were built on.
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setColor(colorBackground);
        this.backgroundPaint.setAntiAlias(true);

        initTextLabelPaints();
        initLinePaints();
        createSessionBarChartPaints();

        // Session time bar - fill
        barPaintSessionTime = new Paint();
        barPaintSessionTime.setColor(colorBackground);
        barPaintSessionTime.setStyle(Paint.Style.FILL);
        barPaintSessionTime.setAntiAlias(true);
    }

    private void initLinePaints() {
        this.linePaintActive = new Paint();
        this.linePaintActive.setColor(colorLine);
        this.linePaintActive.setStrokeWidth(dpToPixels(sizeLineWidth));
        this.linePaintActive.setAntiAlias(true);

        this.linePaintBottom = new Paint();
        this.linePaintBottom.setColor(colorLineBottom);
        this.linePaintBottom.setStrokeWidth(dpToPixels(sizeLineBottomWidth));
        this.linePaintBottom.setAntiAlias(true);
    }

    private void initTextLabelPaints() {
        this.textPaintBottomDay = new Paint();
        this.textPaintBottomDay.setAntiAlias(true);
        this.textPaintBottomDay.setColor(colorTextBottom);
        this.textPaintBottomDay.setTextSize(dpToPixels(textSizeBottomDay));
        this.textPaintBottomDay.setTextAlign(Paint.Align.CENTER);

        this.textPaintBottomMonth = new Paint();
        this.textPaintBottomMonth.setAntiAlias(true);
        this.textPaintBottomMonth.setColor(colorTextBottom);
        this.textPaintBottomMonth.setTextSize(dpToPixels(textSizeBottomMonth));
        this.textPaintBottomMonth.setTextAlign(Paint.Align.CENTER);

        this.textPaintRightNumber = new Paint();
        this.textPaintRightNumber.setAntiAlias(true);
        this.textPaintRightNumber.setColor(colorTextRight);
        this.textPaintRightNumber.setTextSize(dpToPixels(textSizeRightNumber));
        this.textPaintRightNumber.setTextAlign(Paint.Align.CENTER);

        // Starts as a copy of the number paint, inheriting colour, anti-aliasing and centre
        // alignment, then switches to a smaller bold text.
        this.textPaintRightText = new Paint(textPaintRightNumber);
        this.textPaintRightText.setTextSize(dpToPixels(textSizeRightText));
        this.textPaintRightText.setTypeface(Typeface.DEFAULT_BOLD);

        this.textPaintRightDesc = new Paint();
        this.textPaintRightDesc.setAntiAlias(true);
        this.textPaintRightDesc.setColor(colorTextRight);
        this.textPaintRightDesc.setTextSize(dpToPixels(textSizeRightDesc));
        this.textPaintRightDesc.setTextAlign(Paint.Align.CENTER);
    }

    private void createSessionBarChartPaints() {
        initCalmTimePaint();
        initSessionTimeBorderPaint();
    }

    private void initSessionTimeBorderPaint() {
        barPaintSessionTimeBorder = new Paint();
        barPaintSessionTimeBorder.setColor(colorSessionTimeBarBorder);
        barPaintSessionTimeBorder.setStyle(Paint.Style.STROKE);
        barPaintSessionTimeBorder.setAntiAlias(true);
        barPaintSessionTimeBorder.setStrokeWidth(getSizeSessionTimeBorderWidth());
    }

    private void initCalmTimePaint() {
        barPaintCalmTime = new Paint();
        barPaintCalmTime.setColor(colorCalmTimeBar);
        barPaintCalmTime.setStyle(Paint.Style.FILL);
        barPaintCalmTime.setAntiAlias(true);
    }

    /**
     * Converted on every call: 1 dp in pixels.
     */
    public float getSizeSessionTimeBorderWidth() {
        return dpToPixels(sizeSessionTimeBorderWidth);
    }

    public Paint getBackgroundPaint() {
        return backgroundPaint;
    }

    public Paint getTextPaintBottomDay() {
        return textPaintBottomDay;
    }

    public Paint getTextPaintBottomMonth() {
        return textPaintBottomMonth;
    }

    public Paint getTextPaintRightNumber() {
        return textPaintRightNumber;
    }

    public Paint getTextPaintRightText() {
        return textPaintRightText;
    }

    private Paint getTextPaintRightDesc() {
        return textPaintRightDesc;
    }

    public Paint getLinePaintActive() {
        return linePaintActive;
    }

    public Paint getLinePaintBottom() {
        return linePaintBottom;
    }

    /**
     * Returns the one shared Paint after setting its colour from the resource, so anyone already
     * holding this Paint sees the new colour too.
     */
    public Paint getBarPaintCalmTime(int colorResId) {
        if (barPaintCalmTime == null) {
            initCalmTimePaint();
        }
        barPaintCalmTime.setColor(ContextCompat.getColor(context, colorResId));

        return barPaintCalmTime;
    }

    public Paint getBarPaintSessionTime() {
        return barPaintSessionTime;
    }

    /**
     * Same shared-instance pattern: each call overwrites the border colour of the single border
     * Paint.
     */
    public Paint getBarPaintSessionTimeBorder(int colorResId) {
        if (barPaintSessionTimeBorder == null) {
            initSessionTimeBorderPaint();
        }

        barPaintSessionTimeBorder.setColor(ContextCompat.getColor(context, colorResId));

        return barPaintSessionTimeBorder;
    }

    /**
     * Converts density-independent pixels using the display metrics; for example, 24 dp at density
     * 2 gives 48 px.
     */
    private float dpToPixels(float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                this.context.getResources().getDisplayMetrics());
    }

    /**
     * The same list object given to the constructor, padded and sorted by initCalculations when it
     * was not empty.
     */
    public List<MeBarChartData> getDataList() {
        return meBarChartDataList;
    }

    private float getSingleTotalWidth(float singleWidth, float minSinglePadding) {
        return singleWidth + 2 * minSinglePadding;
    }
}
