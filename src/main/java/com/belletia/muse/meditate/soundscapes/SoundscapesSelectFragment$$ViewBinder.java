/*
 * ButterKnife binder for SoundscapesSelectFragment: after the base binder binds its own fields, it
 * looks up the required sessionSoundscapes_layout container into collectionLL, and unbind clears
 * that field after the base unbind.
 */
package com.belletia.muse.meditate.soundscapes;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class SoundscapesSelectFragment$$ViewBinder<T extends SoundscapesSelectFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    target.collectionLL = finder.castView(finder.findRequiredView(source, R.id.sessionSoundscapes_layout, "field 'collectionLL'"), R.id.sessionSoundscapes_layout, "field 'collectionLL'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.collectionLL = null;
  }
}
