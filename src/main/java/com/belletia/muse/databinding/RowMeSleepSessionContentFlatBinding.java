/*
 * Binds the row_me_sleep_session_content_flat layout to typed fields for its container, session
 * type icon, image row, three text views and divider. inflate creates the tree and passes its root
 * to bind, which resolves each view by ID in order and builds the binding only when all seven are
 * present. It uses the same rowMeSessionContent IDs as the meditate session row except that there
 * is no emoji image, so code that handles both rows cannot expect an emoji field here.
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
 * bind is the only way to obtain an instance, so every field refers to a view found in the
 * inflated tree.
 */
public final class RowMeSleepSessionContentFlatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rowMeSessionContentFrameLayoutContainer;

  @NonNull
  public final ImageView rowMeSessionContentIvSessionTypeIcon;

  @NonNull
  public final LinearLayout rowMeSessionContentLayoutImages;

  @NonNull
  public final ProximaNovaTextView rowMeSessionContentTvDescription;

  @NonNull
  public final ProximaNovaTextView rowMeSessionContentTvJournal;

  @NonNull
  public final ProximaNovaTextView rowMeSessionContentTvTitle;

  /**
   * Declared as View, so the divider lookup succeeds whatever concrete view class the layout uses.
   */
  @NonNull
  public final View rowMeSessionContentVDivider;

  /**
   * Private constructor; the ProximaNovaTextView parameters share a type, so their order must
   * match the variables bind passes or text would land in the wrong view.
   */
  private RowMeSleepSessionContentFlatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rowMeSessionContentFrameLayoutContainer,
      @NonNull ImageView rowMeSessionContentIvSessionTypeIcon,
      @NonNull LinearLayout rowMeSessionContentLayoutImages,
      @NonNull ProximaNovaTextView rowMeSessionContentTvDescription,
      @NonNull ProximaNovaTextView rowMeSessionContentTvJournal,
      @NonNull ProximaNovaTextView rowMeSessionContentTvTitle,
      @NonNull View rowMeSessionContentVDivider) {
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
  public static RowMeSleepSessionContentFlatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent skips resolving the root element's layout parameters, leaving that to the code
    // that later adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeSleepSessionContentFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root itself; addView below attaches it and
    // throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.row_me_sleep_session_content_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeSleepSessionContentFlatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores its ID before searching, so a break leaves id on the first view not found;
    // a row missing both the description and the title reports the description.
    missingId: {
      id = R.id.rowMeSessionContent_frameLayout_container;
      FrameLayout rowMeSessionContentFrameLayoutContainer = rootView.findViewById(id);
      if (rowMeSessionContentFrameLayoutContainer == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RowMeSleepSessionContentFlatBinding((LinearLayout) rootView,
          rowMeSessionContentFrameLayoutContainer, rowMeSessionContentIvSessionTypeIcon,
          rowMeSessionContentLayoutImages, rowMeSessionContentTvDescription,
          rowMeSessionContentTvJournal, rowMeSessionContentTvTitle, rowMeSessionContentVDivider);
    }
    // Reached only after a failed lookup; the int id becomes its full resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
