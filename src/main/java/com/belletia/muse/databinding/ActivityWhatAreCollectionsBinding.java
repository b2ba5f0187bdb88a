/*
 * Wraps the inflated activity_what_are_collections layout: a close button, a title, a shared
 * subheader, and three header, subheader and marker groups for Awesome, Curious and Healthy.
 * inflate builds the hierarchy and hands it to bind. bind checks each ID in turn, stops at the
 * first one that is absent, and reports it through an exception. A successful result therefore has
 * all twelve children plus the ConstraintLayout root in place.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class ActivityWhatAreCollectionsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the given root to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonCloseScreen;

  @NonNull
  public final MuseoTextView museoTextView2;

  @NonNull
  public final ProximaNovaTextView textViewAwesomeHeader;

  @NonNull
  public final ProximaNovaTextView textViewAwesomeSubheader;

  @NonNull
  public final ProximaNovaTextView textViewCuriousHeader;

  @NonNull
  public final ProximaNovaTextView textViewCuriousSubheader;

  @NonNull
  public final ProximaNovaTextView textViewHealthyHeader;

  @NonNull
  public final ProximaNovaTextView textViewHealthySubheader;

  @NonNull
  public final ProximaNovaTextView textViewSubheader;

  /**
   * Typed as a plain View, so any view class placed under this ID is accepted.
   */
  @NonNull
  public final View viewBeAwesomeMarker;

  @NonNull
  public final View viewBeCuriousMarker;

  @NonNull
  public final View viewBeHealthyMarker;

  private ActivityWhatAreCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonCloseScreen, @NonNull MuseoTextView museoTextView2,
      @NonNull ProximaNovaTextView textViewAwesomeHeader,
      @NonNull ProximaNovaTextView textViewAwesomeSubheader,
      @NonNull ProximaNovaTextView textViewCuriousHeader,
      @NonNull ProximaNovaTextView textViewCuriousSubheader,
      @NonNull ProximaNovaTextView textViewHealthyHeader,
      @NonNull ProximaNovaTextView textViewHealthySubheader,
      @NonNull ProximaNovaTextView textViewSubheader, @NonNull View viewBeAwesomeMarker,
      @NonNull View viewBeCuriousMarker, @NonNull View viewBeHealthyMarker) {
    this.rootView = rootView;
    this.imageButtonCloseScreen = imageButtonCloseScreen;
    this.museoTextView2 = museoTextView2;
    this.textViewAwesomeHeader = textViewAwesomeHeader;
    this.textViewAwesomeSubheader = textViewAwesomeSubheader;
    this.textViewCuriousHeader = textViewCuriousHeader;
    this.textViewCuriousSubheader = textViewCuriousSubheader;
    this.textViewHealthyHeader = textViewHealthyHeader;
    this.textViewHealthySubheader = textViewHealthySubheader;
    this.textViewSubheader = textViewSubheader;
    this.viewBeAwesomeMarker = viewBeAwesomeMarker;
    this.viewBeCuriousMarker = viewBeCuriousMarker;
    this.viewBeHealthyMarker = viewBeHealthyMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatAreCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatAreCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false gives layout params from the parent while
    // keeping the returned view the layout root.
    View root = inflater.inflate(R.layout.activity_what_are_collections, parent, false);
    // With attachToParent true, a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatAreCollectionsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the failure path can name the first missing view.
    int id;
    missingId: {
      // The lookups follow field order. Example: if museoTextView2 and textViewSubheader are both
      // absent, only museoTextView2 is reported, because the block is left at its check.
      id = R.id.imageButtonCloseScreen;
      ImageButton imageButtonCloseScreen = rootView.findViewById(id);
      if (imageButtonCloseScreen == null) {
        break missingId;
      }

      id = R.id.museoTextView2;
      MuseoTextView museoTextView2 = rootView.findViewById(id);
      if (museoTextView2 == null) {
        break missingId;
      }

      id = R.id.textViewAwesomeHeader;
      ProximaNovaTextView textViewAwesomeHeader = rootView.findViewById(id);
      if (textViewAwesomeHeader == null) {
        break missingId;
      }

      id = R.id.textViewAwesomeSubheader;
      ProximaNovaTextView textViewAwesomeSubheader = rootView.findViewById(id);
      if (textViewAwesomeSubheader == null) {
        break missingId;
      }

      id = R.id.textViewCuriousHeader;
      ProximaNovaTextView textViewCuriousHeader = rootView.findViewById(id);
      if (textViewCuriousHeader == null) {
        break missingId;
      }

      id = R.id.textViewCuriousSubheader;
      ProximaNovaTextView textViewCuriousSubheader = rootView.findViewById(id);
      if (textViewCuriousSubheader == null) {
        break missingId;
      }

      id = R.id.textViewHealthyHeader;
      ProximaNovaTextView textViewHealthyHeader = rootView.findViewById(id);
      if (textViewHealthyHeader == null) {
        break missingId;
      }

      id = R.id.textViewHealthySubheader;
      ProximaNovaTextView textViewHealthySubheader = rootView.findViewById(id);
      if (textViewHealthySubheader == null) {
        break missingId;
      }

      id = R.id.textViewSubheader;
      ProximaNovaTextView textViewSubheader = rootView.findViewById(id);
      if (textViewSubheader == null) {
        break missingId;
      }

      id = R.id.viewBeAwesomeMarker;
      // The three marker lookups return plain Views, so unlike the typed lookups above, no
      // particular view class is required for them.
      View viewBeAwesomeMarker = rootView.findViewById(id);
      if (viewBeAwesomeMarker == null) {
        break missingId;
      }

      id = R.id.viewBeCuriousMarker;
      View viewBeCuriousMarker = rootView.findViewById(id);
      if (viewBeCuriousMarker == null) {
        break missingId;
      }

      id = R.id.viewBeHealthyMarker;
      View viewBeHealthyMarker = rootView.findViewById(id);
      if (viewBeHealthyMarker == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast additionally requires the root to
      // be a ConstraintLayout.
      return new ActivityWhatAreCollectionsBinding((ConstraintLayout) rootView,
          imageButtonCloseScreen, museoTextView2, textViewAwesomeHeader, textViewAwesomeSubheader,
          textViewCuriousHeader, textViewCuriousSubheader, textViewHealthyHeader,
          textViewHealthySubheader, textViewSubheader, viewBeAwesomeMarker, viewBeCuriousMarker,
          viewBeHealthyMarker);
    }
    // getResourceName converts the int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
