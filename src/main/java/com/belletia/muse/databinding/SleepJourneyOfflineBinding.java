/*
 * Gives typed access to the sleep_journey_offline layout, a ConstraintLayout holding an ImageView
 * and two text views of types ProximaNovaTextView and MuseoTextView. inflate builds the tree and
 * passes it to bind, which resolves the three ids in order and returns a binding only when all are
 * present, otherwise throwing with the missing id's name.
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
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class SleepJourneyOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrokenString;

  /**
   * Declared with these subclass types, so the view at each id must really be that class; the
   * generic result of findChildViewById is cast on assignment in bind, and a plain TextView at
   * that id would fail with ClassCastException there.
   */
  @NonNull
  public final ProximaNovaTextView tvErrorText;

  @NonNull
  public final MuseoTextView tvErrorTitle;

  private SleepJourneyOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBrokenString, @NonNull ProximaNovaTextView tvErrorText,
      @NonNull MuseoTextView tvErrorTitle) {
    this.rootView = rootView;
    this.ivBrokenString = ivBrokenString;
    this.tvErrorText = tvErrorText;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepJourneyOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepJourneyOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sleep_journey_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepJourneyOfflineBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, so a missing tvErrorTitle
    // gives a message ending in id/tvErrorTitle, while the views before it have already been
    // found.
    missingId: {
      id = R.id.ivBrokenString;
      ImageView ivBrokenString = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokenString == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      ProximaNovaTextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      MuseoTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new SleepJourneyOfflineBinding((ConstraintLayout) rootView, ivBrokenString, tvErrorText,
          tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
