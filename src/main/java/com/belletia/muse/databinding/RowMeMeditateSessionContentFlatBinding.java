/*
 * Binds the row_me_meditate_session_content_flat layout to typed fields for its container, icon
 * and emoji images, image row, text views and divider. The inflate overloads create the tree and
 * pass its root to bind, which looks up each view by ID in order and either builds the binding or
 * throws, naming the first missing ID. All fields reference views inside one LinearLayout root,
 * returned by getRoot.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * Only bind creates instances, so all eight view fields are guaranteed non-null.
 */
public final class RowMeMeditateSessionContentFlatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rowMeSessionContentFrameLayoutContainer;

  @NonNull
  public final ImageView rowMeSessionContentIvEmoji;

  @NonNull
  public final ImageView rowMeSessionContentIvSessionTypeIcon;

  /**
   * Held as a LinearLayout, so callers can add or remove child views inside this group directly.
   */
  @NonNull
  public final LinearLayout rowMeSessionContentLayoutImages;

  @NonNull
  public final ProximaNovaTextView rowMeSessionContentTvDescription;

  @NonNull
  public final ProximaNovaTextView rowMeSessionContentTvJournal;

  @NonNull
  public final ProximaNovaTextView rowMeSessionContentTvTitle;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for the
   * divider.
   */
  @NonNull
  public final View rowMeSessionContentVDivider;

  /**
   * Private; the eight view parameters must stay in the same order as the lookups in bind, since
   * several share a type and a swap would compile.
   */
  private RowMeMeditateSessionContentFlatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rowMeSessionContentFrameLayoutContainer,
      @NonNull ImageView rowMeSessionContentIvEmoji,
      @NonNull ImageView rowMeSessionContentIvSessionTypeIcon,
      @NonNull LinearLayout rowMeSessionContentLayoutImages,
      @NonNull ProximaNovaTextView rowMeSessionContentTvDescription,
      @NonNull ProximaNovaTextView rowMeSessionContentTvJournal,
      @NonNull ProximaNovaTextView rowMeSessionContentTvTitle, @NonNull View rowMeSessionContentVDivider) {
    this.rootView = rootView;
    this.rowMeSessionContentFrameLayoutContainer = rowMeSessionContentFrameLayoutContainer;
    this.rowMeSessionContentIvEmoji = rowMeSessionContentIvEmoji;
    this.rowMeSessionContentIvSessionTypeIcon = rowMeSessionContentIvSessionTypeIcon;
    this.rowMeSessionContentLayoutImages = rowMeSessionContentLayoutImages;
    this.rowMeSessionContentTvDescription = rowMeSessionContentTvDescription;
    this.rowMeSessionContentTvJournal = rowMeSessionContentTvJournal;
    this.rowMeSessionContentTvTitle = rowMeSessionContentTvTitle;
    this.rowMeSessionContentVDivider = rowMeSessionContentVDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeMeditateSessionContentFlatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout parameters are not resolved; the caller sets
    // them when it adds the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeMeditateSessionContentFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees the returned view is the row's own
    // LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.row_me_meditate_session_content_flat, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeMeditateSessionContentFlatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the lookup in progress; a break leaves it on the missing view, and earlier checks
    // win, so if both the emoji image and the divider are absent, only the emoji ID is reported.
    missingId: {
      // Resource IDs use underscores while the fields use camel case, so
      // rowMeSessionContent_frameLayout_container maps to rowMeSessionContentFrameLayoutContainer.
      id = R.id.rowMeSessionContent_frameLayout_container;
      FrameLayout rowMeSessionContentFrameLayoutContainer = rootView.findViewById(id);
      if (rowMeSessionContentFrameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.rowMeSessionContent_iv_emoji;
      ImageView rowMeSessionContentIvEmoji = rootView.findViewById(id);
      if (rowMeSessionContentIvEmoji == null) {
        break missingId;
      }

      id = R.id.rowMeSessionContent_iv_sessionTypeIcon;
      ImageView rowMeSessionContentIvSessionTypeIcon = rootView.findViewById(id);
      if (rowMeSessionContentIvSessionTypeIcon == null) {
        break missingId;
      }

      id = R.id.rowMeSessionContent_layoutImages;
      LinearLayout rowMeSessionContentLayoutImages = rootView.findViewById(id);
      if (rowMeSessionContentLayoutImages == null) {
        break missingId;
      }

      id = R.id.rowMeSessionContent_tv_description;
      ProximaNovaTextView rowMeSessionContentTvDescription = rootView.findViewById(id);
      if (rowMeSessionContentTvDescription == null) {
        break missingId;
      }

      id = R.id.rowMeSessionContent_tv_journal;
      ProximaNovaTextView rowMeSessionContentTvJournal = rootView.findViewById(id);
      if (rowMeSessionContentTvJournal == null) {
        break missingId;
      }

      id = R.id.rowMeSessionContent_tv_title;
      ProximaNovaTextView rowMeSessionContentTvTitle = rootView.findViewById(id);
      if (rowMeSessionContentTvTitle == null) {
        break missingId;
      }

      id = R.id.rowMeSessionContent_v_divider;
      View rowMeSessionContentVDivider = rootView.findViewById(id);
      if (rowMeSessionContentVDivider == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new RowMeMeditateSessionContentFlatBinding((LinearLayout) rootView,
          rowMeSessionContentFrameLayoutContainer, rowMeSessionContentIvEmoji,
          rowMeSessionContentIvSessionTypeIcon, rowMeSessionContentLayoutImages,
          rowMeSessionContentTvDescription, rowMeSessionContentTvJournal, rowMeSessionContentTvTitle,
          rowMeSessionContentVDivider);
    }
    // Only reached by a break; getResourceName turns the int id into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
