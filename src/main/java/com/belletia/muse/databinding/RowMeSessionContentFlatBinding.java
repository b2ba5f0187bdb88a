/*
 * Binds the row_me_session_content_flat layout, a LinearLayout root with seven required children:
 * a frame container, a session type icon, an inner image row, description, journal and title
 * texts, and a plain divider view. inflate produces the tree and defers to bind. bind resolves the
 * seven ids in a fixed order and stops at the first missing one with a NullPointerException that
 * names it. A returned holder therefore has all eight references set, and they do not change
 * afterwards.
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
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowMeSessionContentFlatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rowMeSessionContentFrameLayoutContainer;

  @NonNull
  public final ImageView rowMeSessionContentIvSessionTypeIcon;

  /**
   * A LinearLayout like the root but a separate child, looked up by its own id. Do not confuse it
   * with getRoot().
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
   * Typed as a plain View because bind only needs it to exist, so no widget-specific calls are
   * available through this field.
   */
  @NonNull
  public final View rowMeSessionContentVDivider;

  private RowMeSessionContentFlatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rowMeSessionContentFrameLayoutContainer,
      @NonNull ImageView rowMeSessionContentIvSessionTypeIcon,
      @NonNull LinearLayout rowMeSessionContentLayoutImages,
      @NonNull ProximaNovaTextView rowMeSessionContentTvDescription,
      @NonNull ProximaNovaTextView rowMeSessionContentTvJournal,
      @NonNull ProximaNovaTextView rowMeSessionContentTvTitle, @NonNull View rowMeSessionContentVDivider) {
    this.rootView = rootView;
    this.rowMeSessionContentFrameLayoutContainer = rowMeSessionContentFrameLayoutContainer;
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
  public static RowMeSessionContentFlatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and never attaches, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeSessionContentFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params here. Attaching, if asked for, is
    // done by the addView below, so it happens exactly once.
    View root = inflater.inflate(R.layout.row_me_session_content_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeSessionContentFlatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor order. id is reassigned before each one so that, after a break,
    // it holds the id whose lookup came back null.
    missingId: {
      id = R.id.rowMeSessionContent_frameLayout_container;
      FrameLayout rowMeSessionContentFrameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowMeSessionContentFrameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.rowMeSessionContent_ivSessionTypeIcon;
      ImageView rowMeSessionContentIvSessionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowMeSessionContentIvSessionTypeIcon == null) {
        break missingId;
      }

      id = R.id.rowMeSessionContent_layoutImages;
      LinearLayout rowMeSessionContentLayoutImages = ViewBindings.findChildViewById(rootView, id);
      if (rowMeSessionContentLayoutImages == null) {
        break missingId;
      }

      id = R.id.rowMeSessionContent_tvDescription;
      ProximaNovaTextView rowMeSessionContentTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rowMeSessionContentTvDescription == null) {
        break missingId;
      }

      id = R.id.rowMeSessionContent_tvJournal;
      ProximaNovaTextView rowMeSessionContentTvJournal = ViewBindings.findChildViewById(rootView, id);
      if (rowMeSessionContentTvJournal == null) {
        break missingId;
      }

      id = R.id.rowMeSessionContent_tvTitle;
      ProximaNovaTextView rowMeSessionContentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowMeSessionContentTvTitle == null) {
        break missingId;
      }

      // Example: if the first six views are found and the divider is not, control breaks here with
      // id set to rowMeSessionContent_vDivider, and that name ends up in the exception message.
      id = R.id.rowMeSessionContent_vDivider;
      View rowMeSessionContentVDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowMeSessionContentVDivider == null) {
        break missingId;
      }

      return new RowMeSessionContentFlatBinding((LinearLayout) rootView,
          rowMeSessionContentFrameLayoutContainer, rowMeSessionContentIvSessionTypeIcon,
          rowMeSessionContentLayoutImages, rowMeSessionContentTvDescription,
          rowMeSessionContentTvJournal, rowMeSessionContentTvTitle,
          rowMeSessionContentVDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
