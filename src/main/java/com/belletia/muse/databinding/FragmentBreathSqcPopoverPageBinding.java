/*
 * Wraps fragment_breath_sqc_popover_page, a ConstraintLayout holding two image views, an inner
 * LinearLayout, and a header and a body text view, as typed final fields. inflate loads the layout
 * detached, adds it to parent when asked, and delegates to bind. bind resolves all five views by
 * id in declaration order and throws NullPointerException naming the first one it does not find.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class FragmentBreathSqcPopoverPageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imagePlayVideo;

  public final ImageView imageViewCover;

  public final LinearLayout linearLayout;

  /**
   * As in the body popover page, this ProximaNovaTextView is the com.belletia.proximanova class
   * rather than the shared_views one.
   */
  public final ProximaNovaTextView textViewBody;

  public final MuseoTextView textViewHeader;

  private FragmentBreathSqcPopoverPageBinding(ConstraintLayout rootView, ImageView imagePlayVideo,
      ImageView imageViewCover, LinearLayout linearLayout, ProximaNovaTextView textViewBody,
      MuseoTextView textViewHeader) {
    this.rootView = rootView;
    this.imagePlayVideo = imagePlayVideo;
    this.imageViewCover = imageViewCover;
    this.linearLayout = linearLayout;
    this.textViewBody = textViewBody;
    this.textViewHeader = textViewHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBreathSqcPopoverPageBinding inflate(LayoutInflater inflater) {
    // With no parent, the returned root is detached and the root layout params from XML are
    // dropped.
    return inflate(inflater, null, false);
  }

  public static FragmentBreathSqcPopoverPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the layout root is what bind receives; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_breath_sqc_popover_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants; the root itself must be a ConstraintLayout for
   * the final cast to succeed.
   */
  public static FragmentBreathSqcPopoverPageBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imagePlayVideo;
      ImageView imagePlayVideo = rootView.findViewById(id);
      if (imagePlayVideo == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      ImageView imageViewCover = rootView.findViewById(id);
      if (imageViewCover == null) {
        break missingId;
      }

      // On success this is a descendant, since the root must be a ConstraintLayout and cannot also
      // be this LinearLayout.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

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

      return new FragmentBreathSqcPopoverPageBinding((ConstraintLayout) rootView, imagePlayVideo,
          imageViewCover, linearLayout, textViewBody, textViewHeader);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
