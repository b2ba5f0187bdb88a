/*
 * ButterKnife binder for MeMilestonesAdapter.ViewHolder. bind finds each required view by id in
 * the row and casts it to its field's type. unbind sets all four fields to null so the holder
 * stops referring to the row's views.
 */
package com.belletia.muse.me.milestones;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class MeMilestonesAdapter$ViewHolder$$ViewBinder<T extends MeMilestonesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A required view that is missing makes ButterKnife fail, and the message names the field it
    // was for.
    view = finder.findRequiredView(source, R.id.rowMilestone_textView_title, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.rowMilestone_textView_title, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.rowMilestone_textView_date, "field 'dateTV'");
    target.dateTV = finder.castView(view, R.id.rowMilestone_textView_date, "field 'dateTV'");
    view = finder.findRequiredView(source, R.id.rowMilestone_textView_description, "field 'descriptionTV'");
    target.descriptionTV = finder.castView(view, R.id.rowMilestone_textView_description, "field 'descriptionTV'");
    view = finder.findRequiredView(source, R.id.rowMilestone_imageView_icon, "field 'iconIV'");
    target.iconIV = finder.castView(view, R.id.rowMilestone_imageView_icon, "field 'iconIV'");
  }

  @Override
  public void unbind(T target) {
    // Only the holder's fields are cleared; the views themselves are left as they are.
    target.titleTV = null;
    target.dateTV = null;
    target.descriptionTV = null;
    target.iconIV = null;
  }
}
