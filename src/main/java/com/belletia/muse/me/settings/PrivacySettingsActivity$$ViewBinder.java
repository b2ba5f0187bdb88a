/*
 * Connects PrivacySettingsActivity to its layout. bind looks up each required view by id, casts it
 * into the matching field, and attaches click handlers that forward to the activity's yes, no,
 * researchProgramSettings and viewPrivacyPolicy methods. The superclass binds first, so the shared
 * BaseActivity views are in place before these. unbind clears the fields so the activity stops
 * holding the views.
 */
package com.belletia.muse.me.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

public class PrivacySettingsActivity$$ViewBinder<T extends PrivacySettingsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent from the inflated layout; the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.tvResearchProgram, "field 'researchProgramTV'");
    target.researchProgramTV = finder.castView(view, R.id.tvResearchProgram, "field 'researchProgramTV'");
    view = finder.findRequiredView(source, R.id.activityPrivacySettings_linearLayout_thanksForContributing, "field 'thanksForContributingLL'");
    target.thanksForContributingLL = finder.castView(view, R.id.activityPrivacySettings_linearLayout_thanksForContributing, "field 'thanksForContributingLL'");
    view = finder.findRequiredView(source, R.id.activityPrivacySettings_switcher, "field 'switcher'");
    target.switcher = finder.castView(view, R.id.activityPrivacySettings_switcher, "field 'switcher'");
    view = finder.findRequiredView(source, R.id.joinResearch_button_yes, "field 'positiveBtn' and method 'yes'");
    target.positiveBtn = finder.castView(view, R.id.joinResearch_button_yes, "field 'positiveBtn'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so one quick double tap cannot call yes twice and skip a form page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.yes();
      }
    });
    view = finder.findRequiredView(source, R.id.joinResearch_button_no, "field 'negativeBtn' and method 'no'");
    target.negativeBtn = finder.castView(view, R.id.joinResearch_button_no, "field 'negativeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.no();
      }
    });
    view = finder.findRequiredView(source, R.id.joinResearch_textview_header, "field 'headerTV'");
    target.headerTV = finder.castView(view, R.id.joinResearch_textview_header, "field 'headerTV'");
    view = finder.findRequiredView(source, R.id.joinResearch_textview_p1, "field 'p1TV'");
    target.p1TV = finder.castView(view, R.id.joinResearch_textview_p1, "field 'p1TV'");
    view = finder.findRequiredView(source, R.id.joinResearch_textview_p2, "field 'p2TV'");
    target.p2TV = finder.castView(view, R.id.joinResearch_textview_p2, "field 'p2TV'");
    // Stored as a plain View with no cast, since the activity only toggles its visibility.
    view = finder.findRequiredView(source, R.id.layoutPrivacySettingsSelections, "field 'selectionsLL'");
    target.selectionsLL = view;
    view = finder.findRequiredView(source, R.id.txt_toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.txt_toolbar_title, "field 'toolbarTitle'");
    // The view with id ib_toolbar_btn_settings fills the left-button field; setupToolbar turns it
    // into a back button.
    view = finder.findRequiredView(source, R.id.ib_toolbar_btn_settings, "field 'ibToolbarLeftButton'");
    target.ibToolbarLeftButton = finder.castView(view, R.id.ib_toolbar_btn_settings, "field 'ibToolbarLeftButton'");
    view = finder.findRequiredView(source, R.id.ib_toolbar_btn_button_Right, "field 'ibToolbarRightButton'");
    target.ibToolbarRightButton = finder.castView(view, R.id.ib_toolbar_btn_button_Right, "field 'ibToolbarRightButton'");
    // This row gets a click handler but no field. Its handler needs privacyViewModel, which is
    // assigned in onResume.
    view = finder.findRequiredView(source, R.id.layoutResearchProgram, "method 'researchProgramSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.researchProgramSettings();
      }
    });
    // Two separate views, this link and the row below, both open the privacy policy.
    view = finder.findRequiredView(source, R.id.research_textView_privacyPolicy, "method 'viewPrivacyPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.viewPrivacyPolicy();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutPrivacyPolicy, "method 'viewPrivacyPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.viewPrivacyPolicy();
      }
    });
  }

  /**
   * Only fields are cleared; click listeners stay on the views, and the field-less rows are not
   * touched.
   */
  @Override public void unbind(T target) {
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
