/*
 * Gives typed access to the views of the activity_how_do_you_feel layout. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and wraps
 * the included toolbar in its own binding. It calls the private constructor only after every
 * lookup has succeeded, so every field of a returned instance is non-null. An instance only holds
 * references into the tree; the caller must attach getRoot() to a window or parent for anything to
 * show.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;
import com.belletia.proximanova.ProximaNovaButton;

/**
 * Each public field is the live view inside the tree under rootView, so changing it through the
 * field changes what is drawn.
 */
public final class ActivityHowDoYouFeelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addNoteButton;

  @NonNull
  public final ImageView addNoteIcon;

  @NonNull
  public final ProximaNovaTextView addNoteLabel;

  @NonNull
  public final ArcView arcLayoutBottom;

  @NonNull
  public final ConstraintLayout arcLayoutContainer;

  @NonNull
  public final ArcView arcLayoutTop;

  @NonNull
  public final ProximaNovaButton btnSubmitResults;

  /**
   * Same object as rootView: bind sets both from the root view, so this is not a separate child
   * container.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline guidelineHorArcBottom;

  @NonNull
  public final Guideline guidelineHorArcTop;

  @NonNull
  public final ImageView ivMoodFaceIcon;

  @NonNull
  public final FragmentContainerView journalEntryContainer;

  /**
   * Nested binding for an included layout rather than a View; the toolbar's children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final SeekBar sbGoToSleepMood;

  @NonNull
  public final MuseoTextView tvGoToSleepMoodLabel;

  @NonNull
  public final MuseoTextView tvHowWasYourSleep;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view.
   */
  private ActivityHowDoYouFeelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addNoteButton, @NonNull ImageView addNoteIcon,
      @NonNull ProximaNovaTextView addNoteLabel, @NonNull ArcView arcLayoutBottom,
      @NonNull ConstraintLayout arcLayoutContainer, @NonNull ArcView arcLayoutTop,
      @NonNull ProximaNovaButton btnSubmitResults, @NonNull ConstraintLayout clParent,
      @NonNull Guideline guidelineHorArcBottom, @NonNull Guideline guidelineHorArcTop,
      @NonNull ImageView ivMoodFaceIcon, @NonNull FragmentContainerView journalEntryContainer,
      @NonNull LayoutToolbarHighArcBinding layoutToolbar, @NonNull SeekBar sbGoToSleepMood,
      @NonNull MuseoTextView tvGoToSleepMoodLabel, @NonNull MuseoTextView tvHowWasYourSleep,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.addNoteButton = addNoteButton;
    this.addNoteIcon = addNoteIcon;
    this.addNoteLabel = addNoteLabel;
    this.arcLayoutBottom = arcLayoutBottom;
    this.arcLayoutContainer = arcLayoutContainer;
    this.arcLayoutTop = arcLayoutTop;
    this.btnSubmitResults = btnSubmitResults;
    this.clParent = clParent;
    this.guidelineHorArcBottom = guidelineHorArcBottom;
    this.guidelineHorArcTop = guidelineHorArcTop;
    this.ivMoodFaceIcon = ivMoodFaceIcon;
    this.journalEntryContainer = journalEntryContainer;
    this.layoutToolbar = layoutToolbar;
    this.sbGoToSleepMood = sbGoToSleepMood;
    this.tvGoToSleepMoodLabel = tvGoToSleepMoodLabel;
    this.tvHowWasYourSleep = tvHowWasYourSleep;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  /**
   * Returns the top-level ConstraintLayout, the view that must be attached for any of the bound
   * children to be shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML are not turned into LayoutParams; use
   * the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityHowDoYouFeelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowDoYouFeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies
    // LayoutParams, and the inflater returns the layout's own root rather than the parent, which
    // bind needs because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_how_do_you_feel, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. Lookups run in a fixed order, and the
   * first id that is not found ends the search.
   */
  @NonNull
  public static ActivityHowDoYouFeelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, and the only return is inside it. Reaching the
    // lines after the block therefore means id holds the id of the view that was not found.
    missingId: {
      id = R.id.add_note_button;
      ConstraintLayout addNoteButton = rootView.findViewById(id);
      if (addNoteButton == null) {
        break missingId;
      }

      id = R.id.add_note_icon;
      ImageView addNoteIcon = rootView.findViewById(id);
      if (addNoteIcon == null) {
        break missingId;
      }

      id = R.id.add_note_label;
      ProximaNovaTextView addNoteLabel = rootView.findViewById(id);
      if (addNoteLabel == null) {
        break missingId;
      }

      id = R.id.arcLayoutBottom;
      ArcView arcLayoutBottom = rootView.findViewById(id);
      if (arcLayoutBottom == null) {
        break missingId;
      }

      id = R.id.arcLayoutContainer;
      ConstraintLayout arcLayoutContainer = rootView.findViewById(id);
      if (arcLayoutContainer == null) {
        break missingId;
      }

      id = R.id.arcLayoutTop;
      ArcView arcLayoutTop = rootView.findViewById(id);
      if (arcLayoutTop == null) {
        break missingId;
      }

      id = R.id.btnSubmitResults;
      ProximaNovaButton btnSubmitResults = rootView.findViewById(id);
      if (btnSubmitResults == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.guideline_hor_arc_bottom;
      Guideline guidelineHorArcBottom = rootView.findViewById(id);
      if (guidelineHorArcBottom == null) {
        break missingId;
      }

      id = R.id.guideline_hor_arc_top;
      Guideline guidelineHorArcTop = rootView.findViewById(id);
      if (guidelineHorArcTop == null) {
        break missingId;
      }

      id = R.id.ivMoodFaceIcon;
      ImageView ivMoodFaceIcon = rootView.findViewById(id);
      if (ivMoodFaceIcon == null) {
        break missingId;
      }

      id = R.id.journalEntryContainer;
      FragmentContainerView journalEntryContainer = rootView.findViewById(id);
      if (journalEntryContainer == null) {
        break missingId;
      }

      // The include is found as a plain View and then passed to LayoutToolbarHighArcBinding.bind,
      // which gives its children typed fields too.
      id = R.id.layoutToolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.sbGoToSleepMood;
      SeekBar sbGoToSleepMood = rootView.findViewById(id);
      if (sbGoToSleepMood == null) {
        break missingId;
      }

      id = R.id.tvGoToSleepMoodLabel;
      MuseoTextView tvGoToSleepMoodLabel = rootView.findViewById(id);
      if (tvGoToSleepMoodLabel == null) {
        break missingId;
      }

      id = R.id.tvHowWasYourSleep;
      MuseoTextView tvHowWasYourSleep = rootView.findViewById(id);
      if (tvHowWasYourSleep == null) {
        break missingId;
      }

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = rootView.findViewById(id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // The root is cast a second time here, so clParent, rootView and getRoot() all refer to the
      // same object.
      return new ActivityHowDoYouFeelBinding((ConstraintLayout) rootView, addNoteButton, addNoteIcon,
          addNoteLabel, arcLayoutBottom, arcLayoutContainer, arcLayoutTop, btnSubmitResults,
          clParent, guidelineHorArcBottom, guidelineHorArcTop, ivMoodFaceIcon,
          journalEntryContainer, binding_layoutToolbar, sbGoToSleepMood, tvGoToSleepMoodLabel,
          tvHowWasYourSleep, viewToolbarBackground);
    }
    // getResourceName turns the numeric id into its full name, so a missing seek bar is reported
    // with a name ending in id/sbGoToSleepMood rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
