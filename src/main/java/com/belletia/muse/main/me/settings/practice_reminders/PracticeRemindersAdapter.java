/*
 * A RecyclerView adapter that shows one row per reminder string. The menu view is shown, and the
 * title enabled, only where the parallel isReminderEditable flag is true. Tapping the menu opens a
 * popup built from reminder_edit and reports delete or edit for that row's position to the
 * listener given to the constructor. The adapter stores the caller's lists themselves, so the item
 * count and row content follow those lists.
 */
package com.belletia.muse.main.me.settings.practice_reminders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belletia.muse.R;

import java.util.ArrayList;

public class PracticeRemindersAdapter extends RecyclerView.Adapter<PracticeRemindersAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {

        // Bound by PracticeRemindersAdapter$ViewHolder$$ViewBinder
        TextView reminderTV;
        View menu;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnReminderMenuActionListener {
        void onDelete(int position);

        void onEdit(int position);
    }

    private final LayoutInflater layoutInflater;
    private final ArrayList<String> reminders;
    /**
     * Must be at least as long as reminders, since onBindViewHolder reads both lists at the same
     * position.
     */
    private final ArrayList<Boolean> isReminderEditable;
    private final Context mContext;
    private final OnReminderMenuActionListener onReminderMenuAction;

    public PracticeRemindersAdapter(final Context context,
                                    final ArrayList<String> reminders,
                                    final ArrayList<Boolean> isReminderEditable,
                                    final OnReminderMenuActionListener onReminderMenuAction) {
        this.reminders = reminders;
        this.mContext = context;
        this.isReminderEditable = isReminderEditable;
        this.onReminderMenuAction = onReminderMenuAction;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View v = layoutInflater.inflate(R.layout.row_current_practice_reminder, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.reminderTV.setText(reminders.get(position));
        holder.menu.setVisibility(isReminderEditable.get(position) ? View.VISIBLE : View.GONE);
        holder.reminderTV.setEnabled(isReminderEditable.get(position));

        // The lambda captures position from this bind, so the index reported is the one from the
        // holder's latest bind.
        holder.menu.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(mContext, v);
            popup.setOnMenuItemClickListener(
                    item -> {
                        // Without a listener, the click is reported as not handled.
                        if (onReminderMenuAction == null) {
                            return false;
                        }
                        // Any item other than action_delete is treated as edit.
                        if (item.getItemId() == R.id.action_delete) { // Delete
                            onReminderMenuAction.onDelete(position);
                        } else { // Edit
                            onReminderMenuAction.onEdit(position);
                        }
                        return true;
                    }
            );

            popup.inflate(R.menu.reminder_edit);
            popup.show();
        });
    }

    @Override
    public int getItemCount() {
        // The row count depends only on reminders.
        return reminders.size();
    }
}
