/*
 * The core's numeric helpers as the session's trackers use them: a mind graph summed into calm,
 * neutral and active seconds at the ranges' edges, whole percentages and seconds that add up, and
 * a sleep model's EEG windows with their NaN gaps filled and turned into frequency bins.
 */
package com.belletia.muse.djinni;

import com.belletia.muse.session.data_tracking.neurofeedback.TimeseriesUtils;
import com.belletia.muse.user.session.reports.MindUserSession;
import com.valsaza.libmuse.internal.DataWindow;
import com.valsaza.libmuse.internal.DataWindowBuffer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class MuseDataUtilsImplTest {

    @Test
    public void rangesAndPercentagesAtTheirEdges() {
        // Six samples over 60 s: a bound belongs to the range above it, the last range keeps its
        // upper bound, and NaN or a value past the ranges counts nowhere.
        MindUserSession mind = TimeseriesUtils.Companion.extractMindUserSession(
                list(0.0, 0.33, 0.67, 1.0, Double.NaN, 2.0), 60);
        assertEquals(Arrays.asList(10, 10, 20, 25),
                Arrays.asList(mind.getCalmSeconds(), mind.getNeutralSeconds(), mind.getActiveSeconds(), mind.getCalmPercentage()));

        assertEquals(Arrays.asList(4L, 3L, 3L), MuseDataUtilsImpl.calcSecondsPerRange(list(0.0, 1.0, 2.0), 10, list(-0.5, 0.5, 1.5, 2.5)));
        assertEquals(Arrays.asList(34L, 33L, 33L), MuseDataUtilsImpl.calcPercentages(new ArrayList<>(Arrays.asList(1L, 1L, 1L))));
        assertEquals(Arrays.asList(0L, 0L), MuseDataUtilsImpl.calcPercentages(new ArrayList<>(Arrays.asList(0L, 0L))));
    }

    @Test
    public void sleepWindowsFilledAndTransformed() {
        // Two channels: an 8-cycle wave with a gap of three samples, and a channel with no signal.
        DataWindowBuffer buffer = DataWindowBuffer.createFromTfliteModelData(new byte[0], 256, "eeg");
        for (int s = 0; s < 256; s++) {
            float wave = s >= 10 && s <= 12 ? Float.NaN : (float) Math.sin(2 * Math.PI * 8 * s / 256);
            buffer.updateBuffer(s / 256f, new ArrayList<>(Arrays.asList(wave, Float.NaN)));
        }
        ArrayList<DataWindow> windows = buffer.flushWindows();

        NanInterpolateUtilsImpl.processNanInterpolate(windows, "eeg", "eeg");
        List<Float> eeg = windows.get(0).getData().get("eeg");
        float before = eeg.get(9 * 2);
        float after = eeg.get(13 * 2);
        assertEquals(before + (after - before) / 2, eeg.get(11 * 2), 1e-6);
        assertEquals(0f, eeg.get(11 * 2 + 1), 0);

        FftUtils.processFft(windows, "eeg", "fft_sqc");
        List<Float> bins = windows.get(0).getData().get("fft_sqc");
        assertEquals(129 * 2, bins.size());
        assertEquals(2L, (long) windows.get(0).getDim().get("fft_sqc"));
        int peak = 0;
        for (int k = 1; k <= 128; k++) if (bins.get(k * 2) > bins.get(peak * 2)) peak = k;
        assertEquals(8, peak);
        assertEquals(0f, bins.get(8 * 2 + 1), 0);
    }

    private static ArrayList<Double> list(Double... values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
