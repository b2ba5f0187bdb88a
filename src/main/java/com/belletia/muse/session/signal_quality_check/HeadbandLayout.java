/*
 * Draws a headband image with small sensor markers stacked on top of it. The FrameLayout's
 * children are plain Views that only show a background drawable. setHeadband is the main entry: it
 * stores the given Headband, removes all markers, then adds one marker for each of its l, m and r
 * sensor flags that is true. Each set*Activated method appends one more marker without clearing
 * first, so calling them directly can stack duplicates. setHeadband never calls the colour
 * variants.
 */
package com.belletia.muse.session.signal_quality_check;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belletia.muse.R;

public class HeadbandLayout extends FrameLayout {
    private Headband mHeadband;
    /**
     * A single WRAP_CONTENT params object shared by the L, M and R markers. It is created in init, so
     * it exists before any marker method can run.
     */
    private ViewGroup.LayoutParams params;

    public HeadbandLayout(@NonNull Context context) {
        super(context);

        init();
    }

    public HeadbandLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public HeadbandLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Every constructor calls this, so the headband image and wrap-content sizing are applied
     * however the view is created.
     */
    private void init() {
        setBackgroundResource(R.drawable.img_headband_clr_156dp);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setLActivated() {
        View view = new View(getContext());
        view.setLayoutParams(params);
        view.setBackgroundResource(R.drawable.img_lsensor_black_16dp);
        addView(view);
    }

    public void setMActivated() {
        View view = new View(getContext());
        view.setLayoutParams(params);
        view.setBackgroundResource(R.drawable.img_msensor_black_16dp);
        addView(view);
    }

    /**
     * Like the L and M markers, this child uses the shared wrap-content params.
     */
    public void setRActivated() {
        View view = new View(getContext());
        view.setLayoutParams(params);
        view.setBackgroundResource(R.drawable.img_rsensor_black_16dp);
        addView(view);
    }

    public void setPinkActivated() {
        View view = new View(getContext());
        view.setBackgroundResource(R.drawable.img_sensor_pink_156dp);
        addView(view);
    }

    public void setGreenActivated() {
        View view = new View(getContext());
        view.setBackgroundResource(R.drawable.img_sensor_green_156dp);
        addView(view);
    }

    public void setPurpleActivated() {
        View view = new View(getContext());
        view.setBackgroundResource(R.drawable.img_sensor_purple_156dp);

        addView(view);
    }

    public void setOrangeActivated() {
        View view = new View(getContext());
        view.setBackgroundResource(R.drawable.img_sensor_orange_156dp);
        addView(view);
    }

    public Headband getHeadband() {
        return mHeadband;
    }

    /**
     * headband must be non-null, because its flags are read right after it is stored.
     * removeAllViews runs first so that markers from an earlier headband, including colour
     * overlays added directly, do not stay. Example: a headband with only l and r true ends with
     * exactly two children, L then R, with R drawn on top.
     */
    public void setHeadband(Headband headband) {
        this.mHeadband = headband;
        removeAllViews();

        if (this.mHeadband.islSensor()) {
            setLActivated();
        }

        if (this.mHeadband.ismSensor()) {
            setMActivated();
        }

        if (this.mHeadband.isrSensor()) {
            setRActivated();
        }
    }
}
