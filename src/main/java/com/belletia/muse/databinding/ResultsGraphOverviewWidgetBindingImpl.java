/*
 * Shows one summary metric on a card: a description, the number with its unit, and a progress bar.
 * setData stores the value and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Both schedule a
 * rebind. executeBindings later copies and clears the bits and pushes the data into the views. The
 * flag word is shared by these callers and the binding pass, so each read and write of it is
 * synchronized on this instance.
 */
package com.belletia.muse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belletia.muse.R;

public class ResultsGraphOverviewWidgetBindingImpl extends ResultsGraphOverviewWidgetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expression to their slot in the bindings array.
        // The literal key goes to slot 4, which the constructor passes on as the FrameLayout, and
        // R.id.guide goes to slot 5, the Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297740, 4);
        sViewsWithIds.put(R.id.guide, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ResultsGraphOverviewWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots, indices 0 to 5, which the private constructor
        // hands to the superclass by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResultsGraphOverviewWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.belletia.muse.utils.shared_views.ProximaNovaTextView) bindings[2]
            , (com.belletia.muse.utils.shared_views.ProximaNovaTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        // These views were located through layout tags; clearing the tags leaves View.setTag free
        // for other uses.
        this.metricDescription.setTag(null);
        this.metricStat.setTag(null);
        this.percentageBar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but the 0x2 bit alone passes the 0x3 mask in
                // executeBindings, so a full rebind follows.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the property id that setData passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this binding does not hold that variable.
        if (1 == variableId) {
            setData((com.belletia.muse.session.review.AtAGlanceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belletia.muse.session.review.AtAGlanceData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first; requestRebind then schedules executeBindings rather
        // than running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setData that arrives during
        // this pass sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int metricDataValue = 0;
        java.lang.String metricDescriptionDataDescription = null;
        boolean metricDataTypeNotHeartBoolean = false;
        java.lang.String descriptionNumberTv = null;
        com.belletia.muse.session.review.AtAGlanceData metricData = mData;
        com.belletia.muse.djinni.SessionType metricDataType = null;

        // Either dirty bit recomputes every value. For example, metric 42 with unit "%" yields the
        // text 42%. A type other than HEART, including null, makes the bar visible.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the metric stays 0 and the description, unit and type stay null.
                // String concatenation then writes the null unit as the text null after the 0.
                if (metricData != null) {
                    // read metricData.getMetric()
                    metricDataValue = metricData.getMetric();
                    // read metricData.getDescription()
                    metricDescriptionDataDescription = metricData.getDescription();
                    // read metricData.getUnit()
                    descriptionNumberTv = metricData.getUnit();
                    // read metricData.getType()
                    metricDataType = metricData.getType();
                }

                // read (String.valueOf(metricData.getMetric())) + (metricData.getUnit())
                descriptionNumberTv = (java.lang.String.valueOf(metricDataValue)) + (descriptionNumberTv);

                // read metricData.getType() != SessionType.HEART
                metricDataTypeNotHeartBoolean = metricDataType != com.belletia.muse.djinni.SessionType.HEART;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metricDescription, metricDescriptionDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metricStat, descriptionNumberTv);
            // The bar is shown or hidden by type and gets a drawable chosen from the type. Its
            // progress is the raw metric, so metric 42 sets progress 42.
            com.belletia.muse.utils.BindingAdaptersKt.showHide(this.percentageBar, metricDataTypeNotHeartBoolean);
            com.belletia.muse.utils.BindingAdaptersKt.setProgressDrawable(this.percentageBar, metricDataType);
            this.percentageBar.setProgress(metricDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
