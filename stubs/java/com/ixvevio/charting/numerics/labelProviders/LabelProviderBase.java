/*
 * Stand-in for com.ixvevio.charting.numerics.labelProviders.LabelProviderBase, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the base of the axis label providers.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.utility.ComparableUtil;

public abstract class LabelProviderBase<T extends IAxis> implements ILabelProvider {

    protected LabelProviderBase(Class<T> axisType) {
    }

    @Override
    public CharSequence formatLabel(Comparable dataValue) {
        return formatLabel(ComparableUtil.toDouble(dataValue));
    }

    @Override
    public CharSequence formatCursorLabel(Comparable dataValue) {
        return formatCursorLabel(ComparableUtil.toDouble(dataValue));
    }

    public abstract CharSequence formatLabel(double dataValue);

    public CharSequence formatCursorLabel(double dataValue) {
        return formatLabel(dataValue);
    }
}
