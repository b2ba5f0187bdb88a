/*
 * Binds a card layout to two variables, a title string and a background drawable: the drawable is
 * shown in an image view and the title becomes both the text of titleText and the image's content
 * description. Setters set a dirty bit and request a rebind; executeBindings then takes and clears
 * the bits and updates only the views that depend on the changed variable. No LiveData or
 * observable field is observed, so outside changes reach the views only through the setters.
 */
package com.belletia.muse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belletia.muse.R;

public class CardViewMoreExperiencesBindingImpl extends CardViewMoreExperiencesBinding  {

    /**
     * There are no included layouts. The card is the only view found by id rather than by binding
     * tag, and it is stored at index 3 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view at bindings[1]; it shows the background drawable and carries the title as content
     * description.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Bit 0x1 is the title, 0x2 the background drawable and 0x4 a full refresh. The all-ones start
     * value is replaced by 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public CardViewMoreExperiencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected, at indices 0 to 3; index 3 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardViewMoreExperiencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so both views are set even if no variable is ever set
        // (then with null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than ORing; both masks in executeBindings include 0x4, so everything
        // is rebound.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Variable id 6 is the title and 1 is the background; any other id returns false. A value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setBackgroundImg((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setTitle sets only bit 0x1, so the next pass runs only the 0x5 block, and the
     * image drawable is not set again.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setBackgroundImg(@Nullable android.graphics.drawable.Drawable BackgroundImg) {
        this.mBackgroundImg = BackgroundImg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock; a setter that runs during the pass sets
        // fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable backgroundImg = mBackgroundImg;


        // 0x6 is the background bit or a full refresh; a null drawable is passed through
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, backgroundImg);
        }
        // 0x5 is the title bit or a full refresh. One title value feeds both the accessibility
        // text, set only on SDK level 4 or later, and the visible text.
        if ((dirtyFlags & 0x5L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(title);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
