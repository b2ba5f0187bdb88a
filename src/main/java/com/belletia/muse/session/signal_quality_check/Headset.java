/*
 * Holds the on/off state that HeadsetLayout turns into a headset picture. There is one flag for
 * the frame, and for each of five colours a solid-fill flag and an outline flag. Instances come
 * from HeadsetBuilder, because the constructor is package-private and takes all eleven flags by
 * position. Every field has a plain getter and setter, so a Headset can change after it is built.
 * HeadsetLayout reads the flags only inside setHeadset, so a later change shows only after
 * setHeadset is called again.
 */
package com.belletia.muse.session.signal_quality_check;

public class Headset {
    /**
     * Fill flags. In HeadsetLayout a true fill flag wins over the line flag of the same colour.
     */
    private boolean pinkActivated;
    private boolean purpleActivated;
    private boolean orangeActivated;
    private boolean greenActivated;
    private boolean blackActivated;
    private boolean headsetActivated;

    /**
     * Outline flags. HeadsetLayout uses one only when the fill flag of the same colour is false.
     */
    private boolean blackLineActivated;
    private boolean greenLineActivated;
    private boolean orangeLineActivated;
    private boolean pinkLineActivated;
    private boolean purpleLineActivated;

    /**
     * The parameter order differs from the field order. HeadsetBuilder.createHeadset must pass
     * arguments in exactly this order, because swapping two of the eleven adjacent booleans still
     * compiles.
     */
    Headset(
                  boolean headsetActivated,
                  boolean blackActivated,
                  boolean greenActivated,
                  boolean orangeActivated,
                  boolean pinkActivated,
                  boolean purpleActivated,
                  boolean blackLineActivated,
                  boolean greenLineActivated,
                  boolean orangeLineActivated,
                  boolean pinkLineActivated,
                  boolean purpleLineActivated) {

        this.blackActivated     = blackActivated;
        this.greenActivated     = greenActivated;
        this.orangeActivated    = orangeActivated;
        this.pinkActivated      = pinkActivated;
        this.purpleActivated    = purpleActivated;
        this.blackLineActivated     = blackLineActivated;
        this.greenLineActivated     = greenLineActivated;
        this.orangeLineActivated    = orangeLineActivated;
        this.pinkLineActivated      = pinkLineActivated;
        this.purpleLineActivated    = purpleLineActivated;

        this.headsetActivated = headsetActivated;
    }

    public boolean isPurpleActivated() {
        return purpleActivated;
    }

    public void setPurpleActivated(boolean purpleActivated) {
        this.purpleActivated = purpleActivated;
    }

    public boolean isPinkActivated() {
        return pinkActivated;
    }

    public void setPinkActivated(boolean pinkActivated) {
        this.pinkActivated = pinkActivated;
    }

    public boolean isOrangeActivated() {
        return orangeActivated;
    }

    public void setOrangeActivated(boolean orangeActivated) {
        this.orangeActivated = orangeActivated;
    }

    public boolean isGreenActivated() {
        return greenActivated;
    }

    public void setGreenActivated(boolean greenActivated) {
        this.greenActivated = greenActivated;
    }

    public boolean isBlackActivated() {
        return blackActivated;
    }

    public void setBlackActivated(boolean blackActivated) {
        this.blackActivated = blackActivated;
    }

    public boolean isBlackLineActivated() {
        return blackLineActivated;
    }

    public void setBlackLineActivated(boolean blackLineActivated) {
        this.blackLineActivated = blackLineActivated;
    }

    public boolean isGreenLineActivated() {
        return greenLineActivated;
    }

    public void setGreenLineActivated(boolean greenLineActivated) {
        this.greenLineActivated = greenLineActivated;
    }

    public boolean isOrangeLineActivated() {
        return orangeLineActivated;
    }

    public void setOrangeLineActivated(boolean orangeLineActivated) {
        this.orangeLineActivated = orangeLineActivated;
    }

    public boolean isPinkLineActivated() {
        return pinkLineActivated;
    }

    public void setPinkLineActivated(boolean pinkLineActivated) {
        this.pinkLineActivated = pinkLineActivated;
    }

    public boolean isPurpleLineActivated() {
        return purpleLineActivated;
    }

    public void setPurpleLineActivated(boolean purpleLineActivated) {
        this.purpleLineActivated = purpleLineActivated;
    }

    /**
     * When false, HeadsetLayout draws the red frame instead of the grey one.
     */
    public boolean isHeadsetActivated() {
        return headsetActivated;
    }

    public void setHeadsetActivated(boolean headsetActivated) {
        this.headsetActivated = headsetActivated;
    }
}
