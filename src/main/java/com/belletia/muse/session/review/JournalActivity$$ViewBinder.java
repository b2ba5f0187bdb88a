/*
 * Connects JournalActivity to its layout when bound. bind first lets the base binder handle shared
 * views, then looks up each required view by id, stores it in the matching package-visible field,
 * attaches listeners, and finally loads the two entry-limit integers from resources. A text
 * watcher forwards every edit to onEntryTextChanged, and six emotion buttons share one click path
 * into onRadioButtonClicked. unbind reverses the field assignments so the activity keeps no view
 * references.
 */
package com.belletia.muse.session.review;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

public class JournalActivity$$ViewBinder<T extends JournalActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so its views are ready before this class's fields are set.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so a
    // renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.etJournalEntry, "field 'etJournalEntry' and method 'onEntryTextChanged'");
    target.etJournalEntry = finder.castView(view, R.id.etJournalEntry, "field 'etJournalEntry'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        @Override
        public void afterTextChanged(Editable p0) {
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        // Only this callback is used; it passes the whole current text, so the handler sees the
        // full length, not just the changed span.
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onEntryTextChanged(p0);
        }
      }
    );
    target.layoutJournalEntry = finder.castView(finder.<View>findRequiredView(source, R.id.layoutJournalEntry, "field 'layoutJournalEntry'"), R.id.layoutJournalEntry, "field 'layoutJournalEntry'");
    // The group's id is meditateEmojis while the field is rgEmoticons; the id must match the
    // layout, not the field name.
    target.rgEmoticons = finder.castView(finder.<View>findRequiredView(source, R.id.meditateEmojis, "field 'rgEmoticons'"), R.id.meditateEmojis, "field 'rgEmoticons'");
    target.tvEmotionTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tvEmotionTitle, "field 'tvEmotionTitle'"), R.id.tvEmotionTitle, "field 'tvEmotionTitle'");
    target.tvNoteTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tvNoteTitle, "field 'tvNoteTitle'"), R.id.tvNoteTitle, "field 'tvNoteTitle'");
    // The six emotion buttons share one handler that maps the clicked button's id to an emotion;
    // the debouncing listener ignores rapid repeat taps.
    view = finder.findRequiredView(source, R.id.angryRadioButton, "method 'onRadioButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // castParam casts the clicked view to RadioButton and fails with the named method and
          // parameter if it is some other type.
          target.onRadioButtonClicked(
            finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0)
          );
        }
      }
    );
    view = finder.findRequiredView(source, R.id.rbEmotionGrateful, "method 'onRadioButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onRadioButtonClicked(
            finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0)
          );
        }
      }
    );
    view = finder.findRequiredView(source, R.id.happyRadioButton, "method 'onRadioButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onRadioButtonClicked(
            finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0)
          );
        }
      }
    );
    view = finder.findRequiredView(source, R.id.okayRadioButton, "method 'onRadioButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onRadioButtonClicked(
            finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0)
          );
        }
      }
    );
    view = finder.findRequiredView(source, R.id.sadRadioButton, "method 'onRadioButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onRadioButtonClicked(
            finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0)
          );
        }
      }
    );
    view = finder.findRequiredView(source, R.id.rbEmotionSleepy, "method 'onRadioButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onRadioButtonClicked(
            finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0)
          );
        }
      }
    );

    // Limits are read once at bind time, so both are set before the first onResume calls
    // checkEntryLimit.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.entryLimitWarningThreshold = res.getInteger(R.integer.journal_entry_limit_warning_threshold);
    target.entryMaxChars = res.getInteger(R.integer.journal_entry_max_chars);
  }

  /**
   * Only the view fields are cleared; the two integers stay, and the listeners remain on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.etJournalEntry = null;
    target.layoutJournalEntry = null;
    target.rgEmoticons = null;
    target.tvEmotionTitle = null;
    target.tvNoteTitle = null;
  }
}
