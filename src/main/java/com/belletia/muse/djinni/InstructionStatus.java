/*
 * Immutable snapshot of one instruction item: its PackageItemInfo plus available, completed and
 * selected flags.
 */
package com.belletia.muse.djinni;

/**
 * Has no equals or hashCode, so instances compare by identity.
 */
public final class InstructionStatus {
    /**
     * Holds the item's PackageItemInfo, not one of the boolean flags.
     */
    final PackageItemInfo status;
    final boolean available;
    final boolean completed;
    final boolean selected;
    public InstructionStatus(
            PackageItemInfo status,
            boolean available,
            boolean completed,
            boolean selected) {
        this.status = status;
        this.available = available;
        this.completed = completed;
        this.selected = selected;
    }

    public PackageItemInfo getStatus() {
        return status;
    }

    public boolean getAvailable() {
        return available;
    }

    public boolean getCompleted() {
        return completed;
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * The PackageItemInfo is printed through its own toString.
     */
    @Override
    public String toString() {
        return "InstructionStatus{" +
                "status=" + status + "," +
                "available=" + available + "," +
                "completed=" + completed + "," +
                "selected=" + selected +
        "}";
    }

}
