/*
 * Binds the row_guided_collections_section layout, whose LinearLayout root must contain one
 * TextView with the ID textViewSection. inflate builds the row without attaching it, optionally
 * adds it to the parent, then calls bind. bind looks up the child and either builds the holder or
 * throws with the child's resource name.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class RowGuidedCollectionsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSection;

  private RowGuidedCollectionsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSection) {
    this.rootView = rootView;
    this.textViewSection = textViewSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGuidedCollectionsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached and its layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGuidedCollectionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_guided_collections_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGuidedCollectionsSectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // With only one child to check, a failure message always names textViewSection.
      id = R.id.textViewSection;
      TextView textViewSection = rootView.findViewById(id);
      if (textViewSection == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout.
      return new RowGuidedCollectionsSectionBinding((LinearLayout) rootView, textViewSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
