/*
 * Binds the sleep_journal_row layout, a ConstraintLayout root exposing five children: three
 * TextViews, a plain View and a RecyclerView. Either inflate call creates the tree and hands it to
 * bind, which finds the five children by id in turn and constructs the binding only if all exist;
 * otherwise it throws with the first missing id's resource name.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class SleepJournalRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addEntryButton;

  /**
   * Typed as plain View because bind asks for no subclass, so any view type with this id satisfies
   * the lookup.
   */
  @NonNull
  public final View journalDivider;

  @NonNull
  public final RecyclerView journalEntries;

  @NonNull
  public final TextView noJournalsText;

  @NonNull
  public final TextView tvJournalTitle;

  private SleepJournalRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEntryButton, @NonNull View journalDivider,
      @NonNull RecyclerView journalEntries, @NonNull TextView noJournalsText,
      @NonNull TextView tvJournalTitle) {
    this.rootView = rootView;
    this.addEntryButton = addEntryButton;
    this.journalDivider = journalDivider;
    this.journalEntries = journalEntries;
    this.noJournalsText = noJournalsText;
    this.tvJournalTitle = tvJournalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepJournalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepJournalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sleep_journal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepJournalRowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break leaves the first missing id for the message
    // after the block; later ids are not checked.
    missingId: {
      id = R.id.addEntryButton;
      TextView addEntryButton = ViewBindings.findChildViewById(rootView, id);
      if (addEntryButton == null) {
        break missingId;
      }

      id = R.id.journalDivider;
      View journalDivider = ViewBindings.findChildViewById(rootView, id);
      if (journalDivider == null) {
        break missingId;
      }

      id = R.id.journalEntries;
      RecyclerView journalEntries = ViewBindings.findChildViewById(rootView, id);
      if (journalEntries == null) {
        break missingId;
      }

      id = R.id.noJournalsText;
      TextView noJournalsText = ViewBindings.findChildViewById(rootView, id);
      if (noJournalsText == null) {
        break missingId;
      }

      id = R.id.tvJournalTitle;
      TextView tvJournalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalTitle == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all five children exist.
      return new SleepJournalRowBinding((ConstraintLayout) rootView, addEntryButton, journalDivider,
          journalEntries, noJournalsText, tvJournalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
