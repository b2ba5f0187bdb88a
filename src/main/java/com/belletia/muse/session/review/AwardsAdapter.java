/*
 * Feeds a list of Award objects to a RecyclerView, with one row_award row per award. Row views are
 * inflated once per holder and bound through ButterKnife. Each bind sets the title and
 * description, loads the icon with Glide, and shows a border only for unread awards. The list is
 * used by reference, so the item count always follows its current size.
 */
package com.belletia.muse.session.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belletia.muse.R;

import java.util.ArrayList;

public class AwardsAdapter extends RecyclerView.Adapter<AwardsAdapter.ViewHolder> {

    private ArrayList<Award> awards;
    private Context mContext;

    public AwardsAdapter(Context context, ArrayList<Award> awards) {
        this.mContext = context;
        this.awards = awards;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView_title;
        TextView textView_description;
        ImageView imageView_icon;
        ImageView borderIV;

        /**
         * Field binding is done by AwardsAdapter$ViewHolder$$ViewBinder.
         */
        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public AwardsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_award, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AwardsAdapter.ViewHolder viewHolder, int i) {
        Award award = awards.get(i);
        viewHolder.textView_title.setText(award.getTitle());
        viewHolder.textView_description.setText(award.getDesc());
        // The icon int is loaded as a resource id into the row's image view.
        Glide.with(mContext).load(award.getIcon()).into(viewHolder.imageView_icon);
        // An unread award shows the border; a read award hides it with GONE.
        viewHolder.borderIV.setVisibility(award.isRead()? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return awards.size();
    }


}
