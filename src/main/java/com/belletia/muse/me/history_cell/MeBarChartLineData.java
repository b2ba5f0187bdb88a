/*
 * Holds the display state of one line in a bar chart: an integer label, a minutes label, a
 * vertical position, three text areas and three flags. Instances come only from create(label),
 * which sets the defaults. The package-private setters let code in the same package adjust
 * position, minutes and flags after creation, while the public getters expose them to views
 * outside the package.
 */
package com.belletia.muse.me.history_cell;

import com.belletia.muse.utils.shared_views.Area;

public class MeBarChartLineData {

    private int label;
    private int minutesLabel;
    private Area topTextArea;
    private Area bottomTextArea;
    private Area totalTextArea;
    private float yAxis;
    private boolean isTextVisible;
    private boolean isLineVisible;
    private boolean isBottom;

    /**
     * Starts with yAxis 0, a new Area for each text slot, text and line visible and isBottom
     * false, so a caller that sets nothing still gets a drawable line.
     */
    private MeBarChartLineData(int label) {
        this.label = label;
        this.yAxis = 0;
        topTextArea = new Area();
        bottomTextArea = new Area();
        totalTextArea = new Area();
        isTextVisible = true;
        isLineVisible = true;
        isBottom = false;
    }

    public static MeBarChartLineData create(int label) {
        return new MeBarChartLineData(label);
    }

    int getLabel() {
        return label;
    }

    void setMinutesLabel(int minutesLabel) {
        this.minutesLabel = minutesLabel;
    }

    public int getMinutesLabel() {
        return minutesLabel;
    }

    public float getyAxis() {
        return yAxis;
    }

    void setyAxis(float yAxis) {
        this.yAxis = yAxis;
    }

    /**
     * Returns the Area held in the field, so every call hands back the same object for this line.
     */
    public Area getTopTextArea() {
        return topTextArea;
    }

    Area getBottomTextArea() {
        return bottomTextArea;
    }

    Area getTotalTextArea() {
        return totalTextArea;
    }

    public boolean isTextVisible() {
        return isTextVisible;
    }

    void setIsTextVisible(boolean textVisible) {
        isTextVisible = textVisible;
    }

    public boolean isLineVisible() {
        return isLineVisible;
    }

    void setIsLineVisible(boolean lineVisible) {
        isLineVisible = lineVisible;
    }

    public boolean isBottom() {
        return isBottom;
    }

    void setIsBottom(boolean bottom) {
        isBottom = bottom;
    }

    /**
     * minutesLabel and isLineVisible are not part of this text, so two lines that differ only in
     * those print the same.
     */
    @Override
    public String toString() {
        return "MeBarChartLineData{" +
                "label=" + label +
                ", yAxis=" + yAxis +
                ", topTextArea=" + topTextArea +
                ", bottomTextArea=" + bottomTextArea +
                ", totalTextArea=" + totalTextArea +
                ", isTextVisible=" + isTextVisible +
                ", isBottom=" + isBottom +
                '}';
    }
}
