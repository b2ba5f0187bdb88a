/*
 * Binds the row_journal_entry layout to a holder of four typed children: the edit button text, the
 * emotion image, the note text and the time text. inflate builds the view tree and hands it to
 * bind. bind resolves each child by id in that order and fails on the first one that is absent, so
 * a holder is never built with a missing view.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class RowJournalEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView entryEditButton;

  @NonNull
  public final ImageView entryEmotion;

  @NonNull
  public final TextView entryNote;

  @NonNull
  public final TextView entryTime;

  private RowJournalEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView entryEditButton, @NonNull ImageView entryEmotion,
      @NonNull TextView entryNote, @NonNull TextView entryTime) {
    this.rootView = rootView;
    this.entryEditButton = entryEditButton;
    this.entryEmotion = entryEmotion;
    this.entryNote = entryNote;
    this.entryTime = entryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowJournalEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowJournalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the ConstraintLayout root
    // from the parent's layout params without adding it. Adding then happens at most once, in the
    // next step.
    View root = inflater.inflate(R.layout.row_journal_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowJournalEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if entryEditButton and entryEmotion are found but entryNote is not, the break
      // leaves id at R.id.entryNote and the exception names that resource.
      id = R.id.entryEditButton;
      TextView entryEditButton = ViewBindings.findChildViewById(rootView, id);
      if (entryEditButton == null) {
        break missingId;
      }

      id = R.id.entryEmotion;
      ImageView entryEmotion = ViewBindings.findChildViewById(rootView, id);
      if (entryEmotion == null) {
        break missingId;
      }

      id = R.id.entryNote;
      TextView entryNote = ViewBindings.findChildViewById(rootView, id);
      if (entryNote == null) {
        break missingId;
      }

      id = R.id.entryTime;
      TextView entryTime = ViewBindings.findChildViewById(rootView, id);
      if (entryTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root of the bound tree is
      // some other view type.
      return new RowJournalEntryBinding((ConstraintLayout) rootView, entryEditButton, entryEmotion,
          entryNote, entryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
