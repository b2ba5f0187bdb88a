/*
 * Gives typed access to the two text views of the row_me_meditate_sessions_title_flat layout, one
 * for a date and one for a total, under a RelativeLayout root. bind looks both up by id and builds
 * the holder only when each is present. inflate is a convenience that inflates the layout first
 * and then binds it.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowMeMeditateSessionsTitleFlatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProximaNovaTextView rowMeSessionTitleTvDate;

  @NonNull
  public final ProximaNovaTextView rowMeSessionTitleTvTotal;

  private RowMeMeditateSessionsTitleFlatBinding(@NonNull RelativeLayout rootView,
      @NonNull ProximaNovaTextView rowMeSessionTitleTvDate,
      @NonNull ProximaNovaTextView rowMeSessionTitleTvTotal) {
    this.rootView = rootView;
    this.rowMeSessionTitleTvDate = rowMeSessionTitleTvDate;
    this.rowMeSessionTitleTvTotal = rowMeSessionTitleTvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeMeditateSessionsTitleFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeMeditateSessionsTitleFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the root's layout params
    // from parent while adding it exactly once when requested. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_me_meditate_sessions_title_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeMeditateSessionsTitleFlatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rowMeSessionTitle_tvDate;
      ProximaNovaTextView rowMeSessionTitleTvDate = ViewBindings.findChildViewById(rootView, id);
      if (rowMeSessionTitleTvDate == null) {
        break missingId;
      }

      id = R.id.rowMeSessionTitle_tvTotal;
      ProximaNovaTextView rowMeSessionTitleTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (rowMeSessionTitleTvTotal == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null, which is what keeps the constructor's
      // non-null fields valid. The cast requires the bound root to be a RelativeLayout.
      return new RowMeMeditateSessionsTitleFlatBinding((RelativeLayout) rootView,
          rowMeSessionTitleTvDate, rowMeSessionTitleTvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
