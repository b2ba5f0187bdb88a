/*
 * Binds the popover_bt_connect_initial_searching layout: a LinearLayout root holding a header text
 * and a secondary text used as a button. inflate builds the tree and passes its root to bind. bind
 * finds both children in order and hands them to the private constructor. A missing child raises a
 * NullPointerException with its resource name.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class PopoverBtConnectInitialSearchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaTextView buttonSecondary;

  @NonNull
  public final MuseoTextView textViewHeader;

  private PopoverBtConnectInitialSearchingBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaTextView buttonSecondary, @NonNull MuseoTextView textViewHeader) {
    this.rootView = rootView;
    this.buttonSecondary = buttonSecondary;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverBtConnectInitialSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverBtConnectInitialSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so bind receives the layout root, then attaches by
    // hand. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popover_bt_connect_initial_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverBtConnectInitialSearchingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so one error path can report it.
    int id;
    // buttonSecondary is checked first, so when both children are missing the message names it.
    missingId: {
      id = R.id.buttonSecondary;
      ProximaNovaTextView buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      // PopoverBtConnectConnectedBinding uses this same R.id.textViewHeader constant. Each lookup
      // only searches the tree under its own root, so the shared id does not clash.
      id = R.id.textViewHeader;
      MuseoTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopoverBtConnectInitialSearchingBinding((LinearLayout) rootView, buttonSecondary,
          textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
