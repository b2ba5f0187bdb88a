/*
 * Wraps the layout_dynamic_section_title layout, whose root is itself a single
 * ProximaNovaTextView, so the root and the title field are the same object. inflate inflates the
 * layout and delegates to bind, which only checks for null and casts.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class LayoutDynamicSectionTitleBinding implements ViewBinding {

    @NonNull
    private final ProximaNovaTextView rootView;

    /**
     * Same instance as rootView, so updating text through either reference changes the one view.
     */
    @NonNull
    public final ProximaNovaTextView layoutDynamicSectionTitle;

    private LayoutDynamicSectionTitleBinding(@NonNull ProximaNovaTextView rootView,
            @NonNull ProximaNovaTextView layoutDynamicSectionTitle) {
        this.rootView = rootView;
        this.layoutDynamicSectionTitle = layoutDynamicSectionTitle;
    }

    @Override
    @NonNull
    public ProximaNovaTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDynamicSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDynamicSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the text view itself because attachToRoot is false. parent must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_dynamic_section_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDynamicSectionTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById is needed because the root is the title view itself; a root of another
        // class throws ClassCastException at this cast.
        ProximaNovaTextView layoutDynamicSectionTitle = (ProximaNovaTextView) rootView;

        return new LayoutDynamicSectionTitleBinding((ProximaNovaTextView) rootView,
                layoutDynamicSectionTitle);
    }
}
