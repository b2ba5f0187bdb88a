/*
 * Extends the base fragment's binder: it first binds the base fields, then the RecyclerView by id.
 * unbind clears the base fields, then recyclerView.
 */
package com.belletia.muse.session.review;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class AwardsFragment$$ViewBinder<T extends AwardsFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.awards_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.awards_recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
  }
}
