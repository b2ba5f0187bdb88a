/*
 * Collects the eleven Headset flags through chained setters and passes them to the package-private
 * Headset constructor in createHeadset. Each setter returns the same builder, so calls chain in
 * any order, and a later call for the same flag overwrites an earlier one. Any flag never set
 * stays false, except headsetActivated, which starts true.
 */
package com.belletia.muse.session.signal_quality_check;

public class HeadsetBuilder {
    private boolean pinkActivated;
    private boolean purpleActivated;
    private boolean orangeActivated;
    private boolean greenActivated;
    private boolean blackActivated;
    /**
     * Starts true, so a headset built without calling setHeadsetActivated gets the grey frame
     * rather than the red one.
     */
    private boolean headsetActivated = true;
    private boolean blackLineActivated;
    private boolean greenLineActivated;
    private boolean orangeLineActivated;
    private boolean pinkLineActivated;
    private boolean purpleLineActivated;

    public HeadsetBuilder setHeadsetActivated(boolean headsetActivated) {
        this.headsetActivated = headsetActivated;
        return this;
    }

    public HeadsetBuilder setBlackActivated(boolean blackActivated) {
        this.blackActivated = blackActivated;
        return this;
    }

    public HeadsetBuilder setBlackLineActivated(boolean blackLineActivated) {
        this.blackLineActivated = blackLineActivated;
        return this;
    }

    public HeadsetBuilder setGreenActivated(boolean greenActivated) {
        this.greenActivated = greenActivated;
        return this;
    }

    public HeadsetBuilder setGreenLineActivated(boolean greenLineActivated) {
        this.greenLineActivated = greenLineActivated;
        return this;
    }

    public HeadsetBuilder setOrangeActivated(boolean orangeActivated) {
        this.orangeActivated = orangeActivated;

        return this;
    }

    public HeadsetBuilder setOrangeLineActivated(boolean orangeLineActivated) {
        this.orangeLineActivated = orangeLineActivated;

        return this;
    }

    public HeadsetBuilder setPinkActivated(boolean pinkActivated) {
        this.pinkActivated = pinkActivated;

        return this;
    }

    public HeadsetBuilder setPinkLineActivated(boolean pinkLineActivated) {
        this.pinkLineActivated = pinkLineActivated;

        return this;
    }

    public HeadsetBuilder setPurpleActivated(boolean purpleActivated) {
        this.purpleActivated = purpleActivated;

        return this;
    }

    public HeadsetBuilder setPurpleLineActivated(boolean purpleLineActivated) {
        this.purpleLineActivated = purpleLineActivated;

        return this;
    }

    /**
     * The argument order must match the Headset constructor exactly. The builder keeps its flags
     * after this call, so calling it again returns a new Headset with the same flags, and later
     * setter calls affect only headsets created afterwards. Example: new
     * HeadsetBuilder().setGreenActivated(true).createHeadset() gives headsetActivated true,
     * greenActivated true and every other flag false.
     */
    public Headset createHeadset() {
        return new Headset(
            headsetActivated,
            blackActivated,
            greenActivated,
            orangeActivated,
            pinkActivated,
            purpleActivated,
            blackLineActivated,
            greenLineActivated,
            orangeLineActivated,
            pinkLineActivated,
            purpleLineActivated
        );
    }
}
