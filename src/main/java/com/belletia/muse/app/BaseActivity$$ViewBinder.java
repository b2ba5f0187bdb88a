/*
 * The ButterKnife binder at the root of the BaseActivity subclass binders. BaseActivity holds no
 * bound views of its own, so bind and unbind do nothing; each subclass binder calls super first and
 * then binds its own fields.
 */
package com.belletia.muse.app;

import butterknife.ButterKnife;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override public void unbind(T target) {
  }
}
