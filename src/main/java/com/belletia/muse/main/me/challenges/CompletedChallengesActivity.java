/*
 * Shows one completed challenge as a card on its own screen. newIntent packs the level, progress,
 * title, description and completion date into intent extras under fixed keys. onCreate reads them
 * back under the same keys to fill the card and the screen title, so the two methods must be kept
 * in step whenever a key or type changes.
 */
package com.belletia.muse.main.me.challenges;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.databinding.ActivityCompletedChallengesBinding;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;

import java.text.NumberFormat;

@UseSlidingActivityTransitions
public class CompletedChallengesActivity extends BaseActivity {

    /**
     * The keys are private, so newIntent is the only way shown here to fill these extras.
     */
    private static final String LEVEL_KEY = "LEVEL";
    private static final String PROGRESS_KEY = "PROGRESS";
    private static final String TITLE_KEY = "TITLE";
    private static final String CHALLENGE_DESCRIPTION_KEY = "CHALLENGE_DESCRIPTION";
    private static final String COMPLETED_DATE_KEY = "COMPLETED_DATE";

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
        setTheme(R.style.AppTheme);

        ActivityCompletedChallengesBinding binding = ActivityCompletedChallengesBinding
                .inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The card stays hidden until the extras have been read. If there are no extras, the
        // activity finishes without ever showing the card.
        binding.currentChallenge.cardLayout.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        // A missing int key reads as 0 and a missing string key reads as null; neither case fails.
        int level = bundle.getInt(LEVEL_KEY);
        int progress = bundle.getInt(PROGRESS_KEY);
        String title = bundle.getString(TITLE_KEY);
        String challengeDescription = bundle.getString(CHALLENGE_DESCRIPTION_KEY);
        String completedDate = bundle.getString(COMPLETED_DATE_KEY);

        binding.currentChallenge.cardLayout.setVisibility(View.VISIBLE);
        // The title formats the level with the default locale's NumberFormat, so level 1200 shows
        // as "1,200" in an English locale. The badge below uses String.valueOf and shows "1200".
        setTitle(String.format(getString(R.string.me_challenges_level),
                NumberFormat.getInstance().format(level)));
        binding.currentChallenge.levelTextView.setText(String.valueOf(level));
        binding.currentChallenge.progressBar.setProgress(progress);
        binding.currentChallenge.titleTextView.setText(title);
        binding.currentChallenge.descriptionTextView.setText(challengeDescription);
        binding.currentChallenge.dateTextView.setText(String.format(
                getString(R.string.me_challenges_challenge_completed), completedDate));
    }
}
