/*
 * Binds the header and body text views of fragment_body_sqc_popover_page under a LinearLayout
 * root. inflate inflates the layout and attaches it when asked, then bind resolves both views and
 * throws if either is absent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class FragmentBodySqcPopoverPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This ProximaNovaTextView comes from com.belletia.proximanova, not the shared_views class used
   * by the sort-options and challenge bindings.
   */
  public final ProximaNovaTextView textViewBody;

  public final MuseoTextView textViewHeader;

  private FragmentBodySqcPopoverPageBinding(LinearLayout rootView,
      ProximaNovaTextView textViewBody, MuseoTextView textViewHeader) {
    this.rootView = rootView;
    this.textViewBody = textViewBody;
    this.textViewHeader = textViewHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBodySqcPopoverPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBodySqcPopoverPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root rather than parent is passed to bind; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_body_sqc_popover_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBodySqcPopoverPageBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If textViewBody is missing, textViewHeader is never looked up and the message names
      // textViewBody.
      id = R.id.textViewBody;
      ProximaNovaTextView textViewBody = rootView.findViewById(id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      MuseoTextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentBodySqcPopoverPageBinding((LinearLayout) rootView, textViewBody,
          textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
