/*
 * Turns a list of session values and a view size into the rectangles and pixel positions that a
 * line chart is drawn from. After setSize and setSessionLineChartDataList, invalidateCalculations
 * runs four steps in a fixed order: an optional navigation strip at the top, the chart and label
 * areas below it, the point coordinates inside the main draw area, and finally the runs of low
 * values used as calm regions. Results go into fields, and into each entry's PointF and visible
 * flag, and are read back through getters. SessionLineChartProperty supplies the pixel sizes, text
 * paints and zoom button bitmap.
 */
package com.belletia.muse.me.sessions;

import android.graphics.Bitmap;
import android.util.Pair;

import com.belletia.muse.utils.shared_views.Area;

import java.util.ArrayList;
import java.util.List;

/**
 * All calculations required for line chart drawing
 */
class SessionLineChartCalculations {

    /**
     * The caller's list is held by reference, and calculatePointPositions writes positions and
     * visibility into its entries in place.
     */
    private List<SessionLineChartData> sessionLineChartDataList;
    private SessionLineChartProperty sessionLineChartProperty;

    // number of calm points (value <= 0.33) before a calm region starts
    private final static int SECONDS_TO_BIRDS = 5;

    // sizes and positions
    private float currentWidth, currentHeight;
    private Area totalChartArea, leftYTextArea, mainChartDrawArea, mainActiveArea, mainNeutralArea, mainCalmArea,
            zoomButtons, navbarArea, navbarActiveArea, navbarNeutralArea, navbarCalmArea, bottomXTextArea;
    // calm regions for relaxation circles
    private List<Pair<Float, Float>> calmRegions;
    private Area leftTextActiveValueArea, leftTextActiveTitleArea, leftTextNeutralValueArea, leftTextNeutralTitleArea,
            leftTextCalmValueArea, leftTextCalmTitleArea;
    /**
     * The y coordinate where everything below the navigation strip begins; it is 0 when the chart
     * is not extended.
     */
    private float navbarAreaBottom;

    /**
     * Passed to the property's text paint getters; when true, they leave the paint's typeface
     * unchanged.
     */
    private boolean isInEditMode;
    /**
     * Set only in the constructor. When true, it adds the navigation strip in the top quarter and
     * drops the left label column to zero width.
     */
    private boolean isExtendedChart;

    SessionLineChartCalculations(SessionLineChartProperty sessionLineChartProperty, boolean isExtendedChart) {
        this.sessionLineChartProperty = sessionLineChartProperty;
        this.isExtendedChart = isExtendedChart;
    }

    /**
     * Only stores the size; no area changes until invalidateCalculations runs again.
     */
    void setSize(int width, int height) {
        currentWidth = width;
        currentHeight = height;
    }

    /**
     * The order matters: the area sizes read navbarAreaBottom, and the point positions read
     * mainChartDrawArea. The last two steps read sessionLineChartDataList, so it must be set
     * before this call.
     */
    void invalidateCalculations() {
        calculateNavbarArea();
        calculateAreaSizes();
        calculatePointPositions();
        calculateCalmPoints();
    }

    /**
     * Collects the indices of consecutive values at or below 0.33. A run ends at the first larger
     * value or at the last entry, and a run longer than SECONDS_TO_BIRDS becomes the pair (index
     * at run position 5, last index). For example, if indices 10 to 19 are calm and index 20 is
     * not, the run has 10 entries and yields (15, 19), while a run of exactly 5 yields nothing. An
     * empty list leaves an empty region list.
     */
    private void calculateCalmPoints() {
        calmRegions = new ArrayList<>();
        List<Float> currentRegion = new ArrayList<>();
        boolean endRegion;
        final int size = sessionLineChartDataList.size();
        for (int i = 0; i < size; i++) {
            endRegion = false;
            if (sessionLineChartDataList.get(i).getValue() <= 0.33) {
                currentRegion.add((float) i);
            } else {
                endRegion = true;
            }
            // A calm last entry is added to the run before this forces the run to end, so a run
            // reaching the end of the data is still counted.
            if (i == size - 1) {
                endRegion = true;
            }
            if (endRegion) {
                if (currentRegion.size() > SECONDS_TO_BIRDS) {
                    calmRegions.add(new Pair<>(currentRegion.get(SECONDS_TO_BIRDS),
                            currentRegion.get(currentRegion.size() - 1)));
                }
                // The run is cleared even when it was too short, so the next run starts counting
                // from zero.
                currentRegion.clear();
            }
        }
    }

