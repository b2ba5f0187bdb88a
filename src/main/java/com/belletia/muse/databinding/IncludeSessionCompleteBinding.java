/*
 * Binds the include_session_complete layout, a ConstraintLayout root holding one image and two
 * text views, to final typed fields. Either inflate overload inflates the layout and hands its
 * root to bind, which resolves the three children by id and builds the binding only when all of
 * them are present.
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
import com.belletia.proximanova.ProximaNovaTextView;

public final class IncludeSessionCompleteBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSessionDone;

    /**
     * Both text fields use com.belletia.proximanova.ProximaNovaTextView; the views in the layout
     * must be that class or a subclass, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final ProximaNovaTextView tvSessionCompleteInfo;

    @NonNull
    public final ProximaNovaTextView tvSessionCompleteTitle;

    private IncludeSessionCompleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSessionDone, @NonNull ProximaNovaTextView tvSessionCompleteInfo,
            @NonNull ProximaNovaTextView tvSessionCompleteTitle) {
        this.rootView = rootView;
        this.ivSessionDone = ivSessionDone;
        this.tvSessionCompleteInfo = tvSessionCompleteInfo;
        this.tvSessionCompleteTitle = tvSessionCompleteTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSessionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root stays detached and its layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSessionCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_session_complete, parent, false);
        // parent must be non-null here. Inflation itself never attaches, so the root passed to
        // bind is the layout's own root either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSessionCompleteBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all three checks one exit, and id then holds the lookup that
        // failed: for example, tv_session_complete_info if the image was found but that text was
        // not.
        missingId: {
            id = R.id.iv_session_done;
            ImageView ivSessionDone = rootView.findViewById(id);
            if (ivSessionDone == null) {
                break missingId;
            }

            id = R.id.tv_session_complete_info;
            ProximaNovaTextView tvSessionCompleteInfo = rootView.findViewById(id);
            if (tvSessionCompleteInfo == null) {
                break missingId;
            }

            id = R.id.tv_session_complete_title;
            ProximaNovaTextView tvSessionCompleteTitle = rootView.findViewById(id);
            if (tvSessionCompleteTitle == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout and throws ClassCastException for any other
            // root class.
            return new IncludeSessionCompleteBinding((ConstraintLayout) rootView, ivSessionDone,
                    tvSessionCompleteInfo, tvSessionCompleteTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
