/*
 * Picks the vertical range and tick labels for the bar chart. SleepScoreYRangeCalculator ignores
 * the data and always uses a 0 to 100 range with five labels. DynamicYRangeCalculator takes an
 * ascending label array, finds the largest session time among the newest maxBarCount bars, and
 * finds the labels just below and above it. It then sets the maximum to either that value or the
 * upper label. For the dynamic calculator, calculateLocalMaximumFloorCeiling must run before
 * getMaxValue, because maxValue is 0 until then.
 */
package com.belletia.muse.main.me.history_cell;

import java.util.Arrays;
import java.util.List;

public interface YRangeCalculator {
    float getMaxValue();

    int[] getYLabels();

    int[] getDefaultYLabels();

    void calculateLocalMaximumFloorCeiling(List<MeBarChartData> data, int maxBarCount);

     class SleepScoreYRangeCalculator implements YRangeCalculator {
        /**
         * Both getters return this same array instance.
         */
        private static final int[] SLEEP_SCORE_Y_LABELS = {0, 25, 50, 75, 100};

        @Override
        public int[] getYLabels() {
            return SLEEP_SCORE_Y_LABELS;
        }

        @Override
        public int[] getDefaultYLabels() {
            return SLEEP_SCORE_Y_LABELS;
        }

        @Override
        public void calculateLocalMaximumFloorCeiling(List<MeBarChartData> data, int maxBarCount) {}

        @Override
        public float getMaxValue() {
            return 100f;
        }
    }

     class DynamicYRangeCalculator implements YRangeCalculator {
        /**
         * Values ascend. getLocalFloor and getLocalCeiling stop at the first label past the value,
         * so they only find the bracketing labels if the order is ascending.
         */
        public static final int[] TIME_Y_LABELS = {3, 7, 20, 40, 60,90, 120, 240, 480, 720,960, 1200, 1440}; // 1day
        public static final int[] DSI_Y_LABELS = {0, 100, 200, 300, 400, 500, 750, 1000, 1500, 2000, 3000, 4000, 6000};
        private float maxValue = 0f;
        private final int[] yLabels;

        public DynamicYRangeCalculator(int[] yLabels) {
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

        /**
         * Arrays.copyOf returns a new array. If yLabels has fewer than three entries, the copy is
         * padded with zeros.
         */
        @Override
        public int[] getDefaultYLabels() {
            // The first three labels
            return Arrays.copyOf(yLabels, 3);
        }

        @Override
        public void calculateLocalMaximumFloorCeiling(List<MeBarChartData> data, int maxBarCount) {
            float localMaxValue = 0;
            float localFloor;
            float localCeiling;
            int startCalculationIndex = data.size() - 1;
            // The loop walks backwards from the last bar over maxBarCount bars. maxBarCount must
            // not exceed data.size(), or the end index goes negative and data.get throws.
            int endCalculationIndex = data.size() - maxBarCount;

            for (int i = startCalculationIndex; i >= endCalculationIndex; i--) {
                MeBarChartData barChartData = data.get(i);

                float value = (float) barChartData.getSessionTime();

                // A value replaces the running maximum only if it is above 0, so an empty or
                // all-zero window leaves localMaxValue at 0.
                if (value > localMaxValue) {
                    localMaxValue = value;
                }
            }

            localFloor = getLocalFloor(localMaxValue);
            localCeiling = getLocalCeiling(localMaxValue);
            float distanceBetweenCeilingAndFloor = Math.abs(localCeiling - localFloor);
            // With TIME labels and a max of 50, the floor is 40 and the ceiling 60, so the limit
            // is 40 + 20/3 ≈ 46.67. 50 is above that, so maxValue becomes 60, while a max of 42 is
            // kept as 42.
            float maxYEndLimit = (distanceBetweenCeilingAndFloor / 3f) + localFloor;

            // If local maximum value lies within the first third above the floor use it,
            // otherwise set max point as local ceiling
            if (localMaxValue <= maxYEndLimit) {
                this.maxValue = localMaxValue;
            } else {
                this.maxValue = localCeiling;
            }

            // Sets a lower bound on the range. With TIME labels, a max of 5 first snaps to 7 and
            // is then raised to 20.
            if (yLabels.length >= 3 && this.maxValue < yLabels[2]) {
                this.maxValue = yLabels[2];
            }
        }

        /**
         * Returns the largest label strictly below value, and skips labels equal to it. If the
         * first label is already above value, the starting 3 is returned whatever the label set,
         * so DSI labels with value 0 give 3. If no label exceeds value, it returns yLabels[0]: for
         * TIME with 2000 that gives 3, the limit becomes about 482, and maxValue ends at the
         * ceiling 1440.
         */
        private int getLocalFloor(float value) {
            int floor = 3;

            for (int yLabel : yLabels) {
                if (yLabel < value) {
                    floor = yLabel;
                } else if (yLabel > value) {
                    return floor;
                }
            }

            return yLabels[0];
        }

        /**
         * Returns the first label at or above value, or the last label when value is above every
         * label. yLabels must be non-empty.
         */
        private int getLocalCeiling(float value) {
            for (int yLabel : yLabels) {
                if (yLabel >= value) {
                    return yLabel;
                }
            }

            return yLabels[yLabels.length - 1];
        }
    }
}
