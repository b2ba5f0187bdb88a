/*
 * Wraps the journal entry layout, whose root is a LinearLayout, and exposes a save button, a
 * background view and a time label. inflate inflates the layout and passes the root to bind. bind
 * requires all three ids to be present and throws, naming the first missing one, otherwise.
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
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;
import com.belletia.proximanova.ProximaNovaButton;

public final class LegacyFragmentJournalEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaButton bSaveJournalEntry;

  /**
   * A plain View, so bind only checks that it exists under this id, whatever its class.
   */
  @NonNull
  public final View bgRoundedCorners;

  @NonNull
  public final ProximaNovaTextView tvJournalEntryTime;

  private LegacyFragmentJournalEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaButton bSaveJournalEntry, @NonNull View bgRoundedCorners,
      @NonNull ProximaNovaTextView tvJournalEntryTime) {
    this.rootView = rootView;
    this.bSaveJournalEntry = bSaveJournalEntry;
    this.bgRoundedCorners = bgRoundedCorners;
    this.tvJournalEntryTime = tvJournalEntryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyFragmentJournalEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyFragmentJournalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the root itself comes back. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.legacy_fragment_journal_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyFragmentJournalEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in this order, which decides the id named when more than one is
      // missing.
      id = R.id.bSaveJournalEntry;
      ProximaNovaButton bSaveJournalEntry = rootView.findViewById(id);
      if (bSaveJournalEntry == null) {
        break missingId;
      }

      id = R.id.bgRoundedCorners;
      View bgRoundedCorners = rootView.findViewById(id);
      if (bgRoundedCorners == null) {
        break missingId;
      }

      id = R.id.tvJournalEntryTime;
      ProximaNovaTextView tvJournalEntryTime = rootView.findViewById(id);
      if (tvJournalEntryTime == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new LegacyFragmentJournalEntryBinding((LinearLayout) rootView, bSaveJournalEntry,
          bgRoundedCorners, tvJournalEntryTime);
    }
    // Example: if bSaveJournalEntry is found but bgRoundedCorners is absent, id is
    // R.id.bgRoundedCorners and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
