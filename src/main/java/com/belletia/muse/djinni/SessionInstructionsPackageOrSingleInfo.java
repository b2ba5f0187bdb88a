/*
 * Immutable value that bundles an item's kind, its single-instruction status and its package
 * status for one list cell. All three fields are final and set only by the constructor.
 */
package com.belletia.muse.djinni;

/**
 * Bundle of information needed to present an instructions item, either a single instruction or a package.
 */
public final class SessionInstructionsPackageOrSingleInfo {
    /** Instruction type. */
    final SessionInstructionsType instructionsType;

    /** Status of a single instruction. */
    final InstructionStatus instructionStatus;

    /** Package status. */
    final InstructionsPackageStatus packageStatus;

    /**
     * Stores the three arguments as given, with no null checks, so a caller may leave the status
     * that does not apply to the item's kind null.
     */
    public SessionInstructionsPackageOrSingleInfo(
            SessionInstructionsType instructionsType,
            InstructionStatus instructionStatus,
            InstructionsPackageStatus packageStatus) {
        this.instructionsType = instructionsType;
        this.instructionStatus = instructionStatus;
        this.packageStatus = packageStatus;
    }

    public SessionInstructionsType getInstructionsType() {
        return instructionsType;
    }

    public InstructionStatus getInstructionStatus() {
        return instructionStatus;
    }

    public InstructionsPackageStatus getPackageStatus() {
        return packageStatus;
    }

    @Override
    public String toString() {
        // Joins the three fields into one line for logging; a null field prints as "null".
        return "SessionInstructionsPackageOrSingleInfo{" +
                "instructionsType=" + instructionsType +
                ",instructionStatus=" + instructionStatus +
                ",packageStatus=" + packageStatus +
                '}';
    }
}
