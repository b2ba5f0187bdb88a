/*
 * Binds the practice-reminders info views into a parent supplied by the caller, rather than into a
 * root of their own. inflate adds the layout's content to that parent and then runs bind on the
 * parent, so the lookups search the whole parent and getRoot returns it. bind finds a button, a
 * linear layout, a text view and a plain View, and throws on the first one missing.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

import java.util.Objects;

public final class LayoutPracticeRemindersInfoBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. When reached through inflate this is the parent container,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProximaNovaButton activityReminderInviteButtonDone;

  @NonNull
  public final LinearLayout activityReminderInviteLayoutReminder;

  @NonNull
  public final ProximaNovaTextView activityReminderInviteTextviewReminder;

  @NonNull
  public final View settingsFragmentPracticeRemindersIV;

  private LayoutPracticeRemindersInfoBinding(@NonNull View rootView,
      @NonNull ProximaNovaButton activityReminderInviteButtonDone,
      @NonNull LinearLayout activityReminderInviteLayoutReminder,
      @NonNull ProximaNovaTextView activityReminderInviteTextviewReminder,
      @NonNull View settingsFragmentPracticeRemindersIV) {
    this.rootView = rootView;
    this.activityReminderInviteButtonDone = activityReminderInviteButtonDone;
    this.activityReminderInviteLayoutReminder = activityReminderInviteLayoutReminder;
    this.activityReminderInviteTextviewReminder = activityReminderInviteTextviewReminder;
    this.settingsFragmentPracticeRemindersIV = settingsFragmentPracticeRemindersIV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: this layout is always inflated into an existing
   * container.
   */
  @NonNull
  public static LayoutPracticeRemindersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException before any inflation if parent is null.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so no separate addView call is made.
    inflater.inflate(R.layout.layout_practice_reminders_info, parent);
    // When attaching, inflate returns the parent itself, so binding on parent searches the same
    // tree the views were added to.
    return bind(parent);
  }

  @NonNull
  public static LayoutPracticeRemindersInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks to the throw with id still set to that view's ID.
    missingId: {
      id = R.id.activityReminderInvite_button_done;
      ProximaNovaButton activityReminderInviteButtonDone = rootView.findViewById(id);
      if (activityReminderInviteButtonDone == null) {
        break missingId;
      }

      id = R.id.activityReminderInvite_layout_reminder;
      LinearLayout activityReminderInviteLayoutReminder = rootView.findViewById(id);
      if (activityReminderInviteLayoutReminder == null) {
        break missingId;
      }

      id = R.id.activityReminderInvite_textview_reminder;
      ProximaNovaTextView activityReminderInviteTextviewReminder = rootView.findViewById(id);
      if (activityReminderInviteTextviewReminder == null) {
        break missingId;
      }

      id = R.id.settingsFragmentPracticeRemindersIV;
      View settingsFragmentPracticeRemindersIV = rootView.findViewById(id);
      if (settingsFragmentPracticeRemindersIV == null) {
        break missingId;
      }

      // The root is passed without a cast, so any View type is accepted as the root.
      return new LayoutPracticeRemindersInfoBinding(rootView, activityReminderInviteButtonDone,
          activityReminderInviteLayoutReminder, activityReminderInviteTextviewReminder,
          settingsFragmentPracticeRemindersIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
