/*
 * Wraps the row_soundscape_item layout, a FrameLayout root with eight required descendants: three
 * images, a RelativeLayout, a DownloaderView, a LinearLayout and two text views. inflate creates
 * the tree unattached, optionally adds it to a parent, and calls bind. bind resolves the eight ids
 * in a fixed order and either builds the immutable binding or throws, naming the first id that is
 * absent. All eight fields are real descendants found by id; only rootView refers to the root.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.meditate.DownloaderView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowSoundscapeItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a FrameLayout and casts it only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rowSoundscapeItemBackgroundImage;

  @NonNull
  public final ImageView rowSoundscapeItemCheckmarkImage;

  @NonNull
  public final ImageView rowSoundscapeItemDownloadImage;

  /**
   * Found by id like the other children, so it is a descendant and not the root, unlike the
   * settingsSliderRow fields of the settings-row bindings.
   */
  @NonNull
  public final RelativeLayout rowSoundscapeItemLayout;

  /**
   * A DownloaderView; bind accepts any view with this id only if that cast succeeds, otherwise a
   * ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public final DownloaderView soundscapeRowDownloaderView;

  @NonNull
  public final ProximaNovaTextView soundscapeRowProgressTextView;

  @NonNull
  public final LinearLayout soundscapeRowTextLayout;

  @NonNull
  public final ProximaNovaTextView soundscapeRowTitleTextView;

  /**
   * Private; bind is the only caller, so no instance exists with a null field.
   */
  private RowSoundscapeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView rowSoundscapeItemBackgroundImage,
      @NonNull ImageView rowSoundscapeItemCheckmarkImage,
      @NonNull ImageView rowSoundscapeItemDownloadImage,
      @NonNull RelativeLayout rowSoundscapeItemLayout,
      @NonNull DownloaderView soundscapeRowDownloaderView,
      @NonNull ProximaNovaTextView soundscapeRowProgressTextView,
      @NonNull LinearLayout soundscapeRowTextLayout,
      @NonNull ProximaNovaTextView soundscapeRowTitleTextView) {
    this.rootView = rootView;
    this.rowSoundscapeItemBackgroundImage = rowSoundscapeItemBackgroundImage;
    this.rowSoundscapeItemCheckmarkImage = rowSoundscapeItemCheckmarkImage;
    this.rowSoundscapeItemDownloadImage = rowSoundscapeItemDownloadImage;
    this.rowSoundscapeItemLayout = rowSoundscapeItemLayout;
    this.soundscapeRowDownloaderView = soundscapeRowDownloaderView;
    this.soundscapeRowProgressTextView = soundscapeRowProgressTextView;
    this.soundscapeRowTextLayout = soundscapeRowTextLayout;
    this.soundscapeRowTitleTextView = soundscapeRowTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSoundscapeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSoundscapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is this layout's FrameLayout,
    // which bind casts; passing parent still applies the root's layout attributes.
    View root = inflater.inflate(R.layout.row_soundscape_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSoundscapeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is overwritten before each findViewById, the break path names the lookup that
    // just failed and never an earlier one.
    missingId: {
      id = R.id.row_soundscape_item_background_image;
      ImageView rowSoundscapeItemBackgroundImage = rootView.findViewById(id);
      if (rowSoundscapeItemBackgroundImage == null) {
        break missingId;
      }

      id = R.id.row_soundscape_item_checkmark_image;
      ImageView rowSoundscapeItemCheckmarkImage = rootView.findViewById(id);
      if (rowSoundscapeItemCheckmarkImage == null) {
        break missingId;
      }

      id = R.id.row_soundscape_item_download_image;
      ImageView rowSoundscapeItemDownloadImage = rootView.findViewById(id);
      if (rowSoundscapeItemDownloadImage == null) {
        break missingId;
      }

      id = R.id.row_soundscape_item_layout;
      // findViewById searches all descendants of the root, so this RelativeLayout may be nested at
      // any depth, provided its id is unique enough that the first match is the intended view.
      RelativeLayout rowSoundscapeItemLayout = rootView.findViewById(id);
      if (rowSoundscapeItemLayout == null) {
        break missingId;
      }

      id = R.id.soundscape_row_downloader_view;
      DownloaderView soundscapeRowDownloaderView = rootView.findViewById(id);
      if (soundscapeRowDownloaderView == null) {
        break missingId;
      }

      id = R.id.soundscape_row_progress_text_view;
      ProximaNovaTextView soundscapeRowProgressTextView = rootView.findViewById(id);
      if (soundscapeRowProgressTextView == null) {
        break missingId;
      }

      id = R.id.soundscape_row_text_layout;
      LinearLayout soundscapeRowTextLayout = rootView.findViewById(id);
      if (soundscapeRowTextLayout == null) {
        break missingId;
      }

      id = R.id.soundscape_row_title_text_view;
      ProximaNovaTextView soundscapeRowTitleTextView = rootView.findViewById(id);
      if (soundscapeRowTitleTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. For example, if
      // soundscape_row_downloader_view is absent, the first four lookups succeed, id stays at that
      // resource, and the remaining three are never tried.
      return new RowSoundscapeItemBinding((FrameLayout) rootView, rowSoundscapeItemBackgroundImage,
          rowSoundscapeItemCheckmarkImage, rowSoundscapeItemDownloadImage, rowSoundscapeItemLayout,
          soundscapeRowDownloaderView, soundscapeRowProgressTextView, soundscapeRowTextLayout,
          soundscapeRowTitleTextView);
    }
    // Builds the message from the resource name; getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
