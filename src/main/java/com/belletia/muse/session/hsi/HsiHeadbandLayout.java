/*
 * Shows a headband's status as layered image views, inflated from a layout and bound by the
 * matching view binder. Each call to update reads the data status and sets alpha or visibility on
 * the background, the top black fill and stroke, four electrode indicators, the battery display
 * and the connecting indicator. init must bind the fields before the electrode arrays are built,
 * because the arrays copy the field references at that moment. After the binder's unbind nulls the
 * fields, update returns early.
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

public class HsiHeadbandLayout extends HsiLayout{

    ImageView greyBG;
    ImageView redBG;
    ImageView errorBG;

    ImageView blackStroke;
    ImageView blackFill;
    ImageView orangeStroke;
    ImageView orangeFill;
    ImageView greenStroke;
    ImageView greenFill;
    ImageView purpleStroke;
    ImageView purpleFill;
    ImageView pinkStroke;
    ImageView pinkFill;

    ImageView connecting;
    BatteryLayout batteryLayout;

    /**
     * Index order is orange, green, purple, pink, and it matches the index order of the
     * electrodeQualities list given to update.
     */
    private ImageView[] electrodeStrokeDisplays;
    private ImageView[] electrodeFilledDisplays;

    public HsiHeadbandLayout(Context context){
        super(context);
        init(context);
    }

    public HsiHeadbandLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public HsiHeadbandLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Starts with only the grey background visible. Every other indicator begins at alpha 0 until
     * the first update.
     */
    private void init(Context context){
        View rootView = inflate(context, R.layout.layout_hsi_headband, this);
        ButterKnife.bind(this, rootView);

        // Built after ButterKnife.bind on purpose: built earlier, the arrays would hold nulls and
        // animateElectrodeDisplay would throw.
        electrodeStrokeDisplays = new ImageView[]{orangeStroke, greenStroke, purpleStroke, pinkStroke};
        electrodeFilledDisplays = new ImageView[]{orangeFill, greenFill, purpleFill, pinkFill};

        greyBG.setAlpha(1f);
        redBG.setAlpha(0f);
        errorBG.setAlpha(0f);

        blackStroke.setAlpha(0f);
        blackFill.setAlpha(0f);

        for(ImageView filledView: electrodeFilledDisplays){
            filledView.setAlpha(0f);
        }

        for(ImageView stroke: electrodeStrokeDisplays){
            stroke.setAlpha(0f);
        }
    }

    @Override
    public void update(int extensionPercent, boolean isLoweringExtension, ArrayList<Double> electrodeQualities, MuseDataStatus status){
        // A null greyBG means the views were never bound or have been unbound, so nothing is
        // changed.
        if(greyBG == null) return;

        boolean hasElectrodeValues = false;
        boolean isBatteryVisible = false;
        boolean isConnectingVisible = false;

        switch(status){
            case GOOD:
            case NOISY:
                animateHsiBackground(false);
                // While the extension is lowering, the black fill shows and the stroke hides;
                // otherwise the reverse.
                animateTopBlackFill(isLoweringExtension, !isLoweringExtension);
                hasElectrodeValues = true;
                isBatteryVisible = true;

                // Only a list of exactly four qualities is applied. Any other size leaves the
                // electrodes as the last update set them.
                if(electrodeQualities.size() == 4){
                    for(int i = 0; i < 4; i++){
                        double quality = electrodeQualities.get(i);
                        float filledAlpha;
                        float strokeAlpha;
                        // Full quality shows the filled electrode, partial quality fades in the stroke
                        if(quality > 0.99){
                            filledAlpha = 1f;
                            strokeAlpha = 0f;
                        } else if(quality > 0.0){
                            strokeAlpha = (float) quality;
                            filledAlpha = 0f;
                        } else {
                            filledAlpha = 0f;
                            strokeAlpha = 0f;
                        }
                        animateElectrodeDisplay(i, filledAlpha, strokeAlpha);
                    }
                }
                break;
            case BAD_DRL:
                animateHsiBackground(false);
                animateTopBlackFill(false, true);
                isBatteryVisible = true;
                break;
            case NO_DATA:
                animateHsiBackground(true);
                animateTopBlackFill(false, false);
                break;
            case SEARCHING:
                animateHsiBackground(false);
                animateTopBlackFill(false, false);
                isConnectingVisible = true;
                break;
            case BOOT_LOADER_DATA:
                animateHsiBackground(false);
                animateTopBlackFill(false, false);
                break;
        }

        // Every status other than GOOD and NOISY clears all four electrodes. So does a status the
        // switch does not list, which also hides the battery and the connecting indicator.
        if(!hasElectrodeValues){
            for(int i = 0; i < 4; i++){
                animateElectrodeDisplay(i, 0f, 0f);
            }
        }

        // The battery shows only for GOOD, NOISY and BAD_DRL; the connecting indicator shows only
        // for SEARCHING.
        animateBatteryDisplay(isBatteryVisible, extensionPercent);
        animateConnection(isConnectingVisible);
    }

    /**
     * The battery level is pushed on every call while shown. Hiding checks the row's own
     * visibility, since isShown is also false inside a hidden parent.
     */
    private void animateBatteryDisplay(boolean show, int percent){
        if(show){
            if(!batteryLayout.isShown()){
                batteryLayout.setVisibility(VISIBLE);
            }
            batteryLayout.setBatteryLevel(percent);
        } else if(batteryLayout.getVisibility() == VISIBLE){
            batteryLayout.setVisibility(INVISIBLE);
        }
    }

    private void animateConnection(boolean show){
        connecting.setVisibility(show? VISIBLE: INVISIBLE);
    }

    /**
     * An error swaps the grey background for both the error and red layers at full alpha.
     */
    private void animateHsiBackground(boolean hasError){
        greyBG.setAlpha(hasError? 0f: 1f);
        errorBG.setAlpha(hasError? 1f: 0f);
        redBG.setAlpha(hasError? 1f: 0f);
    }

    private void animateTopBlackFill(boolean filledVisible, boolean strokeVisible){
        blackStroke.setAlpha(strokeVisible? 1f: 0f);
        blackFill.setAlpha(filledVisible? 1f: 0f);
    }

    /**
     * electrode must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
     */
    private void animateElectrodeDisplay(int electrode, float filledAlpha, float strokeAlpha){
        electrodeFilledDisplays[electrode].setAlpha(filledAlpha);
        electrodeStrokeDisplays[electrode].setAlpha(strokeAlpha);
    }

}
