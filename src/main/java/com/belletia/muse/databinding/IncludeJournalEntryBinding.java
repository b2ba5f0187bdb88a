/*
 * Binds a journal entry form: an edit text inside a text input layout, an emoji picker exposed as
 * its own nested binding, and two title texts. inflate builds the layout and passes its root to
 * bind, which finds each child by id and throws on the first one that is absent. The root is
 * exposed twice, as rootView through getRoot and as parentJournalEntry.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;
import com.belletia.proximanova.ProximaNovaEditText;

public final class IncludeJournalEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaEditText etJournalEntry;

  @NonNull
  public final TextInputLayout layoutJournalEntry;

  @NonNull
  public final MeditateEmojiLayoutBinding meditateEmojis;

  /**
   * Same object as rootView. bind takes it from the root itself instead of searching by id, so it
   * can never fail to resolve.
   */
  @NonNull
  public final LinearLayout parentJournalEntry;

  @NonNull
  public final ProximaNovaTextView tvEmotionTitle;

  @NonNull
  public final ProximaNovaTextView tvNoteTitle;

  private IncludeJournalEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaEditText etJournalEntry, @NonNull TextInputLayout layoutJournalEntry,
      @NonNull MeditateEmojiLayoutBinding meditateEmojis,
      @NonNull LinearLayout parentJournalEntry, @NonNull ProximaNovaTextView tvEmotionTitle,
      @NonNull ProximaNovaTextView tvNoteTitle) {
    this.rootView = rootView;
    this.etJournalEntry = etJournalEntry;
    this.layoutJournalEntry = layoutJournalEntry;
    this.meditateEmojis = meditateEmojis;
    this.parentJournalEntry = parentJournalEntry;
    this.tvEmotionTitle = tvEmotionTitle;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJournalEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJournalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_journal_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJournalEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etJournalEntry;
      // The declared type is this edit text subclass, so a plain EditText under this id would fail
      // the cast on assignment.
      ProximaNovaEditText etJournalEntry = rootView.findViewById(R.id.etJournalEntry);
      if (etJournalEntry == null) {
        break missingId;
      }

      id = R.id.layoutJournalEntry;
      TextInputLayout layoutJournalEntry = rootView.findViewById(R.id.layoutJournalEntry);
      if (layoutJournalEntry == null) {
        break missingId;
      }

      id = R.id.meditateEmojis;
      // Found as a plain View because it is an included layout. MeditateEmojiLayoutBinding.bind
      // then wraps it, and its children are reached through that binding.
      View meditateEmojis = rootView.findViewById(R.id.meditateEmojis);
      if (meditateEmojis == null) {
        break missingId;
      }
      MeditateEmojiLayoutBinding binding_meditateEmojis = MeditateEmojiLayoutBinding.bind(meditateEmojis);

      // No id is set or checked here because the root is the view being bound. id still holds
      // R.id.meditateEmojis, but nothing can break before the next assignment, so that value is
      // never reported.
      LinearLayout parentJournalEntry = (LinearLayout) rootView;

      id = R.id.tvEmotionTitle;
      ProximaNovaTextView tvEmotionTitle = rootView.findViewById(R.id.tvEmotionTitle);
      if (tvEmotionTitle == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      ProximaNovaTextView tvNoteTitle = rootView.findViewById(R.id.tvNoteTitle);
      if (tvNoteTitle == null) {
        break missingId;
      }

      return new IncludeJournalEntryBinding((LinearLayout) rootView, etJournalEntry,
          layoutJournalEntry, binding_meditateEmojis, parentJournalEntry, tvEmotionTitle,
          tvNoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
