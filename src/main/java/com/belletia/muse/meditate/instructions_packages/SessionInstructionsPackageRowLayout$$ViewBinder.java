/*
 * Connects the five child views of the package row to its fields. Each lookup asks for a required
 * view by id, so a missing id fails during binding rather than later in configure, and castView
 * assigns the found view to the field named in the error text. unbind nulls all five, after which
 * configure would find null fields. Unlike the fragment's binder, it has no base binder to call
 * first.
 */
package com.belletia.muse.meditate.instructions_packages;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class SessionInstructionsPackageRowLayout$$ViewBinder<T extends SessionInstructionsPackageRowLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.instructionsCollectionPackageTitleTextView, "field 'title'");
    target.title = finder.castView(view, R.id.instructionsCollectionPackageTitleTextView, "field 'title'");
    view = finder.findRequiredView(source, R.id.instructionsCollectionPackageDescriptionTextView, "field 'description'");
    target.description = finder.castView(view, R.id.instructionsCollectionPackageDescriptionTextView, "field 'description'");
    view = finder.findRequiredView(source, R.id.instructionsCollectionPackageItemCountTextView, "field 'exerciseCount'");
    target.exerciseCount = finder.castView(view, R.id.instructionsCollectionPackageItemCountTextView, "field 'exerciseCount'");
    view = finder.findRequiredView(source, R.id.instructionsCollectionPackageItemProviderTextView, "field 'provider'");
    target.provider = finder.castView(view, R.id.instructionsCollectionPackageItemProviderTextView, "field 'provider'");
    view = finder.findRequiredView(source, R.id.packageThumbImageView, "field 'thumbnail'");
    target.thumbnail = finder.castView(view, R.id.packageThumbImageView, "field 'thumbnail'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.description = null;
    target.exerciseCount = null;
    target.provider = null;
    target.thumbnail = null;
  }
}