    /**
     * The strip fills the top quarter of the height, inset by a quarter of that. For example,
     * height 400 gives navbarAreaBottom 100, padding 25 and a strip from y 25 to 75, split into
     * three stacked bands of about 16.67 each for active, neutral and calm.
     */
    private void calculateNavbarArea() {
        if (isExtendedChart) {
            navbarAreaBottom = currentHeight / 4;
            final float padding = navbarAreaBottom / 4;
            navbarArea = new Area(padding, padding, currentWidth - padding, navbarAreaBottom - padding);
            final float sectionHeight = navbarArea.getHeight() / 3f;

            float currentTop = navbarArea.getTop();
            navbarActiveArea = new Area(navbarArea.getLeft(), currentTop, navbarArea.getRight(), currentTop + sectionHeight);
            currentTop += sectionHeight;
            navbarNeutralArea = new Area(navbarArea.getLeft(), currentTop, navbarArea.getRight(), currentTop + sectionHeight);
            currentTop += sectionHeight;
            navbarCalmArea = new Area(navbarArea.getLeft(), currentTop, navbarArea.getRight(), currentTop + sectionHeight);


        } else {
            // Because isExtendedChart never changes after construction, the navigation Area fields
            // are never built on this path, and their getters return null.
            navbarAreaBottom = 0;
        }
    }

    /**
     * Lays out a left label column whose width comes from the property (0 for an extended chart)
     * and a bottom axis strip of fixed height. The main draw area is the rest: right of the
     * column, above the strip and below the navigation strip.
     */
    private void calculateAreaSizes() {
        totalChartArea = new Area(0, navbarAreaBottom, currentWidth, currentHeight);

        float sizeLeftAreaWidth, sizeBottomAreaHeight;
        if (isExtendedChart) {
            sizeLeftAreaWidth = 0;
        } else {
            sizeLeftAreaWidth = sessionLineChartProperty.getSizeLeftAreaWidth();
        }
        sizeBottomAreaHeight = sessionLineChartProperty.getSizeBottomAreaHeight();

        leftYTextArea = new Area(0, navbarAreaBottom, sizeLeftAreaWidth, currentHeight - sizeBottomAreaHeight);
        bottomXTextArea = new Area(sizeLeftAreaWidth, currentHeight - sizeBottomAreaHeight, currentWidth, currentHeight);

        mainChartDrawArea = new Area(sizeLeftAreaWidth, navbarAreaBottom, currentWidth, currentHeight - sizeBottomAreaHeight);


        // The draw area is cut into six equal slices: slices 0 and 1 form the active band, 2 and 3
        // the neutral band, and 4 and 5 the calm band. Each band pairs a value label slice with a
        // title slice. For example, height 300 gives slices of 50, so the active band covers top
        // to top+100.
        final float sizeAreaHeightSection = mainChartDrawArea.getHeight() / 6;

        float currentTop = mainChartDrawArea.getTop();
        final float top, middleTop, endTop, middleEndTop, bottomEndTop, bottom;
        top = currentTop;
        currentTop += sizeAreaHeightSection;
        middleTop = currentTop;
        currentTop += sizeAreaHeightSection;
        endTop = currentTop;
        currentTop += sizeAreaHeightSection;
        middleEndTop = currentTop;
        currentTop += sizeAreaHeightSection;
        bottomEndTop = currentTop;
        bottom = mainChartDrawArea.getBottom();

        mainActiveArea = new Area(mainChartDrawArea.getLeft(), top, mainChartDrawArea.getRight(), endTop);
        mainNeutralArea = new Area(mainChartDrawArea.getLeft(), endTop, mainChartDrawArea.getRight(), bottomEndTop);
        mainCalmArea = new Area(mainChartDrawArea.getLeft(), bottomEndTop, mainChartDrawArea.getRight(), bottom);

        leftTextActiveValueArea = getLeftTextArea(top, middleTop);
        leftTextActiveTitleArea = getLeftTextArea(middleTop, endTop);
        leftTextNeutralValueArea = getLeftTextArea(endTop, middleEndTop);
        leftTextNeutralTitleArea = getLeftTextArea(middleEndTop, bottomEndTop);
        leftTextCalmValueArea = getLeftTextArea(bottomEndTop, bottomEndTop + sizeAreaHeightSection);
        // The last title slice ends at the draw area's bottom instead of at an added slice height,
        // so float rounding cannot leave a gap at the bottom.
        leftTextCalmTitleArea = getLeftTextArea(bottomEndTop + sizeAreaHeightSection, bottom);

        leftTextActiveValueArea.setTextCenter(sessionLineChartProperty.getTextPaintLeftAreaValue(isInEditMode));
        leftTextActiveTitleArea.setTextCenter(sessionLineChartProperty.getTextPaintLeftAreaTitle(isInEditMode));
        leftTextNeutralValueArea.setTextCenter(sessionLineChartProperty.getTextPaintLeftAreaValue(isInEditMode));
        leftTextNeutralTitleArea.setTextCenter(sessionLineChartProperty.getTextPaintLeftAreaTitle(isInEditMode));
        leftTextCalmValueArea.setTextCenter(sessionLineChartProperty.getTextPaintLeftAreaValue(isInEditMode));
        leftTextCalmTitleArea.setTextCenter(sessionLineChartProperty.getTextPaintLeftAreaTitle(isInEditMode));
    }

