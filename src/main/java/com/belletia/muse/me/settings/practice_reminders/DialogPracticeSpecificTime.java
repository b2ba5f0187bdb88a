/*
 * Runs a two-page dialog for creating a practice reminder at a specific time: page 0 picks
 * weekdays and page 1 picks the hour and minute. Both pages read their starting values from the
 * practice reminder view model and write back to it, so the view model must be set through
 * newInstance or setPracticeReminderViewModel before the pager builds its pages. Confirming
 * weekdays moves to the time page, confirming the time saves the reminder and dismisses, and
 * cancelling on either page dismisses without saving.
 */
package com.belletia.muse.me.settings.practice_reminders;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.djinni.SettingsPracticeReminderViewModel;

public class DialogPracticeSpecificTime extends DialogFragment {

    /**
     * Long day names in Monday-to-Sunday order; the same index i is used for the label and for the
     * view model row, so the name shown for row i is the one at index i.
     */
    private int[] weekdays = new int[]{
            R.string.settings_practice_reminders_monday_long,
            R.string.settings_practice_reminders_tuesday_long,
            R.string.settings_practice_reminders_wednesday_long,
            R.string.settings_practice_reminders_thursday_long,
            R.string.settings_practice_reminders_friday_long,
            R.string.settings_practice_reminders_saturday_long,
            R.string.settings_practice_reminders_sunday_long
    };

    ViewPager viewPager;

    private SettingsPracticeReminderViewModel practiceReminderViewModel;

    public static DialogPracticeSpecificTime newInstance(SettingsPracticeReminderViewModel viewModel) {
        DialogPracticeSpecificTime dialogPracticeSpecificTime = new DialogPracticeSpecificTime();
        dialogPracticeSpecificTime.setPracticeReminderViewModel(viewModel);
        return dialogPracticeSpecificTime;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_reminder_at_specific_time, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        viewPager.setAdapter(new Adapter(getChildFragmentManager()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume so the window keeps this size: width wraps the content, and
        // height is the dialog_fragment_height dimension cut to whole pixels by the int cast.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = (int) getResources().getDimension(R.dimen.dialog_fragment_height);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Android requires window features to be requested before content is set, so the title bar
        // is removed on the new dialog here.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Back key steps back through the pager pages before dismissing
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only ACTION_DOWN is handled, so one press moves back exactly one page; for example,
            // Back on page 1 shows page 0, and Back on page 0 dismisses. ACTION_UP returns false
            // and is left to default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                int currentItem = viewPager.getCurrentItem();
                if (currentItem > 0) {
                    viewPager.setCurrentItem(--currentItem);
                } else {
                    dismiss();
                }
                // Returning true consumes the key down, so the dialog's own back handling does not
                // also run.
                return true;
            } else {
                return false;
            }
        });
        return dialog;
    }

    public void setPracticeReminderViewModel(SettingsPracticeReminderViewModel practiceReminderViewModel) {
        this.practiceReminderViewModel = practiceReminderViewModel;
    }

    private Fragment createWeekdaysSelectFragment() {
        String[] days = new String[weekdays.length];
        boolean[] selectedDays = new boolean[weekdays.length];
        for (int i = 0; i < days.length; i++) {
            days[i] = getString(weekdays[i]);
            selectedDays[i] = practiceReminderViewModel.isWeekdayRowSelected(i);
        }
        PracticeOnDaysDialog practiceOnDaysDialog = PracticeOnDaysDialog.newInstance(days, selectedDays)
                .setOnResultListener(new PracticeOnDaysDialog.OnResultListener() {
                    @Override
                    public void onOk(boolean[] selectedDays) {
                        // Every row is written back, selected or not, so unchecking a day clears
                        // it in the view model before the pager animates to page 1.
                        for (int i = 0; i < selectedDays.length; i++) {
                            practiceReminderViewModel.setWeekdayRowSelected(i, selectedDays[i]);
                        }
                        viewPager.setCurrentItem(1, true);
                    }

                    @Override
                    public void onCancel() {
                        cancelReminderCreation();
                    }
                });
        return practiceOnDaysDialog;
    }

    private TimeSelectFragment createTimeSelectFragment() {
        TimeSelectFragment fragment = TimeSelectFragment.newInstance((int) practiceReminderViewModel.getHourToRemind(), (int) practiceReminderViewModel.getMinuteToRemind());
        fragment.setOnResultListener(new TimeSelectFragment.OnResultListener() {
            @Override
            public void onOk(int hour, int minute) {
                // The time is set before saveReminder so the saved reminder carries both the
                // chosen time and the weekdays stored from page 0.
                practiceReminderViewModel.setAlarmTime(hour, minute);
                practiceReminderViewModel.saveReminder();
                dismiss();
            }

            @Override
            public void onCancel() {
                cancelReminderCreation();
            }
        });
        return fragment;
    }

    /**
     * Both pages cancel through here; it only dismisses, so saveReminder is never called.
     */
    private void cancelReminderCreation() {
        dismiss();
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager does not already hold that
     * page, so each create method runs once per page instance.
     */
    private class Adapter extends FragmentPagerAdapter {

        final static int FRAGMENTS_COUNT = 2;
        Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the weekday page, and any other position is the time page.
            if (position == 0) {
                return createWeekdaysSelectFragment();
            }
            return createTimeSelectFragment();
        }

        @Override
        public int getCount() {
            return FRAGMENTS_COUNT;
        }
    }
}
