/*
 * Binds the two child views of the row_current_practice_reminder layout, an ImageView and a
 * ProximaNovaTextView under a LinearLayout root, to final fields. The inflate methods build the
 * tree and call bind, which finds each child by id and builds the instance, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowCurrentPracticeReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.rowCurrentPracticeReminder_menu; the field name drops the underscore and
   * capitalises the next letter, and the title field follows the same rule.
   */
  @NonNull
  public final ImageView rowCurrentPracticeReminderMenu;

  @NonNull
  public final ProximaNovaTextView rowCurrentPracticeReminderTitle;

  private RowCurrentPracticeReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rowCurrentPracticeReminderMenu,
      @NonNull ProximaNovaTextView rowCurrentPracticeReminderTitle) {
    this.rootView = rootView;
    this.rowCurrentPracticeReminderMenu = rowCurrentPracticeReminderMenu;
    this.rowCurrentPracticeReminderTitle = rowCurrentPracticeReminderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCurrentPracticeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCurrentPracticeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the row root that bind expects; the parent only
    // gives layout parameters.
    View root = inflater.inflate(R.layout.row_current_practice_reminder, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCurrentPracticeReminderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The menu is checked before the title, so if both are missing the message names
    // rowCurrentPracticeReminder_menu.
    missingId: {
      id = R.id.rowCurrentPracticeReminder_menu;
      ImageView rowCurrentPracticeReminderMenu = ViewBindings.findChildViewById(rootView, id);
      if (rowCurrentPracticeReminderMenu == null) {
        break missingId;
      }

      id = R.id.rowCurrentPracticeReminder_title;
      ProximaNovaTextView rowCurrentPracticeReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowCurrentPracticeReminderTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException at this cast.
      return new RowCurrentPracticeReminderBinding((LinearLayout) rootView,
          rowCurrentPracticeReminderMenu, rowCurrentPracticeReminderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
