/*
 * Binds the guided-meditation completion layout under a ConstraintLayout root: a completion icon,
 * a session-complete title, a write-entry button and a skip-journaling control. bind requires all
 * four children. It either returns a fully populated instance or throws, naming the first child in
 * its lookup order that was absent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;
import com.belletia.proximanova.ProximaNovaButton;

public final class FragmentGuidedMeditationCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the ProximaNovaTextView from the app's shared_views package, not the proximanova
   * library class used for the button. The layout element must therefore be that class, or the
   * implicit cast from findViewById throws ClassCastException.
   */
  @NonNull
  public final ProximaNovaTextView btnSkipJournaling;

  @NonNull
  public final ProximaNovaButton btnWriteEntry;

  @NonNull
  public final ImageView ivCompleteIcon;

  @NonNull
  public final MuseoTextView tvSessionComplete;

  private FragmentGuidedMeditationCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProximaNovaTextView btnSkipJournaling, @NonNull ProximaNovaButton btnWriteEntry,
      @NonNull ImageView ivCompleteIcon, @NonNull MuseoTextView tvSessionComplete) {
    this.rootView = rootView;
    this.btnSkipJournaling = btnSkipJournaling;
    this.btnWriteEntry = btnWriteEntry;
    this.ivCompleteIcon = ivCompleteIcon;
    this.tvSessionComplete = tvSessionComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidedMeditationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidedMeditationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the return value is the root itself; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_guided_meditation_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidedMeditationCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order skip, write, icon, title. Example: if both the icon and the title
    // are absent, the break happens at ivCompleteIcon, and only that ID appears in the message.
    missingId: {
      id = R.id.btnSkipJournaling;
      ProximaNovaTextView btnSkipJournaling = rootView.findViewById(id);
      if (btnSkipJournaling == null) {
        break missingId;
      }

      id = R.id.btnWriteEntry;
      ProximaNovaButton btnWriteEntry = rootView.findViewById(id);
      if (btnWriteEntry == null) {
        break missingId;
      }

      id = R.id.ivCompleteIcon;
      ImageView ivCompleteIcon = rootView.findViewById(id);
      if (ivCompleteIcon == null) {
        break missingId;
      }

      id = R.id.tvSessionComplete;
      MuseoTextView tvSessionComplete = rootView.findViewById(id);
      if (tvSessionComplete == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not the
      // missing-view error.
      return new FragmentGuidedMeditationCompleteBinding((ConstraintLayout) rootView,
          btnSkipJournaling, btnWriteEntry, ivCompleteIcon, tvSessionComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
