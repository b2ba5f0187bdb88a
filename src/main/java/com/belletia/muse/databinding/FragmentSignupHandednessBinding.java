/*
 * Binds the sign-up handedness layout, which has gender and handedness container rows, a done
 * button and a plain TextView under a ConstraintLayout root. Either inflate overload ends in bind,
 * which checks the four children in field order and constructs the binding only when all exist. A
 * missing child stops the checks at that point and raises NullPointerException with the child's
 * resource name.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;

public final class FragmentSignupHandednessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the handedness container below; a layout lacking either one cannot be bound.
   */
  @NonNull
  public final LinearLayout fragmentSignUpGenderContainer;

  @NonNull
  public final LinearLayout fragmentSignUpHandednessContainer;

  @NonNull
  public final ProximaNovaButton signUpButtonDone;

  @NonNull
  public final TextView textViewWhyWeAsking;

  private FragmentSignupHandednessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentSignUpGenderContainer,
      @NonNull LinearLayout fragmentSignUpHandednessContainer,
      @NonNull ProximaNovaButton signUpButtonDone, @NonNull TextView textViewWhyWeAsking) {
    this.rootView = rootView;
    this.fragmentSignUpGenderContainer = fragmentSignUpGenderContainer;
    this.fragmentSignUpHandednessContainer = fragmentSignUpHandednessContainer;
    this.signUpButtonDone = signUpButtonDone;
    this.textViewWhyWeAsking = textViewWhyWeAsking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupHandednessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so it returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupHandednessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only provides layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_signup_handedness, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as this line runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupHandednessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_signUp_gender_container;
      LinearLayout fragmentSignUpGenderContainer = rootView.findViewById(id);
      if (fragmentSignUpGenderContainer == null) {
        break missingId;
      }

      id = R.id.fragment_signUp_handedness_container;
      LinearLayout fragmentSignUpHandednessContainer = rootView.findViewById(id);
      if (fragmentSignUpHandednessContainer == null) {
        break missingId;
      }

      id = R.id.signUpButton_done;
      ProximaNovaButton signUpButtonDone = rootView.findViewById(id);
      if (signUpButtonDone == null) {
        break missingId;
      }

      // Looked up as a plain TextView, so any TextView subclass in the layout under this ID
      // satisfies it.
      id = R.id.textViewWhyWeAsking;
      TextView textViewWhyWeAsking = rootView.findViewById(id);
      if (textViewWhyWeAsking == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentSignupHandednessBinding((ConstraintLayout) rootView,
          fragmentSignUpGenderContainer, fragmentSignUpHandednessContainer, signUpButtonDone,
          textViewWhyWeAsking);
    }
    // id holds the last ID tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
