/*
 * Computes the layout for a session line chart: rectangles for an optional navbar strip at the
 * top, a left label column, a bottom axis strip and a plot region split into active, neutral and
 * calm bands. It also computes the screen position of each plotted sample and the index ranges of
 * calm stretches. Callers set the size, the data list and the edit mode, then call
 * invalidateCalculations and read the results through the getters. Plotted positions are written
 * into the SessionLineChartData objects themselves, so the caller's list changes in place.
 */
package com.belletia.muse.main.me.sessions;

import android.graphics.Bitmap;
import android.util.Pair;

import com.belletia.muse.utils.shared_views.Area;

import java.util.ArrayList;
import java.util.List;

class SessionLineChartCalculations {
    /**
     * A run of low samples must hold more than this many entries to count as a region, and the
     * region starts this many entries into the run.
     */
    private static final int SECONDS_TO_BIRDS = 5;
    private final SessionLineChartProperty sessionLineChartProperty;
    private float currentHeight;
    private float currentWidth;
    private List<SessionLineChartData> sessionLineChartDataList;
    private Area totalChartArea;
    private Area navbarArea;
    private Area navbarActiveArea;
    private Area navbarNeutralArea;
    private Area navbarCalmArea;
    private Area mainChartDrawArea;
    private Area mainActiveArea;
    private Area mainNeutralArea;
    private Area mainCalmArea;
    private Area leftYTextArea;
    private Area bottomXTextArea;
    private Area zoomButtons;
    private Area leftTextActiveValueArea;
    private Area leftTextActiveTitleArea;
    private Area leftTextNeutralValueArea;
    private Area leftTextNeutralTitleArea;
    private Area leftTextCalmValueArea;
    private Area leftTextCalmTitleArea;
    /**
     * Each pair is (first index, last index) into the data list, stored as floats; the list is
     * rebuilt on every invalidation and is null before the first one.
     */
    private List<Pair<Float, Float>> calmRegions;
    private boolean isInEditMode;
    private final boolean isExtendedChart;
    /**
     * Y coordinate where the chart body begins below the navbar; 0 when the chart is not extended.
     */
    private float navbarAreaBottom;

    SessionLineChartCalculations(SessionLineChartProperty sessionLineChartProperty, boolean isExtendedChart) {
        this.sessionLineChartProperty = sessionLineChartProperty;
        this.isExtendedChart = isExtendedChart;
    }

    void setSize(int width, int height) {
        this.currentWidth = width;
        this.currentHeight = height;
    }

    /**
     * The steps run in this order because each reads earlier output: navbarAreaBottom feeds the
     * area sizes, and mainChartDrawArea feeds the point positions. setSize and
     * setSessionLineChartDataList must be called first; a null list fails on size().
     */
    void invalidateCalculations() {
        calculateNavbarArea();
        calculateAreaSizes();
        calculatePointPositions();
        calculateCalmPoints();
    }

    private void calculateCalmPoints() {
        this.calmRegions = new ArrayList<>();
        List<Float> indexList = new ArrayList<>();
        int listSize = sessionLineChartDataList.size();
        // Collects consecutive indices whose value is at most 0.33; a higher value or the final
        // index flushes the run. Example: indices 10 to 20 low and 21 high gives 11 entries, so
        // the region is (15, 20); a run of 5 or fewer is dropped.
        for (int i = 0; i < listSize; i++) {
            boolean detectRegion = true;
            if (sessionLineChartDataList.get(i).getValue() <= 0.33) {
                indexList.add((float) i);
                detectRegion = false;
            }

            // Forces a flush at the last index so a run reaching the end of the data is still
            // recorded; if that sample is low it was already added above.
            if (i == listSize - 1) {
                detectRegion = true;
            }

            if (detectRegion) {
                if (indexList.size() > SECONDS_TO_BIRDS) {
                    calmRegions.add(new Pair<>(indexList.get(SECONDS_TO_BIRDS),
                            indexList.get(indexList.size() - 1)));
                }
                indexList.clear();
            }
        }
    }

    /**
     * For extended charts the navbar takes the top quarter of the height, with a quarter of that
     * as padding on every side, split into three equal bands. Example: height 800 gives
     * navbarAreaBottom 200, padding 50, a navbar from y 50 to 150 and bands about 33.3 tall.
     * Because isExtendedChart is final, the navbar fields stay null for non-extended charts.
     */
    private void calculateNavbarArea() {
        if (isExtendedChart) {
            navbarAreaBottom = currentHeight / 4;
            float padding = navbarAreaBottom / 4;
            navbarArea = new Area(padding, padding, currentWidth - padding, navbarAreaBottom - padding);

            float basicHeight = navbarArea.getHeight() / 3;

            float navbarTop = navbarArea.getTop();
            navbarActiveArea = new Area(navbarArea.getLeft(), navbarTop, navbarArea.getRight(), navbarTop + basicHeight);
            navbarNeutralArea = new Area(navbarArea.getLeft(), navbarTop + basicHeight, navbarArea.getRight(), navbarTop + 2 * basicHeight);
            navbarCalmArea = new Area(navbarArea.getLeft(), navbarTop + 2 * basicHeight, navbarArea.getRight(), navbarTop + 3 * basicHeight);
        } else {
            navbarAreaBottom = 0;
        }
    }

