/*
 * Declares the typed view fields and the bindable AtAGlanceData slot for the
 * results_graph_overview_widget data-binding layout. It leaves setData to a concrete subclass. All
 * inflate and bind overloads end in ViewDataBinding's inflateInternal or bind with this layout's
 * id, so the data-binding runtime chooses and builds the concrete subclass. The non-deprecated
 * overloads fill in DataBindingUtil's default component. Callers set data through setData and read
 * back the stored value with getData.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.review.AtAGlanceData;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

/**
 * Abstract because setData has no body here; instances come only from the data-binding runtime
 * through the static methods below.
 */
public abstract class ResultsGraphOverviewWidgetBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ProximaNovaTextView metricDescription;

  @NonNull
  public final ProximaNovaTextView metricStat;

  @NonNull
  public final ProgressBar percentageBar;

  @NonNull
  public final FrameLayout resultsPreviewGraph;

  /**
   * Holds whatever setData last stored; getData returns it unchanged, and it is null until data is
   * set.
   */
  @Bindable
  protected AtAGlanceData mData;

  /**
   * Passes _localFieldCount to ViewDataBinding, which uses it to size its tracking of observable
   * fields; the remaining arguments are the already-resolved child views.
   */
  protected ResultsGraphOverviewWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guide, ProximaNovaTextView metricDescription,
      ProximaNovaTextView metricStat, ProgressBar percentageBar, FrameLayout resultsPreviewGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.metricDescription = metricDescription;
    this.metricStat = metricStat;
    this.percentageBar = percentageBar;
    this.resultsPreviewGraph = resultsPreviewGraph;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store data into mData and update
   * the bound views.
   */
  public abstract void setData(@Nullable AtAGlanceData data);

  @Nullable
  public AtAGlanceData getData() {
    // Returns the stored field and does no binding work, so it may be null.
    return mData;
  }

  @NonNull
  public static ResultsGraphOverviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.results_graph_overview_widget, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ResultsGraphOverviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout's id to the runtime, which inflates it and returns the binding subclass
    // mapped to that layout.
    return ViewDataBinding.<ResultsGraphOverviewWidgetBinding>inflateInternal(inflater, R.layout.results_graph_overview_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ResultsGraphOverviewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument path with no root and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.results_graph_overview_widget, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ResultsGraphOverviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResultsGraphOverviewWidgetBinding>inflateInternal(inflater, R.layout.results_graph_overview_widget, null, false, component);
  }

  @NonNull
  public static ResultsGraphOverviewWidgetBinding bind(@NonNull View view) {
    // Uses the default component so binding an existing view needs only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ResultsGraphOverviewWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from results_graph_overview_widget, since the
    // runtime picks the binding class by that layout id.
    return (ResultsGraphOverviewWidgetBinding)bind(component, view, R.layout.results_graph_overview_widget);
  }
}
