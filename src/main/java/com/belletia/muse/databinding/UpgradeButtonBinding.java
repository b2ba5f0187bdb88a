/*
 * Binds the upgrade_button layout, whose top element also serves as the upgradeButton container.
 * bind casts the root to ConstraintLayout for that role and then finds only the button's text by
 * ID. inflate builds the tree and defers to bind, so both entry points run the same check.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class UpgradeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout upgradeButton;

  @NonNull
  public final TextView upgradeButtonText;

  private UpgradeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout upgradeButton, @NonNull TextView upgradeButtonText) {
    this.rootView = rootView;
    this.upgradeButton = upgradeButton;
    this.upgradeButtonText = upgradeButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the button root keeps no container layout params until a caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the button root itself, then adds
    // it to the parent only when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.upgrade_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeButtonBinding bind(@NonNull View rootView) {
    // The root view is also the upgrade button itself.
    ConstraintLayout upgradeButton = (ConstraintLayout) rootView;

    // Only one ID is looked up, so the error path can name only upgrade_button_text.
    int id;
    missingId: {
      id = R.id.upgrade_button_text;
      TextView upgradeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButtonText == null) {
        break missingId;
      }

      // The root is cast a second time here, so both root arguments refer to one view. A root that
      // is not a ConstraintLayout has already thrown at the earlier cast.
      return new UpgradeButtonBinding((ConstraintLayout) rootView, upgradeButton, upgradeButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
