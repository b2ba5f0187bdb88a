/*
 * A horizontal row of zero to five bar views drawn over a battery outline. The row is rebuilt from
 * a 0–100 level on each setBatteryLevel call, and the outline turns red at low charge.
 */
package com.belletia.muse.session.hsi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.belletia.muse.R;

public class BatteryLayout extends LinearLayout {

    private static final int WIDTH = 0;
    private static final int HEIGHT = 0;
    private static final int WEIGHT = 1;
    /**
     * Five bars of weight 1 fill 5 of the 5.6 shares, which leaves a gap at the end.
     */
    private static final float WEIGHT_SUM = 5.6f;

    public BatteryLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BatteryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, null, 0);
    }

    public BatteryLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * One LayoutParams instance is shared by every bar. Zero width plus weight 1 means each bar's
     * width comes from the weight.
     */
    private LayoutParams lp;

    private void init(Context context, AttributeSet attrs, int defStyle) {
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.drawable.ic_batt_line_grey_24dp);
        setWeightSum(WEIGHT_SUM);
        lp = new LayoutParams(WIDTH, LayoutParams.MATCH_PARENT, WEIGHT);
        lp.setMargins(1,1,1,1);
    }

    public void setBatteryLevel(int level) {

        int barsToDraw = 0;
        // Bars step every 16 points above 20. For example, 60 gives 3 bars on grey, 85 gives 5,
        // and 15 gives none on red.
        if(level > 84) {
            barsToDraw = 5;
        } else if(level > 68) {
            barsToDraw = 4;
        } else if(level > 52) {
            barsToDraw = 3;
        } else if(level > 36) {
            barsToDraw = 2;
        } else if(level > 20) {
            barsToDraw = 1;
        }

        if (level <= 20) {
            setBackgroundResource(R.drawable.ic_batt_line_red_24dp);
        } else {
            setBackgroundResource(R.drawable.ic_batt_line_grey_24dp);
        }

        // Clearing first stops repeated calls from piling up bars.
        removeAllViews();
        for (int i = 0; i < barsToDraw;i++) {
            View v = new View(getContext());
            v.setLayoutParams(lp);
            v.setBackgroundResource(R.drawable.ic_batt_bar_grey_8dp);
            addView(v);
        }
    }
}
