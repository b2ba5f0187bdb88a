/*
 * Shows one celebration at a time from a CelebrationViewModel (a streak, a longest streak, a
 * weekly goal or a completed challenge) and lets the user move on, accept a larger goal, or choose
 * whether to write a journal entry. On each resume the fragment gives the view model a fresh
 * ViewFacade that holds only a weak reference to the fragment, then fills its views. The view
 * model calls back through that facade to load the next celebration or to report that the goal was
 * updated. The button rows follow a three-value state that stays at the journal decision once it
 * is reached.
 */
package com.belletia.muse.session.exercise;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.djinni.CelebrationType;
import com.belletia.muse.djinni.CelebrationViewFacade;
import com.belletia.muse.djinni.CelebrationViewModel;
import com.belletia.muse.djinni.NetworkError;
import com.belletia.muse.session.LegacySessionFlowActivity;
import com.belletia.muse.utils.AnimationUtils;

import java.lang.ref.WeakReference;

public class CelebrationFragment extends BaseFragment {

    public static final String TAG = "CelebrationFragment";

    View mainView;

    View containerAcceptDecline;

    ImageButton btnNext;

    View containerJournalingDecision;

    TextView tvPrefix;

    TextView tvNumber;

    TextView tvPostfix;

    TextView tvMessageTitle;

    TextView tvMessageText;

    TextView tvQuestionText;

    ImageView ivGoalImage;

    TextView tvSkipJournalling;

    /**
     * Set only by newInstance; nothing in this class stores or restores it, and onResume uses it
     * directly.
     */
    private CelebrationViewModel viewModel;
    /**
     * Null until the first updateUi; after that it only ever moves to JOURNAL_DECISION or is
     * recomputed while not already in that state.
     */
    private CelebrationButtonsState buttonsState;
    /**
     * True only between onViewCreated and onDestroyView, so view updates are skipped while the
     * bound views are missing.
     */
    private boolean isViewLoaded;

    /**
     * NEXT shows only the next button, NEW_GOAL shows the accept/decline row, and JOURNAL_DECISION
     * shows the write-entry/skip row.
     */
    private enum CelebrationButtonsState {
        NEXT,
        NEW_GOAL,
        JOURNAL_DECISION
    }

    public static CelebrationFragment newInstance(CelebrationViewModel viewModel) {
        CelebrationFragment fragment = new CelebrationFragment();
        fragment.viewModel = viewModel;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewLoaded = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewLoaded = false;
        mainView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new facade replaces any earlier one, and the weak reference keeps the facade held by
        // the view model from holding the fragment in memory.
        viewModel.setViewFacade(new ViewFacade(new WeakReference<>(this)));
        updateUi();
    }

    private void updateUi() {
        // Guards callbacks that arrive after onDestroyView, when the view fields may already be
        // null.
        if (!isViewLoaded) {
            return;
        }

        String prefix = null;
        String postfix = null;
        String title = null;
        String message = null;
        String question = null;
        int goalImage = 0;
        boolean isIncreaseGoalSuggested = false;

        CelebrationType celebrationType = viewModel.getCelebrationType();

        // For example, a GOAL celebration with a next goal of 30 minutes gets the reached or
        // surpassed title, the minutes-this-week postfix, and a suggestion question built from the
        // plural "minute" string for 30.
        switch (celebrationType) {
            case STREAK:
                title = getString(R.string.session_flow_celebration_streak_title);
                message = getString(R.string.session_flow_celebration_streak_message);
                postfix = getString(R.string.days_in_a_row);
                goalImage = R.drawable.goals_onastreak_image;
                break;
            case LONGEST_STREAK:
                title = getString(R.string.session_flow_celebration_longest_streak_title);
                message = getString(R.string.session_flow_celebration_longest_streak_message);
                postfix = getString(R.string.days_in_a_row);
                goalImage = R.drawable.goals_longeststreak_image;
                break;
            case GOAL:
                title = viewModel.weeklyGoalSurpassed()
                        ? getString(R.string.session_flow_celebration_surpassed_weekly_goal)
                        : getString(R.string.session_flow_celebration_reached_weekly_goal);
                message = getString(R.string.session_flow_celebration_goal_message);
                goalImage = R.drawable.goals_weeklygoal_image;
                postfix = getString(R.string.minutes_this_week);

                // The increase suggestion is offered only when the view model asks for it and the
                // next goal is positive; otherwise the question stays null and the text view is
                // cleared.
                if (viewModel.suggestNewGoal() && viewModel.getNextGoalMinutes() > 0) {
                    int goalMinutes = viewModel.getNextGoalMinutes();
                    question = String.format(getString(R.string.session_flow_celebration_increase_goal_suggestion), getResources().getQuantityString(R.plurals.minute, goalMinutes, goalMinutes));
                    isIncreaseGoalSuggested = true;
                }
                break;
            case CHALLENGE_COMPLETED:
                // Title and message are filled only for a positive level with non-empty text;
                // otherwise both stay null and their text views are emptied.
                if (viewModel.getCompletedChallengeLevel() > 0 && !TextUtils.isEmpty(viewModel.getCompletedChallengeText())) {
                    title = String.format(getString(R.string.session_flow_celebration_level_challenge_complete_title), viewModel.getCompletedChallengeLevel().toString());
                    message = viewModel.getCompletedChallengeText();
                }
                goalImage = R.drawable.goals_challengecomplete_image;
                prefix = getString(R.string.session_flow_celebration_message);
                break;
            // Unknown types change no text and no buttons, so the previous celebration stays on
            // screen.
            default:
                Log.d(TAG, "Unknown celebration type: " + celebrationType);
                return;
        }

        // Fields left null clear their text views, so nothing from an earlier celebration remains.
        tvPrefix.setText(prefix);
        tvNumber.setText(String.valueOf(viewModel.getCelebrationNumber()));
        tvPostfix.setText(postfix);
        tvMessageTitle.setText(title);
        tvMessageText.setText(message);
        tvQuestionText.setText(question);
        ivGoalImage.setImageResource(goalImage);

        // The journal decision is kept across later celebrations; otherwise a goal suggestion
        // gives NEW_GOAL, and without one the journal option decides between JOURNAL_DECISION and
        // NEXT.
        if (buttonsState != CelebrationButtonsState.JOURNAL_DECISION) {
            if (isIncreaseGoalSuggested) {
                buttonsState = CelebrationButtonsState.NEW_GOAL;
            } else {
                buttonsState = viewModel.canAddJournalEntry()
                        ? CelebrationButtonsState.JOURNAL_DECISION : CelebrationButtonsState.NEXT;
            }
        }

        setButtonsVisibility();
    }

