/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the settings of the stand-in
 * Busymind algorithm (BusymindImpl), as Busymind.getParameters reports them.
 */
package com.valsaza.libmuse.internal;

public final class BusymindParameters {

    final double calibrationSecs;
    final double birdSecs;
    final double smoothingSecs;
    final double alphaLowHz;
    final double alphaHighHz;

    BusymindParameters(double calibrationSecs, double birdSecs, double smoothingSecs,
                       double alphaLowHz, double alphaHighHz) {
        this.calibrationSecs = calibrationSecs;
        this.birdSecs = birdSecs;
        this.smoothingSecs = smoothingSecs;
        this.alphaLowHz = alphaLowHz;
        this.alphaHighHz = alphaHighHz;
    }

    @Override
    public String toString() {
        return "BusymindParameters{"
                + "calibrationSecs=" + calibrationSecs + ","
                + "birdSecs=" + birdSecs + ","
                + "smoothingSecs=" + smoothingSecs + ","
                + "alphaLowHz=" + alphaLowHz + ","
                + "alphaHighHz=" + alphaHighHz
                + "}";
    }
}
