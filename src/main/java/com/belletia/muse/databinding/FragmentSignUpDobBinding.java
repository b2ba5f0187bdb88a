/*
 * Gives typed references to the date-of-birth sign-up layout: a date picker, an error text, a
 * title and two check boxes. inflate builds the tree from R.layout.fragment_sign_up_dob and passes
 * the root to bind. bind finds all five children by id before calling the private constructor, and
 * it throws, naming the first missing id, when one is absent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.belletia.muse.R;

public final class FragmentSignUpDobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  /**
   * Required like every other field: bind has no condition around it, so a layout without this id
   * fails whatever the build.
   */
  @NonNull
  public final MaterialCheckBox debugSkipOnboardingCheckBox;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialCheckBox newsOptInCheckBox;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only bind creates instances, after all five lookups returned non-null views.
   */
  private FragmentSignUpDobBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker datePicker, @NonNull MaterialCheckBox debugSkipOnboardingCheckBox,
      @NonNull TextView errorText, @NonNull MaterialCheckBox newsOptInCheckBox,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.debugSkipOnboardingCheckBox = debugSkipOnboardingCheckBox;
    this.errorText = errorText;
    this.newsOptInCheckBox = newsOptInCheckBox;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpDobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. Attaching is then done with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpDobBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups go in field order. If both errorText and titleText were missing, id would hold
    // R.id.errorText on exit, so errorText would be the one reported.
    missingId: {
      id = R.id.datePicker;
      // Assigned to a DatePicker variable, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.debugSkipOnboardingCheckBox;
      MaterialCheckBox debugSkipOnboardingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (debugSkipOnboardingCheckBox == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.newsOptInCheckBox;
      MaterialCheckBox newsOptInCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (newsOptInCheckBox == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentSignUpDobBinding((ConstraintLayout) rootView, datePicker,
          debugSkipOnboardingCheckBox, errorText, newsOptInCheckBox, titleText);
    }
    // id is the failed one, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