    private void setButtonsVisibility() {
        // Expects buttonsState to be set already; both updateUi and onClickDecline assign it
        // before calling here.
        switch (buttonsState) {
            case NEXT:
                containerAcceptDecline.setVisibility(View.GONE);
                containerJournalingDecision.setVisibility(View.GONE);

                btnNext.setVisibility(View.VISIBLE);
                break;
            case NEW_GOAL:
                containerJournalingDecision.setVisibility(View.GONE);

                containerAcceptDecline.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.GONE);
                break;
            case JOURNAL_DECISION:
                containerJournalingDecision.setVisibility(View.VISIBLE);

                containerAcceptDecline.setVisibility(View.GONE);
                btnNext.setVisibility(View.GONE);

                // skip label depends on whether session results are available
                int skipText = viewModel.isResultsAvailable() ? R.string.skip : R.string.journal_decision_skip;
                tvSkipJournalling.setText(skipText);
        }
    }

    /**
     * Also runs when the facade calls performClick on the next button after a goal update.
     */
    void onClickNext() {
        celebrationComplete();
    }

    void onClickAccept() {
        updateGoal();
    }

    /**
     * Declining a goal moves straight to the journal buttons without animation when journaling is
     * allowed, and otherwise ends this celebration.
     */
    void onClickDecline() {
        if (viewModel.canAddJournalEntry()) {
            tvQuestionText.setText(null);
            buttonsState = CelebrationButtonsState.JOURNAL_DECISION;
            setButtonsVisibility();
        } else {
            celebrationComplete();
        }
    }

    void onClickJournalSkip() {
        celebrationComplete();
    }

    /**
     * Does nothing unless the host activity is a LegacySessionFlowActivity.
     */
    void onClickJournalEntry() {
        if (getActivity() != null && getActivity() instanceof LegacySessionFlowActivity) {
            ((LegacySessionFlowActivity) getActivity()).proceedToJournalEntryScreen(viewModel);
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_celebration;
    }

    /**
     * Only asks the view model; the buttons change later, in nextGoalDidUpdateSuccessfully.
     */
    private void updateGoal() {
        viewModel.increaseNextGoal();
    }

    /**
     * The view model answers through the facade's loadNextCelebration, which animates and then
     * refreshes the content.
     */
    private void celebrationComplete() {
        viewModel.nextCelebration();
    }

    /**
     * Forwards view-model callbacks to the fragment only while it is still reachable; callbacks
     * with empty bodies are ignored.
     */
    private static class ViewFacade extends CelebrationViewFacade {

        private WeakReference<CelebrationFragment> fragment;

        ViewFacade(WeakReference<CelebrationFragment> fragment) {
            this.fragment = fragment;
        }

        @Override
        public void loadNextCelebration() {
            CelebrationFragment fragment = this.fragment.get();
            if (fragment != null) {
                fragment.loadNextCelebration();
            }
        }

        @Override
        public void nextGoalDidUpdate(String s) {

        }

        @Override
        public void nextGoalDidUpdateSuccessfully() {
            CelebrationFragment fragment = this.fragment.get();
            if (fragment != null && fragment.isViewLoaded) {
                // The state is set before the slide animation so that a later updateUi keeps the
                // journal row instead of recomputing the buttons.
                if (fragment.viewModel.canAddJournalEntry()) {
                    fragment.tvQuestionText.setText(null);
                    fragment.buttonsState = CelebrationButtonsState.JOURNAL_DECISION;
                    fragment.tvSkipJournalling.setText(fragment.viewModel.isResultsAvailable()
                            ? R.string.skip : R.string.journal_decision_skip);
                    AnimationUtils.replaceViewWithSlidingAnimation(
                            fragment.containerAcceptDecline, fragment.containerJournalingDecision);
                } else {
                    // Goes through the next button's click listener, which ends the celebration
                    // the same way a tap would.
                    fragment.btnNext.performClick();
                }
            }
        }

        @Override
        public void nextGoalFailedToUpdateWithError(NetworkError networkError) {

        }

        @Override
        public void prepareToUnload() {

        }
    }

    private void loadNextCelebration() {
        // Fades out and slides 50 pixels left over 200 ms; both the end and the cancel callbacks
        // refresh the content, so the next celebration appears even if the animation is
        // interrupted.
        mainView.animate()
                .alpha(0)
                .translationX(-50)
                .setDuration(200)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        updateUi();
                        resetAnimation();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        updateUi();
                        resetAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
    }

    /**
     * Snaps the view back to full opacity and its original position after the content is replaced.
     */
    private void resetAnimation() {
        mainView.setAlpha(1);
        mainView.setTranslationX(0);
    }
}
