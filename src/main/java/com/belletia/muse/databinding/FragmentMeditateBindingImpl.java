/*
 * Fills the fields of FragmentMeditateBinding from the inflated tree and keeps the nested layout
 * bindings in step with it. Two static tables say which include slots hold nested layouts and
 * which view ids map to which slot of a 29-entry bindings array. The public constructor resolves
 * that array through mapBindings, and the private one casts each slot into a field. A long of
 * dirty bits, guarded by synchronizing on this, records what must be rebound: invalidateAll and
 * the onChange handlers set bits, and hasPendingBindings reads them. executeBindings takes and
 * clears the bits, applies fixed titles and images to the four cards, then runs each nested
 * binding.
 */
package com.belletia.muse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belletia.muse.BR;
import com.belletia.muse.R;

public class FragmentMeditateBindingImpl extends FragmentMeditateBinding  {

    /**
     * Slot 1 holds one layout_server_error binding at slot 4, and slot 2 holds four
     * card_view_more_experiences bindings at slots 5 through 8; 29 is the size of the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 and 4 to 8 are absent from this
     * table because they are not located by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"layout_server_error"},
            new int[] {4},
            new int[] {com.belletia.muse.R.layout.layout_server_error});
        sIncludes.setIncludes(2, 
            new String[] {"card_view_more_experiences", "card_view_more_experiences", "card_view_more_experiences", "card_view_more_experiences"},
            new int[] {5, 6, 7, 8},
            new int[] {com.belletia.muse.R.layout.card_view_more_experiences, com.belletia.muse.R.layout.card_view_more_experiences, com.belletia.muse.R.layout.card_view_more_experiences, com.belletia.muse.R.layout.card_view_more_experiences});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belletia.muse.R.id.contentBanner, 3);
        sViewsWithIds.put(com.belletia.muse.R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(com.belletia.muse.R.id.scrollView, 10);
        sViewsWithIds.put(com.belletia.muse.R.id.guideline, 11);
        sViewsWithIds.put(com.belletia.muse.R.id.errorBarrier, 12);
        sViewsWithIds.put(com.belletia.muse.R.id.contentRowsTopBarrier, 13);
        sViewsWithIds.put(com.belletia.muse.R.id.contentRowsRecycler, 14);
        sViewsWithIds.put(com.belletia.muse.R.id.premiumExperiencesContainerTopBarrier, 15);
        sViewsWithIds.put(com.belletia.muse.R.id.premiumExperiencesTitle, 16);
        sViewsWithIds.put(com.belletia.muse.R.id.debugTouchView, 17);
        sViewsWithIds.put(com.belletia.muse.R.id.arcLayout, 18);
        sViewsWithIds.put(com.belletia.muse.R.id.arcLayoutContainer, 19);
        sViewsWithIds.put(com.belletia.muse.R.id.museLogoImage, 20);
        sViewsWithIds.put(com.belletia.muse.R.id.circleProgressBar, 21);
        sViewsWithIds.put(com.belletia.muse.R.id.goalProgressImage, 22);
        sViewsWithIds.put(com.belletia.muse.R.id.daysSinceLastSessionTextView, 23);
        sViewsWithIds.put(com.belletia.muse.R.id.debugConfigButton, 24);
        sViewsWithIds.put(com.belletia.muse.R.id.featureFlagsButton, 25);
        sViewsWithIds.put(com.belletia.muse.R.id.onboardingButton, 26);
        sViewsWithIds.put(com.belletia.muse.R.id.muse_status_indicator, 27);
        sViewsWithIds.put(com.belletia.muse.R.id.giftButton, 28);
    }
    /**
     * Slot 0, the layout root; it is used only to clear its tag in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the container named in the include table for the server error layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMeditateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 29 entries, indexed by the slot numbers in
        // the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMeditateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five nested bindings whose changes onFieldChange dispatches. Arguments
        // follow the base constructor's parameter order, not slot order: slot 8 becomes
        // externalAudioCardView and slot 5 becomes guidancesCardView. Slot 3 is a plain view,
        // wrapped by LayoutContentBannerBinding.bind, and it becomes null when absent.
        super(bindingComponent, root, 5
            , (com.github.florent37.shapeofview.shapes.ArcView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[21]
            , bindings[3] != null ? com.belletia.muse.databinding.LayoutContentBannerBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[24]
            , (com.belletia.muse.utils.shared_views.DebugTouchView) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.belletia.muse.databinding.CardViewMoreExperiencesBinding) bindings[8]
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (com.belletia.muse.databinding.CardViewMoreExperiencesBinding) bindings[5]
            , (com.belletia.muse.databinding.CardViewMoreExperiencesBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (com.belletia.muse.main.muse.status_indicator.MuseStatusIndicatorView) bindings[27]
            , (com.belletia.muse.databinding.CardViewMoreExperiencesBinding) bindings[7]
            , (android.widget.Button) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.belletia.muse.databinding.LayoutServerErrorBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each nested binding to this one, so that a rebind requested by a nested binding is
        // routed through this binding.
        setContainedBinding(this.externalAudioCardView);
        setContainedBinding(this.guidancesCardView);
        setContainedBinding(this.guidedCoursesCardView);
        setContainedBinding(this.myLibraryCardView);
        this.premiumExperiencesContainer.setTag(null);
        setContainedBinding(this.serverError);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty, so that the first executeBindings applies the card titles and
        // images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x20 remains and any child-change bits are
                // dropped; the children are invalidated separately below.
                mDirtyFlags = 0x20L;
        }
        serverError.invalidateAll();
        guidancesCardView.invalidateAll();
        guidedCoursesCardView.invalidateAll();
        myLibraryCardView.invalidateAll();
        externalAudioCardView.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each nested binding; the first one found
            // pending ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (serverError.hasPendingBindings()) {
            return true;
        }
        if (guidancesCardView.hasPendingBindings()) {
            return true;
        }
        if (guidedCoursesCardView.hasPendingBindings()) {
            return true;
        }
        if (myLibraryCardView.hasPendingBindings()) {
            return true;
        }
        if (externalAudioCardView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and answers true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested bindings observe with the same lifecycle owner.
        serverError.setLifecycleOwner(lifecycleOwner);
        guidancesCardView.setLifecycleOwner(lifecycleOwner);
        guidedCoursesCardView.setLifecycleOwner(lifecycleOwner);
        myLibraryCardView.setLifecycleOwner(lifecycleOwner);
        externalAudioCardView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id belongs to one nested binding, and ids outside 0 to 4 report no
        // change. Example: id 3 with BR._all sets bit 0x8 and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeMyLibraryCardView((com.belletia.muse.databinding.CardViewMoreExperiencesBinding) object, fieldId);
            case 1 :
                return onChangeGuidedCoursesCardView((com.belletia.muse.databinding.CardViewMoreExperiencesBinding) object, fieldId);
            case 2 :
                return onChangeGuidancesCardView((com.belletia.muse.databinding.CardViewMoreExperiencesBinding) object, fieldId);
            case 3 :
                return onChangeServerError((com.belletia.muse.databinding.LayoutServerErrorBinding) object, fieldId);
            case 4 :
                return onChangeExternalAudioCardView((com.belletia.muse.databinding.CardViewMoreExperiencesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyLibraryCardView(com.belletia.muse.databinding.CardViewMoreExperiencesBinding ViewModel, int fieldId) {
        // Only a change of the whole nested binding (BR._all) sets its bit; a change to a single
        // property is ignored and returns false. The handlers below follow the same rule, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuidedCoursesCardView(com.belletia.muse.databinding.CardViewMoreExperiencesBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuidancesCardView(com.belletia.muse.databinding.CardViewMoreExperiencesBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerError(com.belletia.muse.databinding.LayoutServerErrorBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExternalAudioCardView(com.belletia.muse.databinding.CardViewMoreExperiencesBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during binding therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x20, set by invalidateAll, reapplies the four card images and titles; a child
        // bit such as 0x1 alone skips this block. Example: after construction the flags are 0x20,
        // so all eight setters run once.
        if ((dirtyFlags & 0x20L) != 0) {
            // Resources are read through the root's context, so they follow its configuration and
            // theme.
            this.externalAudioCardView.setBackgroundImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.tracking_only));
            this.externalAudioCardView.setTitle(getRoot().getResources().getString(R.string.meditate_external_audio_button));
            this.guidancesCardView.setBackgroundImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.guidances));
            this.guidancesCardView.setTitle(getRoot().getResources().getString(R.string.meditate_guidances_button));
            this.guidedCoursesCardView.setBackgroundImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.guided_courses));
            this.guidedCoursesCardView.setTitle(getRoot().getResources().getString(R.string.meditate_programs_title));
            this.myLibraryCardView.setBackgroundImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.my_library));
            this.myLibraryCardView.setTitle(getRoot().getResources().getString(R.string.meditate_my_library_button));
        }
        // Runs on every pass regardless of dirtyFlags, leaving each nested binding to apply its
        // own pending changes.
        executeBindingsOn(serverError);
        executeBindingsOn(guidancesCardView);
        executeBindingsOn(guidedCoursesCardView);
        executeBindingsOn(myLibraryCardView);
        executeBindingsOn(externalAudioCardView);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x20
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myLibraryCardView
        flag 1 (0x2L): guidedCoursesCardView
        flag 2 (0x4L): guidancesCardView
        flag 3 (0x8L): serverError
        flag 4 (0x10L): externalAudioCardView
        flag 5 (0x20L): null
    flag mapping end*/
}
