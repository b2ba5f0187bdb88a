/*
 * Holds two lists of float timestamps, one for reconnections and one for disconnections, and
 * prints both in toString.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;

public final class ConnectionTimestamps {

    final ArrayList<Float> reconnection;
    final ArrayList<Float> disconnection;


    /**
     * The lists are stored by reference, so later changes made by the caller show through the
     * getters; a null list is stored as is.
     */
    public ConnectionTimestamps(ArrayList<Float> reconnection, ArrayList<Float> disconnection) {
        this.reconnection = reconnection;
        this.disconnection = disconnection;
    }

    public ArrayList<Float> getReconnection() {
        return reconnection;
    }

    public ArrayList<Float> getDisconnection() {
        return disconnection;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ConnectionTimestamps{");
        sb.append("reconnection=");
        sb.append(this.reconnection);
        sb.append(",");
        sb.append("disconnection=");
        sb.append(this.disconnection);
        sb.append("}");
        return sb.toString();
    }

}
