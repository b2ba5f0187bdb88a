/*
 * Gives typed, non-null references to the views of the journal entry layout. The two inflate
 * methods create the view tree and pass it to bind, and callers that already hold a view tree can
 * call bind directly. bind looks up each required child by ID in a fixed order, stops at the first
 * one missing, and passes the full set to the private constructor. The nested sleep emoji section
 * is wrapped in its own binding before construction, so this binding holds that child binding
 * rather than a raw view.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;

import eightbitlab.com.blurview.BlurView;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentJournalEntryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blurLayer;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView emotionTitle;

  @NonNull
  public final TextView entryDateTime;

  @NonNull
  public final ConstraintLayout entryLayout;

  @NonNull
  public final EditText journalEntryEditText;

  @NonNull
  public final TextInputLayout journalEntryLayout;

  @NonNull
  public final Button saveButton;

  /**
   * Holds a child binding, not a view: bind finds the view under R.id.sleepEmojis and wraps it
   * with SleepEmojiLayoutBinding.bind.
   */
  @NonNull
  public final SleepEmojiLayoutBinding sleepEmojis;

  @NonNull
  public final ScrollView textScroll;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which passes a view it actually found for every
   * argument.
   */
  private FragmentJournalEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blurLayer, @NonNull BlurView blurView,
      @NonNull TextView emotionTitle, @NonNull TextView entryDateTime,
      @NonNull ConstraintLayout entryLayout, @NonNull EditText journalEntryEditText,
      @NonNull TextInputLayout journalEntryLayout, @NonNull Button saveButton,
      @NonNull SleepEmojiLayoutBinding sleepEmojis, @NonNull ScrollView textScroll,
      @NonNull TextView textTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.blurLayer = blurLayer;
    this.blurView = blurView;
    this.emotionTitle = emotionTitle;
    this.entryDateTime = entryDateTime;
    this.entryLayout = entryLayout;
    this.journalEntryEditText = journalEntryEditText;
    this.journalEntryLayout = journalEntryLayout;
    this.saveButton = saveButton;
    this.sleepEmojis = sleepEmojis;
    this.textScroll = textScroll;
    this.textTitle = textTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. The parent is still given so the root's
    // layout params are resolved against it. Attaching by hand below means bind receives the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_journal_entry, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalEntryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it. Because id
    // always holds the ID currently being looked up, the exception names exactly the view that was
    // absent.
    missingId: {
      id = R.id.blurLayer;
      ConstraintLayout blurLayer = ViewBindings.findChildViewById(rootView, id);
      if (blurLayer == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.emotionTitle;
      TextView emotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (emotionTitle == null) {
        break missingId;
      }

      id = R.id.entryDateTime;
      TextView entryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (entryDateTime == null) {
        break missingId;
      }

      id = R.id.entryLayout;
      ConstraintLayout entryLayout = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout == null) {
        break missingId;
      }

      id = R.id.journalEntryEditText;
      EditText journalEntryEditText = ViewBindings.findChildViewById(rootView, id);
      if (journalEntryEditText == null) {
        break missingId;
      }

      id = R.id.journalEntryLayout;
      TextInputLayout journalEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (journalEntryLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sleepEmojis;
      View sleepEmojis = ViewBindings.findChildViewById(rootView, id);
      if (sleepEmojis == null) {
        break missingId;
      }
      // Wrapped here, before construction, so the sleepEmojis field exposes the nested layout's
      // own binding.
      SleepEmojiLayoutBinding binding_sleepEmojis = SleepEmojiLayoutBinding.bind(sleepEmojis);

      id = R.id.textScroll;
      ScrollView textScroll = ViewBindings.findChildViewById(rootView, id);
      if (textScroll == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new FragmentJournalEntryBinding((ConstraintLayout) rootView, blurLayer, blurView,
          emotionTitle, entryDateTime, entryLayout, journalEntryEditText, journalEntryLayout,
          saveButton, binding_sleepEmojis, textScroll, textTitle, title);
    }
    // Turns the numeric ID into its full resource name. For example, if no saveButton is found,
    // the message ends with the app package followed by :id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
