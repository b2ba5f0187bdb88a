/*
 * Concrete binding for the graph card. It places the inflated views into slots, keeps the
 * GraphCardView.Data variable, and on each rebind copies that data into the views, showing or
 * hiding parts by metric type. setData stores the value, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, and if
 * either bit is set it rewrites every bound view from the current data. A null Data gives null
 * texts, progress 0, colour 0 and a null type.
 */
package com.belletia.muse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.review.graph.GraphCardView;

public class ViewGraphCardBindingImpl extends ViewGraphCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only the views reached by id, at slots 9 to 14; mapBindings fills slots 0 to 8
        // without this table.
        sViewsWithIds.put(R.id.powerBandFilterContainer, 9);
        sViewsWithIds.put(R.id.graphInformationButton, 10);
        sViewsWithIds.put(R.id.collapseButton, 11);
        sViewsWithIds.put(R.id.metricLayoutButton, 12);
        sViewsWithIds.put(R.id.border, 13);
        sViewsWithIds.put(R.id.results_preview_graph, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewGraphCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewGraphCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is the included layout's root, which is wrapped with
        // LayoutPowerBandFilterBinding.bind, or null when no view was found there.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.belletia.muse.utils.shared_views.CircularSeekBar) bindings[8]
            , bindings[9] != null ? LayoutPowerBandFilterBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the bound views once they are stored; setRootTag then links the root
        // to this binding.
        this.frameLayout.setTag(null);
        this.graphContainer.setTag(null);
        this.infoImage.setTag(null);
        this.cardView =  (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // This ImageView has no field in the base class; it is kept here because executeBindings
        // shows it only for the BPM type.
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.metricDescription.setTag(null);
        this.metricStat.setTag(null);
        this.percentageBar.setTag(null);
        this.textViewGraphTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is distinct from setData's 0x1, and executeBindings tests the mask 0x3, so
                // either bit triggers a full rewrite.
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
        // 2 is the id of the data variable, the same id setData passes to notifyPropertyChanged.
        if (2 == variableId) {
            setData((com.belletia.muse.session.review.graph.GraphCardView.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.belletia.muse.session.review.graph.GraphCardView.Data Data) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the data changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setData that arrives during this
        // pass sets a new bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataPercentColor = 0;
        java.lang.String dataDescription = null;
        com.belletia.muse.session.review.graph.GraphCardView.Data data = mData;
        java.lang.String dataTitle = null;
        boolean graphTypeMetricBpm = false;
        int dataMetric = 0;
        boolean showGraphTypePercentage = false;
        com.belletia.muse.session.review.graph.GraphCardView.MetricType dataType = null;
        boolean showGraphTypeNotPoints = false;
        java.lang.String dataValue = null;
        boolean showGraphType = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);



            // When data is null every local keeps its default above, including a null dataType.
            if (dataJavaLangObjectNull) {


                // read data.title
                dataTitle = data.getTitle();
                // read data.percentageColor
                dataPercentColor = data.getPercentageColor();
                // read data.metricValue
                dataValue = data.getMetricValue();
                // read data.metric
                dataMetric = data.getMetric();
                // read data.description
                dataDescription = data.getDescription();
                // read data.type
                dataType = data.getType();
            }


            // read data.type == GraphCardView.MetricType.BPM
            graphTypeMetricBpm = (dataType) == (com.belletia.muse.session.review.graph.GraphCardView.MetricType.BPM);
            // read data.type != GraphCardView.MetricType.TIME
            showGraphType = (dataType) != (com.belletia.muse.session.review.graph.GraphCardView.MetricType.TIME);
            // read data.type == GraphCardView.MetricType.PERCENTAGE
            showGraphTypePercentage = (dataType) == (com.belletia.muse.session.review.graph.GraphCardView.MetricType.PERCENTAGE);
        // Bits 0x4 and 0x8 live only in the local copy. 0x8 records that the type is not TIME, and
        // that is what enables the POINTS check below.
        if((dirtyFlags & 0x3L) != 0) {
            if(showGraphType) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }

        // Tracing the types: TIME clears showGraphType, so the result is false; POINTS gives 0x8
        // but this yields false; BPM and PERCENTAGE give true. A null type also gives true, so the
        // frame layout is shown when data is null.
        showGraphTypeNotPoints = ((dirtyFlags & 0x8L) != 0) ? ((dataType) != (GraphCardView.MetricType.POINTS)) : false;
        boolean frameLayoutShowGraphTypeAndShowGraphTypeNotPoints = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // the frame layout is shown for types other than TIME and POINTS
                frameLayoutShowGraphTypeAndShowGraphTypeNotPoints = ((showGraphType) ? (showGraphTypeNotPoints) : (false));
        }
        // Views are written only when bit 0x1 or 0x2 was set; an empty pass leaves them as they
        // are.
        if ((dirtyFlags & 0x3L) != 0) {

            com.belletia.muse.utils.BindingAdaptersKt.showHide(this.frameLayout, frameLayoutShowGraphTypeAndShowGraphTypeNotPoints);
            com.belletia.muse.utils.BindingAdaptersKt.showHide(this.mboundView7, graphTypeMetricBpm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metricDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metricStat, dataValue);
            // Sets the progress from getMetric before applying the colour drawable; the bar is
            // visible only for PERCENTAGE.
            this.percentageBar.setProgress(dataMetric);
            com.belletia.muse.utils.BindingAdaptersKt.setPresleepProgressDrawable(this.percentageBar, dataPercentColor);
            com.belletia.muse.utils.BindingAdaptersKt.showHide(this.percentageBar, showGraphTypePercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGraphTitle, dataTitle);
            // Applies the title as the info image's content description only when getBuildSdkInt()
            // returns at least 4.
            if (getBuildSdkInt() >= 4) {
                this.infoImage.setContentDescription(dataTitle);
            }
        }
    }
}
