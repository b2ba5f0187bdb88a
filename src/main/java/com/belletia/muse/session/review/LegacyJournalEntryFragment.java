/*
 * Shows an in-session journal step with an emotion picker, a note field, the current date and
 * time, and one button labelled skip or save-and-continue. One of two newInstance overloads stores
 * a session-exercise or celebration view model, and the save path uses whichever was set. The view
 * binder routes radio clicks and text edits into handlers that update curMood, the button label
 * and the length warning. On save, the trimmed note and mood go to the view model, which is told
 * to advance, and the host activity pops this fragment.
 */
package com.belletia.muse.session.review;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.djinni.CelebrationViewModel;
import com.belletia.muse.djinni.JournalEmotion;
import com.belletia.muse.djinni.SessionExerciseViewModel;
import com.belletia.muse.session.LegacySessionFlowActivity;
import com.belletia.muse.utils.EmotionMap;

import java.util.Calendar;
import java.util.Locale;

public class LegacyJournalEntryFragment extends BaseFragment {
    public static final String JOURNAL_ENTRY_FRAGMENT = "JOURNAL_ENTRY_FRAGMENT";

    RadioGroup rgEmoticons;
    TextView tvDateTime;
    EditText etJournalEntry;
    TextInputLayout layoutJournalEntry;
    Button bSaveEntry;
    View parentJournalEntry;

    /**
     * Button labels loaded from string resources by the binder.
     */
    String saveContinue;
    String skip;

    int entryLimitWarningThreshold;
    int entryMaxChars;

    /**
     * Starts as NONE on every new fragment and changes only through radio clicks.
     */
    private JournalEmotion curMood = JournalEmotion.NONE;

    /**
     * At most one is non-null, depending on which newInstance was used; the save path checks the
     * session one first.
     */
    private SessionExerciseViewModel sessionExerciseVM;
    private CelebrationViewModel celebrationVM;

    private boolean saveRequested;

    public static LegacyJournalEntryFragment newInstance(final SessionExerciseViewModel viewModel) {
        LegacyJournalEntryFragment fragment = new LegacyJournalEntryFragment();
        fragment.sessionExerciseVM = viewModel;
        return fragment;
    }

    public static LegacyJournalEntryFragment newInstance(final CelebrationViewModel viewModel) {
        LegacyJournalEntryFragment fragment = new LegacyJournalEntryFragment();
        fragment.celebrationVM = viewModel;
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        initUI();
    }

    /**
     * Updates the mood first so the label reflects the new selection.
     */
    public void onRadioButtonClicked(RadioButton checkedRadioButton) {
        setEmotion(EmotionMap.getEmotionByRadioButtonId(checkedRadioButton.getId()));
        setButtonText();
    }

    /**
     * Relabels on every edit because skipEntry depends on whether the text is empty.
     */
    public void onEntryTextChanged(CharSequence text) {
        setButtonText();
        checkEntryLimit(text.length());
    }

    public void onSaveButtonClick() {
        if (saveRequested) {
            return;
        }
        saveRequested = true;
        closeKeyboard();

        // The save runs 50 ms later on the button's handler; the text is trimmed, so "  calm  " is
        // saved as "calm". The host must be a LegacySessionFlowActivity, and the fragment is
        // popped even if neither view model is set.
        bSaveEntry.postDelayed(() -> {
            if (sessionExerciseVM != null) {
                sessionExerciseVM.saveJournal(etJournalEntry.getText().toString().trim(), curMood);
                sessionExerciseVM.doneSessionButtonPressed();
            } else if (celebrationVM != null) {
                celebrationVM.saveJournal(etJournalEntry.getText().toString().trim(), curMood);
                celebrationVM.nextCelebration();
            }
            LegacySessionFlowActivity activity = (LegacySessionFlowActivity) getActivity();
            if (activity != null) {
                activity.popCurrentFragment();
            }
        }, 50);
    }

    private void initUI() {
        // Re-applied on every resume, along with the selected emotion, a fresh timestamp and the
        // button label.
        parentJournalEntry.setBackgroundResource(android.R.color.white);

        checkEmotion(curMood);
        setCurrentTime();
        setButtonText();
    }

    private void setEmotion(JournalEmotion emotion) {
        // Tapping the selected emotion again clears the group and stores NONE.
        if (curMood != emotion && (emotion != JournalEmotion.NONE)) {
            this.curMood = emotion;
        } else {
            rgEmoticons.clearCheck();
            this.curMood = JournalEmotion.NONE;
        }
    }

    private void checkEmotion(JournalEmotion emotion) {
        int checkedRadioButtonId = EmotionMap.getRadioButtonResIdByEmotion(emotion);
        // A lookup result of 0 means no matching button, so the group is left unchecked.
        if (checkedRadioButtonId == 0) {
            rgEmoticons.clearCheck();
        } else {
            rgEmoticons.check(checkedRadioButtonId);
        }
    }

    private void setCurrentTime() {
        // Formatted with date, year and time in the device's locale, and refreshed on each resume.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        String dateTimeString = DateUtils.formatDateTime(getContext(), calendar.getTimeInMillis(),
                DateUtils.FORMAT_SHOW_TIME |
                        DateUtils.FORMAT_SHOW_YEAR |
                        DateUtils.FORMAT_SHOW_DATE);
        tvDateTime.setText(dateTimeString);
    }

    private void setButtonText() {
        // Shows the skip label only when no emotion is set and the field is empty.
        bSaveEntry.setText(skipEntry() ? skip : saveContinue);
    }

    private void checkEntryLimit(int entryLength) {
        // Unlike the activity, there is no editable check: with a threshold of 90 and a maximum of
        // 100, a length of 93 shows the message for 7 characters left.
        if (entryLength < entryLimitWarningThreshold) {
            layoutJournalEntry.setError(null);
        } else {
            final int charactersLeft = entryMaxChars - entryLength;
            layoutJournalEntry.setError(getResources().getQuantityString(R.plurals.characters_left, charactersLeft, charactersLeft));
        }
    }

    private boolean skipEntry() {
        // The untrimmed text is tested, so a whitespace-only note shows the save label even though
        // it is saved as an empty string.
        return (curMood == JournalEmotion.NONE) && TextUtils.isEmpty(etJournalEntry.getText());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.legacy_fragment_journal_entry;
    }
}
