/*
 * Wraps the inflated fragment_onboarding_thanks view tree in an object holding typed references to
 * its root ConstraintLayout and six child views. Either inflate overload builds the tree and
 * passes its root to bind, or a caller passes an existing tree straight to bind. bind finds each
 * child by id and calls the private constructor only once all six are found, so no instance ever
 * holds a null view. The object keeps no other state, and its fields are never reassigned after
 * construction.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class FragmentOnboardingThanksBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. bind casts the view it receives to ConstraintLayout,
     * so a layout whose root is another class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public view field here, this is final and set only by the constructor, which bind
     * reaches after all lookups succeed.
     */
    @NonNull
    public final ConstraintLayout bodyTextLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView nonMemberQuoteAuthorText;

    @NonNull
    public final TextView nonMemberQuoteText;

    @NonNull
    public final TextView titleText;

    private FragmentOnboardingThanksBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bodyTextLayout, @NonNull TextView descriptionText,
            @NonNull TextView nextButton, @NonNull TextView nonMemberQuoteAuthorText,
            @NonNull TextView nonMemberQuoteText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bodyTextLayout = bodyTextLayout;
        this.descriptionText = descriptionText;
        this.nextButton = nextButton;
        this.nonMemberQuoteAuthorText = nonMemberQuoteAuthorText;
        this.nonMemberQuoteText = nonMemberQuoteText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingThanksBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingThanksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the call returns the layout's own root rather than the
        // parent, and bind can cast that root. The parent, when given, still supplies layout
        // params.
        View root = inflater.inflate(R.layout.fragment_onboarding_thanks, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. A null parent then throws
            // NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingThanksBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run in a fixed order and stop at the first null. For example, if nextButton
        // and titleText were both absent, the message names only nextButton.
        missingId: {
            id = R.id.bodyTextLayout;
            // The result's class is checked on assignment to this typed local. A view with this id
            // but another class throws ClassCastException instead of leaving the block.
            ConstraintLayout bodyTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextLayout == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.nextButton;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.nonMemberQuoteAuthorText;
            TextView nonMemberQuoteAuthorText = ViewBindings.findChildViewById(rootView, id);
            if (nonMemberQuoteAuthorText == null) {
                break missingId;
            }

            id = R.id.nonMemberQuoteText;
            TextView nonMemberQuoteText = ViewBindings.findChildViewById(rootView, id);
            if (nonMemberQuoteText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new FragmentOnboardingThanksBinding((ConstraintLayout) rootView, bodyTextLayout,
                    descriptionText, nextButton, nonMemberQuoteAuthorText, nonMemberQuoteText,
                    titleText);
        }
        // Turns the numeric id into its resource name for the message, e.g.
        // "com.belletia.muse:id/titleText".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by exception, never by a null return, so callers cannot
        // receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
