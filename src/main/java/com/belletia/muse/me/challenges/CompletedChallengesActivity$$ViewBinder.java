/*
 * Binds CompletedChallengesActivity's view fields to views by id and clears them on unbind. bind
 * runs the base binder first, then requires each id and casts it to the field's type. ButterKnife
 * throws and names the field when a view is missing or of another type. unbind nulls exactly the
 * fields that bind set.
 */
package com.belletia.muse.me.challenges;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

/**
 * Shares the activityCompletedChallenge ids with ChallengesActivity$$ViewBinder, which binds the
 * same ids from its own layout.
 */
public class CompletedChallengesActivity$$ViewBinder<T extends CompletedChallengesActivity> extends BaseActivity$$ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.activityCompletedChallenge_textview_level, "field 'levelTV'");
        target.levelTV = (TextView) finder.castView(view, R.id.activityCompletedChallenge_textview_level, "field 'levelTV'");
        view = finder.findRequiredView(source, R.id.activityCompletedChallenge_progressBar_challengeProgress, "field 'levelPB'");
        target.levelPB = (ProgressBar) finder.castView(view, R.id.activityCompletedChallenge_progressBar_challengeProgress, "field 'levelPB'");
        view = finder.findRequiredView(source, R.id.activityCompletedChallenge_textview_challengeTitle, "field 'challengeTitleTV'");
        target.challengeTitleTV = (TextView) finder.castView(view, R.id.activityCompletedChallenge_textview_challengeTitle, "field 'challengeTitleTV'");
        view = finder.findRequiredView(source, R.id.activityCompletedChallenge_textview_description, "field 'descriptionTV'");
        target.descriptionTV = (TextView) finder.castView(view, R.id.activityCompletedChallenge_textview_description, "field 'descriptionTV'");
        view = finder.findRequiredView(source, R.id.activityCompletedChallenge_textview_date, "field 'completedTV'");
        target.completedTV = (TextView) finder.castView(view, R.id.activityCompletedChallenge_textview_date, "field 'completedTV'");
        // challengeDescriptionV is a plain View, so no cast step is needed; onCreate toggles its
        // visibility.
        view = finder.findRequiredView(source, R.id.activityCompletedChallenge_layout_description, "field 'challengeDescriptionV'");
        target.challengeDescriptionV = view;
    }

    @Override 
    public void unbind(T target) {
        super.unbind(target);

        // These fields are cleared after the base ones; keep this list in step with bind.
        target.levelTV = null;
        target.levelPB = null;
        target.challengeTitleTV = null;
        target.descriptionTV = null;
        target.completedTV = null;
        target.challengeDescriptionV = null;
    }
}
