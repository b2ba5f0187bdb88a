/*
 * Base type for headband status views, a FrameLayout that forwards all four standard constructors.
 * Subclasses render each status snapshot passed to update.
 */
package com.belletia.muse.session.hsi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.belletia.muse.djinni.MuseDataStatus;

import java.util.ArrayList;

public abstract class HsiLayout extends FrameLayout{
    public HsiLayout(Context context){
        super(context);
    }

    public HsiLayout(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public HsiLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    public HsiLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * HsiHeadbandLayout passes the first argument to its battery display as the level shown.
     */
    public abstract void update(int batteryLevel, boolean isLoweringExtension, ArrayList<Double> electrodeQualities, MuseDataStatus status);
}
