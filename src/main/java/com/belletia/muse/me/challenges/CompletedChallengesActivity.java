/*
 * Displays one completed challenge from values passed in the launch intent. newIntent packs the
 * level, progress, title, description and completion date under private keys. onCreate reads them
 * back, sets the window title from the level and fills the bound views, or finishes at once when
 * there are no extras.
 */
package com.belletia.muse.me.challenges;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;

import java.text.NumberFormat;

@UseSlidingActivityTransitions
public class CompletedChallengesActivity extends BaseActivity {

    private static final String LEVEL_KEY = "LEVEL";
    private static final String PROGRESS_KEY = "PROGRESS";
    private static final String TITLE_KEY = "TITLE";
    private static final String CHALLENGE_DESCRIPTION_KEY = "CHALLENGE_DESCRIPTION";
    private static final String COMPLETED_DATE_KEY = "COMPLETED_DATE";

    // Views below are bound by CompletedChallengesActivity$$ViewBinder
    TextView levelTV;

    ProgressBar levelPB;

    TextView challengeTitleTV;

    TextView descriptionTV;

    TextView completedTV;

    View challengeDescriptionV;

    /**
     * completedDate is already formatted text; this screen only inserts it into the completed
     * message.
     */
    public static Intent newIntent(Activity activity, int level, int progress, String title,
                                   String challengeDescription, String completedDate) {
        Intent intent = new Intent(activity, CompletedChallengesActivity.class);
        intent.putExtra(LEVEL_KEY, level);
        intent.putExtra(PROGRESS_KEY, progress);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(CHALLENGE_DESCRIPTION_KEY, challengeDescription);
        intent.putExtra(COMPLETED_DATE_KEY, completedDate);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_completed_challenges);
        // The description block starts hidden and is shown only once the extras are known to
        // exist.
        challengeDescriptionV.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if(bundle == null) {
            // With no extras there is nothing to show, so the activity closes before reading any
            // values.
            finish();
            return;
        }

        // A missing int key reads as 0, and a missing string key reads as null.
        int level = bundle.getInt(LEVEL_KEY);
        int progress = bundle.getInt(PROGRESS_KEY);
        String title = bundle.getString(TITLE_KEY);
        String challengeDescription = bundle.getString(CHALLENGE_DESCRIPTION_KEY);
        String completedDate = bundle.getString(COMPLETED_DATE_KEY);

        challengeDescriptionV.setVisibility(View.VISIBLE);
        // The title uses locale grouping while levelTV uses String.valueOf, so level 1234 shows as
        // 1,234 in the title under a US locale but as 1234 in levelTV.
        setTitle(String.format(getString(R.string.me_challenges_level), NumberFormat.getInstance().format(level)));
        levelTV.setText(String.valueOf(level));
        // Progress is already an int from newIntent, so it goes to the bar unchanged.
        levelPB.setProgress(progress);
        challengeTitleTV.setText(title);
        descriptionTV.setText(challengeDescription);
        completedTV.setText( String.format(getString(R.string.me_challenges_challenge_completed), completedDate) );
    }
}
