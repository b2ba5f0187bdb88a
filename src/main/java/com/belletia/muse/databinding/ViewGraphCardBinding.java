/*
 * Abstract data-binding base for the graph card layout. It exposes the card's child views as final
 * fields, holds a nested binding for an included power band filter layout, and holds one bindable
 * GraphCardView.Data value. Subclasses implement setData. The static inflate and bind factories go
 * through ViewDataBinding, which picks the concrete binding for R.layout.view_graph_card and casts
 * it to this type. The non-deprecated overloads pass DataBindingUtil's default component, and the
 * deprecated ones take a component explicitly.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.review.graph.GraphCardView;
import com.belletia.muse.utils.shared_views.CircularSeekBar;

public abstract class ViewGraphCardBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout graphContainer;

  @NonNull
  public final ConstraintLayout graphInformationButton;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView metricDescription;

  @NonNull
  public final ConstraintLayout metricLayoutButton;

  @NonNull
  public final TextView metricStat;

  @NonNull
  public final CircularSeekBar percentageBar;

  /**
   * A nested binding object rather than a plain view; the subclass builds it from the included
   * layout's root view.
   */
  @NonNull
  public final LayoutPowerBandFilterBinding powerBandFilterContainer;

  @NonNull
  public final FrameLayout resultsPreviewGraph;

  @NonNull
  public final TextView textViewGraphTitle;

  @Bindable
  protected GraphCardView.Data mData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the shown subclass
   * passes 0.
   */
  protected ViewGraphCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, ImageView collapseButton, FrameLayout frameLayout,
      ConstraintLayout graphContainer, ConstraintLayout graphInformationButton, ImageView infoImage,
      TextView metricDescription, ConstraintLayout metricLayoutButton, TextView metricStat,
      CircularSeekBar percentageBar, LayoutPowerBandFilterBinding powerBandFilterContainer,
      FrameLayout resultsPreviewGraph, TextView textViewGraphTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.collapseButton = collapseButton;
    this.frameLayout = frameLayout;
    this.graphContainer = graphContainer;
    this.graphInformationButton = graphInformationButton;
    this.infoImage = infoImage;
    this.metricDescription = metricDescription;
    this.metricLayoutButton = metricLayoutButton;
    this.metricStat = metricStat;
    this.percentageBar = percentageBar;
    this.powerBandFilterContainer = powerBandFilterContainer;
    this.resultsPreviewGraph = resultsPreviewGraph;
    this.textViewGraphTitle = textViewGraphTitle;
  }

  /**
   * The implementation stores the value and schedules a rebind, so views change on the next
   * executeBindings, not during this call.
   */
  public abstract void setData(@Nullable GraphCardView.Data data);

  @Nullable
  public GraphCardView.Data getData() {
    // Null until setData is first called; afterwards it is the last value passed in, which may
    // still be null.
    return mData;
  }

  @NonNull
  public static ViewGraphCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGraphCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast through the
    // type argument.
    return ViewDataBinding.<ViewGraphCardBinding>inflateInternal(inflater, R.layout.view_graph_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGraphCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGraphCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the card root comes back detached and without
    // parent LayoutParams.
    return ViewDataBinding.<ViewGraphCardBinding>inflateInternal(inflater, R.layout.view_graph_card, null, false, component);
  }

  public static ViewGraphCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGraphCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind, keyed by this layout id, on a view that has already been
    // inflated.
    return (ViewGraphCardBinding)bind(component, view, R.layout.view_graph_card);
  }
}
