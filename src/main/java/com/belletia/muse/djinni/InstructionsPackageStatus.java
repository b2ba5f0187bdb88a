/*
 * Immutable summary of one instructions package: id, order, title, primary description, course
 * count, provider, image path and whether it is selected. It is built once and read through
 * getters.
 */
package com.belletia.muse.djinni;

/**
 * Defines only toString; equals and hashCode fall back to object identity, so use packageId to
 * match two snapshots of the same package.
 */
public final class InstructionsPackageStatus {
    final String packageId;
    /**
     * Plain int with no uniqueness or range check, so two packages may carry the same order value.
     */
    final int packageOrder;
    final String instructionsTitle;
    final String instructionsPrimaryDescription;
    /**
     * Stored as given, with no check against any course list.
     */
    final int instructionsCoursesCount;
    final String instructionsProvider;
    /**
     * A path string that is neither loaded nor validated here.
     */
    final String instructionsImagePath;
    final boolean selected;
    public InstructionsPackageStatus(
            String packageId,
            int packageOrder,
            String instructionsTitle,
            String instructionsPrimaryDescription,
            int instructionsCoursesCount,
            String instructionsProvider,
            String instructionsImagePath,
            boolean selected) {
        this.packageId = packageId;
        this.packageOrder = packageOrder;
        this.instructionsTitle = instructionsTitle;
        this.instructionsPrimaryDescription = instructionsPrimaryDescription;
        this.instructionsCoursesCount = instructionsCoursesCount;
        this.instructionsProvider = instructionsProvider;
        this.instructionsImagePath = instructionsImagePath;
        this.selected = selected;
    }

    public String getPackageId() {
        return packageId;
    }

    public int getPackageOrder() {
        return packageOrder;
    }

    public String getInstructionsTitle() {
        return instructionsTitle;
    }

    public String getInstructionsPrimaryDescription() {
        return instructionsPrimaryDescription;
    }

    public int getInstructionsCoursesCount() {
        return instructionsCoursesCount;
    }

    public String getInstructionsProvider() {
        return instructionsProvider;
    }

    public String getInstructionsImagePath() {
        return instructionsImagePath;
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * Strings print as given, with null shown as null; selected prints as true or false.
     */
    @Override
    public String toString() {
        return "InstructionsPackageStatus{" +
                "packageId=" + packageId + "," +
                "packageOrder=" + packageOrder + "," +
                "instructionsTitle=" + instructionsTitle + "," +
                "instructionsPrimaryDescription=" + instructionsPrimaryDescription + "," +
                "instructionsCoursesCount=" + instructionsCoursesCount + "," +
                "instructionsProvider=" + instructionsProvider + "," +
                "instructionsImagePath=" + instructionsImagePath + "," +
                "selected=" + selected +
        "}";
    }

}
