/*
 * Binds the session history graph cell, whose LinearLayout root holds a chart view, a horizontal
 * scroll view, duration and points legends, a header, a call-to-action text and a radio group with
 * eight radio buttons. inflate builds the tree and passes it to bind, which resolves sixteen
 * required views in a fixed order and hands them, with the root, to the private constructor. Any
 * missing view stops bind with an exception naming its ID, so every field of a returned binding is
 * set. The binding only holds references; it adds no listeners or state.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.main.me.history_cell.DurationLegendView;
import com.belletia.muse.main.me.history_cell.HistoryGraphChartView;
import com.belletia.muse.main.me.history_cell.ObservableHorizontalScrollView;
import com.belletia.muse.main.me.history_cell.PointsLegendView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class ViewSessionHistoryGraphCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so binding a tree with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HistoryGraphChartView chartView;

  @NonNull
  public final DurationLegendView durationView;

  @NonNull
  public final ObservableHorizontalScrollView graphScrollView;

  /**
   * Found by R.id.history_cta, the only lookup whose ID name differs from its field name; renaming
   * that ID in the layout means editing this lookup in bind too.
   */
  @NonNull
  public final ProximaNovaTextView historyCta;

  /**
   * A second LinearLayout, looked up by its own ID and held apart from the root field.
   */
  @NonNull
  public final LinearLayout layoutMeditationHistory;

  @NonNull
  public final PointsLegendView pointsView;

  @NonNull
  public final RadioButton radioButtonAll;

  @NonNull
  public final RadioButton radioButtonBody;

  @NonNull
  public final RadioButton radioButtonBreath;

  @NonNull
  public final RadioButton radioButtonFox;

  /**
   * The group and its eight RadioButtons are each looked up by ID on their own; bind does not
   * check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioButtonGroup;

  @NonNull
  public final RadioButton radioButtonGuided;

  @NonNull
  public final RadioButton radioButtonHeart;

  @NonNull
  public final RadioButton radioButtonMind;

  @NonNull
  public final RadioButton radioButtonSleepTime;

  @NonNull
  public final TextView textViewGraphHeader;

  /**
   * Only stores references; being private, it is reached only through bind, which has already
   * checked that every view argument is non-null.
   */
  private ViewSessionHistoryGraphCellBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryGraphChartView chartView, @NonNull DurationLegendView durationView,
      @NonNull ObservableHorizontalScrollView graphScrollView,
      @NonNull ProximaNovaTextView historyCta,
      @NonNull LinearLayout layoutMeditationHistory, @NonNull PointsLegendView pointsView,
      @NonNull RadioButton radioButtonAll, @NonNull RadioButton radioButtonBody,
      @NonNull RadioButton radioButtonBreath, @NonNull RadioButton radioButtonFox,
      @NonNull RadioGroup radioButtonGroup, @NonNull RadioButton radioButtonGuided,
      @NonNull RadioButton radioButtonHeart, @NonNull RadioButton radioButtonMind,
      @NonNull RadioButton radioButtonSleepTime, @NonNull TextView textViewGraphHeader) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.durationView = durationView;
    this.graphScrollView = graphScrollView;
    this.historyCta = historyCta;
    this.layoutMeditationHistory = layoutMeditationHistory;
    this.pointsView = pointsView;
    this.radioButtonAll = radioButtonAll;
    this.radioButtonBody = radioButtonBody;
    this.radioButtonBreath = radioButtonBreath;
    this.radioButtonFox = radioButtonFox;
    this.radioButtonGroup = radioButtonGroup;
    this.radioButtonGuided = radioButtonGuided;
    this.radioButtonHeart = radioButtonHeart;
    this.radioButtonMind = radioButtonMind;
    this.radioButtonSleepTime = radioButtonSleepTime;
    this.textViewGraphHeader = textViewGraphHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSessionHistoryGraphCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSessionHistoryGraphCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can apply its layout params; false stops the
    // inflater from adding the view, and the check below adds it once, only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_session_history_graph_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSessionHistoryGraphCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order; each one sets id first, so the labeled break leaves id on
    // the first missing ID and skips every later lookup.
    missingId: {
      id = R.id.chartView;
      HistoryGraphChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.durationView;
      DurationLegendView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.graphScrollView;
      // findChildViewById is generic and the result is assigned to a typed local, so a view of the
      // wrong class at this ID, such as a plain HorizontalScrollView, fails with
      // ClassCastException instead of reaching the null check.
      ObservableHorizontalScrollView graphScrollView = ViewBindings.findChildViewById(rootView, id);
      if (graphScrollView == null) {
        break missingId;
      }

      id = R.id.history_cta;
      ProximaNovaTextView historyCta = ViewBindings.findChildViewById(rootView, id);
      if (historyCta == null) {
        break missingId;
      }

      id = R.id.layoutMeditationHistory;
      LinearLayout layoutMeditationHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeditationHistory == null) {
        break missingId;
      }

      id = R.id.pointsView;
      PointsLegendView pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.radioButtonAll;
      RadioButton radioButtonAll = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAll == null) {
        break missingId;
      }

      id = R.id.radioButtonBody;
      RadioButton radioButtonBody = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBody == null) {
        break missingId;
      }

      id = R.id.radioButtonBreath;
      RadioButton radioButtonBreath = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBreath == null) {
        break missingId;
      }

      id = R.id.radioButtonFox;
      RadioButton radioButtonFox = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFox == null) {
        break missingId;
      }

      id = R.id.radioButtonGroup;
      RadioGroup radioButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGroup == null) {
        break missingId;
      }

      id = R.id.radioButtonGuided;
      RadioButton radioButtonGuided = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGuided == null) {
        break missingId;
      }

      id = R.id.radioButtonHeart;
      RadioButton radioButtonHeart = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHeart == null) {
        break missingId;
      }

      id = R.id.radioButtonMind;
      RadioButton radioButtonMind = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMind == null) {
        break missingId;
      }

      id = R.id.radioButtonSleepTime;
      RadioButton radioButtonSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSleepTime == null) {
        break missingId;
      }

      id = R.id.textViewGraphHeader;
      TextView textViewGraphHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewGraphHeader == null) {
        break missingId;
      }

      return new ViewSessionHistoryGraphCellBinding((LinearLayout) rootView, chartView,
          durationView, graphScrollView, historyCta, layoutMeditationHistory, pointsView,
          radioButtonAll, radioButtonBody, radioButtonBreath, radioButtonFox, radioButtonGroup,
          radioButtonGuided, radioButtonHeart, radioButtonMind, radioButtonSleepTime,
          textViewGraphHeader);
    }
    // Example: if radioButtonFox is missing, the nine lookups before it succeed and id is
    // R.id.radioButtonFox. The exception message ends with that ID's full resource name, and
    // radioButtonGroup and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
