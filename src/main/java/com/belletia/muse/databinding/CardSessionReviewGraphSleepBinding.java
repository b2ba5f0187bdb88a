/*
 * Declares the typed views and the bindable AtAGlancePresleepData variable for the
 * card_session_review_graph_sleep layout, leaving setData to a concrete subclass that pushes the
 * data into the views. Every static inflate and bind method routes through ViewDataBinding with
 * this layout id, which creates the concrete instance; the overloads without a component argument
 * use DataBindingUtil's default component. After creation, callers set the data, and the views
 * follow on the next binding pass.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.review.AtAGlancePresleepData;
import com.belletia.muse.utils.shared_views.CircularSeekBar;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public abstract class CardSessionReviewGraphSleepBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProximaNovaTextView metricDescription;

  @NonNull
  public final MuseoTextView metricStat;

  @NonNull
  public final CircularSeekBar percentageBar;

  @NonNull
  public final FrameLayout resultsPreviewGraph;

  @NonNull
  public final MuseoTextView textViewGraphTitle;

  /**
   * Last value passed to setData, null until one is set; read back by getData and by the subclass
   * when it binds.
   */
  @Bindable
  protected AtAGlancePresleepData mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
   */
  protected CardSessionReviewGraphSleepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, FrameLayout frameLayout,
      ProximaNovaTextView metricDescription, MuseoTextView metricStat,
      CircularSeekBar percentageBar, FrameLayout resultsPreviewGraph,
      MuseoTextView textViewGraphTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.frameLayout = frameLayout;
    this.metricDescription = metricDescription;
    this.metricStat = metricStat;
    this.percentageBar = percentageBar;
    this.resultsPreviewGraph = resultsPreviewGraph;
    this.textViewGraphTitle = textViewGraphTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable AtAGlancePresleepData data);

  @Nullable
  public AtAGlancePresleepData getData() {
    return mData;
  }

  @NonNull
  public static CardSessionReviewGraphSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSessionReviewGraphSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<CardSessionReviewGraphSleepBinding>inflateInternal(inflater, R.layout.card_session_review_graph_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static CardSessionReviewGraphSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSessionReviewGraphSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<CardSessionReviewGraphSleepBinding>inflateInternal(inflater, R.layout.card_session_review_graph_sleep, null, false, component);
  }

  public static CardSessionReviewGraphSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSessionReviewGraphSleepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view using this layout id and casts the result to this
    // type.
    return (CardSessionReviewGraphSleepBinding)bind(component, view, R.layout.card_session_review_graph_sleep);
  }
}
