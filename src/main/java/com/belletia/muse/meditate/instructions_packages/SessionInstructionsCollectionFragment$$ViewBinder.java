/*
 * Binds the collection fragment's container layout on top of whatever the base fragment binder
 * sets, and clears it on unbind.
 */
package com.belletia.muse.meditate.instructions_packages;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class SessionInstructionsCollectionFragment$$ViewBinder<T extends SessionInstructionsCollectionFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base fields are bound first, then the section container, which fails at once if the
    // layout lacks it.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sessionInstructionsCollection_layout_packages, "field 'collectionLL'");
    target.collectionLL = (LinearLayout) finder.castView(view, R.id.sessionInstructionsCollection_layout_packages, "field 'collectionLL'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.collectionLL = null;
  }
}
