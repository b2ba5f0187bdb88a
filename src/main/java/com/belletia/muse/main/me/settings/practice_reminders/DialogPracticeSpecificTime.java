/*
 * Runs a two-page dialog for a reminder at specific times. The first page lists the seven weekdays
 * with their current selection from the view model, and the second picks hour and minute.
 * Confirming the weekday page writes every flag back and slides to the time page. Confirming the
 * time page sets the alarm time, saves the reminder and closes the dialog, while cancelling either
 * page just closes it. Both pages share the view model, which must be set through newInstance or
 * setPracticeReminderViewModel before the pager builds them.
 */
package com.belletia.muse.main.me.settings.practice_reminders;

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
    ViewPager viewPager;

    private SettingsPracticeReminderViewModel practiceReminderViewModel;
    /**
     * The array order fixes the row numbers sent to the view model: index 0 is Monday and index 6
     * is Sunday.
     */
    private final int[] weekdays = {
            R.string.settings_practice_reminders_monday_long,
            R.string.settings_practice_reminders_tuesday_long,
            R.string.settings_practice_reminders_wednesday_long,
            R.string.settings_practice_reminders_thursday_long,
            R.string.settings_practice_reminders_friday_long,
            R.string.settings_practice_reminders_saturday_long,
            R.string.settings_practice_reminders_sunday_long};

    public static DialogPracticeSpecificTime newInstance(SettingsPracticeReminderViewModel vm) {
        DialogPracticeSpecificTime f = new DialogPracticeSpecificTime();
        f.setPracticeReminderViewModel(vm);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_reminder_at_specific_time, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // The adapter builds each page on demand in getItem, so the view model is read when a page
        // is first created.
        viewPager.setAdapter(new Adapter(getChildFragmentManager()));
    }

    @Override
    public void onResume() {
        super.onResume();

        //do not stretch the dialog horizontally
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // The height comes from a fixed dimension resource rather than from the content.
        params.height = (int) getResources().getDimension(R.dimen.dialog_fragment_height);
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the window gets content, which is why it is done here.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                // Back is consumed on key down only, stepping from the time page back to weekdays
                // or dismissing from the first page. Key-up events and other keys return false and
                // fall through.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    int currentPage = viewPager.getCurrentItem();
                    if (currentPage > 0) {
                        currentPage--;
                        viewPager.setCurrentItem(currentPage);
                    } else {
                        dismiss();
                    }

                    return true;
                }
            }

            return false;
        });

        return dialog;
    }

    public void setPracticeReminderViewModel(SettingsPracticeReminderViewModel vm) {
        this.practiceReminderViewModel = vm;
    }

    private Fragment createWeekdaysSelectFragment() {
        String[] weekdaysStrings = new String[weekdays.length];
        boolean[] activeWeekdays = new boolean[weekdays.length];
        for (int i = 0; i < weekdays.length; i++) {
            weekdaysStrings[i] = getString(weekdays[i]);
            activeWeekdays[i] = practiceReminderViewModel.isWeekdayRowSelected(i);
        }

        return PracticeOnDaysDialog.newInstance(weekdaysStrings, activeWeekdays)
                .setOnResultListener(new PracticeOnDaysDialog.OnResultListener() {
                    @Override
                    public void onOk(boolean[] checkedDays) {
                        // Writes every row, unchecked ones too, so days cleared in the dialog get
                        // deselected.
                        for (int i = 0; i < checkedDays.length; i++) {
                            boolean val = checkedDays[i];
                            practiceReminderViewModel.setWeekdayRowSelected(i, val);
                        }

                        // Page 1 is the time picker; true animates the slide.
                        viewPager.setCurrentItem(1, true);
                    }

                    @Override
                    public void onCancel() {
                        cancelReminderCreation();
                    }
                });
    }

    private TimeSelectFragment createTimeSelectFragment() {
        // The view model's long hour and minute are narrowed to int for the picker.
        TimeSelectFragment timeSelectFragment = TimeSelectFragment.newInstance((int) practiceReminderViewModel.getHourToRemind(),
                (int) practiceReminderViewModel.getMinuteToRemind());

        timeSelectFragment.setOnResultListener(new TimeSelectFragment.OnResultListener() {
            @Override
            public void onOk(int hours, int minutes) {
                practiceReminderViewModel.setAlarmTime(hours, minutes);
                practiceReminderViewModel.saveReminder();
                dismiss();
            }

            @Override
            public void onCancel() {
                cancelReminderCreation();
            }
        });

        return timeSelectFragment;
    }

    private void cancelReminderCreation() {
        dismiss();
    }

    private class Adapter extends FragmentPagerAdapter {
        static final int FRAGMENTS_COUNT = 2;

        Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Position 0 is the weekday page; any other position, which here is only 1, is the
            // time page.
            if (i == 0) {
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
