/*
 * Binds the views of the row_onboard_muse layout into final, typed fields so callers can reach the
 * chevron, name text, row container and connect progress bar without repeated lookups. Both
 * inflate overloads create the view tree and hand it to bind. bind finds each child by id, casts
 * the root to ConstraintLayout and builds the binding. A missing child stops construction with a
 * NullPointerException naming that id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowOnboardMuseBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it holds the same object as museRowItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView museConnectChevron;

  @NonNull
  public final ProximaNovaTextView museName;

  /**
   * Not a child found by id: bind assigns the layout root itself here, so this is always the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout museRowItem;

  @NonNull
  public final ProgressBar progressConnect;

  private RowOnboardMuseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView museConnectChevron, @NonNull ProximaNovaTextView museName,
      @NonNull ConstraintLayout museRowItem, @NonNull ProgressBar progressConnect) {
    this.rootView = rootView;
    this.museConnectChevron = museConnectChevron;
    this.museName = museName;
    this.museRowItem = museRowItem;
    this.progressConnect = progressConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOnboardMuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOnboardMuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. The false flag defers
    // attaching, so addView runs only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.row_onboard_muse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOnboardMuseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view id.
    int id;
    missingId: {
      id = R.id.museConnectChevron;
      ImageView museConnectChevron = rootView.findViewById(id);
      if (museConnectChevron == null) {
        break missingId;
      }

      id = R.id.museName;
      ProximaNovaTextView museName = rootView.findViewById(id);
      if (museName == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-id exception.
      ConstraintLayout museRowItem = (ConstraintLayout) rootView;

      id = R.id.progress_connect;
      ProgressBar progressConnect = rootView.findViewById(id);
      if (progressConnect == null) {
        break missingId;
      }

      return new RowOnboardMuseBinding((ConstraintLayout) rootView, museConnectChevron, museName,
          museRowItem, progressConnect);
    }
    // id still holds the last value assigned before the break, which is the first view not found.
    // If museName is absent, for example, the message names museName and the progress bar is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