    private void calculateAreaSizes() {
        totalChartArea = new Area(0, navbarAreaBottom, currentWidth, currentHeight);

        // Extended charts have no left label column, so the plot spans the full width.
        float sizeLeftAreaWidth = isExtendedChart ? 0 : sessionLineChartProperty.getSizeLeftAreaWidth();
        float sizeBottomAreaHeight = sessionLineChartProperty.getSizeBottomAreaHeight();

        leftYTextArea = new Area(0, navbarAreaBottom, sizeLeftAreaWidth, currentHeight - sizeBottomAreaHeight);
        bottomXTextArea = new Area(sizeLeftAreaWidth, currentHeight - sizeBottomAreaHeight, currentWidth, currentHeight);
        mainChartDrawArea = new Area(sizeLeftAreaWidth, navbarAreaBottom,
                currentWidth, currentHeight - sizeBottomAreaHeight);

        // The plot height is cut into sixths: active takes the top two, neutral the next two, and
        // calm runs to the bottom. Each band's label is a value row above a title row. Example: a
        // plot 600 tall gives sixths of 100, so active spans 0 to 200 and its value row spans 0 to
        // 100.
        float areaHeight = mainChartDrawArea.getHeight() / 6;

        float mainTop = mainChartDrawArea.getTop();
        float mainBottom = mainChartDrawArea.getBottom();

        mainActiveArea = new Area(mainChartDrawArea.getLeft(), mainTop,
                mainChartDrawArea.getRight(), mainTop + (2 * areaHeight));
        mainNeutralArea = new Area(mainChartDrawArea.getLeft(), mainTop + (2 * areaHeight),
                mainChartDrawArea.getRight(), mainTop + (4 * areaHeight));
        mainCalmArea = new Area(mainChartDrawArea.getLeft(), mainTop + (4 * areaHeight),
                mainChartDrawArea.getRight(), mainBottom);

        leftTextActiveValueArea = getLeftTextArea(mainActiveArea.getTop(), mainActiveArea.getTop() + areaHeight);
        leftTextActiveTitleArea = getLeftTextArea(mainActiveArea.getTop() + areaHeight, mainActiveArea.getTop() + 2 * areaHeight);
        leftTextNeutralValueArea = getLeftTextArea(mainNeutralArea.getTop(), mainNeutralArea.getTop() + areaHeight);
        leftTextNeutralTitleArea = getLeftTextArea(mainNeutralArea.getTop() + areaHeight, mainNeutralArea.getTop() + 2 * areaHeight);
        leftTextCalmValueArea = getLeftTextArea(mainCalmArea.getTop(), mainCalmArea.getTop() + areaHeight);
        leftTextCalmTitleArea = getLeftTextArea(mainCalmArea.getTop() + areaHeight, mainCalmArea.getBottom());

        // Outside edit mode these paint getters also set the typeface, so isInEditMode must be set
        // before invalidation to take effect.
        leftTextActiveValueArea.setTextCenter(sessionLineChartProperty.getTextPaintLeftAreaValue(isInEditMode));
        leftTextActiveTitleArea.setTextCenter(sessionLineChartProperty.getTextPaintLeftAreaTitle(isInEditMode));
        leftTextNeutralValueArea.setTextCenter(sessionLineChartProperty.getTextPaintLeftAreaValue(isInEditMode));
        leftTextNeutralTitleArea.setTextCenter(sessionLineChartProperty.getTextPaintLeftAreaTitle(isInEditMode));
        leftTextCalmValueArea.setTextCenter(sessionLineChartProperty.getTextPaintLeftAreaValue(isInEditMode));
        leftTextCalmTitleArea.setTextCenter(sessionLineChartProperty.getTextPaintLeftAreaTitle(isInEditMode));
    }

    private Area getLeftTextArea(float top, float bottom) {
        return new Area(leftYTextArea.getLeft(), top, leftYTextArea.getRight(), bottom);
    }

