/*
 * ButterKnife binder for SoundscapeItemRowLayout: bind looks up each required child of the
 * inflated row by id and casts it into the matching field, and unbind nulls those fields again. It
 * runs through ButterKnife.bind in the row's init, so every id listed here must exist in
 * row_soundscape_item.
 */
package com.belletia.muse.meditate.soundscapes;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class SoundscapeItemRowLayout$$ViewBinder<T extends SoundscapeItemRowLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The quoted field description only feeds the error message raised when a required view is
    // missing or has the wrong type.
    target.background = finder.castView(finder.findRequiredView(source, R.id.row_soundscape_item_background_image, "field 'background'"), R.id.row_soundscape_item_background_image, "field 'background'");
    target.downloadIcon = finder.castView(finder.findRequiredView(source, R.id.row_soundscape_item_download_image, "field 'downloadIcon'"), R.id.row_soundscape_item_download_image, "field 'downloadIcon'");
    target.downloadProgress = finder.castView(finder.findRequiredView(source, R.id.soundscape_row_downloader_view, "field 'downloadProgress'"), R.id.soundscape_row_downloader_view, "field 'downloadProgress'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.soundscape_row_title_text_view, "field 'title'"), R.id.soundscape_row_title_text_view, "field 'title'");
    target.sizeProgress = finder.castView(finder.findRequiredView(source, R.id.soundscape_row_progress_text_view, "field 'sizeProgress'"), R.id.soundscape_row_progress_text_view, "field 'sizeProgress'");
    target.checkmark = finder.castView(finder.findRequiredView(source, R.id.row_soundscape_item_checkmark_image, "field 'checkmark'"), R.id.row_soundscape_item_checkmark_image, "field 'checkmark'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the references to the views, so the row must not be configured
    // after unbind.
    target.background = null;
    target.downloadIcon = null;
    target.downloadProgress = null;
    target.title = null;
    target.sizeProgress = null;
    target.checkmark = null;
  }
}
