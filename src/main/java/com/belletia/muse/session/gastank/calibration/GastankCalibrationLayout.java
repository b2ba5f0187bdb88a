/*
 * A custom relative layout that inflates the calibration view, binds its child views, and redraws
 * all of them from one call to setCalibrationProgress. Every call rewrites each view's text and
 * visibility, so nothing from an earlier call carries over. The instruction text has a final
 * visibility that depends on the progress and error branches, not only on whether a message was
 * passed.
 */
package com.belletia.muse.session.gastank.calibration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.session.signal_quality_check.SignalQualityTestHelpLayout;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public class GastankCalibrationLayout extends RelativeLayout {
    /**
     * Package-private so the generated binder in this package can assign it; set during
     * construction by init.
     */
    ProximaNovaTextView completeText;
    ProgressBar calibrationProgress;
    ProximaNovaTextView error;
    ProximaNovaTextView calibrationInstructions;
    ProximaNovaTextView sensing;
    public SignalQualityTestHelpLayout helpMessages;

    public GastankCalibrationLayout(Context context) {
        super(context);
        init(context);
    }

    public GastankCalibrationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GastankCalibrationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root attaches the layout's children to this view. The bind that
        // follows fills the fields, which must be done before setCalibrationProgress runs.
        ButterKnife.bind(this, View.inflate(context, R.layout.layout_gastank_calibration_view, this));
    }

    /**
     * INVISIBLE keeps the hidden views' space. Removing the BELOW rule frees the help messages
     * from the error text; adding it places them under that text again. The layout params are
     * changed in place.
     */
    private void setCalibrationProgressHidden(boolean hide) {
        if (hide) {
            completeText.setVisibility(INVISIBLE);
            calibrationProgress.setVisibility(INVISIBLE);
            error.setVisibility(INVISIBLE);
            ((RelativeLayout.LayoutParams) helpMessages.getLayoutParams()).removeRule(BELOW);
        } else {
            completeText.setVisibility(VISIBLE);
            calibrationProgress.setVisibility(VISIBLE);
            error.setVisibility(VISIBLE);
            ((RelativeLayout.LayoutParams) helpMessages.getLayoutParams()).addRule(BELOW, R.id.layoutCalibrationErrorTextView);
        }
    }

    /**
     * Example: progress 50 with errorMessage "x" sets the error text, hides the instructions,
     * swaps in the error drawable and shows the help. The same call with an empty error clears it,
     * shows the instructions and hides the help.
     */
    public void setCalibrationProgress(boolean visible, int progress, String completeMessage, String calibrationMessage, String errorMessage) {
        setCalibrationProgressHidden(!visible);

        completeText.setText(completeMessage);

        if (calibrationMessage != null) {
            calibrationInstructions.setText(calibrationMessage);
            calibrationInstructions.setVisibility(VISIBLE);
        } else {
            calibrationInstructions.setText("");
            calibrationInstructions.setVisibility(INVISIBLE);
        }

        // At 100 or more, the error branch is skipped, so the error text and drawable are reset
        // here.
        if (progress >= 100) {
            error.setText(R.string.empty);
            calibrationProgress.setProgressDrawable(getResources().getDrawable(R.drawable.gastank_progress_bar));
            sensing.setVisibility(VISIBLE);
            calibrationInstructions.setVisibility(INVISIBLE);
            helpMessages.setVisibility(INVISIBLE);
        } else {
            sensing.setVisibility(INVISIBLE);
            // Null and empty both count as no error.
            if (errorMessage != null && !errorMessage.isEmpty()) {
                error.setText(errorMessage);
                calibrationInstructions.setVisibility(INVISIBLE);
                calibrationProgress.setProgressDrawable(getResources().getDrawable(R.drawable.gastank_progress_bar_error));

                helpMessages.setVisibility(VISIBLE);

            } else {
                error.setText(R.string.empty);
                // This shows the instructions even when calibrationMessage was null, though their
                // text is then empty.
                calibrationInstructions.setVisibility(VISIBLE);
                calibrationProgress.setProgressDrawable(getResources().getDrawable(R.drawable.gastank_progress_bar));
                helpMessages.setVisibility(INVISIBLE);
            }
        }

        // Set last, after the drawable swap, so the new drawable shows this value.
        calibrationProgress.setProgress(progress);
    }
}
