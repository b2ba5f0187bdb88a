/*
 * Binds the row_discovered_muse layout, a ConstraintLayout root holding an ImageView, a
 * ProgressBar and a ProximaNovaTextView, to final fields. Both inflate methods pass the inflated
 * root to bind, which looks up the three children by id and stops with a NullPointerException
 * naming the first one absent. The root is also exposed as viewItemRoot, so getRoot() and
 * viewItemRoot return the same object.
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
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowDiscoveredMuseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAccessory;

  @NonNull
  public final ProgressBar progressConnect;

  @NonNull
  public final ProximaNovaTextView textViewItem;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it can never be the missing
   * view.
   */
  @NonNull
  public final ConstraintLayout viewItemRoot;

  private RowDiscoveredMuseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAccessory, @NonNull ProgressBar progressConnect,
      @NonNull ProximaNovaTextView textViewItem, @NonNull ConstraintLayout viewItemRoot) {
    this.rootView = rootView;
    this.imageViewAccessory = imageViewAccessory;
    this.progressConnect = progressConnect;
    this.textViewItem = textViewItem;
    this.viewItemRoot = viewItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDiscoveredMuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the row, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDiscoveredMuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the row root; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.row_discovered_muse, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDiscoveredMuseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Only three ids are checked; with imageViewAccessory present and progressConnect absent, the
    // message names progressConnect and textViewItem is not looked up.
    missingId: {
      id = R.id.imageViewAccessory;
      ImageView imageViewAccessory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAccessory == null) {
        break missingId;
      }

      id = R.id.progressConnect;
      ProgressBar progressConnect = ViewBindings.findChildViewById(rootView, id);
      if (progressConnect == null) {
        break missingId;
      }

      id = R.id.textViewItem;
      ProximaNovaTextView textViewItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewItem == null) {
        break missingId;
      }

      // The root already has the needed type, so there is no lookup or null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewItemRoot = (ConstraintLayout) rootView;

      return new RowDiscoveredMuseBinding((ConstraintLayout) rootView, imageViewAccessory,
          progressConnect, textViewItem, viewItemRoot);
    }
    // Reached only when one of the three lookups breaks out, so id here holds the id of a child
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
