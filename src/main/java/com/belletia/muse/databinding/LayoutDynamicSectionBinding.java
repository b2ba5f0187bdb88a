/*
 * Wraps the layout_dynamic_section layout, whose root is a LinearLayout with no children bound by
 * id, so the binding exposes only that root through getRoot.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class LayoutDynamicSectionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private LayoutDynamicSectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDynamicSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDynamicSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dynamic_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDynamicSectionBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only validation. A null root
        // throws NullPointerException with the message rootView instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a LinearLayout.
        return new LayoutDynamicSectionBinding((LinearLayout) rootView);
    }
}
