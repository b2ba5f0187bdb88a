/*
 * Connects a CustomToolbar to its inflated container: bind finds six required child views by id
 * and assigns them to the target's fields, and unbind clears those fields. Clicks on the left
 * frame go to onBackPressed and clicks on the right frame go to onActionClicked, each through a
 * debouncing listener that suppresses rapid repeat clicks.
 */
package com.belletia.muse.utils.shared_views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;

public class CustomToolbar$$ViewBinder<T extends com.belletia.muse.utils.shared_views.CustomToolbar> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is not in the container, so the
    // layout must define all six ids.
    view = finder.findRequiredView(source, R.id.leftActionFL, "field 'leftActionFL' and method 'onBackPressed'");
    target.leftActionFL = finder.castView(view, R.id.leftActionFL, "field 'leftActionFL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = finder.findRequiredView(source, R.id.leftActionIV, "field 'leftActionIV'");
    target.leftActionIV = finder.castView(view, R.id.leftActionIV, "field 'leftActionIV'");
    view = finder.findRequiredView(source, R.id.tvToolbarTitle, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.tvToolbarTitle, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.rightActionFL, "field 'rightActionFL' and method 'onActionClicked'");
    target.rightActionFL = finder.castView(view, R.id.rightActionFL, "field 'rightActionFL'");
    // The listener is attached to the frame rather than to its image or text, so the whole right
    // area is the tap target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rightActionIV, "field 'rightActionIV'");
    target.rightActionIV = finder.castView(view, R.id.rightActionIV, "field 'rightActionIV'");
    view = finder.findRequiredView(source, R.id.rightActionTV, "field 'rightActionTV'");
    target.rightActionTV = finder.castView(view, R.id.rightActionTV, "field 'rightActionTV'");
  }

  @Override
  public void unbind(T target) {
    target.leftActionFL = null;
    target.leftActionIV = null;
    target.titleTV = null;
    target.rightActionFL = null;
    target.rightActionIV = null;
    target.rightActionTV = null;
  }
}
