/*
 * Binds the ChallengesActivity view fields to views in the layout being bound, and clears them
 * again on unbind. bind first lets the base binder handle inherited fields, then looks up each
 * required id and casts it to the field's type. ButterKnife throws if an id is absent or the view
 * has the wrong type, and the field name passed in appears in that message. unbind nulls the same
 * fields after the base class does. Every field assigned in bind must be nulled in unbind.
 */
package com.belletia.muse.me.challenges;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

/**
 * T is bounded by ChallengesActivity so the binder can write its package-private fields directly
 * from the same package.
 */
public class ChallengesActivity$$ViewBinder<T extends ChallengesActivity> extends BaseActivity$$ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Inherited fields are bound before this class's own fields.
        super.bind(finder, target, source);

        View view;
        // The current-challenge card uses the activityCompletedChallenge ids that
        // CompletedChallengesActivity$$ViewBinder also binds, so renaming those ids affects both
        // screens.
        view = finder.findRequiredView(source, R.id.activityCompletedChallenge_textview_level, "field 'levelTV'");
        target.levelTV = (TextView) finder.castView(view, R.id.activityCompletedChallenge_textview_level, "field 'levelTV'");
        view = finder.findRequiredView(source, R.id.activityCompletedChallenge_textview_challengeTitle, "field 'challengeTitleTV'");
        target.challengeTitleTV = (TextView) finder.castView(view, R.id.activityCompletedChallenge_textview_challengeTitle, "field 'challengeTitleTV'");
        view = finder.findRequiredView(source, R.id.activityCompletedChallenge_progressBar_challengeProgress, "field 'levelPB'");
        target.levelPB = (ProgressBar) finder.castView(view, R.id.activityCompletedChallenge_progressBar_challengeProgress, "field 'levelPB'");
        view = finder.findRequiredView(source, R.id.activityCompletedChallenge_textview_description, "field 'descriptionTV'");
        target.descriptionTV = (TextView) finder.castView(view, R.id.activityCompletedChallenge_textview_description, "field 'descriptionTV'");
        view = finder.findRequiredView(source, R.id.activityMeChallenges_linearLayout_completedChallengesContainer, "field 'linearLayout_completedChallengesContainer'");
        target.linearLayout_completedChallengesContainer = (LinearLayout) finder.castView(view, R.id.activityMeChallenges_linearLayout_completedChallengesContainer, "field 'linearLayout_completedChallengesContainer'");
        // Plain View fields need no cast, so findRequiredView's result is assigned directly.
        target.offlineView = (View) finder.findRequiredView(source, R.id.activityChallenges_offlineView, "field 'offlineView'");
        target.contentLL = (View) finder.findRequiredView(source, R.id.activityChallenges_content, "field 'contentLL'");
        target.currentChallengeLayout = (View) finder.findRequiredView(source, R.id.activityChallenge_layout_currentChallenge, "field 'currentChallengeLayout'");
        target.allCompletedLayout = (View) finder.findRequiredView(source, R.id.activityChallenges_layout_allCompleted, "field 'allCompletedLayout'");
        view = finder.findRequiredView(source, R.id.activityCompletedChallenge_textview_date, "field 'completedTV'");
        target.completedTV = (TextView) finder.castView(view, R.id.activityCompletedChallenge_textview_date, "field 'completedTV'");
        // Toolbar ids are looked up on the same source as the content, so the toolbar views must
        // be part of this activity's view hierarchy.
        view = finder.findRequiredView(source, R.id.textView_toolbarTitle, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) finder.castView(view, R.id.textView_toolbarTitle, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.ibToolbar_leftButton, "field 'ibToolbarLeftButton'");
        target.ibToolbarLeftButton = (ImageButton) finder.castView(view, R.id.ibToolbar_leftButton, "field 'ibToolbarLeftButton'");
        view = finder.findRequiredView(source, R.id.ibToolbar_rightButton, "field 'ibToolbarRightButton'");
        target.ibToolbarRightButton = (ImageButton) finder.castView(view, R.id.ibToolbar_rightButton, "field 'ibToolbarRightButton'");
        view = finder.findRequiredView(source, R.id.toolbar_background, "field 'toolbarBackground'");
        target.toolbarBackground = view;
    }

    @Override 
    public void unbind(T target) {
        // Base fields are cleared first; each field below mirrors an assignment in bind.
        super.unbind(target);

        target.levelTV = null;
        target.challengeTitleTV = null;
        target.levelPB = null;
        target.descriptionTV = null;
        target.linearLayout_completedChallengesContainer = null;
        target.offlineView = null;
        target.contentLL = null;
        target.currentChallengeLayout = null;
        target.allCompletedLayout = null;
        target.completedTV = null;
        target.toolbarTitle = null;
        target.ibToolbarLeftButton = null;
        target.ibToolbarRightButton = null;
        target.toolbarBackground = null;
    }
}
