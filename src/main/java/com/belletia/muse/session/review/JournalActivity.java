/*
 * Lets the user pick an emotion and write a note, then returns both to the caller, or shows a
 * saved pair read-only. A caller builds the launch intent with newIntent, and onCreate copies its
 * extras into curMood and curEntry. The paired view binder fills the view fields and routes text
 * changes and radio clicks into onEntryTextChanged and onRadioButtonClicked, which keep those two
 * fields current. initUI re-applies the fields to the views on every resume. The save menu action,
 * shown only when editable, puts both fields into a RESULT_OK intent and finishes.
 */
package com.belletia.muse.session.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.djinni.JournalEmotion;
import com.belletia.muse.utils.EmotionMap;
import com.belletia.muse.utils.shared_views.UseToolbar;

@UseToolbar
public class JournalActivity extends BaseActivity {

    private static final String EXTRA_JOURNAL_ENTRY = "journal_entry";
    private static final String EXTRA_EMOJI_SELECTED = "emoji_selected";

    /**
     * The value stored under this key is the editable flag itself: true means editable, and
     * onCreate defaults to true when the extra is absent.
     */
    private static final String EXTRA_EDITABLE = "is_read_only";

    /**
     * Keys of the result intent built on save; they are not the keys newIntent uses for the launch
     * extras.
     */
    public static final String TAG_EMOJI_SELECTED = "emoji_edited";
    public static final String TAG_JOURNAL_ENTRY = "journal_entry_edited";

    /**
     * Package-visible so the view binder can assign them in bind and null them in unbind; they are
     * null outside that window.
     */
    EditText etJournalEntry;
    TextInputLayout layoutJournalEntry;
    RadioGroup rgEmoticons;
    TextView tvEmotionTitle;
    TextView tvNoteTitle;

    /**
     * Filled from integer resources by the binder; a warning shows once the text length reaches
     * entryLimitWarningThreshold.
     */
    int entryLimitWarningThreshold;
    int entryMaxChars;

    private boolean isEditable;

    /**
     * Working copies that the radio and text callbacks update and that the save action returns.
     */
    private JournalEmotion curMood = JournalEmotion.NONE;
    private String curEntry = "";

    /**
     * Set only on a first creation, so the first initUI moves the cursor to the start of a
     * pre-filled note; it is cleared after that one use.
     */
    private boolean isInitializing;

    /**
     * The emotion travels as a serializable extra; none of the arguments is checked for null.
     */
    public static Intent newIntent(Context context, boolean isEditable,
                                   JournalEmotion emojiSelected, String journalEntry) {
        Intent intent = new Intent(context, JournalActivity.class);
        intent.putExtra(EXTRA_EDITABLE, isEditable);
        intent.putExtra(EXTRA_EMOJI_SELECTED, emojiSelected);
        intent.putExtra(EXTRA_JOURNAL_ENTRY, journalEntry);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save menu appears only when editable, so a read-only screen has no way to produce
        // RESULT_OK.
        if (isEditable) {
            getMenuInflater().inflate(R.menu.journal_menu, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Closes the keyboard, returns the current mood and text under the TAG_ keys with
        // RESULT_OK, and finishes.
        if (id == R.id.action_save) {
            closeKeyboard();

            Intent result = new Intent();
            result.putExtra(TAG_EMOJI_SELECTED, curMood);
            result.putExtra(TAG_JOURNAL_ENTRY, curEntry);
            setResult(Activity.RESULT_OK, result);
            finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithToolbar(R.layout.activity_journal);

        isEditable = getIntent().getBooleanExtra(EXTRA_EDITABLE, true);

        toolbar.setTitle(R.string.journal_title);

        // The extras are read only when there is no saved state, which is also the only case that
        // sets isInitializing.
        if (savedInstanceState == null) {
            curMood = (JournalEmotion) getIntent().getSerializableExtra(EXTRA_EMOJI_SELECTED);
            curEntry = getIntent().getStringExtra(EXTRA_JOURNAL_ENTRY);
            isInitializing = true;
        } else {
            curMood = (JournalEmotion) savedInstanceState.getSerializable(EXTRA_EMOJI_SELECTED);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_EMOJI_SELECTED, curMood);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the views always show curEntry and curMood when the screen
        // returns.
        initUI();
    }

    private void initUI() {
        tvEmotionTitle.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        tvNoteTitle.setVisibility(isEditable ? View.VISIBLE : View.GONE);

        etJournalEntry.setEnabled(isEditable);
        if (isEditable) {
            // This checks the text already shown; setText below fires the binder's text watcher,
            // which calls onEntryTextChanged and checks again with curEntry's length.
            checkEntryLimit(etJournalEntry.getText().length());
        }
        etJournalEntry.setText(curEntry);
        // Places the cursor after the last character, e.g. at 12 for a 12-character note.
        etJournalEntry.setSelection(curEntry.length());

        // Disables every child of the group, so a read-only screen ignores emotion taps.
        for (int i = 0; i < rgEmoticons.getChildCount(); i++) {
            rgEmoticons.getChildAt(i).setEnabled(isEditable);
        }

        checkEmoji(curMood);

        if (isInitializing && !TextUtils.isEmpty(curEntry)) {
            etJournalEntry.setSelection(0);
        }
        isInitializing = false;
    }

    /**
     * Called by the text watcher on every change, including the programmatic setText in initUI.
     */
    public void onEntryTextChanged(CharSequence text) {
        curEntry = text.toString();
        checkEntryLimit(text.length());
    }

    public void onRadioButtonClicked(RadioButton radioButton) {
        setEmotion(EmotionMap.getEmotionByRadioButtonId(radioButton.getId()));
    }

    private void setEmotion(JournalEmotion emotion) {
        // Tapping the already selected emotion clears it: with curMood HAPPY, a HAPPY tap takes
        // the else branch, unchecks the group and stores NONE.
        if (emotion != curMood && (emotion != JournalEmotion.NONE)) {
            this.curMood = emotion;
        } else {
            rgEmoticons.clearCheck();
            this.curMood = JournalEmotion.NONE;
        }
    }

    private void checkEmoji(JournalEmotion emoji) {
        int checkedRadioButtonId = EmotionMap.getRadioButtonResIdByEmotion(emoji);

        // A lookup result of 0 is treated as no matching button, for example NONE, and unchecks
        // the whole group.
        if (checkedRadioButtonId == 0) {
            rgEmoticons.clearCheck();
        } else {
            rgEmoticons.check(checkedRadioButtonId);
        }
    }

    private void checkEntryLimit(int entryLength) {
        // With a threshold of 90 and a maximum of 100, a length of 95 sets a plural message for 5
        // characters left; anything under 90, or a read-only screen, clears the error.
        if (entryLength >= entryLimitWarningThreshold && isEditable) {
            final int charactersLeft = entryMaxChars - entryLength;
            layoutJournalEntry.setError(getResources().getQuantityString(R.plurals.characters_left, charactersLeft, charactersLeft));
        } else {
            layoutJournalEntry.setError(null);
        }
    }
}
