/*
 * A list row showing one instructions package: title, description, a pluralized course count,
 * provider name and a thumbnail. Every constructor inflates the row layout into this view and
 * binds the child fields, so configure can be called as soon as the view exists. configure then
 * copies the package status into the children on each call.
 */
package com.belletia.muse.meditate.instructions_packages;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belletia.muse.R;
import com.belletia.muse.djinni.InstructionsPackageStatus;

public class SessionInstructionsPackageRowLayout extends LinearLayout {
    // Bound by SessionInstructionsPackageRowLayout$$ViewBinder
    TextView title;
    TextView description;
    TextView exerciseCount;
    TextView provider;
    ImageView thumbnail;

    public SessionInstructionsPackageRowLayout(Context context) {
        super(context);
        init();
    }

    public SessionInstructionsPackageRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SessionInstructionsPackageRowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Passing this as root attaches the inflated layout to the row, so the binding below finds
        // the children inside it.
        View view = inflate(getContext(), R.layout.row_exercises_collection_package, this);

        ButterKnife.bind(this, view);
    }

    public void configure(InstructionsPackageStatus instructionPackageStatus) {
        title.setText(instructionPackageStatus.getInstructionsTitle());
        description.setText(instructionPackageStatus.getInstructionsPrimaryDescription());
        String exerciseString =
                getResources().getQuantityString(R.plurals.exercise,
                                                 instructionPackageStatus.getInstructionsCoursesCount(),
                                                 instructionPackageStatus.getInstructionsCoursesCount());
        // The count is passed twice to getQuantityString, once to pick the plural form and once as
        // its format argument; a count of 3 gives the plural text for 3, which is then placed into
        // the count-from string.
        exerciseCount.setText(String.format(getResources().getString(R.string.session_instructions_guidance_count_from), exerciseString));
        provider.setText(instructionPackageStatus.getInstructionsProvider());
        provider.setTypeface(null, Typeface.BOLD);

        String imagePath = instructionPackageStatus.getInstructionsImagePath();
        if (imagePath != null && !imagePath.isEmpty()) {
            Glide.with(getContext())
                 .load(imagePath)
                 .into(thumbnail);
        }
        else {
            // Without a path the thumbnail is given a transparent color, replacing any image it
            // showed before.
            thumbnail.setImageResource(R.color.transparent_black);
        }
    }
}
