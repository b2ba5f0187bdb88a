/*
 * Binds the privacy settings layout's views to the fields of a PrivacySettingsActivity and wires
 * its clicks to the activity's methods. bind first lets the BaseActivity binder attach the shared
 * views, then finds each required view by id and casts it to the field's type. Some views get a
 * field, some only a click handler, and some both. unbind runs the parent's unbind first, then
 * nulls every field that bind set, so the activity holds no stale view references.
 */
package com.belletia.muse.main.me.settings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

public class PrivacySettingsActivity$$ViewBinder<T extends PrivacySettingsActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.tvResearchProgram, "field 'researchProgramTV'");
        target.researchProgramTV = (ProximaNovaTextView) finder.castView(view, R.id.tvResearchProgram, "field 'researchProgramTV'");
        view = (View) finder.findRequiredView(source, R.id.activityPrivacySettings_linearLayout_thanksForContributing, "field 'thanksForContributingLL'");
        target.thanksForContributingLL = (LinearLayout) finder.castView(view, R.id.activityPrivacySettings_linearLayout_thanksForContributing, "field 'thanksForContributingLL'");
        view = (View) finder.findRequiredView(source, R.id.activityPrivacySettings_switcher, "field 'switcher'");
        target.switcher = (ViewSwitcher) finder.castView(view, R.id.activityPrivacySettings_switcher, "field 'switcher'");
        // The description covers both the field and the click method because this one view
        // supplies both.
        view = (View) finder.findRequiredView(source, R.id.joinResearch_button_yes, "field 'positiveBtn' and method 'yes'");
        target.positiveBtn = (ProximaNovaButton) finder.castView(view, R.id.joinResearch_button_yes, "field 'positiveBtn'");
        // DebouncingOnClickListener is ButterKnife's listener that drops rapid repeated clicks.
        // The handler only forwards to the activity, which decides from its current step what
        // "yes" means.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.yes();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.joinResearch_button_no, "field 'negativeBtn' and method 'no'");
        target.negativeBtn = (ProximaNovaButton) finder.castView(view, R.id.joinResearch_button_no, "field 'negativeBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.no();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.joinResearch_textview_header, "field 'headerTV'");
        target.headerTV = (ProximaNovaTextView) finder.castView(view, R.id.joinResearch_textview_header, "field 'headerTV'");
        view = (View) finder.findRequiredView(source, R.id.joinResearch_textview_p1, "field 'p1TV'");
        target.p1TV = (ProximaNovaTextView) finder.castView(view, R.id.joinResearch_textview_p1, "field 'p1TV'");
        view = (View) finder.findRequiredView(source, R.id.joinResearch_textview_p2, "field 'p2TV'");
        target.p2TV = (ProximaNovaTextView) finder.castView(view, R.id.joinResearch_textview_p2, "field 'p2TV'");
        // selectionsLL is declared as a plain View, so the found view is assigned without a
        // castView check.
        view = (View) finder.findRequiredView(source, R.id.layoutPrivacySettingsSelections, "field 'selectionsLL'");
        target.selectionsLL = view;
        view = (View) finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
        view = (View) finder.findRequiredView(source, R.id.ibToolbarLeftButton, "field 'ibToolbarLeftButton'");
        target.ibToolbarLeftButton = (ImageButton) finder.castView(view, R.id.ibToolbarLeftButton, "field 'ibToolbarLeftButton'");
        view = (View) finder.findRequiredView(source, R.id.ibToolbarRightButton, "field 'ibToolbarRightButton'");
        target.ibToolbarRightButton = (ImageButton) finder.castView(view, R.id.ibToolbarRightButton, "field 'ibToolbarRightButton'");
        // The research program row gets only a click handler and no field. The activity either
        // advances its walkthrough or offers to leave the program, depending on opt-in state.
        view = (View) finder.findRequiredView(source, R.id.layoutResearchProgram, "method 'researchProgramSettings'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.researchProgramSettings();
            }
        });
        // Two separate views, this text link and the privacy policy row below, both route to
        // viewPrivacyPolicy.
        view = (View) finder.findRequiredView(source, R.id.research_textView_privacyPolicy, "method 'viewPrivacyPolicy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewPrivacyPolicy();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layoutPrivacyPolicy, "method 'viewPrivacyPolicy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewPrivacyPolicy();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.researchProgramTV = null;
        target.thanksForContributingLL = null;
        target.switcher = null;
        target.positiveBtn = null;
        target.negativeBtn = null;
        target.headerTV = null;
        target.p1TV = null;
        target.p2TV = null;
        target.selectionsLL = null;
        target.toolbarTitle = null;
        target.ibToolbarLeftButton = null;
        target.ibToolbarRightButton = null;
    }
}
