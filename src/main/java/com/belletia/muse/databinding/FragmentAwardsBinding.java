/*
 * Binds the fragment_awards layout: the awards list and the included high-arc toolbar, which is
 * bound through LayoutToolbarHighArcBinding. A view missing inside the toolbar throws from that
 * nested bind.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

/**
 * Holds the awards list directly and the toolbar as its own binding, so the toolbar's children are
 * reached through toolbar rather than through fields here.
 */
public final class FragmentAwardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAwards;

  @NonNull
  public final LayoutToolbarHighArcBinding toolbar;

  private FragmentAwardsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAwards,
      @NonNull LayoutToolbarHighArcBinding toolbar) {
    this.rootView = rootView;
    this.rvAwards = rvAwards;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout root; attachToParent true requires a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAwards;
      // Looked up first; if it is missing, the toolbar is never searched and the message names
      // rvAwards.
      RecyclerView rvAwards = ViewBindings.findChildViewById(rootView, id);
      if (rvAwards == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View: the id belongs to the include, whose view is the toolbar layout's
      // root and is what the nested bind expects.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only when the include itself was found; its failures do not pass through the
      // missingId block, so this method's message never names a view inside the toolbar.
      LayoutToolbarHighArcBinding binding_toolbar = LayoutToolbarHighArcBinding.bind(toolbar);

      return new FragmentAwardsBinding((ConstraintLayout) rootView, rvAwards, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
