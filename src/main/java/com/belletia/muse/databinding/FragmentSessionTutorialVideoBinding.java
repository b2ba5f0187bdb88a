/*
 * Binds the tutorial video layout, whose only required child is the skip button. inflate creates
 * the view tree, and bind finds the button, throwing with the resource name if it is absent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;

public final class FragmentSessionTutorialVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null on a returned binding, since bind throws instead of constructing one without it.
   */
  @NonNull
  public final ProximaNovaButton btnSkipVideoTutorial;

  private FragmentSessionTutorialVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProximaNovaButton btnSkipVideoTutorial) {
    this.rootView = rootView;
    this.btnSkipVideoTutorial = btnSkipVideoTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent only supplies layout parameters, and adding the root
    // to it is left to the next step.
    View root = inflater.inflate(R.layout.fragment_session_tutorial_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionTutorialVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSkipVideoTutorial;
      ProximaNovaButton btnSkipVideoTutorial = rootView.findViewById(id);
      if (btnSkipVideoTutorial == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentSessionTutorialVideoBinding((ConstraintLayout) rootView,
          btnSkipVideoTutorial);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
