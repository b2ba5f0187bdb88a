/*
 * Lists the user's practice reminders and lets them add, edit or delete one. A list view model
 * supplies the reminders: onResume registers a delegate with it and onPause tears it down.
 * loadReminders copies each reminder's display text and editable flag into two lists that the
 * adapter reads. The floating button toggles a menu of reminder types built in onCreate. Picking a
 * type or editing a row puts a fresh per-reminder view model in practiceReminderViewModel, and
 * startReminderEditByType then opens a day-count picker or a specific-time dialog for it.
 */
package com.belletia.muse.main.me.settings.practice_reminders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.PracticeReminderType;
import com.belletia.muse.djinni.SettingsPracticeReminderCreateByTypeViewModel;
import com.belletia.muse.djinni.SettingsPracticeReminderListViewModel;
import com.belletia.muse.djinni.SettingsPracticeReminderListViewModelDelegate;
import com.belletia.muse.djinni.SettingsPracticeReminderViewModel;
import com.belletia.muse.djinni.ViewModelFactory;
import com.belletia.muse.utils.shared_views.LineDividerDecoration;
import com.belletia.muse.utils.shared_views.LinearLayoutManager;
import com.belletia.muse.utils.shared_views.NoToolbar;
import com.belletia.muse.utils.shared_views.PickerDialog;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@NoToolbar
@UseSlidingActivityTransitions
public class RemindersListActivity extends BaseActivity
        implements PickerDialog.PickerDialogItemSelectedListener, PracticeRemindersAdapter.OnReminderMenuActionListener {

    /**
     * Values passed to translationY, which sets an absolute offset. Hide leaves the menu at +40,
     * and the next show animates it from +40 to -30, a 70 pixel rise.
     */
    private static final int FAB_NO_PRACTICE_TRANSLATION = 30;
    private static final int FAB_SPECIFIC_TIME_TRANSLATION = 40;
    /**
     * Duration in milliseconds for the button rotation and the menu fades.
     */
    private static final int ANIMATION_DURATION = 300;
    /**
     * Show rotates the button by +135 degrees and hide by -135, so each show/hide pair returns it
     * to its starting angle.
     */
    private static final int FAB_ROTATE_ANGLE = 135;

    View mainView;
    RecyclerView remindersRV;
    FloatingActionButton fab;
    LinearLayout fabMenuContainer;
    CoordinatorLayout coordinatorLayout;
    View fabBackground;

    TextView toolbarTitle;
    ImageButton ibToolbarLeftButton;
    ImageButton ibToolbarRightButton;
    View toolbarBackground;

    private SettingsPracticeReminderListViewModel practiceReminderListViewModel;
    private SettingsPracticeReminderCreateByTypeViewModel practiceReminderCreateByTypeViewModel;
    /**
     * Replaced on each type pick, edit or delete. The picker callback and the time dialog work on
     * whichever instance was set last.
     */
    private SettingsPracticeReminderViewModel practiceReminderViewModel;

    /**
     * Only the size and order of this list are used: index i labels the menu item and is stored as
     * its tag. That int, not the enum, is what goes to the factory.
     */
    private final List<PracticeReminderType> practiceReminderTypes = Collections.unmodifiableList(
            Arrays.asList(PracticeReminderType.BY_ACTIVITY, PracticeReminderType.BY_TIME));

    /**
     * Set or cleared at the start of show or hide, before the animations finish, so a tap during
     * an animation already reverses it.
     */
    private boolean isFabMenuShown;
    private PracticeRemindersAdapter practiceRemindersAdapter;
    /**
     * The adapter is given these same list instances, so loadReminders clears and refills them in
     * place rather than replacing them.
     */
    private final ArrayList<String> reminders = new ArrayList<>();
    private final ArrayList<Boolean> isReminderEditable = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, RemindersListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resID = R.layout.activity_reminders_list;
        setContentViewWithToolbar(resID);

        // Both view models are created once per activity instance. The per-reminder one is created
        // later, on demand.
        ViewModelFactory viewModelFactory = MuseApplication.getInstance().getVmFactory();
        practiceReminderListViewModel = viewModelFactory.createPracticeReminderListVm();
        practiceReminderCreateByTypeViewModel = viewModelFactory.createPracticeReminderCreateByTypeVm();

        // The adapter must exist before onResume calls loadReminders, because that call notifies
        // it.
        initRecyclerView();
        initReminderTypes();

        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and released in onPause, so list updates arrive only while
        // the screen is in front. The direct load below fills the list without waiting for a
        // callback.
        practiceReminderListViewModel.setup(new SettingsPracticeReminderListViewModelDelegate() {
            @Override
            public void setSettingsOnlineStatusView(boolean isOnlineStatus) {
                // A false value switches the toolbar to orange and to the offline title; true
                // restores the primary colour and the normal title.
                setLayoutReminderList(isOnlineStatus);
            }

            @Override
            public void dataDidUpdate() {
                loadReminders();
            }
        });
        loadReminders();
    }

    @Override
    protected void onPause() {
        super.onPause();
        practiceReminderListViewModel.teardown();
    }

    private void setupToolbar() {
        toolbarTitle.setText(R.string.settings_practice_reminders_practice_reminder_title);
        ibToolbarRightButton.setVisibility(View.INVISIBLE);
        // Routed through onBackPressed so that, with the menu open, this button closes the menu
        // instead of leaving.
        ibToolbarLeftButton.setOnClickListener(view -> onBackPressed());
    }

    private void setLayoutReminderList(boolean isOnlineStatus) {
        if (isOnlineStatus) {
            toolbarBackground.setBackgroundResource(R.color.primary);
            toolbarTitle.setText(getString(R.string.settings_practice_reminders_practice_reminder_title));
        } else {
            toolbarBackground.setBackgroundResource(R.color.orange);
            toolbarTitle.setText(getString(R.string.settings_practice_reminders_practice_reminder_title_offline));
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        remindersRV.setLayoutManager(layoutManager);
        remindersRV.addItemDecoration(new LineDividerDecoration(this));

        practiceRemindersAdapter = new PracticeRemindersAdapter(this, reminders, isReminderEditable, this);
        remindersRV.setAdapter(practiceRemindersAdapter);
    }

    /**
     * Maps a menu index to its label: 0 gives inactivity, 1 gives specific time, and any other
     * index gives an empty label.
     */
    private String getPracticeReminderStringByIndex(int index) {
        switch (index) {
            case 0:
                return getString(R.string.settings_practice_reminders_inactivity);

            case 1:
                return getString(R.string.settings_practice_reminders_specific_time);

            default:
                return "";
        }
    }

    private void initReminderTypes() {
        int count = practiceReminderTypes.size();
        // The dimension in pixels, truncated to int. It is the same padding on all four sides of
        // each menu item.
        int standartSpaceSmall = (int) getResources().getDimension(R.dimen.standart_space_small);
        for (int i = 0; i < count; i++) {
            TextView item = new TextView(this);
            item.setBackgroundResource(R.drawable.white_bg_with_rounded_corners);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.activity_vertical_margin);
            layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.activity_horizontal_margin);
            item.setLayoutParams(layoutParams);
            item.setPadding(standartSpaceSmall, standartSpaceSmall, standartSpaceSmall, standartSpaceSmall);
            item.setText(getPracticeReminderStringByIndex(i));
            // The loop index is stored as the tag and read back in the click handler to choose the
            // reminder type.
            item.setTag(i);
            item.setOnClickListener(view -> {
                int type = (Integer) view.getTag();
                // Every tap creates a new reminder view model, so an earlier unsaved one is
                // dropped.
                practiceReminderViewModel = MuseApplication.getInstance().getVmFactory()
                        .createCreatePracticeReminderVm(type);
                startReminderEditByType();
                hideFabMenu();
            });

            fabMenuContainer.addView(item);
        }
    }

    //<editor-fold desc="UI actions">
    void addReminder() {
        if (isFabMenuShown) {
            hideFabMenu();
        } else {
            showFabMenu();
        }
    }

    /**
     * Returns true only when it has just hidden the menu, which makes the touch listener consume
     * that touch.
     */
    boolean onOutsideFabTouched() {
        if (isFabMenuShown) {
            hideFabMenu();
            return true;
        }

        return false;
    }

    private void showFabMenu() {
        isFabMenuShown = true;
        // Alpha is reset before the view is made visible, so the dim background always fades in
        // from transparent to 0.7. This fade sets no duration of its own.
        fabBackground.setAlpha(0.0f);
        fabBackground.setVisibility(View.VISIBLE);
        fabBackground.animate().alpha(0.7f);
        fab.animate().rotationBy(FAB_ROTATE_ANGLE)
                .setDuration(ANIMATION_DURATION)
                .setInterpolator(new AccelerateDecelerateInterpolator());

        fabMenuContainer.setVisibility(View.VISIBLE);
        fabMenuContainer.setAlpha(0.0f);
        fabMenuContainer.animate().alpha(1.0f).translationY(-FAB_NO_PRACTICE_TRANSLATION).setDuration(ANIMATION_DURATION);
    }

    private void hideFabMenu() {
        isFabMenuShown = false;
        // The background and menu become GONE only when their fades end. Until then they stay
        // visible while turning transparent.
        fabBackground.animate().alpha(0.0f)
                .setDuration(ANIMATION_DURATION)
                .withEndAction(() -> fabBackground.setVisibility(View.GONE));
        fab.animate()
                .setDuration(ANIMATION_DURATION)
                .rotationBy(-FAB_ROTATE_ANGLE);

        fabMenuContainer.animate().alpha(0.0f).translationY(FAB_SPECIFIC_TIME_TRANSLATION).setDuration(ANIMATION_DURATION)
                .withEndAction(() -> fabMenuContainer.setVisibility(View.GONE));
    }

    private void showNumberOfDaysPickerDialog() {
        long days = practiceReminderViewModel.getDaysToRemindAfterLatestSession();
        // The current day count, formatted with the day plural resource for that count, is passed
        // to the picker as its initial label.
        PickerDialog days1 = PickerDialog.create(2, getResources().getQuantityString(R.plurals.day, (int) days, (int) days), this);
        days1.show(getSupportFragmentManager(), "PickerDialog");
    }

    @Override
    public void onPickerItemSelected(String value) {
        // Keeps the text before the first space, e.g. "5 days" gives "5" and then 5. A value with
        // no space makes indexOf return -1 and substring throw, and a non-numeric prefix makes
        // Integer.valueOf throw.
        int titleDayEndIndex = value.indexOf(" ");
        String valueString = value.substring(0, titleDayEndIndex);
        int valueInt = Integer.valueOf(valueString);
        Log.d("BaseActivity", "onPickerItemSelected:" + valueInt);

        // The reminder is saved as soon as a value is picked; there is no separate confirm step.
        practiceReminderViewModel.setDaysToRemindAfterLatestSession(valueInt);
        practiceReminderViewModel.saveReminder();
    }
    //</editor-fold>

    @Override
    public void onEdit(int position) {
        // The row position is used directly as the list view model's index, which holds because
        // loadReminders builds rows in the view model's index order.
        long practiceID = practiceReminderListViewModel.practiceReminderIdOfIndex(position);
        practiceReminderViewModel = MuseApplication.getInstance().getVmFactory()
                .createEditPracticeReminderVm(practiceID);

        startReminderEditByType();
    }

    @Override
    public void onDelete(int position) {
        // Delete builds an edit view model for the reminder's id and deletes it at once. The
        // snackbar only announces this and offers no undo.
        long practiceID = practiceReminderListViewModel.practiceReminderIdOfIndex(position);
        practiceReminderViewModel = MuseApplication.getInstance().getVmFactory()
                .createEditPracticeReminderVm(practiceID);
        practiceReminderViewModel.deleteReminder();
        Snackbar.make(coordinatorLayout, R.string.settings_practice_reminders_practice_reminder_deleted, Snackbar.LENGTH_LONG).show();
    }

    private void startReminderEditByType() {
        // Only the two known types open an editor; any other type leaves the screen unchanged.
        switch (practiceReminderViewModel.getPracticeReminderType()) {
            case BY_ACTIVITY:
                showNumberOfDaysPickerDialog();
                break;

            case BY_TIME:
                DialogPracticeSpecificTime.newInstance(practiceReminderViewModel)
                        .show(getSupportFragmentManager(), "DialogPracticeSpecificTime");
                break;

            default:
                break;
        }
    }

    /**
     * Rebuilds both lists from scratch on each call. practiceReminderAtIndex is called again for
     * every field read.
     */
    private void loadReminders() {
        reminders.clear();
        isReminderEditable.clear();
        // The count is read on each pass, so the loop follows the view model's current size.
        for (long index = 0; index < practiceReminderListViewModel.practiceRemindersCount(); index++) {
            switch (practiceReminderListViewModel.practiceReminderAtIndex(index).getReminderType()) {
                case BY_ACTIVITY:
                    reminders.add(PracticeReminderHelper.getReminderByActivityString(this, (int) practiceReminderListViewModel.practiceReminderAtIndex(index).getReminderDays()));
                    break;

                case BY_TIME:
                    reminders.add(PracticeReminderHelper.getReminderByTimeString(this,
                            practiceReminderListViewModel.practiceReminderAtIndex(index).getReminderSetTime(),
                            practiceReminderListViewModel.practiceReminderAtIndex(index).getReminderWeekdays()));
                    break;

                default:
                    break;
            }

            // One flag is added per index whatever the type, including types the switch above
            // skips.
            isReminderEditable.add(practiceReminderListViewModel.practiceReminderEditable(index));
        }
        // Full refresh: every row is rebound, since individual changes are not tracked.
        practiceRemindersAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open menu first. Only a second back press, with the menu closed, leaves
        // the screen.
        if(isFabMenuShown){
            hideFabMenu();
        }else {
            super.onBackPressed();
        }
    }
}
