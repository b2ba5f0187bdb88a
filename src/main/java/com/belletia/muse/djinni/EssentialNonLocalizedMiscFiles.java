/*
 * Holds one directory path and four file names as a value object that has only getters, with every
 * field assigned once in the constructor. equals and hashCode compare and hash the same five
 * fields in declaration order. They allow absoluteDirPath to be null but call methods on the four
 * names directly, so those names must be non-null.
 */
package com.belletia.muse.djinni;

public final class EssentialNonLocalizedMiscFiles {
    final String absoluteDirPath;

    final String calibrationDroneFilename;

    final String calibrationSuccessFilename;

    final String exerciseEndingBellFilename;

    final String bluetoothAlertFilename;

    /**
     * Arguments map positionally onto the fields and are stored unchecked.
     */
    public EssentialNonLocalizedMiscFiles(String absoluteDirPath,
            String calibrationDroneFilename,
            String calibrationSuccessFilename,
            String exerciseEndingBellFilename,
            String bluetoothAlertFilename) {
        this.absoluteDirPath = absoluteDirPath;
        this.calibrationDroneFilename = calibrationDroneFilename;
        this.calibrationSuccessFilename = calibrationSuccessFilename;
        this.exerciseEndingBellFilename = exerciseEndingBellFilename;
        this.bluetoothAlertFilename = bluetoothAlertFilename;
    }

    public String getAbsoluteDirPath() {
        return absoluteDirPath;
    }

    public String getCalibrationDroneFilename() {
        return calibrationDroneFilename;
    }

    public String getCalibrationSuccessFilename() {
        return calibrationSuccessFilename;
    }

    public String getExerciseEndingBellFilename() {
        return exerciseEndingBellFilename;
    }

    public String getBluetoothAlertFilename() {
        return bluetoothAlertFilename;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EssentialNonLocalizedMiscFiles)) {
            return false;
        }
        EssentialNonLocalizedMiscFiles other = (EssentialNonLocalizedMiscFiles)o;
        // Only the path comparison is null-safe. A null name in this object throws
        // NullPointerException, while a null name in other just yields false.
        return  ((this.absoluteDirPath == null && other.absoluteDirPath == null) || (this.absoluteDirPath != null && this.absoluteDirPath.equals(other.absoluteDirPath)))
                && this.calibrationDroneFilename.equals(other.calibrationDroneFilename)
                && this.calibrationSuccessFilename.equals(other.calibrationSuccessFilename)
                && this.exerciseEndingBellFilename.equals(other.exerciseEndingBellFilename)
                && this.bluetoothAlertFilename.equals(other.bluetoothAlertFilename);
    }

    @Override
    public int hashCode() {
        // Works as a fold: with a null path ret becomes 527, then 31 * 527 plus the
        // calibrationDroneFilename hash, and so on for each name, wrapping on overflow.
        int ret = 17;
        ret = 31 * ret + (this.absoluteDirPath == null ? 0 : this.absoluteDirPath.hashCode());
        ret = 31 * ret + this.calibrationDroneFilename.hashCode();
        ret = 31 * ret + this.calibrationSuccessFilename.hashCode();
        ret = 31 * ret + this.exerciseEndingBellFilename.hashCode();
        ret = 31 * ret + this.bluetoothAlertFilename.hashCode();
        return ret;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and the output follows declaration order.
        return "EssentialNonLocalizedMiscFiles{"
                + "absoluteDirPath=" + this.absoluteDirPath
                + ",calibrationDroneFilename=" + this.calibrationDroneFilename
                + ",calibrationSuccessFilename=" + this.calibrationSuccessFilename
                + ",exerciseEndingBellFilename=" + this.exerciseEndingBellFilename
                + ",bluetoothAlertFilename=" + this.bluetoothAlertFilename
                + "}";
    }
}
