/*
 * Binds the fragment_reflection layout: twelve id lookups under the root ConstraintLayout, one of
 * which is wrapped in a nested LayoutToolbarHighArcBinding, plus the root itself exposed again as
 * clParent. inflate always funnels into bind, and bind checks ids in a fixed order. The first miss
 * breaks out to a NullPointerException naming that id; a full pass hands everything to the private
 * constructor.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class FragmentReflectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addNoteButton;

  @NonNull
  public final ImageView addNoteIcon;

  @NonNull
  public final ProximaNovaTextView addNoteLabel;

  @NonNull
  public final ConstraintLayout arcLayoutContainer;

  @NonNull
  public final Button btnSubmitResults;

  /**
   * Always the same object as rootView, because bind assigns it from the cast root instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline guidelineHorArcBottom;

  @NonNull
  public final ImageView ivMoodFaceIcon;

  @NonNull
  public final FragmentContainerView journalEntryContainer;

  /**
   * Holds a nested binding, not a view; the included toolbar's root is reached through its getRoot
   * and its children through its own fields.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final SeekBar sbGoToSleepMood;

  @NonNull
  public final MuseoTextView tvGoToSleepMoodLabel;

  @NonNull
  public final MuseoTextView tvHowWasYourSleep;

  /**
   * Private; only bind calls it, after every lookup has returned non-null and the nested toolbar
   * binding has been built.
   */
  private FragmentReflectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addNoteButton, @NonNull ImageView addNoteIcon,
      @NonNull ProximaNovaTextView addNoteLabel, @NonNull ConstraintLayout arcLayoutContainer,
      @NonNull Button btnSubmitResults, @NonNull ConstraintLayout clParent,
      @NonNull Guideline guidelineHorArcBottom, @NonNull ImageView ivMoodFaceIcon,
      @NonNull FragmentContainerView journalEntryContainer,
      @NonNull LayoutToolbarHighArcBinding layoutToolbar, @NonNull SeekBar sbGoToSleepMood,
      @NonNull MuseoTextView tvGoToSleepMoodLabel, @NonNull MuseoTextView tvHowWasYourSleep) {
    this.rootView = rootView;
    this.addNoteButton = addNoteButton;
    this.addNoteIcon = addNoteIcon;
    this.addNoteLabel = addNoteLabel;
    this.arcLayoutContainer = arcLayoutContainer;
    this.btnSubmitResults = btnSubmitResults;
    this.clParent = clParent;
    this.guidelineHorArcBottom = guidelineHorArcBottom;
    this.ivMoodFaceIcon = ivMoodFaceIcon;
    this.journalEntryContainer = journalEntryContainer;
    this.layoutToolbar = layoutToolbar;
    this.sbGoToSleepMood = sbGoToSleepMood;
    this.tvGoToSleepMoodLabel = tvGoToSleepMoodLabel;
    this.tvHowWasYourSleep = tvHowWasYourSleep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_reflection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one with attachToParent true throws NullPointerException
      // at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReflectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Resource ids in this layout mix snake_case such as add_note_button with camelCase such as
      // arcLayoutContainer, while field names are camelCase throughout, so look up the layout by
      // the id shown here, not by the field name.
      id = R.id.add_note_button;
      ConstraintLayout addNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (addNoteButton == null) {
        break missingId;
      }

      id = R.id.add_note_icon;
      ImageView addNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNoteIcon == null) {
        break missingId;
      }

      id = R.id.add_note_label;
      ProximaNovaTextView addNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (addNoteLabel == null) {
        break missingId;
      }

      id = R.id.arcLayoutContainer;
      ConstraintLayout arcLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (arcLayoutContainer == null) {
        break missingId;
      }

      id = R.id.btnSubmitResults;
      Button btnSubmitResults = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitResults == null) {
        break missingId;
      }

      // Taken straight from the root with no id check, so clParent can never be the view a
      // missing-view message reports.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.guideline_hor_arc_bottom;
      Guideline guidelineHorArcBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorArcBottom == null) {
        break missingId;
      }

      id = R.id.ivMoodFaceIcon;
      ImageView ivMoodFaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodFaceIcon == null) {
        break missingId;
      }

      id = R.id.journalEntryContainer;
      FragmentContainerView journalEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (journalEntryContainer == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Looked up as a plain View because the field stores a binding; this null check covers only
      // the included layout's root view.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even when a
      // later lookup then fails and bind throws.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.sbGoToSleepMood;
      SeekBar sbGoToSleepMood = ViewBindings.findChildViewById(rootView, id);
      if (sbGoToSleepMood == null) {
        break missingId;
      }

      id = R.id.tvGoToSleepMoodLabel;
      MuseoTextView tvGoToSleepMoodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSleepMoodLabel == null) {
        break missingId;
      }

      id = R.id.tvHowWasYourSleep;
      MuseoTextView tvHowWasYourSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWasYourSleep == null) {
        break missingId;
      }

      // The root cast repeats the one made for clParent, so rootView and clParent hold the same
      // ConstraintLayout.
      return new FragmentReflectionBinding((ConstraintLayout) rootView, addNoteButton, addNoteIcon,
          addNoteLabel, arcLayoutContainer, btnSubmitResults, clParent, guidelineHorArcBottom,
          ivMoodFaceIcon, journalEntryContainer, binding_layoutToolbar, sbGoToSleepMood,
          tvGoToSleepMoodLabel, tvHowWasYourSleep);
    }
    // id holds the value from the lookup that failed; getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
