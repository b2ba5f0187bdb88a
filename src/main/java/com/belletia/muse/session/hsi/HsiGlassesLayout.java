/*
 * A headset status graphic made of stacked image layers whose alpha values are set from a device
 * status, a blue-fill flag, four sensor-quality values and a battery level. update chooses which
 * layers and the battery row are shown for each status and applies them at once; the "animate"
 * helpers only set alpha or visibility directly. Views are bound in init, and update returns early
 * if they are not bound.
 */
package com.belletia.muse.session.hsi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.djinni.MuseDataStatus;

import java.util.ArrayList;

public class HsiGlassesLayout extends HsiLayout {

    ImageView greyBG;
    ImageView blueFill;
    ImageView orangeFill;
    ImageView greenFill;
    ImageView turquoiseFill;
    ImageView redFill;
    BatteryLayout batteryLayout;


    /**
     * Order is green, orange, red, turquoise; sensorQuality index i drives element i.
     */
    private ImageView[] electrodeFilledDisplays;

    public HsiGlassesLayout(Context context) {
        super(context);
        init(context);
    }

    public HsiGlassesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HsiGlassesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ButterKnife.bind(this, View.inflate(context, R.layout.layout_hsi_glasses, this));

        // All fills start transparent and the grey background opaque, which is the state shown
        // before any update.
        electrodeFilledDisplays = new ImageView[] { greenFill, orangeFill, redFill, turquoiseFill };
        greyBG.setAlpha(1f);
        blueFill.setAlpha(0f);

        for (ImageView electrodeFilledDisplay : electrodeFilledDisplays) {
            electrodeFilledDisplay.setAlpha(0f);
        }
    }

    @Override
    public void update(
        int batteryLevel,
        boolean enableBlueFill,
        ArrayList<Double> sensorQuality,
        MuseDataStatus museDataStatus) {
        if (greyBG == null) {
            return;
        }
        boolean enableSensorQuality = false;
        boolean enableBatteryLevel = false;

        // Only GOOD and NOISY enable sensor indicators. BAD_DRL, GOOD and NOISY show the battery.
        // NO_DATA is the only status that hides the grey background.
        switch (museDataStatus) {
            case BAD_DRL:
                animateHsiBackground(false);
                animateTopBlackFill(false);

                enableBatteryLevel = true;
                break;

            case NO_DATA:
                animateHsiBackground(true);
                animateTopBlackFill(false);
                break;

            case SEARCHING:
                animateHsiBackground(false);
                animateTopBlackFill(false);
                break;

            case BOOT_LOADER_DATA:
                animateHsiBackground(false);
                animateTopBlackFill(false);
                break;

            case GOOD:
            case NOISY:
                animateHsiBackground(false);
                animateTopBlackFill(enableBlueFill);
                enableSensorQuality = true;
                enableBatteryLevel = true;
                break;
        }

        // An electrode lights only above 0.99. For example, [1.0, 0.5, 0.995, 0.0] lights green
        // and red. With sensors enabled but a list that does not hold exactly four values, the
        // indicators keep their previous alpha.
        if (enableSensorQuality && sensorQuality.size() == 4) {
            for (int i = 0; i < 4; i++) {
                animateElectrodeDisplay(i, sensorQuality.get(i) > 0.99 ? 1f : 0f);
            }
        } else if (!enableSensorQuality) {
            for (int i = 0; i < 4; i++) {
                animateElectrodeDisplay(i, 0f);
            }
        }
        // This runs for every status, so the battery row is hidden whenever a status does not
        // enable it.
        animateBatteryDisplay(enableBatteryLevel, batteryLevel);
    }

    private void animateBatteryDisplay(boolean show, int level) {
        if (show) {
            // isShown also checks ancestors, so this can set VISIBLE again on a view that is
            // already visible inside a hidden parent. The level is refreshed on every call where
            // show is true.
            if (!batteryLayout.isShown()) {
                batteryLayout.setVisibility(View.VISIBLE);
            }
            batteryLayout.setBatteryLevel(level);
        } else if(batteryLayout.getVisibility() == View.VISIBLE) {
            batteryLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void animateHsiBackground(boolean fadeOut) {
        float greyBGAlpha = fadeOut ? 0f : 1f;
        greyBG.setAlpha(greyBGAlpha);
    }

    private void animateTopBlackFill(boolean fadeIn) {
        float blueFillAlpha = fadeIn ? 1f : 0f;
        blueFill.setAlpha(blueFillAlpha);
    }

    /**
     * electrodeNo must be 0–3 to index the four-entry array.
     */
    private void animateElectrodeDisplay(int electrodeNo, float alpha) {
        electrodeFilledDisplays[electrodeNo].setAlpha(alpha);
    }
}
