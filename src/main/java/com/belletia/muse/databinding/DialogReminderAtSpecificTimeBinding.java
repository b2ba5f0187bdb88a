/*
 * Inflates the reminder-at-specific-time dialog, whose layout is only a ViewPagerNoSwipe, and
 * exposes that one view both as the root and as viewPager.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ViewPagerNoSwipe;

@SuppressWarnings("ALL")
public final class DialogReminderAtSpecificTimeBinding implements ViewBinding {
  @NonNull
  private final ViewPagerNoSwipe rootView;

  @NonNull
  public final ViewPagerNoSwipe viewPager;

  private DialogReminderAtSpecificTimeBinding(@NonNull ViewPagerNoSwipe rootView,
      @NonNull ViewPagerNoSwipe viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPagerNoSwipe getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderAtSpecificTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderAtSpecificTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reminder_at_specific_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does no id lookup because the root itself is the pager, so there is no missing-view case,
   * only a null root or a root of another type.
   */
  @NonNull
  public static DialogReminderAtSpecificTimeBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException labelled rootView instead of storing a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ViewPagerNoSwipe throws ClassCastException here; rootView and viewPager
    // end up as the same object.
    ViewPagerNoSwipe viewPager = (ViewPagerNoSwipe) rootView;

    return new DialogReminderAtSpecificTimeBinding((ViewPagerNoSwipe) rootView, viewPager);
  }
}
