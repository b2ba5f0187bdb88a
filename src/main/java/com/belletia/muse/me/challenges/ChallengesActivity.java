/*
 * Shows the user's current challenge and a tappable list of completed ones, or an offline message
 * when the launch intent says so. newIntent stores that flag, and onCreate reads it to choose
 * which layouts and colours are visible, then creates the view model. Each onResume attaches a
 * fresh Delegate and asks for challenges remotely. The answer comes back through
 * Delegate.onChallengesReceivedRemotely into loadData, which fills the current-challenge card and
 * rebuilds the completed rows through inflateDataRow. Tapping a row opens
 * CompletedChallengesActivity with that challenge's values, and onPause calls teardown to pair
 * each setup made in onResume.
 */
package com.belletia.muse.me.challenges;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.Challenge;
import com.belletia.muse.djinni.MeAllChallengesViewModel;
import com.belletia.muse.djinni.MeAllChallengesViewModelDelegate;
import com.belletia.muse.utils.shared_views.NoToolbar;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;
import com.belletia.proximanova.ProximaNovaTextView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

@NoToolbar
@UseSlidingActivityTransitions
public class ChallengesActivity extends BaseActivity {

    /**
     * Extra key written by newIntent and read back in onCreate; both must use it for the online
     * flag to arrive.
     */
    private static final String ONLINE_KEY = "ONLINE";

    // Views below are bound by ChallengesActivity$$ViewBinder
    TextView levelTV;

    TextView challengeTitleTV;

    ProgressBar levelPB;

    TextView descriptionTV;

    /**
     * Holds one inflated row per completed challenge; inflateDataRow empties it before refilling.
     */
    LinearLayout linearLayout_completedChallengesContainer;

    View offlineView;

    View contentLL;

    View currentChallengeLayout;

    View allCompletedLayout;

    TextView completedTV;

    TextView toolbarTitle;

    ImageButton ibToolbarLeftButton;

    ImageButton ibToolbarRightButton;

    View toolbarBackground;

    /**
     * Created once in onCreate, then set up and torn down on every resume/pause cycle, so the same
     * instance is reused across them.
     */
    private MeAllChallengesViewModel viewModel;

    /**
     * The online flag decides whether onCreate shows the challenge content or the offline message.
     */
    public static Intent newIntent(Context context, boolean online) {
        Intent intent = new Intent(context, ChallengesActivity.class);
        intent.putExtra(ONLINE_KEY, online);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_challenges);

        Bundle bundle = getIntent().getExtras();
        // Without any extras the screen falls back to online mode; with extras but no ONLINE key,
        // getBoolean returns false and the offline view is shown.
        boolean online = bundle != null ? bundle.getBoolean(ONLINE_KEY) : true;
        if(online) {
            setStatusBarColor(R.color.primary);
            // Both challenge layouts stay hidden here until loadData picks one of them from the
            // remote result.
            currentChallengeLayout.setVisibility(View.GONE);
            allCompletedLayout.setVisibility(View.GONE);
            contentLL.setVisibility(View.VISIBLE);
            offlineView.setVisibility(View.GONE);
            toolbarBackground.setBackgroundColor( ContextCompat.getColor(this, R.color.primary) );
            toolbarTitle.setText(R.string.me_challenges_online_title);
        } else {
            setStatusBarColor(R.color.orange);
            contentLL.setVisibility(View.GONE);
            offlineView.setVisibility(View.VISIBLE);
            // The message view sits inside offlineView, so it is looked up there instead of being
            // a bound field.
            ProximaNovaTextView textView = ButterKnife.findById(offlineView, R.id.me_offline__message);
            textView.setText(R.string.me_challenges_offline_message);
            toolbarBackground.setBackgroundColor( ContextCompat.getColor(this, R.color.orange) );
            toolbarTitle.setText(R.string.me_challenges_offline_title);
        }

        // Only the left toolbar button is used; INVISIBLE rather than GONE keeps the right
        // button's space in the toolbar layout.
        ibToolbarRightButton.setVisibility(View.INVISIBLE);
        ibToolbarLeftButton.setOnClickListener(view -> finish());

