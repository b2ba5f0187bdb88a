/*
 * Binds the award row layout, which has no data variables, so the binding only locates views and
 * tracks whether a rebind is pending. The static table puts three child ids into slots 1 to 3 of
 * the bindings array, and slot 0 holds the root ConstraintLayout. The constructor hands the child
 * views to the superclass and then marks the binding dirty. Because nothing is bound,
 * executeBindings only clears the dirty flags.
 */
package com.belletia.muse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belletia.muse.R;

public class RowAwardBindingImpl extends RowAwardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the child views are listed here, at slots 1 to 3, because mapBindings stores the
        // root at slot 0 itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_row_award, 1);
        sViewsWithIds.put(R.id.tv_row_award_title, 2);
        sViewsWithIds.put(R.id.tv_row_award_description, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts as -1, with all bits set, so hasPendingBindings is true from construction until the
     * first executeBindings; invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RowAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.belletia.proximanova.ProximaNovaTextView) bindings[3]
            , (com.belletia.muse.utils.shared_views.MuseoTextView) bindings[2]
            );
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried before setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, because there are no variables to track.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, since this binding has no variable fields
        // to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no views to update, clearing the flags is all a pass does, and it makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
