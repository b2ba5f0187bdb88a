/*
 * Binds the layout_oops_sleep view tree, exposing its root ConstraintLayout, an image view and two
 * text views as typed fields. Either inflate overload builds the tree and calls bind; bind looks
 * up each child by id and throws on the first one missing, so an instance always holds all three.
 * The fields and ids match LayoutOopsBinding and LayoutOfflineSleepBinding; only the layout
 * inflated differs.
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

public final class LayoutOopsSleepBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind assigns it by casting the view it is given, so that view must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBrokenString;

    @NonNull
    public final ProximaNovaTextView tvErrorText;

    /**
     * Declared as the shared_views MuseoTextView. bind rejects another class under this id with
     * ClassCastException.
     */
    @NonNull
    public final MuseoTextView tvErrorTitle;

    private LayoutOopsSleepBinding(@NonNull ConstraintLayout rootView,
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
    public static LayoutOopsSleepBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root's layout_ attributes yield no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOopsSleepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. With attach false, inflate returns the layout
        // root, which bind then casts.
        View root = inflater.inflate(R.layout.layout_oops_sleep, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOopsSleepBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups stop at the first null, so only that view's id reaches the exception message.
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

            // All three lookups have succeeded by this point.
            return new LayoutOopsSleepBinding((ConstraintLayout) rootView, ivBrokenString,
                    tvErrorText, tvErrorTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
