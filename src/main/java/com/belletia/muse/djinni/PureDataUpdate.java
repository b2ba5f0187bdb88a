/*
 * Immutable-reference holder for one processing result, with float lists keyed by name in data and
 * strings keyed by name in messages. PureDataProcessor.processData returns it.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.HashMap;

public final class  PureDataUpdate {
    final HashMap<String, ArrayList<Float>> data;
    final HashMap<String, String> messages;
    public PureDataUpdate(
            HashMap<String, ArrayList<Float>> data,
            HashMap<String, String> messages) {
        this.data = data;
        this.messages = messages;
    }
    /**
     * Returns the stored maps themselves, so changes made by a caller show up in this object too.
     */
    public HashMap<String, ArrayList<Float>> getData() { return data; }
    public HashMap<String, String> getMessages() { return messages; }
    @Override
    public String toString() {
        return "PureDataUpdate{" +
                "data=" + data +
                "," + "messages=" + messages +
        "}";
    }
}
