/*
 * Binds the layout_data_tracking_button layout, a ConstraintLayout root with an elapsed-time text,
 * a recording icon, a stop icon and a stop text, held in final fields. The inflate overloads
 * inflate that layout and delegate to bind, which finds the four children in order and throws at
 * the first one missing. Callers therefore get either a fully populated binding or an exception.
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
import com.belletia.muse.utils.shared_views.MuseoTextView;

public final class LayoutDataTrackingButtonBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both text fields are MuseoTextView from shared_views; the lookup in bind fails with
     * ClassCastException if the layout declares another class under these ids.
     */
    @NonNull
    public final MuseoTextView elapsedTimeText;

    @NonNull
    public final ImageView recordingIcon;

    @NonNull
    public final ImageView stopIcon;

    @NonNull
    public final MuseoTextView stopTracking;

    private LayoutDataTrackingButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull MuseoTextView elapsedTimeText, @NonNull ImageView recordingIcon,
            @NonNull ImageView stopIcon, @NonNull MuseoTextView stopTracking) {
        this.rootView = rootView;
        this.elapsedTimeText = elapsedTimeText;
        this.recordingIcon = recordingIcon;
        this.stopIcon = stopIcon;
        this.stopTracking = stopTracking;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDataTrackingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDataTrackingButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout's own root as the value handed to bind. addView below
        // then attaches it, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.layout_data_tracking_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDataTrackingButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.elapsed_time_text;
            MuseoTextView elapsedTimeText = rootView.findViewById(id);
            if (elapsedTimeText == null) {
                break missingId;
            }

            // Lookup order decides the error: if recordingIcon and stopTracking are both missing,
            // only recordingIcon is reported, because the break happens at the first null.
            id = R.id.recordingIcon;
            ImageView recordingIcon = rootView.findViewById(id);
            if (recordingIcon == null) {
                break missingId;
            }

            id = R.id.stopIcon;
            ImageView stopIcon = rootView.findViewById(id);
            if (stopIcon == null) {
                break missingId;
            }

            id = R.id.stopTracking;
            MuseoTextView stopTracking = rootView.findViewById(id);
            if (stopTracking == null) {
                break missingId;
            }

            // Only reached when all four lookups succeeded; the ConstraintLayout cast is the last
            // check made on the tree.
            return new LayoutDataTrackingButtonBinding((ConstraintLayout) rootView, elapsedTimeText,
                    recordingIcon, stopIcon, stopTracking);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
