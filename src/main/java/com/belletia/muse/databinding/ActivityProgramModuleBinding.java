/*
 * Wraps the activity_program_module layout, whose ConstraintLayout root holds a single
 * FragmentContainerView under the nav_host_fragment id. inflate builds the layout and passes the
 * root to bind. bind requires that one child and throws a NullPointerException naming
 * nav_host_fragment if it is absent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class ActivityProgramModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed. The binding puts nothing into this container; whatever it shows is
   * added at run time by code outside this class.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityProgramModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root layout params here; the root is attached by the check
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_program_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramModuleBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit: either the view is found and the
    // constructor returns, or id still holds R.id.nav_host_fragment for the error message.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new ActivityProgramModuleBinding((ConstraintLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
