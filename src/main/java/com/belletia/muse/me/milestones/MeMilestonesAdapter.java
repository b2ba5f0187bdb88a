/*
 * RecyclerView adapter that shows milestones, one row each with a title, a description, a relative
 * time and an icon. The constructor maps milestone id strings to drawable ids and gets a
 * MeAllMilestonesViewModel from the application's view-model factory. Binding asks that view model
 * for each milestone's TimeAgo, formats it with the context's resources, and loads the mapped icon
 * through Glide. The list is kept by reference, so changes to it need the adapter's notify calls.
 */
package com.belletia.muse.me.milestones;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belletia.muse.R;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.MeAllMilestonesViewModel;
import com.belletia.muse.djinni.Milestone;
import com.belletia.muse.djinni.TimeAgo;
import com.belletia.muse.utils.TimeAgoFormatter;

import java.util.ArrayList;

public class MeMilestonesAdapter extends RecyclerView.Adapter<MeMilestonesAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<Milestone> milestones;

    /**
     * Capacity 8 leaves room for the seven entries added in the constructor.
     */
    private ArrayMap<String, Integer> icons = new ArrayMap<>(8);

    private MeAllMilestonesViewModel milestonesViewModel;

    MeMilestonesAdapter(Context context, ArrayList<Milestone> milestones) {
        mContext = context;
        this.milestones = milestones;

        icons.put("calm_sessions", R.drawable.ic_ms_calm_sess_clr_72dp);
        icons.put("calmest_session", R.drawable.ic_ms_calm_percent_clr_72dp);
        icons.put("longest_session", R.drawable.ic_ms_long_sess_clr_72dp);
        icons.put("most_time_per_day", R.drawable.ic_ms_1day_clr_72dp);
        icons.put("time_calm", R.drawable.ic_ms_calm_time_clr_72dp);
        icons.put("total_birds", R.drawable.ic_ms_birds_clr_72dp);
        icons.put("total_sessions", R.drawable.ic_ms_most_sess_clr_72dp);

        milestonesViewModel = MuseApplication.getInstance().getVmFactory().createMeAllMilestonesVm();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the row gets layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_milestone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Milestone milestone = milestones.get(position);
        holder.titleTV.setText(milestone.getTitle());
        holder.descriptionTV.setText(milestone.getMilestoneDescription());
        TimeAgo timeAgoForMilestone = milestonesViewModel.getTimeAgoForMilestone(milestone);
        holder.dateTV.setText(TimeAgoFormatter.format(timeAgoForMilestone, mContext.getResources()));
        // A milestone id missing from the map gives a null drawable id to load.
        Glide
                .with(mContext)
                .load(icons.get(milestone.getMilestoneId()))
                .into(holder.iconIV);
    }

    @Override
    public int getItemCount() {
        return milestones.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTV;
        TextView dateTV;
        TextView descriptionTV;
        ImageView iconIV;

        private ViewHolder(View view) {
            super(view);
            // Fills the four view fields through the generated ViewBinder, so they are set before
            // any onBindViewHolder call uses them.
            ButterKnife.bind(this, view);
        }
    }
}
