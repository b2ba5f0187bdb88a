/*
 * Wraps the layout_essential_flow view tree, a RelativeLayout root with nineteen named children,
 * and exposes each child as a final typed field. The layout is either inflated through an inflate
 * overload or passed in as an existing tree to bind; every path ends in bind. bind finds each
 * child by id in a fixed order and constructs the binding only when all nineteen exist. A missing
 * child aborts with a NullPointerException naming the first absent id, and a child of the wrong
 * class aborts with a ClassCastException, so a returned binding never holds a null field.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.signal_quality_check.HeadbandLayout;
import com.belletia.muse.session.signal_quality_check.HeadsetLayout;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class LayoutEssentialFlowBinding implements ViewBinding {

    /**
     * Kept private and reachable only through getRoot; it is the same object as the view given to
     * bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout fragmentSignalQualityCheckCallCustomerService;

    @NonNull
    public final LinearLayout fragmentSignalQualityCheckEmailCustomerService;

    /**
     * Declared as HeadbandLayout from the signal_quality_check package. The view with this id must
     * be that class or a subclass, or bind fails while assigning the lookup result.
     */
    @NonNull
    public final HeadbandLayout fragmentSignalQualityCheckHeadbandlayout;

    /**
     * Like the field above, this is typed as HeadsetLayout, so changing this view to a plain view
     * class in the layout breaks bind with ClassCastException.
     */
    @NonNull
    public final HeadsetLayout fragmentSignalQualityCheckHeadsetlayoutAnimate;

    /**
     * The seven arrow ImageViews that follow are independent fields. bind resolves each under its
     * own id, so renaming one id in the layout affects only its own field and lookup.
     */
    @NonNull
    public final ImageView fragmentSignalQualityCheckImageviewBlackArrowL;

    @NonNull
    public final ImageView fragmentSignalQualityCheckImageviewBlackArrowM;

    @NonNull
    public final ImageView fragmentSignalQualityCheckImageviewBlackArrowR;

    @NonNull
    public final ImageView fragmentSignalQualityCheckImageviewGreenArrow;

    @NonNull
    public final ImageView fragmentSignalQualityCheckImageviewOrangeArrow;

    @NonNull
    public final ImageView fragmentSignalQualityCheckImageviewPinkArrow;

    @NonNull
    public final ImageView fragmentSignalQualityCheckImageviewPurpleArrow;

    /**
     * Declared as RelativeLayout, a different type from the LinearLayout rows around it; each
     * lookup is checked against its own declared class, not a shared base type.
     */
    @NonNull
    public final RelativeLayout fragmentSignalQualityCheckLayoutArrowIndicators;

    @NonNull
    public final LinearLayout fragmentSignalQualityCheckLayoutConnectionTrouble;

    @NonNull
    public final LinearLayout fragmentSignalQualityCheckLayoutTryHeadbandNow;

    @NonNull
    public final LinearLayout fragmentSignalQualityCheckLayoutWhenAllSectionsFilled;

    /**
     * Field names follow the layout ids with underscores dropped and words capitalized, as
     * muse_is_sensing_your_brain becomes museIsSensingYourBrain. Renaming an id means renaming the
     * field, the constructor parameter and the lookup together.
     */
    @NonNull
    public final FrameLayout museIsSensingYourBrain;

    @NonNull
    public final RelativeLayout signalQualityCheckFragmentLayoutFillCircleContainer;

    @NonNull
    public final ProximaNovaTextView signalQualityCheckFragmentTextviewFillTheCircles;

    @NonNull
    public final ProximaNovaTextView signalQualityCheckFragmentTextviewTapHere;

    /**
     * Private, so instances come only from bind, which passes the views in exactly this parameter
     * order. Adding a view means adding a field, a parameter, an assignment and a lookup in
     * matching positions.
     */
    private LayoutEssentialFlowBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout fragmentSignalQualityCheckCallCustomerService,
            @NonNull LinearLayout fragmentSignalQualityCheckEmailCustomerService,
            @NonNull HeadbandLayout fragmentSignalQualityCheckHeadbandlayout,
            @NonNull HeadsetLayout fragmentSignalQualityCheckHeadsetlayoutAnimate,
            @NonNull ImageView fragmentSignalQualityCheckImageviewBlackArrowL,
            @NonNull ImageView fragmentSignalQualityCheckImageviewBlackArrowM,
            @NonNull ImageView fragmentSignalQualityCheckImageviewBlackArrowR,
            @NonNull ImageView fragmentSignalQualityCheckImageviewGreenArrow,
            @NonNull ImageView fragmentSignalQualityCheckImageviewOrangeArrow,
            @NonNull ImageView fragmentSignalQualityCheckImageviewPinkArrow,
            @NonNull ImageView fragmentSignalQualityCheckImageviewPurpleArrow,
            @NonNull RelativeLayout fragmentSignalQualityCheckLayoutArrowIndicators,
            @NonNull LinearLayout fragmentSignalQualityCheckLayoutConnectionTrouble,
            @NonNull LinearLayout fragmentSignalQualityCheckLayoutTryHeadbandNow,
            @NonNull LinearLayout fragmentSignalQualityCheckLayoutWhenAllSectionsFilled,
            @NonNull FrameLayout museIsSensingYourBrain,
            @NonNull RelativeLayout signalQualityCheckFragmentLayoutFillCircleContainer,
            @NonNull ProximaNovaTextView signalQualityCheckFragmentTextviewFillTheCircles,
            @NonNull ProximaNovaTextView signalQualityCheckFragmentTextviewTapHere) {
        this.rootView = rootView;
        this.fragmentSignalQualityCheckCallCustomerService = fragmentSignalQualityCheckCallCustomerService;
        this.fragmentSignalQualityCheckEmailCustomerService = fragmentSignalQualityCheckEmailCustomerService;
        this.fragmentSignalQualityCheckHeadbandlayout = fragmentSignalQualityCheckHeadbandlayout;
        this.fragmentSignalQualityCheckHeadsetlayoutAnimate = fragmentSignalQualityCheckHeadsetlayoutAnimate;
        this.fragmentSignalQualityCheckImageviewBlackArrowL = fragmentSignalQualityCheckImageviewBlackArrowL;
        this.fragmentSignalQualityCheckImageviewBlackArrowM = fragmentSignalQualityCheckImageviewBlackArrowM;
        this.fragmentSignalQualityCheckImageviewBlackArrowR = fragmentSignalQualityCheckImageviewBlackArrowR;
        this.fragmentSignalQualityCheckImageviewGreenArrow = fragmentSignalQualityCheckImageviewGreenArrow;
        this.fragmentSignalQualityCheckImageviewOrangeArrow = fragmentSignalQualityCheckImageviewOrangeArrow;
        this.fragmentSignalQualityCheckImageviewPinkArrow = fragmentSignalQualityCheckImageviewPinkArrow;
        this.fragmentSignalQualityCheckImageviewPurpleArrow = fragmentSignalQualityCheckImageviewPurpleArrow;
        this.fragmentSignalQualityCheckLayoutArrowIndicators = fragmentSignalQualityCheckLayoutArrowIndicators;
        this.fragmentSignalQualityCheckLayoutConnectionTrouble = fragmentSignalQualityCheckLayoutConnectionTrouble;
        this.fragmentSignalQualityCheckLayoutTryHeadbandNow = fragmentSignalQualityCheckLayoutTryHeadbandNow;
        this.fragmentSignalQualityCheckLayoutWhenAllSectionsFilled = fragmentSignalQualityCheckLayoutWhenAllSectionsFilled;
        this.museIsSensingYourBrain = museIsSensingYourBrain;
        this.signalQualityCheckFragmentLayoutFillCircleContainer = signalQualityCheckFragmentLayoutFillCircleContainer;
        this.signalQualityCheckFragmentTextviewFillTheCircles = signalQualityCheckFragmentTextviewFillTheCircles;
        this.signalQualityCheckFragmentTextviewTapHere = signalQualityCheckFragmentTextviewTapHere;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEssentialFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container, and
        // the root stays detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEssentialFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. inflate then returns the
        // layout's own root instead of parent, which is what bind needs, and attachment is done by
        // addView below.
        View root = inflater.inflate(R.layout.layout_essential_flow, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEssentialFlowBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a break leaves the labeled block it still
        // holds the id of the lookup that failed.
        int id;
        // The labeled block is a single exit for all nineteen failure checks. Control never falls
        // off its end, because the last statement inside returns.
        missingId: {
            // Lookups run in this fixed order and stop at the first null: if this view exists but
            // both the email row and the tapHere text are missing, only
            // fragmentSignalQualityCheck_email_customer_service is reported.
            id = R.id.fragmentSignalQualityCheck_call_customer_service;
            LinearLayout fragmentSignalQualityCheckCallCustomerService = rootView.findViewById(id);
            if (fragmentSignalQualityCheckCallCustomerService == null) {
                break missingId;
            }

            id = R.id.fragmentSignalQualityCheck_email_customer_service;
            LinearLayout fragmentSignalQualityCheckEmailCustomerService = rootView.findViewById(id);
            if (fragmentSignalQualityCheckEmailCustomerService == null) {
                break missingId;
            }

            id = R.id.fragmentSignalQualityCheck_headbandlayout;
            // findViewById is generic, so its result is cast to HeadbandLayout at this assignment.
            // A view of another class throws ClassCastException here rather than the
            // NullPointerException below.
            HeadbandLayout fragmentSignalQualityCheckHeadbandlayout = rootView.findViewById(id);
            if (fragmentSignalQualityCheckHeadbandlayout == null) {
                break missingId;
            }

            id = R.id.fragmentSignalQualityCheck_headsetlayout_animate;
            HeadsetLayout fragmentSignalQualityCheckHeadsetlayoutAnimate = rootView.findViewById(id);
            if (fragmentSignalQualityCheckHeadsetlayoutAnimate == null) {
                break missingId;
            }

            // Each of the seven arrow lookups checks only for presence. Nothing here ties them to
            // one another or to the arrowIndicators container, so each may sit anywhere under the
            // root.
            id = R.id.fragmentSignalQualityCheck_imageview_blackArrowL;
            ImageView fragmentSignalQualityCheckImageviewBlackArrowL = rootView.findViewById(id);
            if (fragmentSignalQualityCheckImageviewBlackArrowL == null) {
                break missingId;
            }

            id = R.id.fragmentSignalQualityCheck_imageview_blackArrowM;
            ImageView fragmentSignalQualityCheckImageviewBlackArrowM = rootView.findViewById(id);
            if (fragmentSignalQualityCheckImageviewBlackArrowM == null) {
                break missingId;
            }

            id = R.id.fragmentSignalQualityCheck_imageview_blackArrowR;
            ImageView fragmentSignalQualityCheckImageviewBlackArrowR = rootView.findViewById(id);
            if (fragmentSignalQualityCheckImageviewBlackArrowR == null) {
                break missingId;
            }

            id = R.id.fragmentSignalQualityCheck_imageview_greenArrow;
            ImageView fragmentSignalQualityCheckImageviewGreenArrow = rootView.findViewById(id);
            if (fragmentSignalQualityCheckImageviewGreenArrow == null) {
                break missingId;
            }

            id = R.id.fragmentSignalQualityCheck_imageview_orangeArrow;
            ImageView fragmentSignalQualityCheckImageviewOrangeArrow = rootView.findViewById(id);
            if (fragmentSignalQualityCheckImageviewOrangeArrow == null) {
                break missingId;
            }

            id = R.id.fragmentSignalQualityCheck_imageview_pinkArrow;
            ImageView fragmentSignalQualityCheckImageviewPinkArrow = rootView.findViewById(id);
            if (fragmentSignalQualityCheckImageviewPinkArrow == null) {
                break missingId;
            }

            id = R.id.fragmentSignalQualityCheck_imageview_purpleArrow;
            ImageView fragmentSignalQualityCheckImageviewPurpleArrow = rootView.findViewById(id);
            if (fragmentSignalQualityCheckImageviewPurpleArrow == null) {
                break missingId;
            }

            id = R.id.fragmentSignalQualityCheck_layout_arrowIndicators;
            RelativeLayout fragmentSignalQualityCheckLayoutArrowIndicators = rootView.findViewById(id);
            if (fragmentSignalQualityCheckLayoutArrowIndicators == null) {
                break missingId;
            }

            id = R.id.fragmentSignalQualityCheck_layout_connectionTrouble;
            LinearLayout fragmentSignalQualityCheckLayoutConnectionTrouble = rootView.findViewById(id);
            if (fragmentSignalQualityCheckLayoutConnectionTrouble == null) {
                break missingId;
            }

            id = R.id.fragmentSignalQualityCheck_layout_tryHeadbandNow;
            LinearLayout fragmentSignalQualityCheckLayoutTryHeadbandNow = rootView.findViewById(id);
            if (fragmentSignalQualityCheckLayoutTryHeadbandNow == null) {
                break missingId;
            }

            id = R.id.fragmentSignalQualityCheck_layout_when_allSectionsFilled;
            LinearLayout fragmentSignalQualityCheckLayoutWhenAllSectionsFilled = rootView.findViewById(id);
            if (fragmentSignalQualityCheckLayoutWhenAllSectionsFilled == null) {
                break missingId;
            }

            // findViewById searches the root and all its descendants, so how deeply these children
            // are nested in the layout does not matter.
            id = R.id.muse_is_sensing_your_brain;
            FrameLayout museIsSensingYourBrain = rootView.findViewById(id);
            if (museIsSensingYourBrain == null) {
                break missingId;
            }

            id = R.id.signalQualityCheckFragment_layout_fillCircleContainer;
            RelativeLayout signalQualityCheckFragmentLayoutFillCircleContainer = rootView.findViewById(id);
            if (signalQualityCheckFragmentLayoutFillCircleContainer == null) {
                break missingId;
            }

            id = R.id.signalQualityCheckFragment_textview_fillTheCircles;
            ProximaNovaTextView signalQualityCheckFragmentTextviewFillTheCircles = rootView.findViewById(id);
            if (signalQualityCheckFragmentTextviewFillTheCircles == null) {
                break missingId;
            }

            id = R.id.signalQualityCheckFragment_textview_tapHere;
            ProximaNovaTextView signalQualityCheckFragmentTextviewTapHere = rootView.findViewById(id);
            if (signalQualityCheckFragmentTextviewTapHere == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups returned non-null. The RelativeLayout cast
            // on the root is the last check and throws ClassCastException if the layout's root is
            // another ViewGroup.
            return new LayoutEssentialFlowBinding((RelativeLayout) rootView,
                    fragmentSignalQualityCheckCallCustomerService,
                    fragmentSignalQualityCheckEmailCustomerService,
                    fragmentSignalQualityCheckHeadbandlayout,
                    fragmentSignalQualityCheckHeadsetlayoutAnimate,
                    fragmentSignalQualityCheckImageviewBlackArrowL,
                    fragmentSignalQualityCheckImageviewBlackArrowM,
                    fragmentSignalQualityCheckImageviewBlackArrowR,
                    fragmentSignalQualityCheckImageviewGreenArrow,
                    fragmentSignalQualityCheckImageviewOrangeArrow,
                    fragmentSignalQualityCheckImageviewPinkArrow,
                    fragmentSignalQualityCheckImageviewPurpleArrow,
                    fragmentSignalQualityCheckLayoutArrowIndicators,
                    fragmentSignalQualityCheckLayoutConnectionTrouble,
                    fragmentSignalQualityCheckLayoutTryHeadbandNow,
                    fragmentSignalQualityCheckLayoutWhenAllSectionsFilled, museIsSensingYourBrain,
                    signalQualityCheckFragmentLayoutFillCircleContainer,
                    signalQualityCheckFragmentTextviewFillTheCircles,
                    signalQualityCheckFragmentTextviewTapHere);
        }
        // Runs only after a break; getResourceName turns the numeric id into its full
        // package:type/entry name, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null is what allows every inflate and bind result to be
        // marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
