/*
 * Binds the row_module_progress_indicator layout, a ConstraintLayout root whose only required
 * child is an image view. inflate builds the tree and calls bind, which either returns a holder
 * with that image or throws a NullPointerException naming its id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class RowModuleProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moduleProgressIndicator;

  private RowModuleProgressIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moduleProgressIndicator) {
    this.rootView = rootView;
    this.moduleProgressIndicator = moduleProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowModuleProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowModuleProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_module_progress_indicator, parent, false);
    if (attachToParent) {
      // Runs only when asked to attach, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowModuleProgressIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block still serves as the single failure path, and id can only
    // be moduleProgressIndicator when the throw is reached.
    missingId: {
      id = R.id.moduleProgressIndicator;
      ImageView moduleProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (moduleProgressIndicator == null) {
        break missingId;
      }

      return new RowModuleProgressIndicatorBinding((ConstraintLayout) rootView,
          moduleProgressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
