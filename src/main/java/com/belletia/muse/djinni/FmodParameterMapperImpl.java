/*
 * The core's FMOD parameter mapper: it holds a value for each FMOD parameter ID. The IDs it is
 * created with (the content's fmod map) are driven by Busymind: each update takes the value of
 * each of them from Busymind's output at that ID as index. Every other ID keeps the value last set
 * on it (real-time models, controls, playhead, loop and signal quality). The mapped values come
 * out as the fmod map's IDs in its order, then the other IDs set so far in ascending order.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public final class FmodParameterMapperImpl extends FmodParameterMapper {
    private final ArrayList<Integer> busymindParamIDs;
    private final TreeMap<Integer, Float> values = new TreeMap<>();

    private FmodParameterMapperImpl(ArrayList<Integer> nonRealTimeModelParamIDs) {
        busymindParamIDs = new ArrayList<>(nonRealTimeModelParamIDs);
        for (Integer id : busymindParamIDs) {
            values.put(id, 0f);
        }
    }

    public static FmodParameterMapper create(ArrayList<Integer> nonRealTimeModelParamIDs) {
        return new FmodParameterMapperImpl(nonRealTimeModelParamIDs);
    }

    @Override
    public synchronized void setFmodParameters(ArrayList<Integer> paramIDs, ArrayList<Float> paramValues) {
        for (int i = 0; i < Math.min(paramIDs.size(), paramValues.size()); i++) {
            values.put(paramIDs.get(i), paramValues.get(i));
        }
    }

    @Override
    public synchronized void setFmodParameter(int paramID, float value) {
        values.put(paramID, value);
    }

    /** An ID past the end of Busymind's output keeps its value. */
    @Override
    public synchronized ArrayList<Float> updateParameters(ArrayList<Float> realTimeModels) {
        ArrayList<Float> mapped = new ArrayList<>();
        for (Integer id : busymindParamIDs) {
            if (id >= 0 && id < realTimeModels.size()) {
                values.put(id, realTimeModels.get(id));
            }
            mapped.add(values.get(id));
        }
        for (Map.Entry<Integer, Float> entry : values.entrySet()) {
            if (!busymindParamIDs.contains(entry.getKey())) {
                mapped.add(entry.getValue());
            }
        }
        return mapped;
    }
}