    /**
     * Each label slice takes the left column's horizontal extent and the given vertical range.
     */
    private Area getLeftTextArea(float top, float bottom) {
        return new Area(leftYTextArea.getLeft(), top, leftYTextArea.getRight(), bottom);
    }

    private void calculatePointPositions() {
        int currentIndex = 0;
        // Min starts at a large sentinel and max starts at 0, so max stays 0 when all values are
        // negative.
        double currentMin = 99999999;
        double currentMax = 0;
        for (int i = 0; i < sessionLineChartDataList.size(); i++) {
            sessionLineChartDataList.get(i).setIsVisible(false);
            if (sessionLineChartDataList.get(i).getValue() > currentMax) {
                currentMax = sessionLineChartDataList.get(i).getValue();
            }
            if (sessionLineChartDataList.get(i).getValue() < currentMin) {
                currentMin = sessionLineChartDataList.get(i).getValue();
            }
        }

        // some offset for beautiful drawing
        currentMax += currentMax / 20;
        // The lower pad is also a twentieth of the padded max. For example, min 0.2 and max 0.8
        // become max 0.84 and min 0.158, a range of 0.682.
        currentMin -= currentMax / 20;

        double dataLength = currentMax - currentMin;

        // need for normalize width of data drawing
        float maxVisiblePointsInChart = (mainChartDrawArea.getWidth() - sessionLineChartProperty.getSizeLineWidth()) /
                (sessionLineChartProperty.getSizeLineWidth() * 1.27f);

        // This is the bucket size, meaning how many consecutive entries share one drawn point. For
        // example, a width of 300 px with a 3 px line fits 297 / 3.81 ≈ 77.95 points, so 200
        // entries give ceil(2.57) = 3 per bucket and ceil(200 / 3) = 67 shown points.
        float skipPointsDivision = (float) Math.ceil(sessionLineChartDataList.size() / maxVisiblePointsInChart);

        float shownPointsCount;
        if (skipPointsDivision < 1) {
            skipPointsDivision = 1;
            shownPointsCount = sessionLineChartDataList.size();
        } else {
            shownPointsCount = (float) Math.ceil(sessionLineChartDataList.size() / skipPointsDivision);
        }

        // The horizontal step between shown points, chosen so that the first and last points span
        // the width minus one line width. In the example above, 297 / 66 = 4.5 px.
        float pointsSizeDistance = (mainChartDrawArea.getWidth() -
                sessionLineChartProperty.getSizeLineWidth()) / Math.max(shownPointsCount - 1, 1);

        // Steps one bucket at a time, so only the first entry of each bucket gets a position and
        // the visible flag. The PointF objects of the other entries are not touched here.
        for (int i = 0; i < sessionLineChartDataList.size(); i = (int) (i + skipPointsDivision)) {
            double value = sessionLineChartDataList.get(i).getValue();

            // Averages the bucket. The last bucket may be shorter, so the loop stops at the list
            // end. With 200 entries and a bucket size of 3, the bucket at index 198 averages only
            // 2 values.
            if (skipPointsDivision > 1) {
                double valueCount = 0;
                double valueSum = 0;
                for (int k = i; k < i + skipPointsDivision; k++) {
                    if (k < sessionLineChartDataList.size()) {
                        valueSum += sessionLineChartDataList.get(k).getValue();
                        valueCount++;
                    } else {
                        break;
                    }
                }
                value = valueSum / valueCount;
            }


            // point height above the chart bottom
            float pointHeight = (float) ((value - currentMin) * mainChartDrawArea.getHeight() / dataLength);

            // shift one half line thickness x value for beginning of line is point and not middle
            float pointX = sessionLineChartProperty.getSizeLineWidth() / 2 +
                    currentIndex * pointsSizeDistance;
            float pointY = pointHeight;
            // Canvas y grows downward, so the height above the chart bottom is subtracted from the
            // draw area's bottom.
            sessionLineChartDataList.get(i).getPointF().set(mainChartDrawArea.getLeft() + pointX,
                    mainChartDrawArea.getBottom() - pointY);
            sessionLineChartDataList.get(i).setIsVisible(true);
            currentIndex++;
        }

        // move the last visible point to the right edge
        for (int i = sessionLineChartDataList.size() - 1; i > 0; i--) {
            // The loop stops at index 1, so index 0 is never moved. The found entry keeps its y,
            // and its x is pinned to the right edge minus half a line width.
            if (sessionLineChartDataList.get(i).isVisible()) {
                sessionLineChartDataList.get(i).getPointF().set(getMainChartDrawArea().
                                getRight() - sessionLineChartProperty.getSizeLineWidth() / 2,
                        sessionLineChartDataList.get(i).getPointF().y);
                break;
            }
        }

        // zoom button area
        Bitmap zoomButtonBitmap = sessionLineChartProperty.getZoomButtonsBitmap();
        // The padding is in raw pixels and is not converted from dp.
        final float padding = 20;
        // Places the zoom area in the bottom right corner of the main draw area, inset by the
        // padding and exactly the size of the bitmap.
        float zoomButtonAreaLeft = mainChartDrawArea.getRight() - zoomButtonBitmap.getWidth() - padding;
        float zoomButtonAreaRight = zoomButtonAreaLeft + zoomButtonBitmap.getWidth();
        float zoomButtonAreaTop = mainChartDrawArea.getBottom() - zoomButtonBitmap.getHeight() - padding;
        float zoomButtonAreaBottom = zoomButtonAreaTop + zoomButtonBitmap.getHeight();

        zoomButtons = new Area(zoomButtonAreaLeft, zoomButtonAreaTop, zoomButtonAreaRight, zoomButtonAreaBottom);
    }

