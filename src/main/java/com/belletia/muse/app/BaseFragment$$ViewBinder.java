/*
 * The ButterKnife binder at the root of the BaseFragment subclass binders. BaseFragment finds its
 * optional toolbar itself from its base layout, so bind and unbind have nothing to do here; each
 * subclass binder calls super first and then binds its own fields.
 */
package com.belletia.muse.app;

import butterknife.ButterKnife;

public class BaseFragment$$ViewBinder<T extends BaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override public void unbind(T target) {
  }
}
