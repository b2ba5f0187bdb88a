/*
 * Stand-in for com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultXySeriesInfoProvider, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: makes the default tooltip of an x-y series.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.XySeriesTooltip;

public class DefaultXySeriesInfoProvider implements ISeriesInfoProvider {

    /** The tooltip shown for a data point of the series, for the given kind of modifier. */
    protected ISeriesTooltip getSeriesTooltipInternal(Context context, XySeriesInfo<?> seriesInfo, Class<?> modifierType) {
        return new XySeriesTooltip(context, seriesInfo);
    }
}
