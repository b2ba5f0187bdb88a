/*
 * Wraps the popover_sleep_start_here layout, which holds a single tooltip text view inside a
 * LinearLayout root. Both inflate overloads build the views and pass the root to bind. bind looks
 * up the text view and stores the root twice: once as the root and once as llParent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class PopoverSleepStartHereBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind uses the root itself as llParent.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProximaNovaTextView tvStartHereTooltipText;

  private PopoverSleepStartHereBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull ProximaNovaTextView tvStartHereTooltipText) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvStartHereTooltipText = tvStartHereTooltipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverSleepStartHereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverSleepStartHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params while inflating; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popover_sleep_start_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverSleepStartHereBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root needs no lookup. A root that is not a LinearLayout throws ClassCastException
      // here, before any id is checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvStartHereTooltipText;
      // This is the only lookup, so it is the only id the exception below can ever name.
      ProximaNovaTextView tvStartHereTooltipText = rootView.findViewById(id);
      if (tvStartHereTooltipText == null) {
        break missingId;
      }

      return new PopoverSleepStartHereBinding((LinearLayout) rootView, llParent,
          tvStartHereTooltipText);
    }
    // Reached only when the tooltip text view is absent; the resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