    private void calculatePointPositions() {
        double minValue = 99999999.0;
        double maxValue = 0.0;
        for (int i = 0; i < sessionLineChartDataList.size(); i++) {
            if (sessionLineChartDataList.get(i).getValue() > maxValue) {
                maxValue = sessionLineChartDataList.get(i).getValue();
            }
            if (sessionLineChartDataList.get(i).getValue() < minValue) {
                minValue = sessionLineChartDataList.get(i).getValue();
            }
        }
        // Add margins
        maxValue += (maxValue / 20.0);
        // The top gains a twentieth of the max, and the bottom loses a twentieth of the already
        // raised max. Example: values 0.2 to 0.8 give max 0.84, min 0.158 and range 0.682.
        minValue -= maxValue / 20.0;

        double valueRange = maxValue - minValue;

        //Drop points to fit the screen;
        float mod;
        float pointsList;
        // Estimates how many points fit across the plot at a spacing of 1.27 line widths; mod
        // becomes the bucket size. Example: a 1000 px plot with 3 px lines fits about 261.7
        // points, so 600 samples give mod = ceil(2.29) = 3 and 200 plotted points, while 100
        // samples give mod 1 and 100 points.
        float dropPointsToFitFactor = (mainChartDrawArea.getWidth() - sessionLineChartProperty.getSizeLineWidth()) / (sessionLineChartProperty.getSizeLineWidth() * 1.27f);
        mod = (float) Math.ceil(sessionLineChartDataList.size() / dropPointsToFitFactor);
        // mod drops below 1 only when the quotient is not positive, as for an empty list; forcing
        // it to 1 keeps the loop stepping forward.
        if (mod < 1) {
            pointsList = sessionLineChartDataList.size();
            mod = 1;
        } else {
            pointsList = (float) Math.ceil(sessionLineChartDataList.size() / mod);
        }
        // Spacing over the plot width minus one line width; with at most one point it is 0. In the
        // 200 point example it is 997 / 199, about 5.01.
        float pointerWidth = pointsList > 1 ? (mainChartDrawArea.getWidth() - sessionLineChartProperty.getSizeLineWidth()) / (pointsList - 1.0f) : 0;
        int j = 0;
        int lastSampledIndex = 0;
        // i jumps to the start of each bucket and j counts plotted points; only bucket starts get
        // a position and a visible flag, and the other samples are left as they were.
        for (int i = 0; i < sessionLineChartDataList.size(); i = (int) (i + mod), j++) {
            double value = sessionLineChartDataList.get(i).getValue();
            // The final bucket may be shorter, so the mean divides by the entries actually summed.
            if (mod > 1) {
                double valueSum = 0.0f;
                double counter = 0.0f;
                for (int k = i; k < i + mod && k < sessionLineChartDataList.size(); k++) {
                    valueSum += sessionLineChartDataList.get(k).getValue();
                    counter++;
                }
                value = valueSum / counter;
            }

            // Scales the value into the plot height and measures up from the bottom edge; x starts
            // half a line width in from the left edge.
            float valueHeight = (float) ((value - minValue) * mainChartDrawArea.getHeight() / valueRange);

            float pointX = sessionLineChartProperty.getSizeLineWidth() / 2.0f + (j * pointerWidth);
            sessionLineChartDataList.get(i).getPointF().set(mainChartDrawArea.getLeft() + pointX,
                    mainChartDrawArea.getBottom() - valueHeight);
            sessionLineChartDataList.get(i).setIsVisible(true);
            lastSampledIndex = i;
        }

        // Snaps the last sampled point to the right edge, inset by half a line width, so the line
        // reaches the end despite the rounding in the bucket count. Index 0 is never moved.
        if (lastSampledIndex > 0) {
            sessionLineChartDataList.get(lastSampledIndex).getPointF().set(getMainChartDrawArea().getRight() - sessionLineChartProperty.getSizeLineWidth() / 2.0f,
                    sessionLineChartDataList.get(lastSampledIndex).getPointF().y);
        }
        Bitmap zoomButtonsBitmap = sessionLineChartProperty.getZoomButtonsBitmap();
        // Places the zoom bitmap 20 px in from the plot's right and bottom edges. Example: right
        // 1000 and bottom 700 with a 120 by 60 bitmap gives left 860, right 980, top 620 and
        // bottom 680.
        float zoomBtnsLeft = mainChartDrawArea.getRight() - zoomButtonsBitmap.getWidth() - 20;
        float zoomBtnsRight = zoomBtnsLeft + zoomButtonsBitmap.getWidth();
        float zoomBtnsTop = mainChartDrawArea.getBottom() - zoomButtonsBitmap.getHeight() - 20;
        float zoomBtnsBottom = zoomBtnsTop + zoomButtonsBitmap.getHeight();
        zoomButtons = new Area(zoomBtnsLeft, zoomBtnsTop, zoomBtnsRight, zoomBtnsBottom);
    }

    /**
     * Returns the stored list itself, whose entries carry the positions from the last
     * invalidation.
     */
    List<SessionLineChartData> getSessionLineChartDataList() {
        return sessionLineChartDataList;
    }

    void setSessionLineChartDataList(List<SessionLineChartData> sessionLineChartDataList) {
        this.sessionLineChartDataList = sessionLineChartDataList;
    }

    /**
     * The area getters return null until invalidateCalculations has run once.
     */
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
     * Read only during invalidation, so a change shows after the next invalidateCalculations call.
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

    public List<Pair<Float, Float>> getCalmRegions() {
        return calmRegions;
    }

    public Area getBottomXTextArea() {
        return bottomXTextArea;
    }
}
