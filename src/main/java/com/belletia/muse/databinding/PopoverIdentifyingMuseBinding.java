/*
 * Binds the R.layout.popover_identifying_muse layout, which has a FrameLayout root, to an
 * ImageButton, an ImageView and two text views. Both inflate methods end in bind. bind builds the
 * binding only when all four children are found, so every public field stays non-null for the
 * binding's lifetime.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * Holds the root and the four children that bind resolved. Instances are created only by bind.
 */
public final class PopoverIdentifyingMuseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonCloseDialog;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final MuseoTextView tvIdentifyingMuseHeader;

  @NonNull
  public final ProximaNovaTextView tvIdentifyingMuseText;

  private PopoverIdentifyingMuseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonCloseDialog, @NonNull ImageView ivBackground,
      @NonNull MuseoTextView tvIdentifyingMuseHeader,
      @NonNull ProximaNovaTextView tvIdentifyingMuseText) {
    this.rootView = rootView;
    this.buttonCloseDialog = buttonCloseDialog;
    this.ivBackground = ivBackground;
    this.tvIdentifyingMuseHeader = tvIdentifyingMuseHeader;
    this.tvIdentifyingMuseText = tvIdentifyingMuseText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverIdentifyingMuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverIdentifyingMuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself, so it always returns the layout root. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.popover_identifying_muse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverIdentifyingMuseBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Checks run in field order. If buttonCloseDialog and ivBackground exist but
    // tvIdentifyingMuseHeader does not, the break leaves id at R.id.tvIdentifyingMuseHeader and
    // the last lookup never runs.
    missingId: {
      id = R.id.buttonCloseDialog;
      ImageButton buttonCloseDialog = rootView.findViewById(id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvIdentifyingMuseHeader;
      MuseoTextView tvIdentifyingMuseHeader = rootView.findViewById(id);
      if (tvIdentifyingMuseHeader == null) {
        break missingId;
      }

      id = R.id.tvIdentifyingMuseText;
      ProximaNovaTextView tvIdentifyingMuseText = rootView.findViewById(id);
      if (tvIdentifyingMuseText == null) {
        break missingId;
      }

      return new PopoverIdentifyingMuseBinding((FrameLayout) rootView, buttonCloseDialog,
          ivBackground, tvIdentifyingMuseHeader, tvIdentifyingMuseText);
    }
    // Reached only through a break. The name lookup makes the message readable instead of showing
    // a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
