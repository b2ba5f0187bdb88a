/*
 * Binds the include_session layout, a ConstraintLayout root with four children (a skip button
 * text, a pause image and two text views), and exposes each child as a final typed field. Both
 * inflate overloads end in bind, which finds every child by id and builds the binding only if all
 * four exist, so a returned instance never carries a null field.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class IncludeSessionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses the shared_views ProximaNovaTextView class, while the two text fields below use
     * com.belletia.proximanova.ProximaNovaTextView; each view in the layout must match its
     * declared class, or bind throws ClassCastException.
     */
    @NonNull
    public final ProximaNovaTextView btnSkipInstructions;

    @NonNull
    public final ImageView ivSessionPause;

    @NonNull
    public final com.belletia.proximanova.ProximaNovaTextView tvCalibrationStatus;

    @NonNull
    public final com.belletia.proximanova.ProximaNovaTextView tvSessionCountdown;

    private IncludeSessionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProximaNovaTextView btnSkipInstructions, @NonNull ImageView ivSessionPause,
            @NonNull com.belletia.proximanova.ProximaNovaTextView tvCalibrationStatus,
            @NonNull com.belletia.proximanova.ProximaNovaTextView tvSessionCountdown) {
        this.rootView = rootView;
        this.btnSkipInstructions = btnSkipInstructions;
        this.ivSessionPause = ivSessionPause;
        this.tvCalibrationStatus = tvCalibrationStatus;
        this.tvSessionCountdown = tvSessionCountdown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, not parent, for
        // bind. Attaching is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSessionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view: if
        // both iv_session_pause and tv_session_countdown are absent, only iv_session_pause is
        // reported.
        missingId: {
            id = R.id.btn_skip_instructions;
            ProximaNovaTextView btnSkipInstructions = rootView.findViewById(id);
            if (btnSkipInstructions == null) {
                break missingId;
            }

            id = R.id.iv_session_pause;
            ImageView ivSessionPause = rootView.findViewById(id);
            if (ivSessionPause == null) {
                break missingId;
            }

            id = R.id.tv_calibration_status;
            com.belletia.proximanova.ProximaNovaTextView tvCalibrationStatus = rootView.findViewById(id);
            if (tvCalibrationStatus == null) {
                break missingId;
            }

            id = R.id.tv_session_countdown;
            com.belletia.proximanova.ProximaNovaTextView tvSessionCountdown = rootView.findViewById(id);
            if (tvSessionCountdown == null) {
                break missingId;
            }

            return new IncludeSessionBinding((ConstraintLayout) rootView, btnSkipInstructions,
                    ivSessionPause, tvCalibrationStatus, tvSessionCountdown);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
