/*
 * Connects LegacyJournalEntryFragment to its layout when bound. After the base binder runs, it
 * finds each required view by id, stores it in the matching field, and attaches listeners: a text
 * watcher that calls onEntryTextChanged, a debounced click listener on the save button that calls
 * onSaveButtonClick, and one shared debounced listener for the six emotion buttons that calls
 * onRadioButtonClicked. It then loads the limit integers and both button labels from resources.
 * unbind nulls every view field again.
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
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class LegacyJournalEntryFragment$$ViewBinder<T extends LegacyJournalEntryFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so shared views are ready before this class's fields are set.
    super.bind(finder, target, source);

    View view;
    // The layout id meditateEmojis feeds the rgEmoticons field; the id must match the layout, not
    // the field name.
    target.rgEmoticons = finder.castView(finder.<View>findRequiredView(source, R.id.meditateEmojis, "field 'rgEmoticons'"), R.id.meditateEmojis, "field 'rgEmoticons'");
    target.tvDateTime = finder.castView(finder.<View>findRequiredView(source, R.id.tvJournalEntryTime, "field 'tvDateTime'"), R.id.tvJournalEntryTime, "field 'tvDateTime'");
    // One lookup serves both the field and the text listener; a missing id fails here with the
    // quoted description.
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

        // Passes the whole current text on every edit, which lets the handler relabel the button
        // and check the length.
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onEntryTextChanged(p0);
        }
      }
    );
    target.layoutJournalEntry = finder.castView(finder.<View>findRequiredView(source, R.id.layoutJournalEntry, "field 'layoutJournalEntry'"), R.id.layoutJournalEntry, "field 'layoutJournalEntry'");
    // The save button is both stored and wired to onSaveButtonClick; debouncing ignores rapid
    // repeat taps, but a second tap after the delay can queue another save.
    view = finder.findRequiredView(source, R.id.bSaveJournalEntry, "field 'bSaveEntry' and method 'onSaveButtonClick'");
    target.bSaveEntry = finder.castView(view, R.id.bSaveJournalEntry, "field 'bSaveEntry'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onSaveButtonClick();
        }
      }
    );
    // Stored as a plain View because the fragment only sets its background.
    target.parentJournalEntry = finder.findRequiredView(source, R.id.parentJournalEntry, "field 'parentJournalEntry'");
    // All six emotion buttons use the same handler, which maps the button's id to an emotion, so
    // the button ids here must match the ones EmotionMap knows.
    view = finder.findRequiredView(source, R.id.angryRadioButton, "method 'onRadioButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // castParam casts the clicked view to RadioButton and fails with the named method and
          // parameter otherwise.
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

    // Resources are read once at bind time, so the labels and limits exist before the first
    // onResume uses them.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.entryLimitWarningThreshold = res.getInteger(R.integer.journal_entry_limit_warning_threshold);
    target.entryMaxChars = res.getInteger(R.integer.journal_entry_max_chars);
    // setButtonText picks between these two strings, so both must be loaded before any
    // relabelling.
    target.skip = res.getString(R.string.journal_button_skip);
    target.saveContinue = res.getString(R.string.journal_button_save_continue);
  }

  /**
   * Only view fields are cleared; the labels and limits stay on the fragment.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.rgEmoticons = null;
    target.tvDateTime = null;
    target.etJournalEntry = null;
    target.layoutJournalEntry = null;
    target.bSaveEntry = null;
    target.parentJournalEntry = null;
  }
}
