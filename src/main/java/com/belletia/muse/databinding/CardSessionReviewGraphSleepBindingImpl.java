/*
 * Concrete binding for card_session_review_graph_sleep that copies the fields of an
 * AtAGlancePresleepData into the card's views. The constructor collects nine views through
 * mapBindings, clears their tags and marks everything dirty. setData stores the value, sets a
 * dirty bit and requests a rebind; executeBindings later takes and clears the dirty bits under the
 * lock, derives visibility flags from the metric type, and applies text, progress, colour and
 * visibility. mDirtyFlags is the state shared between these methods, and every read or write of it
 * is guarded by synchronized(this).
 */
package com.belletia.muse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belletia.muse.R;

public class CardSessionReviewGraphSleepBindingImpl extends CardSessionReviewGraphSleepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id go to slots 7 and 8 of the bindings array; slots 0 to 6 come from
        // the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border, 7);
        sViewsWithIds.put(R.id.results_preview_graph, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CardSessionReviewGraphSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardSessionReviewGraphSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable is tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.belletia.muse.utils.shared_views.ProximaNovaTextView) bindings[6]
            , (com.belletia.muse.utils.shared_views.MuseoTextView) bindings[5]
            , (com.belletia.muse.utils.shared_views.CircularSeekBar) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (com.belletia.muse.utils.shared_views.MuseoTextView) bindings[4]
            );
        // The binding tags were needed only for the lookup in mapBindings, so they are cleared
        // from every tagged view.
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.metricDescription.setTag(null);
        this.metricStat.setTag(null);
        this.percentageBar.setTag(null);
        this.textViewGraphTitle.setTag(null);
        // setRootTag stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Forces the first pass to bind every view even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a new data value; executeBindings
                // tests both through the mask 0x3, so either one rebinds all views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the data variable; any other id is ignored and reported by returning
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setData((com.belletia.muse.session.review.AtAGlancePresleepData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belletia.muse.session.review.AtAGlancePresleepData Data) {
        // Only the dirty bit is written under the lock; the field itself is assigned outside it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1, the data, changed.
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings for a later pass rather than running it
        // immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a setData that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        int dataPercentageColor = 0;
        java.lang.String dataMetricValue = null;
        int dataMetric = 0;
        java.lang.String dataDescription = null;
        com.belletia.muse.session.review.MetricType dataType = null;
        com.belletia.muse.session.review.AtAGlancePresleepData data = mData;
        boolean dataTypeBPM = false;
        boolean dataTypeTIME = false;
        boolean dataTypeTIMEDataTypePOINTSJavaLangObjectNull = false;
        boolean dataTypePERCENTAGE = false;
        boolean dataTypeTIMEDataTypePOINTS = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all reads are skipped: the strings stay null, both ints stay 0,
                // and dataType stays null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.percentageColor
                    dataPercentageColor = data.getPercentageColor();
                    // read data.metricValue
                    dataMetricValue = data.getMetricValue();
                    // read data.metric
                    dataMetric = data.getMetric();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.type
                    dataType = data.getType();
                }


                // read data.type == com.belletia.muse.session.review.MetricType.BPM
                dataTypeBPM = (dataType) == (com.belletia.muse.session.review.MetricType.BPM);
                // read data.type == com.belletia.muse.session.review.MetricType.TIME
                dataTypeTIME = (dataType) == (com.belletia.muse.session.review.MetricType.TIME);
            // Bits 0x4 and 0x8 live only in the local copy: 0x8 records a type other than TIME,
            // the one case where the POINTS comparison below is needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(!dataTypeTIME) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.type == com.belletia.muse.session.review.MetricType.PERCENTAGE
                dataTypePERCENTAGE = (dataType) == (com.belletia.muse.session.review.MetricType.PERCENTAGE);
        }
        // Example: for POINTS, dataTypeTIME is false, so 0x8 is set and this yields false; for BPM
        // it yields true.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read data.type != com.belletia.muse.session.review.MetricType.POINTS
                    dataTypeTIMEDataTypePOINTS = (dataType) != (com.belletia.muse.session.review.MetricType.POINTS);
        }

        // frameLayout's flag is true only when the type is neither TIME nor POINTS; a null type
        // counts as neither, so null data also gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.type != com.belletia.muse.session.review.MetricType.TIME ? data.type != com.belletia.muse.session.review.MetricType.POINTS : false
                dataTypeTIMEDataTypePOINTSJavaLangObjectNull = ((!dataTypeTIME) ? (dataTypeTIMEDataTypePOINTS) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example flags: PERCENTAGE passes true for frameLayout and percentageBar and false
            // for the image; BPM passes true for frameLayout and the image; TIME and POINTS pass
            // false for all three.
            com.belletia.muse.utils.BindingAdaptersKt.showHide(this.frameLayout, dataTypeTIMEDataTypePOINTSJavaLangObjectNull);
            com.belletia.muse.utils.BindingAdaptersKt.showHide(this.mboundView2, dataTypeBPM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metricDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metricStat, dataMetricValue);
            // dataMetric is 0 when data is null, so clearing the data resets the bar's progress to
            // zero.
            this.percentageBar.setProgress(dataMetric);
            com.belletia.muse.utils.BindingAdaptersKt.setPresleepProgressDrawable(this.percentageBar, dataPercentageColor);
            com.belletia.muse.utils.BindingAdaptersKt.showHide(this.percentageBar, dataTypePERCENTAGE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGraphTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
