/*
 * Binds the journal_record_preview layout, a ConstraintLayout with two ImageView children, a
 * ProximaNovaTextView and a MuseoTextView, all found by ID and exposed as public final fields.
 * inflate inflates the layout and calls bind. bind checks the four IDs in a fixed order and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException that names the
 * first missing ID.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

/**
 * Binds R.layout.journal_record_preview. ProximaNovaTextView here is the
 * com.belletia.muse.utils.shared_views class, not the com.belletia.proximanova one used by other
 * bindings. tvJournalEntry in the layout must be that class, or bind throws ClassCastException.
 */
public final class JournalRecordPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmotionIcon;

  @NonNull
  public final ImageView ivJournalChevron;

  @NonNull
  public final ProximaNovaTextView tvJournalEntry;

  @NonNull
  public final MuseoTextView tvJournalTitle;

  private JournalRecordPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmotionIcon, @NonNull ImageView ivJournalChevron,
      @NonNull ProximaNovaTextView tvJournalEntry, @NonNull MuseoTextView tvJournalTitle) {
    this.rootView = rootView;
    this.ivEmotionIcon = ivEmotionIcon;
    this.ivJournalChevron = ivJournalChevron;
    this.tvJournalEntry = tvJournalEntry;
    this.tvJournalTitle = tvJournalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalRecordPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalRecordPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because false is passed, and that root is what bind
    // casts to ConstraintLayout. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.journal_record_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalRecordPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With ivEmotionIcon present and both ivJournalChevron and tvJournalTitle missing, the block
      // breaks at ivJournalChevron, so only that ID appears in the message.
      id = R.id.ivEmotionIcon;
      ImageView ivEmotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionIcon == null) {
        break missingId;
      }

      id = R.id.ivJournalChevron;
      ImageView ivJournalChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivJournalChevron == null) {
        break missingId;
      }

      id = R.id.tvJournalEntry;
      ProximaNovaTextView tvJournalEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalEntry == null) {
        break missingId;
      }

      id = R.id.tvJournalTitle;
      // MuseoTextView also comes from shared_views. A view of another class under tvJournalTitle
      // throws ClassCastException here.
      MuseoTextView tvJournalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalTitle == null) {
        break missingId;
      }

      return new JournalRecordPreviewBinding((ConstraintLayout) rootView, ivEmotionIcon,
          ivJournalChevron, tvJournalEntry, tvJournalTitle);
    }
    // When the block is left, id holds the ID whose lookup just returned null, so this name is
    // always the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
