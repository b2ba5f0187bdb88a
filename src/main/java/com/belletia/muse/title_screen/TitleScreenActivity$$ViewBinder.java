/*
 * Uses ButterKnife to bind TitleScreenActivity's logo, placeholder image and debug settings button
 * after the base activity's own bindings. Taps on the debug button go to onDebugSettingsClick
 * through a debounced listener.
 */
package com.belletia.muse.title_screen;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

public class TitleScreenActivity$$ViewBinder<T extends TitleScreenActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.activityTitle_imageView_logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.activityTitle_imageView_logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.imageView_TitleImagePlaceholder, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView_TitleImagePlaceholder, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.activityTitle_debugSettings, "method 'onDebugSettingsClick'");
    target.viewDebugSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDebugSettingsClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.logo = null;
    target.imageView = null;
    // With viewDebugSettings null, the activity's debug-button methods return without touching any
    // view.
    target.viewDebugSettings = null;
  }
}
