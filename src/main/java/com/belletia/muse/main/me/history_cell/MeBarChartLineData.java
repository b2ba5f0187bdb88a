/*
 * A mutable record for one horizontal line of the bar chart. It holds a fixed integer label chosen
 * at creation, a minutes label and a vertical position, three text areas, and flags for text
 * visibility, line visibility and bottom placement. Instances come only from create, which starts
 * with yAxis 0, text and line visible and isBottom false. Setters are package-private, so only
 * code in this package changes the state, while several getters are public.
 */
package com.belletia.muse.main.me.history_cell;

import com.belletia.muse.utils.shared_views.Area;

/**
 * MeBarChartLineData holds what is needed to draw one horizontal line of the bar chart
 * together with its Y axis text labels.
 */
public class MeBarChartLineData {
    /**
     * Set once by create and never changed, since it has no setter, unlike minutesLabel.
     */
    private final int label;
    /**
     * The constructor does not set this, so it reads 0 until setMinutesLabel is called.
     */
    private int minutesLabel;
    private float yAxis;
    /**
     * Each instance creates its own three Area objects. Because the fields are final, every getter
     * call returns that same object rather than a replacement.
     */
    private final Area topTextArea;
    private final Area bottomTextArea;
    private final Area totalTextArea;
    private boolean isTextVisible;
    private boolean isLineVisible;
    private boolean isBottom;

    /**
     * Private, so the static create method is the only way to build an instance.
     */
    private MeBarChartLineData(int label) {
        this.label = label;
        this.yAxis = 0;
        this.topTextArea = new Area();
        this.bottomTextArea = new Area();
        this.totalTextArea = new Area();
        this.isTextVisible = true;
        this.isLineVisible = true;
        this.isBottom = false;
    }

    public static MeBarChartLineData create(int label) {
        return new MeBarChartLineData(label);
    }

    int getLabel() {
        return label;
    }

    public int getMinutesLabel() {
        return minutesLabel;
    }

    void setMinutesLabel(int minutesLabel) {
        this.minutesLabel = minutesLabel;
    }

    public float getyAxis() {
        return yAxis;
    }

    void setyAxis(float yAxis) {
        this.yAxis = yAxis;
    }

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

    void setIsTextVisible(boolean isTextVisible) {
        this.isTextVisible = isTextVisible;
    }

    public boolean isLineVisible() {
        return isLineVisible;
    }

    void setIsLineVisible(boolean isLineVisible) {
        this.isLineVisible = isLineVisible;
    }

    public boolean isBottom() {
        return isBottom;
    }

    void setIsBottom(boolean isBottom) {
        this.isBottom = isBottom;
    }

    @Override
    public String toString() {
        // Prints label, yAxis, the three areas, isTextVisible and isBottom. minutesLabel and
        // isLineVisible do not appear in this output.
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
