/*
 * Binds the sign-up region layout: a done button, an opt-in check box, notch-frequency and region
 * containers, a remember-me row with its switch, a scroll view and three text views under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind, which looks up all
 * ten children in field order. The binding is built only when every lookup succeeds. Otherwise the
 * first missing ID in that order is named in a NullPointerException, so a returned binding never
 * has a null field.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaCheckBox;
import com.belletia.proximanova.ProximaNovaTextView;

public final class FragmentSignupRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.btnSignUpDone, not the signUpButton_done ID that the other sign-up layouts
   * use.
   */
  @NonNull
  public final ProximaNovaButton btnSignUpDone;

  @NonNull
  public final ProximaNovaCheckBox cbOptIn;

  @NonNull
  public final LinearLayout containerSignUpNotchFrequency;

  @NonNull
  public final LinearLayout containerSignUpRegions;

  /**
   * rowRememberMeLayoutRememberMe and rowRememberMeSwitch come from separate IDs and are checked
   * separately; if either is missing, the bind fails.
   */
  @NonNull
  public final LinearLayout rowRememberMeLayoutRememberMe;

  @NonNull
  public final SwitchCompat rowRememberMeSwitch;

  @NonNull
  public final ScrollView svRegionContainer;

  @NonNull
  public final ProximaNovaTextView tvGridOptionsTitle;

  @NonNull
  public final ProximaNovaTextView tvRegionOptionsTitle;

  /**
   * Typed as com.belletia.muse.utils.shared_views.ProximaNovaTextView, a different class from the
   * imported com.belletia.proximanova.ProximaNovaTextView used by the two title fields, so the
   * full name is needed to avoid the clash.
   */
  @NonNull
  public final com.belletia.muse.utils.shared_views.ProximaNovaTextView tvStayInformed;

  private FragmentSignupRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProximaNovaButton btnSignUpDone, @NonNull ProximaNovaCheckBox cbOptIn,
      @NonNull LinearLayout containerSignUpNotchFrequency,
      @NonNull LinearLayout containerSignUpRegions,
      @NonNull LinearLayout rowRememberMeLayoutRememberMe, @NonNull SwitchCompat rowRememberMeSwitch,
      @NonNull ScrollView svRegionContainer, @NonNull ProximaNovaTextView tvGridOptionsTitle,
      @NonNull ProximaNovaTextView tvRegionOptionsTitle,
      @NonNull com.belletia.muse.utils.shared_views.ProximaNovaTextView tvStayInformed) {
    this.rootView = rootView;
    this.btnSignUpDone = btnSignUpDone;
    this.cbOptIn = cbOptIn;
    this.containerSignUpNotchFrequency = containerSignUpNotchFrequency;
    this.containerSignUpRegions = containerSignUpRegions;
    this.rowRememberMeLayoutRememberMe = rowRememberMeLayoutRememberMe;
    this.rowRememberMeSwitch = rowRememberMeSwitch;
    this.svRegionContainer = svRegionContainer;
    this.tvGridOptionsTitle = tvGridOptionsTitle;
    this.tvRegionOptionsTitle = tvRegionOptionsTitle;
    this.tvStayInformed = tvStayInformed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false; the parent only contributes layout parameters, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_signup_region, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupRegionBinding bind(@NonNull View rootView) {
    int id;
    // findViewById is generic, so a view whose class does not match the declared field type throws
    // ClassCastException at the assignment rather than returning null.
    missingId: {
      id = R.id.btnSignUpDone;
      ProximaNovaButton btnSignUpDone = rootView.findViewById(id);
      if (btnSignUpDone == null) {
        break missingId;
      }

      id = R.id.cbOptIn;
      ProximaNovaCheckBox cbOptIn = rootView.findViewById(id);
      if (cbOptIn == null) {
        break missingId;
      }

      id = R.id.containerSignUpNotchFrequency;
      LinearLayout containerSignUpNotchFrequency = rootView.findViewById(id);
      if (containerSignUpNotchFrequency == null) {
        break missingId;
      }

      id = R.id.containerSignUpRegions;
      LinearLayout containerSignUpRegions = rootView.findViewById(id);
      if (containerSignUpRegions == null) {
        break missingId;
      }

      id = R.id.rowRememberMe_layout_rememberMe;
      LinearLayout rowRememberMeLayoutRememberMe = rootView.findViewById(id);
      if (rowRememberMeLayoutRememberMe == null) {
        break missingId;
      }

      id = R.id.rowRememberMe_switch;
      SwitchCompat rowRememberMeSwitch = rootView.findViewById(id);
      if (rowRememberMeSwitch == null) {
        break missingId;
      }

      id = R.id.svRegionContainer;
      ScrollView svRegionContainer = rootView.findViewById(id);
      if (svRegionContainer == null) {
        break missingId;
      }

      id = R.id.tvGridOptionsTitle;
      ProximaNovaTextView tvGridOptionsTitle = rootView.findViewById(id);
      if (tvGridOptionsTitle == null) {
        break missingId;
      }

      id = R.id.tvRegionOptionsTitle;
      ProximaNovaTextView tvRegionOptionsTitle = rootView.findViewById(id);
      if (tvRegionOptionsTitle == null) {
        break missingId;
      }

      id = R.id.tvStayInformed;
      // The last check; reaching the constructor below means all ten lookups returned views.
      com.belletia.muse.utils.shared_views.ProximaNovaTextView tvStayInformed = rootView.findViewById(id);
      if (tvStayInformed == null) {
        break missingId;
      }

      // rootView is cast, not searched; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentSignupRegionBinding((ConstraintLayout) rootView, btnSignUpDone, cbOptIn,
          containerSignUpNotchFrequency, containerSignUpRegions, rowRememberMeLayoutRememberMe,
          rowRememberMeSwitch, svRegionContainer, tvGridOptionsTitle, tvRegionOptionsTitle,
          tvStayInformed);
    }
    // id holds the ID of the failed lookup, for example R.id.cbOptIn when the button was found but
    // the check box was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
