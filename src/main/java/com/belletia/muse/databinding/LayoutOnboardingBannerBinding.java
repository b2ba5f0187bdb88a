/*
 * Binds the layout_onboarding_banner view tree, exposing its root ConstraintLayout plus two image
 * views, a description text, a start button and a welcome text. inflate builds the tree and calls
 * bind. bind looks up the five children by their underscore-style ids in a fixed order and only
 * then calls the private constructor, so no instance exists with a missing view. Callers read the
 * public final fields directly; getRoot returns the private root.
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
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class LayoutOnboardingBannerBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. It is the same view bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImageView;

    @NonNull
    public final ImageView closeButton;

    /**
     * This ProximaNovaTextView is the com.belletia.proximanova class, not the shared_views one
     * used by the error layouts. The typed assignment in bind throws ClassCastException if the
     * layout declares the other class.
     */
    @NonNull
    public final ProximaNovaTextView descriptionText;

    /**
     * Declared as MuseoButton, so a view with this id of any other class makes bind throw
     * ClassCastException on assignment.
     */
    @NonNull
    public final MuseoButton startButton;

    @NonNull
    public final MuseoTextView welcomeText;

    private LayoutOnboardingBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundImageView, @NonNull ImageView closeButton,
            @NonNull ProximaNovaTextView descriptionText, @NonNull MuseoButton startButton,
            @NonNull MuseoTextView welcomeText) {
        this.rootView = rootView;
        this.backgroundImageView = backgroundImageView;
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
        this.startButton = startButton;
        this.welcomeText = welcomeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOnboardingBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOnboardingBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the call returns the banner's own root for bind rather than the
        // parent. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_onboarding_banner, parent, false);
        if (attachToParent) {
            // This call throws NullPointerException when attachToParent is true but parent is
            // null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOnboardingBannerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The checks run background_imageView, close_button, description_text, start_button,
        // welcome_text. If close_button and welcome_text were both absent, only close_button would
        // be reported.
        missingId: {
            id = R.id.background_imageView;
            ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.description_text;
            ProximaNovaTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.start_button;
            MuseoButton startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.welcome_text;
            MuseoTextView welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            // Only reached once all five lookups returned a view. A root that is not a
            // ConstraintLayout fails this cast with ClassCastException.
            return new LayoutOnboardingBannerBinding((ConstraintLayout) rootView,
                    backgroundImageView, closeButton, descriptionText, startButton, welcomeText);
        }
        // Converts the int id kept from the failing step into its resource name, so the message
        // identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
