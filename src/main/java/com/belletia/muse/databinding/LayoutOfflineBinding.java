/*
 * Binds R.layout.layout_offline, whose LinearLayout root doubles as the container field, plus one
 * message text view. inflate builds the tree and hands its root to bind, which checks the one
 * child and constructs the binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class LayoutOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind takes both from the one root view.
   */
  @NonNull
  public final LinearLayout layoutOfflineContainer;

  @NonNull
  public final ProximaNovaTextView layoutOfflineMessageTV;

  private LayoutOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOfflineContainer,
      @NonNull ProximaNovaTextView layoutOfflineMessageTV) {
    this.rootView = rootView;
    this.layoutOfflineContainer = layoutOfflineContainer;
    this.layoutOfflineMessageTV = layoutOfflineMessageTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. With attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    LinearLayout layoutOfflineContainer = (LinearLayout) rootView;

    // Only one child needs finding, so a plain null check takes the place of a labeled block. A
    // missing view throws with its resource name.
    int id = R.id.layoutOfflineMessageTV;
    ProximaNovaTextView layoutOfflineMessageTV = rootView.findViewById(id);
    if (layoutOfflineMessageTV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both arguments are the same root, cast twice to LinearLayout.
    return new LayoutOfflineBinding((LinearLayout) rootView, layoutOfflineContainer,
        layoutOfflineMessageTV);
  }
}
