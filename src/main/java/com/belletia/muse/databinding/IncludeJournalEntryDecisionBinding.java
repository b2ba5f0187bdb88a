/*
 * Binds a three-view layout under a ConstraintLayout root: a session complete text, a write entry
 * button and a skip text. inflate builds the layout and passes its root to bind. bind looks up
 * each child and throws if any is missing, so only a fully resolved set reaches the private
 * constructor.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;
import com.belletia.proximanova.ProximaNovaButton;

public final class IncludeJournalEntryDecisionBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, and bind casts the given view to that type, so
   * binding a view with any other root type fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a text view even though its name says button. The lookup result is cast to this type,
   * so the layout must declare it as one.
   */
  @NonNull
  public final ProximaNovaTextView buttonSkipJournaling;

  @NonNull
  public final ProximaNovaButton buttonWriteEntry;

  @NonNull
  public final ProximaNovaTextView tvSessionComplete;

  private IncludeJournalEntryDecisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProximaNovaTextView buttonSkipJournaling,
      @NonNull ProximaNovaButton buttonWriteEntry,
      @NonNull ProximaNovaTextView tvSessionComplete) {
    this.rootView = rootView;
    this.buttonSkipJournaling = buttonSkipJournaling;
    this.buttonWriteEntry = buttonWriteEntry;
    this.tvSessionComplete = tvSessionComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJournalEntryDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJournalEntryDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_journal_entry_decision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJournalEntryDecisionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order skip, write, session complete. If two views are missing, only the
    // first in that order appears in the message.
    missingId: {
      id = R.id.buttonSkipJournaling;
      ProximaNovaTextView buttonSkipJournaling = rootView.findViewById(R.id.buttonSkipJournaling);
      if (buttonSkipJournaling == null) {
        break missingId;
      }

      id = R.id.buttonWriteEntry;
      ProximaNovaButton buttonWriteEntry = rootView.findViewById(R.id.buttonWriteEntry);
      if (buttonWriteEntry == null) {
        break missingId;
      }

      id = R.id.tvSessionComplete;
      ProximaNovaTextView tvSessionComplete = rootView.findViewById(R.id.tvSessionComplete);
      if (tvSessionComplete == null) {
        break missingId;
      }

      return new IncludeJournalEntryDecisionBinding((ConstraintLayout) rootView,
          buttonSkipJournaling, buttonWriteEntry, tvSessionComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
