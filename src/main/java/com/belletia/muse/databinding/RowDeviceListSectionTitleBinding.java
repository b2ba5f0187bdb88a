/*
 * Holds the section-title row of a device list. inflate creates the RelativeLayout-rooted layout,
 * and bind finds its single title text view. If that view is missing, bind throws a
 * NullPointerException naming the id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * A view Binding object can inflate XML layouts into its associated View, in addition to holding
 * a reference to any Views within that layout root with an ID.
 */
public final class RowDeviceListSectionTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProximaNovaTextView titleTextView;

  private RowDeviceListSectionTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ProximaNovaTextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeviceListSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created without parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeviceListSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step when
    // requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.row_device_list_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeviceListSectionTitleBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.titleTextView;
      ProximaNovaTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new RowDeviceListSectionTitleBinding((RelativeLayout) rootView, titleTextView);
    }
    // This is reached only through the break, so id is R.id.titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
