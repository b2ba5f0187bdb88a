/*
 * Binds a session-length choice layout under a ConstraintLayout root: a background circle image, a
 * units label, and a value label typed as ProximaNovaTextView. The inflate methods create the tree
 * and pass its root to bind, which looks up the three views in field order. The binding is built
 * only when all three are present; otherwise bind throws with the first missing id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class LayoutSessionLengthRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackgroundCircle;

  @NonNull
  public final TextView tvSessionLengthUnits;

  @NonNull
  public final ProximaNovaTextView tvSessionLengthValue;

  /**
   * Private, so instances come only from bind, which checks every view for null first.
   */
  private LayoutSessionLengthRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackgroundCircle, @NonNull TextView tvSessionLengthUnits,
      @NonNull ProximaNovaTextView tvSessionLengthValue) {
    this.rootView = rootView;
    this.ivBackgroundCircle = ivBackgroundCircle;
    this.tvSessionLengthUnits = tvSessionLengthUnits;
    this.tvSessionLengthValue = tvSessionLengthValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionLengthRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionLengthRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. When attachToParent is true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_session_length_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionLengthRadioButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBackgroundCircle;
      ImageView ivBackgroundCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundCircle == null) {
        break missingId;
      }

      id = R.id.tvSessionLengthUnits;
      TextView tvSessionLengthUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionLengthUnits == null) {
        break missingId;
      }

      id = R.id.tvSessionLengthValue;
      // The declared type here is ProximaNovaTextView, so a plain TextView with this id fails the
      // cast on assignment with ClassCastException instead of producing null.
      ProximaNovaTextView tvSessionLengthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionLengthValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout, even
      // when all three views were found.
      return new LayoutSessionLengthRadioButtonBinding((ConstraintLayout) rootView,
          ivBackgroundCircle, tvSessionLengthUnits, tvSessionLengthValue);
    }
    // This resolves the id to a name like com.belletia.muse:id/tvSessionLengthValue for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
