/*
 * Binds the row_me_sleep_sessions_title_flat layout, a RelativeLayout root with one required text
 * view for the date. inflate builds the tree and passes the root to bind, which finds
 * rowMeSessionTitle_tv_date by ID and wraps it, or throws naming that ID when it is absent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowMeSleepSessionsTitleFlatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only set through bind, so it is never null on a returned binding.
   */
  @NonNull
  public final ProximaNovaTextView rowMeSessionTitleTvDate;

  private RowMeSleepSessionsTitleFlatBinding(@NonNull RelativeLayout rootView,
      @NonNull ProximaNovaTextView rowMeSessionTitleTvDate) {
    this.rootView = rootView;
    this.rowMeSessionTitleTvDate = rowMeSessionTitleTvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeSleepSessionsTitleFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeSleepSessionsTitleFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RelativeLayout root; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_me_sleep_sessions_title_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeSleepSessionsTitleFlatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With a single lookup, any break here means the date text view was not found.
    missingId: {
      id = R.id.rowMeSessionTitle_tv_date;
      ProximaNovaTextView rowMeSessionTitleTvDate = rootView.findViewById(id);
      if (rowMeSessionTitleTvDate == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new RowMeSleepSessionsTitleFlatBinding((RelativeLayout) rootView,
          rowMeSessionTitleTvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
