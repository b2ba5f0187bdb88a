/*
 * Connects CelebrationFragment's view fields to the views in its layout by id, and attaches click
 * listeners that call the fragment's click methods. Each findRequiredView call fails with the
 * given description if the layout lacks that id, and castView converts the view to the field's
 * type. The listeners are DebouncingOnClickListener instances, which drop rapid repeated clicks.
 * unbind clears every field that bind sets.
 */
package com.belletia.muse.session.exercise;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class CelebrationFragment$$ViewBinder<T extends CelebrationFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the base fragment's binding first, so its fields are set before this fragment's.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.main_view, "field 'mainView'");
    target.mainView = view;
    view = finder.findRequiredView(source, R.id.container_accept_decline, "field 'containerAcceptDecline'");
    target.containerAcceptDecline = view;
    // The next button is stored in a field and also gets a listener, so the facade's performClick
    // reaches onClickNext.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClickNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = finder.findRequiredView(source, R.id.container_journal_decision, "field 'containerJournalingDecision'");
    target.containerJournalingDecision = view;
    view = finder.findRequiredView(source, R.id.tv_header_prefix, "field 'tvPrefix'");
    target.tvPrefix = finder.castView(view, R.id.tv_header_prefix, "field 'tvPrefix'");
    view = finder.findRequiredView(source, R.id.tv_header_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_header_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_header_postfix, "field 'tvPostfix'");
    target.tvPostfix = finder.castView(view, R.id.tv_header_postfix, "field 'tvPostfix'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvMessageTitle'");
    target.tvMessageTitle = finder.castView(view, R.id.tv_title, "field 'tvMessageTitle'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessageText'");
    target.tvMessageText = finder.castView(view, R.id.tv_message, "field 'tvMessageText'");
    view = finder.findRequiredView(source, R.id.tv_additional_message, "field 'tvQuestionText'");
    target.tvQuestionText = finder.castView(view, R.id.tv_additional_message, "field 'tvQuestionText'");
    view = finder.findRequiredView(source, R.id.iv_goal_image, "field 'ivGoalImage'");
    target.ivGoalImage = finder.castView(view, R.id.iv_goal_image, "field 'ivGoalImage'");
    // The skip label is both stored, so its text can change, and clickable.
    view = finder.findRequiredView(source, R.id.buttonSkipJournaling, "field 'tvSkipJournalling' and method 'onClickJournalSkip'");
    target.tvSkipJournalling = finder.castView(view, R.id.buttonSkipJournaling, "field 'tvSkipJournalling'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickJournalSkip();
      }
    });
    // Accept, decline and write-entry get listeners only; the fragment shows or hides them through
    // their containers.
    view = finder.findRequiredView(source, R.id.btn_accept, "method 'onClickAccept'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAccept();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_decline, "method 'onClickDecline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDecline();
      }
    });
    view = finder.findRequiredView(source, R.id.buttonWriteEntry, "method 'onClickJournalEntry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickJournalEntry();
      }
    });
  }

  @Override public void unbind(T target) {
    // After this the fragment's view fields are null, so no code that touches them may run until
    // the views are bound again.
    super.unbind(target);

    target.mainView = null;
    target.containerAcceptDecline = null;
    target.btnNext = null;
    target.containerJournalingDecision = null;
    target.tvPrefix = null;
    target.tvNumber = null;
    target.tvPostfix = null;
    target.tvMessageTitle = null;
    target.tvMessageText = null;
    target.tvQuestionText = null;
    target.ivGoalImage = null;
    target.tvSkipJournalling = null;
  }
}
