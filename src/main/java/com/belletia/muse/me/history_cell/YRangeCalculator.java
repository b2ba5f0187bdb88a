/*
 * Chooses the top value and tick labels for a chart's y axis. Callers pass the data and the number
 * of visible items to calculateLocalMaximumFloorCeiling, then read getMaxValue and the labels. The
 * dynamic variant fits the maximum against an ascending label table given at construction, and its
 * getMaxValue is 0 until a calculation has run. The sleep-score variant ignores the data and
 * always uses 0 to 100.
 */
package com.belletia.muse.me.history_cell;

import java.util.Arrays;
import java.util.List;

public interface YRangeCalculator {

    void calculateLocalMaximumFloorCeiling(List<MeBarChartData> data, int labelsToShowForScreenSize);

    int[] getDefaultYLabels();

    int[] getYLabels();

    float getMaxValue();

    class DynamicYRangeCalculator implements YRangeCalculator {

        /**
         * Both tables are ascending, which the floor and ceiling searches below rely on.
         */
        public static final int[] TIME_Y_LABELS = new int[]{3, 7, 20, 40, 60, 90, 120, 240, 480, 720, 960, 1200, 1440};
        public static final int[] DSI_Y_LABELS = new int[]{0, 100, 200, 300, 400, 500, 750, 1000, 1500, 2000, 3000, 4000, 6000};

        private final int[] yLabels;
        private float maxValue;

        public DynamicYRangeCalculator(int[] yLabels) {
            this.maxValue = 0;
            this.yLabels = yLabels;
        }

        @Override
        public float getMaxValue() {
            return maxValue;
        }

        @Override
        public int[] getYLabels() {
            return yLabels;
        }

        @Override
        public int[] getDefaultYLabels() {
            // Takes the first three labels; Arrays.copyOf pads with zeros if the table is shorter.
            return Arrays.copyOf(yLabels, 3);
        }

        @Override
        public void calculateLocalMaximumFloorCeiling(List<MeBarChartData> data, int labelsToShowForScreenSize) {
            // start from the last item
            int index = data.size() - 1;
            // only the last labelsToShowForScreenSize items are considered
            int indexLimit = data.size() - labelsToShowForScreenSize;

            //find max

            float localMaxXAxisValue = 0.0f;
            float current;
            // Scans the last labelsToShowForScreenSize items, which must not exceed data.size(),
            // since a negative limit would read index -1; with empty data and a count of 0 the
            // loop is skipped and the maximum stays 0.
            for (int i = index; i >= indexLimit; i--) {
                current = (float) data.get(i).getSessionTime();
                if (current > localMaxXAxisValue) {
                    localMaxXAxisValue = current;
                }
            }

            // Example with TIME_Y_LABELS and a maximum of 50: floor 40, ceiling 60, interval 20,
            // threshold about 6.67; 50 exceeds 46.67, so maxValue becomes 60, while a maximum of
            // 45 would be kept as 45.
            int floor = getLocalFloor(localMaxXAxisValue);
            int ceiling = getLocalCeiling(localMaxXAxisValue);
            int interval = Math.abs(ceiling - floor);
            float threshold = interval * 1.0f / 3;

            if (localMaxXAxisValue <= floor + threshold) {
                maxValue = localMaxXAxisValue;
            } else {
                maxValue = ceiling;
            }

            // lower limit for max value
            if (yLabels.length >= 3 && maxValue < yLabels[2]) {
                maxValue = yLabels[2];
            }
        }

        /**
         * Returns the largest label strictly below value once a larger label is found; a label
         * equal to value is skipped. If the first label is already above value the starting 3 is
         * returned, and if no label exceeds value the first label is returned.
         */
        private int getLocalFloor(float value) {
            int localFloor = 3;

            for (int item : yLabels) {
                if (item < value) {
                    localFloor = item;
                } else if (item > value) {
                    return localFloor;
                }
            }
            return yLabels[0];
        }

        /**
         * Returns the first label at or above value, or the last label when value exceeds them
         * all, which caps maxValue at the table's end.
         */
        private int getLocalCeiling(float value) {
            for (int item : yLabels) {
                if (item >= value) {
                    return item;
                }
            }
            return yLabels[yLabels.length - 1];
        }
    }

    /**
     * The calculation does nothing here, so the labels and the 100 maximum hold for any data.
     */
    class SleepScoreYRangeCalculator implements YRangeCalculator {

        private static final int[] SLEEP_SCORE_Y_LABELS = new int[]{0, 25, 50, 75, 100};

        @Override
        public int[] getYLabels() {
            return SLEEP_SCORE_Y_LABELS;
        }

        @Override
        public int[] getDefaultYLabels() {
            return SLEEP_SCORE_Y_LABELS;
        }

        @Override
        public void calculateLocalMaximumFloorCeiling(List<MeBarChartData> data, int labelsToShowForScreenSize) {
        }

        @Override
        public float getMaxValue() {
            return 100;
        }
    }

}
