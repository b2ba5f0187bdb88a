/*
 * Binds the layout_oops view tree to typed fields for its root ConstraintLayout, one image view
 * and two text views. inflate produces the tree and delegates to bind, which looks up the three
 * children by id and builds the object only when every one is found. The ids and view classes are
 * the same as in LayoutOfflineSleepBinding and LayoutOopsSleepBinding, so each has the same three
 * fields; only the layout resource differs.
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

public final class LayoutOopsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once by the constructor and never null, because bind constructs only after every lookup
     * succeeds.
     */
    @NonNull
    public final ImageView ivBrokenString;

    /**
     * This is the shared_views text view class. A view with this id of a different class makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final ProximaNovaTextView tvErrorText;

    @NonNull
    public final MuseoTextView tvErrorTitle;

    private LayoutOopsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBrokenString,
            @NonNull ProximaNovaTextView tvErrorText, @NonNull MuseoTextView tvErrorTitle) {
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
    public static LayoutOopsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are dropped instead of becoming
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOopsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout_oops root, not the parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.layout_oops, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true. A null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOopsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If several ids are missing, the first in the order ivBrokenString, tvErrorText,
        // tvErrorTitle is the one reported.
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

            // Casting the root requires layout_oops to have a ConstraintLayout at its top.
            return new LayoutOopsBinding((ConstraintLayout) rootView, ivBrokenString, tvErrorText,
                    tvErrorTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