    // region getters and setters

    List<SessionLineChartData> getSessionLineChartDataList() {
        return sessionLineChartDataList;
    }

    /**
     * Takes effect only at the next invalidateCalculations, which writes into these same entry
     * objects.
     */
    void setSessionLineChartDataList(List<SessionLineChartData> sessionLineChartDataList) {
        this.sessionLineChartDataList = sessionLineChartDataList;
    }

    Area getTotalChartArea() {
        return totalChartArea;
    }

    Area getMainChartDrawArea() {
        return mainChartDrawArea;
    }

    public Area getZoomButtonsArea() {
        return zoomButtons;
    }

    Area getMainActiveArea() {
        return mainActiveArea;
    }

    Area getMainNeutralArea() {
        return mainNeutralArea;
    }

    Area getMainCalmArea() {
        return mainCalmArea;
    }

    Area getLeftTextActiveValueArea() {
        return leftTextActiveValueArea;
    }

    Area getLeftTextActiveTitleArea() {
        return leftTextActiveTitleArea;
    }

    Area getLeftTextNeutralValueArea() {
        return leftTextNeutralValueArea;
    }

    Area getLeftTextNeutralTitleArea() {
        return leftTextNeutralTitleArea;
    }

    Area getLeftTextCalmValueArea() {
        return leftTextCalmValueArea;
    }

    Area getLeftTextCalmTitleArea() {
        return leftTextCalmTitleArea;
    }

    /**
     * Read only inside calculateAreaSizes, so a change shows up after the next
     * invalidateCalculations.
     */
    void setIsInEditMode(boolean isInEditMode) {
        this.isInEditMode = isInEditMode;
    }

    public Area getNavbarArea() {
        return navbarArea;
    }

    public Area getNavbarActiveArea() {
        return navbarActiveArea;
    }

    public Area getNavbarNeutralArea() {
        return navbarNeutralArea;
    }

    public Area getNavbarCalmArea() {
        return navbarCalmArea;
    }

    /**
     * The pair values are indices into the data list stored as floats, not pixel coordinates.
     */
    public List<Pair<Float, Float>> getCalmRegions() {
        return calmRegions;
    }

    public Area getBottomXTextArea() {
        return bottomXTextArea;
    }

    // endregion
}