        // From here on the view model exists, which onResume and onPause rely on.
        viewModel = MuseApplication.getInstance().getVmFactory().createMeAllChallengesVm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setup must come before getChallengesRemotely so the new Delegate is in place to receive
        // the answer.
        viewModel.setup(new Delegate(this));
        viewModel.getChallengesRemotely();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.teardown();
    }

    // Methods (private) start ////////////////////////////////////////////////////////////////////

    private void loadData(Challenge currentChallenge, ArrayList<Challenge> completedChallenges) {
        // A null current challenge swaps the current-challenge card for the all-completed layout.
        if ( currentChallenge ==  null) {
            currentChallengeLayout.setVisibility(View.GONE);
            allCompletedLayout.setVisibility(View.VISIBLE);
        }
        else {
            currentChallengeLayout.setVisibility(View.VISIBLE);
            allCompletedLayout.setVisibility(View.GONE);
            // The level is formatted with the default locale, e.g. 1234 shows as 1,234 under a US
            // locale; progress is narrowed to int for the bar.
            levelTV.setText(  NumberFormat.getInstance().format(currentChallenge.getLevel() ) );
            challengeTitleTV.setText(currentChallenge.getTitle());
            levelPB.setProgress( (int)  currentChallenge.getProgress() );
            descriptionTV.setText(currentChallenge.getChallengeDescription());
            completedTV.setText( String.format(getString(R.string.me_challenges_challenge_started), getDateStarted(currentChallenge)));
            // The checkmark inside the card is always hidden for the current challenge.
            ImageView imageView = (ImageView) currentChallengeLayout.findViewById(R.id.activityMeChallenges_imageView_checkmark);
            imageView.setVisibility(View.GONE);
        }

        // completedChallenges must not be null; an empty list hides the whole completed section
        // instead of leaving an empty container.
        if(completedChallenges.size() == 0) {
            findViewById(R.id.activityMeChallenges_linearLayout_completedChallenges).setVisibility(View.GONE);
        } else {
            findViewById(R.id.activityMeChallenges_linearLayout_completedChallenges).setVisibility(View.VISIBLE);
            inflateDataRow(completedChallenges);
        }
    }

    private void inflateDataRow(ArrayList<Challenge> challenges) {
        // Every resume requests data again and can call this more than once, so clearing first
        // keeps rows from piling up.
        linearLayout_completedChallengesContainer.removeAllViews();

        // Populate rows of challenges
        for (int i = 0; i < challenges.size(); i++) {
            // Each row is inflated with no parent and then added to the container, so every
            // challenge gets a new view on each call.
            View convertView = getLayoutInflater().inflate(R.layout.row_completed_challenges, null);
            final Challenge challenge = challenges.get(i);

            TextView textView_level = convertView.findViewById(R.id.rowCompletedChallenges_textView_level);
            textView_level.setText(NumberFormat.getInstance().format(challenge.getLevel() ) );
            TextView textView_description = convertView.findViewById(R.id.rowCompletedChallenges_textView_description);
            textView_description.setText(challenge.getTitle());
            linearLayout_completedChallengesContainer.addView(convertView);

            // The lambda captures this row's challenge. Level and progress are narrowed to int for
            // the intent, and the completed date is formatted only when the row is tapped.
            convertView.setOnClickListener(view ->
                    startActivity(CompletedChallengesActivity.newIntent(
                            ChallengesActivity.this,
                            (int)challenge.getLevel(),
                            (int)challenge.getProgress(),
                            challenge.getTitle(),
                            challenge.getChallengeDescription(),
                            getDateCompleted(challenge)))
            );
        }
    }

    /**
     * Converts the completed timestamp through the view model and formats it with the short
     * day-month-year pattern from resources. getDateCompleted() is unboxed, so it must not be null
     * for a completed challenge.
     */
    private String getDateCompleted(Challenge challenge) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.date_format_short_day_month_and_year));
        return dateFormat.format(viewModel.getDateFromUtcTimestamp(challenge.getDateCompleted().longValue()));
    }

    /**
     * Same formatting as getDateCompleted, applied to the issue timestamp, which is passed as is.
     */
    private String getDateStarted(Challenge challenge) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.date_format_short_day_month_and_year));
        return  dateFormat.format(viewModel.getDateFromUtcTimestamp(challenge.getDateIssued()));
    }

    // Methods (private) end //////////////////////////////////////////////////////////////////////

    private static class Delegate extends MeAllChallengesViewModelDelegate {

        /**
         * Results go to this activity; a new instance replaces the old one on every resume.
         */
        private ChallengesActivity activity;

        public Delegate(ChallengesActivity activity) {
            this.activity = activity;
        }

        /**
         * Passes the result straight to loadData, which rebuilds the visible challenge views.
         */
        @Override
        public void onChallengesReceivedRemotely(Challenge current, ArrayList<Challenge> completed) {
            activity.loadData(current, completed);
        }
    }
}
