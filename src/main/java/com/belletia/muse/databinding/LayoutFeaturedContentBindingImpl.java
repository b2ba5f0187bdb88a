/*
 * Pushes three values onto the featured content views: a see-all flag that shows or hides the
 * see-all button and chevron, a title and a description. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object's lock, notifies the matching property id and requests a
 * rebind. executeBindings later takes and clears the mask and updates only the views whose bits
 * are set. The constructor calls invalidateAll, so the first pass writes every bound view.
 */
package com.belletia.muse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belletia.muse.R;

public class LayoutFeaturedContentBindingImpl extends LayoutFeaturedContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bound expressions are found by id and placed into slots 5 and 6 of the
        // mapped array; sIncludes is null because no included layouts are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_recycler_view, 5);
        sViewsWithIds.put(R.id.left_guideline, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutFeaturedContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFeaturedContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (Guideline) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // The tags of the bound views are cleared once mapping has placed them in the array; the
        // root gets its own tag from setRootTag.
        this.descriptionText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seeAllButton.setTag(null);
        this.seeAllChevron.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings (0x9, 0xc, 0xa), so this
                // one bit forces all three updates.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged; an unknown id returns
        // false and changes nothing. Id 5 needs a non-null Boolean because the cast unboxes it.
        if (5 == variableId) {
            setSeeAllVisible((boolean) variable);
        }
        else if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (3 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeeAllVisible(boolean SeeAllVisible) {
        this.mSeeAllVisible = SeeAllVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen in one locked step, so a bit that a setter sets after this
            // point is not wiped by the current pass.
            mDirtyFlags = 0;
        }
        boolean seeAllVisible = mSeeAllVisible;
        String title = mTitle;
        String description = mDescription;
        int seeAllVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // For example, after only setTitle the mask is 0x2. 0x2 & 0xa is nonzero, so titleText is
        // set, while 0x2 & 0x9 and 0x2 & 0xc are zero, so the visibility and description steps are
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                // false maps to GONE rather than INVISIBLE, so the hidden button and chevron take
                // up no layout space.
                seeAllVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = ((seeAllVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.seeAllButton.setVisibility(seeAllVisibleAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.seeAllChevron.setVisibility(seeAllVisibleAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seeAllVisible
        flag 1 (0x2L): title
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/
}
