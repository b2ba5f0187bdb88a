/*
 * Binds the activity_research_data_form layout: a RelativeLayout root holding a done button, four
 * LinearLayout sections for activity, exercise, reason and sleep, an arc view, a toolbar
 * background and an included results-screen toolbar. inflate creates the tree and passes it to
 * bind, which finds the eight children by id in field order and builds the binding in one
 * constructor call. Each field is final and assigned only there, so a binding never exists half
 * filled; a missing child raises a NullPointerException naming its id instead.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;

public final class ActivityResearchDataFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * In bind the lookup result is assigned to this type, so a view of another class under this id
   * fails there with a ClassCastException.
   */
  @NonNull
  public final ProximaNovaButton activityResearchDataFormButtonDone;

  @NonNull
  public final LinearLayout activityResearchDataFormLayoutActivity;

  @NonNull
  public final LinearLayout activityResearchDataFormLayoutExercise;

  @NonNull
  public final LinearLayout activityResearchDataFormLayoutReason;

  @NonNull
  public final LinearLayout activityResearchDataFormLayoutSleep;

  @NonNull
  public final ArcView arcLayout;

  /**
   * Wraps the included toolbar with the results-screen toolbar binding, so that toolbar's children
   * are reached as typed fields of that binding.
   */
  @NonNull
  public final LayoutToolbarResultsScreenBinding layoutToolbar;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  private ActivityResearchDataFormBinding(@NonNull RelativeLayout rootView,
      @NonNull ProximaNovaButton activityResearchDataFormButtonDone,
      @NonNull LinearLayout activityResearchDataFormLayoutActivity,
      @NonNull LinearLayout activityResearchDataFormLayoutExercise,
      @NonNull LinearLayout activityResearchDataFormLayoutReason,
      @NonNull LinearLayout activityResearchDataFormLayoutSleep, @NonNull ArcView arcLayout,
      @NonNull LayoutToolbarResultsScreenBinding layoutToolbar,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.activityResearchDataFormButtonDone = activityResearchDataFormButtonDone;
    this.activityResearchDataFormLayoutActivity = activityResearchDataFormLayoutActivity;
    this.activityResearchDataFormLayoutExercise = activityResearchDataFormLayoutExercise;
    this.activityResearchDataFormLayoutReason = activityResearchDataFormLayoutReason;
    this.activityResearchDataFormLayoutSleep = activityResearchDataFormLayoutSleep;
    this.arcLayout = arcLayout;
    this.layoutToolbar = layoutToolbar;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchDataFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchDataFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root rather than the parent. The
    // parent still supplies layout params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_research_data_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchDataFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block with id still set. Example: if the done
    // button and all four section layouts are found but arcLayout is not, id was set to
    // R.id.arcLayout just before that lookup, and that id is reported.
    missingId: {
      id = R.id.activityResearchDataForm_button_done;
      ProximaNovaButton activityResearchDataFormButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (activityResearchDataFormButtonDone == null) {
        break missingId;
      }

      id = R.id.activityResearchDataForm_layout_activity;
      LinearLayout activityResearchDataFormLayoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (activityResearchDataFormLayoutActivity == null) {
        break missingId;
      }

      id = R.id.activityResearchDataForm_layout_exercise;
      LinearLayout activityResearchDataFormLayoutExercise = ViewBindings.findChildViewById(rootView, id);
      if (activityResearchDataFormLayoutExercise == null) {
        break missingId;
      }

      id = R.id.activityResearchDataForm_layout_reason;
      LinearLayout activityResearchDataFormLayoutReason = ViewBindings.findChildViewById(rootView, id);
      if (activityResearchDataFormLayoutReason == null) {
        break missingId;
      }

      id = R.id.activityResearchDataForm_layout_sleep;
      LinearLayout activityResearchDataFormLayoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (activityResearchDataFormLayoutSleep == null) {
        break missingId;
      }

      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The include's root is handed to its own binding class, which resolves that layout's
      // children before the search here moves on to viewToolbarBackground.
      LayoutToolbarResultsScreenBinding binding_layoutToolbar = LayoutToolbarResultsScreenBinding.bind(layoutToolbar);

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityResearchDataFormBinding((RelativeLayout) rootView,
          activityResearchDataFormButtonDone, activityResearchDataFormLayoutActivity,
          activityResearchDataFormLayoutExercise, activityResearchDataFormLayoutReason,
          activityResearchDataFormLayoutSleep, arcLayout, binding_layoutToolbar,
          viewToolbarBackground);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
