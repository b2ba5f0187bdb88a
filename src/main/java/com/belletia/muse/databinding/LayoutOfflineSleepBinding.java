/*
 * Binds the layout_offline_sleep view tree, holding its root ConstraintLayout plus one image view
 * and two text views, each found by id once. inflate creates the tree and hands it to bind, which
 * throws unless all three children are present. Its ids and view classes match those read by
 * LayoutOopsBinding and LayoutOopsSleepBinding; only the inflated layout resource differs.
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
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class LayoutOfflineSleepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBrokenString;

    /**
     * This is the shared_views ProximaNovaTextView. bind's typed local makes a view of another
     * class with this id fail with ClassCastException.
     */
    @NonNull
    public final ProximaNovaTextView tvErrorText;

    @NonNull
    public final MuseoTextView tvErrorTitle;

    private LayoutOfflineSleepBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBrokenString, @NonNull ProximaNovaTextView tvErrorText,
            @NonNull MuseoTextView tvErrorTitle) {
        this.rootView = rootView;
        this.ivBrokenString = ivBrokenString;
        this.tvErrorText = tvErrorText;
        this.tvErrorTitle = tvErrorTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOfflineSleepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes do not become layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOfflineSleepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the call returns the layout root rather than the parent. The
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_offline_sleep, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOfflineSleepBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order of checks is ivBrokenString, then tvErrorText, then tvErrorTitle. Only the
        // first one missing is named in the exception.
        missingId: {
            id = R.id.ivBrokenString;
            ImageView ivBrokenString = ViewBindings.findChildViewById(rootView, id);
            if (ivBrokenString == null) {
                break missingId;
            }

            id = R.id.tvErrorText;
            ProximaNovaTextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorText == null) {
                break missingId;
            }

            id = R.id.tvErrorTitle;
            MuseoTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTitle == null) {
                break missingId;
            }

            // Reached only when all three views are non-null. The cast needs the layout root to be
            // a ConstraintLayout.
            return new LayoutOfflineSleepBinding((ConstraintLayout) rootView, ivBrokenString,
                    tvErrorText, tvErrorTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
