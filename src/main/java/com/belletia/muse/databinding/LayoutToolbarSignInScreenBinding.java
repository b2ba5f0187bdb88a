/*
 * Binds the layout_toolbar_sign_in_screen view tree, exposing one ImageButton child and the root
 * ConstraintLayout, which appears twice: through getRoot and as the public toolbarTop. inflate
 * creates the tree and calls bind. bind looks up only the button by id and throws at once if it is
 * missing.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class LayoutToolbarSignInScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id below the root. It must be an ImageButton, or the typed assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ImageButton toolbarActionLeft;

    /**
     * Always the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout toolbarTop;

    private LayoutToolbarSignInScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton toolbarActionLeft, @NonNull ConstraintLayout toolbarTop) {
        this.rootView = rootView;
        this.toolbarActionLeft = toolbarActionLeft;
        this.toolbarTop = toolbarTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarSignInScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes do not become layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarSignInScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so this returns the toolbar root rather than the parent; bind casts
        // that root.
        View root = inflater.inflate(R.layout.layout_toolbar_sign_in_screen, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarSignInScreenBinding bind(@NonNull View rootView) {
        // There is only one required child, so its check and throw sit inline right after the
        // lookup.
        int id = R.id.toolbar_action_left;
        ImageButton toolbarActionLeft = ViewBindings.findChildViewById(rootView, id);
        if (toolbarActionLeft == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root itself, taken by cast rather than by an id lookup. A root of another class
        // throws ClassCastException here.
        ConstraintLayout toolbarTop = (ConstraintLayout) rootView;

        return new LayoutToolbarSignInScreenBinding((ConstraintLayout) rootView, toolbarActionLeft,
                toolbarTop);
    }
}
