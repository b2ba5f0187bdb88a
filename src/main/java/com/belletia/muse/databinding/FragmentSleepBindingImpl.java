/*
 * Concrete binding for the sleep screen that locates every view of the layout in one pass, wires
 * in six included child bindings and keeps them in step with this one. The static tables describe
 * 23 binding slots: slots 1 and 2 are containers whose includes fill slots 3 to 8, and slots 9 to
 * 22 are views found by id. Changes in the child bindings and calls to invalidateAll set bits in
 * mDirtyFlags under the object lock. executeBindings later takes and clears those bits and, when
 * bit 0x40 is set, pushes fixed images and titles into five cards before flushing every child.
 * Lifecycle owner and pending-state queries are forwarded to all six children.
 */
package com.belletia.muse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belletia.muse.BR;
import com.belletia.muse.R;

public class FragmentSleepBindingImpl extends FragmentSleepBinding {

    /**
     * Per-slot description of included layouts, sized to the 23 slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 1 (mboundView1) includes the server error layout, whose binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_server_error"},
            new int[] {3},
            new int[] {com.belletia.muse.R.layout.layout_server_error});
        // Slot 2 (moreExperiencesContainer) includes the same card layout five times, in slots 4
        // to 8. The constructor reads slot 4 as cvJourneysThumbnail, 5 as cvSoundscapesThumbnail,
        // 6 as cvGuidancesThumbnail, 7 as myLibraryButton and 8 as trackingOnlyButton, so the
        // order of these arrays must match those casts.
        sIncludes.setIncludes(2, 
            new String[] {"card_view_more_experiences", "card_view_more_experiences", "card_view_more_experiences", "card_view_more_experiences", "card_view_more_experiences"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.belletia.muse.R.layout.card_view_more_experiences,
                    com.belletia.muse.R.layout.card_view_more_experiences,
                    com.belletia.muse.R.layout.card_view_more_experiences,
                    com.belletia.muse.R.layout.card_view_more_experiences,
                    com.belletia.muse.R.layout.card_view_more_experiences});
        // Views reached by id go to slots 9 to 22; each index must agree with the cast applied to
        // bindings[index] in the constructor, for example slot 22 is read as the
        // BluetoothConnectionButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.contentRowsTopBarrier, 12);
        sViewsWithIds.put(R.id.contentRowsRecycler, 13);
        sViewsWithIds.put(R.id.premiumExperiencesContainerTopBarrier, 14);
        sViewsWithIds.put(R.id.tvMoreExperiencesLabel, 15);
        sViewsWithIds.put(R.id.arcLayout, 16);
        sViewsWithIds.put(R.id.arcLayoutContainer, 17);
        sViewsWithIds.put(R.id.ivMuseLogo, 18);
        sViewsWithIds.put(R.id.ivCrescentMoon, 19);
        sViewsWithIds.put(R.id.tvGoToSleepLabel, 20);
        sViewsWithIds.put(R.id.muse_status_indicator, 21);
        sViewsWithIds.put(R.id.btn_bluetooth_connection, 22);
    }
    /**
     * Slot 0, the layout root; in this class it is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Maps the whole tree once into a 23-element array using the tables above, then hands that
     * array to the private constructor.
     */
    public FragmentSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of its matching field: child bindings come from the include
     * slots 3 to 8 and plain views from the id slots 9 to 22.
     */
    private FragmentSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observed local fields, matching the six child bindings
        // and the ids 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (com.github.florent37.shapeofview.shapes.ArcView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.belletia.muse.main.muse.bluetooth_button.BluetoothConnectionButton) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.belletia.muse.databinding.CardViewMoreExperiencesBinding) bindings[6]
            , (com.belletia.muse.databinding.CardViewMoreExperiencesBinding) bindings[4]
            , (com.belletia.muse.databinding.CardViewMoreExperiencesBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.belletia.muse.main.muse.status_indicator.MuseStatusIndicatorView) bindings[21]
            , (com.belletia.muse.databinding.CardViewMoreExperiencesBinding) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.belletia.muse.databinding.LayoutServerErrorBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.belletia.muse.databinding.CardViewMoreExperiencesBinding) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            );
        // Each included binding is registered as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.cvGuidancesThumbnail);
        setContainedBinding(this.cvJourneysThumbnail);
        setContainedBinding(this.cvSoundscapesThumbnail);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapping relied on are cleared once the views have been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreExperiencesContainer.setTag(null);
        setContainedBinding(this.myLibraryButton);
        setContainedBinding(this.serverError);
        setContainedBinding(this.trackingOnlyButton);
        // Stores this binding on the root view so that later lookups on the same view can find it.
        setRootTag(root);
        // Sets the first dirty state, so the first executeBindings applies the card images and
        // titles.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x40 instead of OR-ing them in; 0x40 is the bit that drives the
     * card resource block. It then invalidates every child and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        serverError.invalidateAll();
        cvJourneysThumbnail.invalidateAll();
        cvSoundscapesThumbnail.invalidateAll();
        cvGuidancesThumbnail.invalidateAll();
        myLibraryButton.invalidateAll();
        trackingOnlyButton.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits or any child still has pending work. The lock
     * guards only the read of mDirtyFlags, and the child checks stop at the first one that is
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (serverError.hasPendingBindings()) {
            return true;
        }
        if (cvJourneysThumbnail.hasPendingBindings()) {
            return true;
        }
        if (cvSoundscapesThumbnail.hasPendingBindings()) {
            return true;
        }
        if (cvGuidancesThumbnail.hasPendingBindings()) {
            return true;
        }
        if (myLibraryButton.hasPendingBindings()) {
            return true;
        }
        if (trackingOnlyButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        serverError.setLifecycleOwner(lifecycleOwner);
        cvJourneysThumbnail.setLifecycleOwner(lifecycleOwner);
        cvSoundscapesThumbnail.setLifecycleOwner(lifecycleOwner);
        cvGuidancesThumbnail.setLifecycleOwner(lifecycleOwner);
        myLibraryButton.setLifecycleOwner(lifecycleOwner);
        trackingOnlyButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCvGuidancesThumbnail((com.belletia.muse.databinding.CardViewMoreExperiencesBinding) object, fieldId);
            case 1 :
                return onChangeTrackingOnlyButton((com.belletia.muse.databinding.CardViewMoreExperiencesBinding) object, fieldId);
            case 2 :
                return onChangeMyLibraryButton((com.belletia.muse.databinding.CardViewMoreExperiencesBinding) object, fieldId);
            case 3 :
                return onChangeCvJourneysThumbnail((com.belletia.muse.databinding.CardViewMoreExperiencesBinding) object, fieldId);
            case 4 :
                return onChangeServerError((com.belletia.muse.databinding.LayoutServerErrorBinding) object, fieldId);
            case 5 :
                return onChangeCvSoundscapesThumbnail((com.belletia.muse.databinding.CardViewMoreExperiencesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of every field, where fieldId equals BR._all, marks this child dirty, here
     * with bit 0x1. A change to a single field returns false and leaves the flags untouched.
     */
    private boolean onChangeCvGuidancesThumbnail(com.belletia.muse.databinding.CardViewMoreExperiencesBinding CvGuidancesThumbnail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackingOnlyButton(com.belletia.muse.databinding.CardViewMoreExperiencesBinding TrackingOnlyButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyLibraryButton(com.belletia.muse.databinding.CardViewMoreExperiencesBinding MyLibraryButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvJourneysThumbnail(com.belletia.muse.databinding.CardViewMoreExperiencesBinding CvJourneysThumbnail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerError(com.belletia.muse.databinding.LayoutServerErrorBinding ServerError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other child handlers; 0x20 is the highest child bit and stays below the
     * 0x40 resource bit.
     */
    private boolean onChangeCvSoundscapesThumbnail(com.belletia.muse.databinding.CardViewMoreExperiencesBinding CvSoundscapesThumbnail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x40 opens this block; the child bits 0x1 to 0x20 alone skip it. For example,
        // after invalidateAll the snapshot is 0x40 and all five cards get their image and title,
        // whereas a snapshot of 0x10 from onChangeServerError goes straight to the child flushes.
        if ((dirtyFlags & 0x40L) != 0) {
            // Drawables are resolved through AppCompatResources with the root's context and
            // strings through the root view's resources, so both follow the context the root was
            // inflated with.
            this.cvGuidancesThumbnail.setBackgroundImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_go_to_sleep_guidances));
            this.cvGuidancesThumbnail.setTitle(getRoot().getResources().getString(R.string.sleep_session_guidances_button_title));
            this.cvJourneysThumbnail.setBackgroundImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_go_to_sleep_journeys));
            this.cvJourneysThumbnail.setTitle(getRoot().getResources().getString(R.string.sleep_session_sleep_journeys_label));
            this.cvSoundscapesThumbnail.setBackgroundImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_go_to_sleep_soundscapes));
            this.cvSoundscapesThumbnail.setTitle(getRoot().getResources().getString(R.string.sleep_session_soundscapes_button_title));
            this.myLibraryButton.setBackgroundImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.my_library));
            this.myLibraryButton.setTitle(getRoot().getResources().getString(R.string.my_library_title));
            this.trackingOnlyButton.setBackgroundImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_go_to_sleep_tracking));
            this.trackingOnlyButton.setTitle(getRoot().getResources().getString(R.string.sleep_session_tracking_only_button_title));
        }
        // Runs each child's pending bindings whatever bits were set, so every child applies what
        // it has pending within this pass.
        executeBindingsOn(serverError);
        executeBindingsOn(cvJourneysThumbnail);
        executeBindingsOn(cvSoundscapesThumbnail);
        executeBindingsOn(cvGuidancesThumbnail);
        executeBindingsOn(myLibraryButton);
        executeBindingsOn(trackingOnlyButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvGuidancesThumbnail
        flag 1 (0x2L): trackingOnlyButton
        flag 2 (0x4L): myLibraryButton
        flag 3 (0x8L): cvJourneysThumbnail
        flag 4 (0x10L): serverError
        flag 5 (0x20L): cvSoundscapesThumbnail
        flag 6 (0x40L): null
    flag mapping end*/
}
