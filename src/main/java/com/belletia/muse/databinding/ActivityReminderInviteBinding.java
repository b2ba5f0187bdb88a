/*
 * Binds the activity_reminder_invite layout, whose LinearLayout root is the only view exposed; no
 * child is looked up by id. bind therefore only checks the root for null and casts it.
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

public final class ActivityReminderInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityReminderInviteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent supplies layout params, and attaching waits for the flag
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reminder_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderInviteBinding bind(@NonNull View rootView) {
    // There is no findViewById call and so no id to report, so a null root is rejected with a
    // message naming the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws a ClassCastException here; nothing about the layout's
    // children is checked.
    return new ActivityReminderInviteBinding((LinearLayout) rootView);
  }
}
