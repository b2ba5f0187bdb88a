/*
 * Holds direct references to the views of the create-session-report layout, so screen code can
 * reach its checkboxes, text inputs, date and time labels and toolbar without looking each one up
 * again. An instance is made either through inflate, which inflates the layout resource and passes
 * the root to bind, or by calling bind on a view that is already inflated. bind resolves every
 * child by id in a fixed order and throws at the first one it cannot find, so any instance that is
 * returned has every field set. The toolbar field is itself a binding object for an included
 * layout, built from that included view.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;

/**
 * Immutable holder: every field is final and the only constructor is private, so instances come
 * only from bind.
 */
public final class ActivityCreateSessionReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbGraphResultsModeMeditate;

  @NonNull
  public final CheckBox cbGraphResultsModeNull;

  @NonNull
  public final CheckBox cbGraphResultsModeSleep;

  @NonNull
  public final CheckBox cbSessionTagLiveBrainwave;

  @NonNull
  public final CheckBox cbSessionTagStudy;

  @NonNull
  public final CheckBox checkBoxGraphBody;

  @NonNull
  public final CheckBox checkBoxGraphBreath;

  @NonNull
  public final CheckBox checkBoxGraphFox;

  @NonNull
  public final CheckBox checkBoxGraphGuided;

  @NonNull
  public final CheckBox checkBoxGraphGuidedWithHeadband;

  @NonNull
  public final CheckBox checkBoxGraphHeart;

  @NonNull
  public final CheckBox checkBoxGraphMind;

  @NonNull
  public final CheckBox checkBoxGraphPresleep;

  @NonNull
  public final CheckBox checkBoxGraphTimed;

  @NonNull
  public final TextInputEditText editTextMaxLength;

  @NonNull
  public final TextInputEditText editTextMinLength;

  @NonNull
  public final TextInputEditText editTextNumberOfReports;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextInputLayout textInputLayoutMaxLength;

  @NonNull
  public final TextInputLayout textInputLayoutMinLength;

  @NonNull
  public final TextInputLayout textInputLayoutNumberOfReports;

  @NonNull
  public final TextView textViewFirstReportDate;

  @NonNull
  public final TextView textViewFirstReportTime;

  @NonNull
  public final LayoutToolbarHighArcBinding toolbar;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  private ActivityCreateSessionReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbGraphResultsModeMeditate, @NonNull CheckBox cbGraphResultsModeNull,
      @NonNull CheckBox cbGraphResultsModeSleep, @NonNull CheckBox cbSessionTagLiveBrainwave,
      @NonNull CheckBox cbSessionTagStudy, @NonNull CheckBox checkBoxGraphBody,
      @NonNull CheckBox checkBoxGraphBreath, @NonNull CheckBox checkBoxGraphFox,
      @NonNull CheckBox checkBoxGraphGuided, @NonNull CheckBox checkBoxGraphGuidedWithHeadband,
      @NonNull CheckBox checkBoxGraphHeart, @NonNull CheckBox checkBoxGraphMind,
      @NonNull CheckBox checkBoxGraphPresleep, @NonNull CheckBox checkBoxGraphTimed,
      @NonNull TextInputEditText editTextMaxLength, @NonNull TextInputEditText editTextMinLength,
      @NonNull TextInputEditText editTextNumberOfReports, @NonNull Guideline guideline3,
      @NonNull TextInputLayout textInputLayoutMaxLength,
      @NonNull TextInputLayout textInputLayoutMinLength,
      @NonNull TextInputLayout textInputLayoutNumberOfReports,
      @NonNull TextView textViewFirstReportDate, @NonNull TextView textViewFirstReportTime,
      @NonNull LayoutToolbarHighArcBinding toolbar, @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.cbGraphResultsModeMeditate = cbGraphResultsModeMeditate;
    this.cbGraphResultsModeNull = cbGraphResultsModeNull;
    this.cbGraphResultsModeSleep = cbGraphResultsModeSleep;
    this.cbSessionTagLiveBrainwave = cbSessionTagLiveBrainwave;
    this.cbSessionTagStudy = cbSessionTagStudy;
    this.checkBoxGraphBody = checkBoxGraphBody;
    this.checkBoxGraphBreath = checkBoxGraphBreath;
    this.checkBoxGraphFox = checkBoxGraphFox;
    this.checkBoxGraphGuided = checkBoxGraphGuided;
    this.checkBoxGraphGuidedWithHeadband = checkBoxGraphGuidedWithHeadband;
    this.checkBoxGraphHeart = checkBoxGraphHeart;
    this.checkBoxGraphMind = checkBoxGraphMind;
    this.checkBoxGraphPresleep = checkBoxGraphPresleep;
    this.checkBoxGraphTimed = checkBoxGraphTimed;
    this.editTextMaxLength = editTextMaxLength;
    this.editTextMinLength = editTextMinLength;
    this.editTextNumberOfReports = editTextNumberOfReports;
    this.guideline3 = guideline3;
    this.textInputLayoutMaxLength = textInputLayoutMaxLength;
    this.textInputLayoutMinLength = textInputLayoutMinLength;
    this.textInputLayoutNumberOfReports = textInputLayoutNumberOfReports;
    this.textViewFirstReportDate = textViewFirstReportDate;
    this.textViewFirstReportTime = textViewFirstReportTime;
    this.toolbar = toolbar;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSessionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element,
    // because there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSessionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build the root's layout
    // params and the returned view is the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_create_session_report, parent, false);
    if (attachToParent) {
      // attachToParent of true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; each lookup uses ViewBindings.findChildViewById to
   * search the children under that root for the id.
   */
  @NonNull
  public static ActivityCreateSessionReportBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one; for example, if guideline3 and toolbar are both absent, the message names guideline3.
      id = R.id.cbGraphResultsModeMeditate;
      CheckBox cbGraphResultsModeMeditate = ViewBindings.findChildViewById(rootView, id);
      if (cbGraphResultsModeMeditate == null) {
        break missingId;
      }

      id = R.id.cbGraphResultsModeNull;
      CheckBox cbGraphResultsModeNull = ViewBindings.findChildViewById(rootView, id);
      if (cbGraphResultsModeNull == null) {
        break missingId;
      }

      id = R.id.cbGraphResultsModeSleep;
      CheckBox cbGraphResultsModeSleep = ViewBindings.findChildViewById(rootView, id);
      if (cbGraphResultsModeSleep == null) {
        break missingId;
      }

      id = R.id.cbSessionTagLiveBrainwave;
      CheckBox cbSessionTagLiveBrainwave = ViewBindings.findChildViewById(rootView, id);
      if (cbSessionTagLiveBrainwave == null) {
        break missingId;
      }

      id = R.id.cbSessionTagStudy;
      CheckBox cbSessionTagStudy = ViewBindings.findChildViewById(rootView, id);
      if (cbSessionTagStudy == null) {
        break missingId;
      }

      id = R.id.checkBoxGraphBody;
      CheckBox checkBoxGraphBody = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGraphBody == null) {
        break missingId;
      }

      id = R.id.checkBoxGraphBreath;
      CheckBox checkBoxGraphBreath = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGraphBreath == null) {
        break missingId;
      }

      id = R.id.checkBoxGraphFox;
      CheckBox checkBoxGraphFox = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGraphFox == null) {
        break missingId;
      }

      id = R.id.checkBoxGraphGuided;
      CheckBox checkBoxGraphGuided = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGraphGuided == null) {
        break missingId;
      }

      id = R.id.checkBoxGraphGuidedWithHeadband;
      CheckBox checkBoxGraphGuidedWithHeadband = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGraphGuidedWithHeadband == null) {
        break missingId;
      }

      id = R.id.checkBoxGraphHeart;
      CheckBox checkBoxGraphHeart = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGraphHeart == null) {
        break missingId;
      }

      id = R.id.checkBoxGraphMind;
      CheckBox checkBoxGraphMind = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGraphMind == null) {
        break missingId;
      }

      id = R.id.checkBoxGraphPresleep;
      CheckBox checkBoxGraphPresleep = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGraphPresleep == null) {
        break missingId;
      }

      id = R.id.checkBoxGraphTimed;
      CheckBox checkBoxGraphTimed = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGraphTimed == null) {
        break missingId;
      }

      id = R.id.editTextMaxLength;
      TextInputEditText editTextMaxLength = ViewBindings.findChildViewById(rootView, id);
      if (editTextMaxLength == null) {
        break missingId;
      }

      id = R.id.editTextMinLength;
      TextInputEditText editTextMinLength = ViewBindings.findChildViewById(rootView, id);
      if (editTextMinLength == null) {
        break missingId;
      }

      id = R.id.editTextNumberOfReports;
      TextInputEditText editTextNumberOfReports = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumberOfReports == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMaxLength;
      TextInputLayout textInputLayoutMaxLength = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMaxLength == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMinLength;
      TextInputLayout textInputLayoutMinLength = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMinLength == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNumberOfReports;
      TextInputLayout textInputLayoutNumberOfReports = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNumberOfReports == null) {
        break missingId;
      }

      id = R.id.textViewFirstReportDate;
      TextView textViewFirstReportDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstReportDate == null) {
        break missingId;
      }

      id = R.id.textViewFirstReportTime;
      TextView textViewFirstReportTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstReportTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because the id belongs to the included toolbar layout; its typed
      // binding is built only after the null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarHighArcBinding binding_toolbar = LayoutToolbarHighArcBinding.bind(toolbar);

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out of the block.
      return new ActivityCreateSessionReportBinding((ConstraintLayout) rootView,
          cbGraphResultsModeMeditate, cbGraphResultsModeNull, cbGraphResultsModeSleep,
          cbSessionTagLiveBrainwave, cbSessionTagStudy, checkBoxGraphBody, checkBoxGraphBreath,
          checkBoxGraphFox, checkBoxGraphGuided, checkBoxGraphGuidedWithHeadband,
          checkBoxGraphHeart, checkBoxGraphMind, checkBoxGraphPresleep, checkBoxGraphTimed,
          editTextMaxLength, editTextMinLength, editTextNumberOfReports, guideline3,
          textInputLayoutMaxLength, textInputLayoutMinLength, textInputLayoutNumberOfReports,
          textViewFirstReportDate, textViewFirstReportTime, binding_toolbar,
          viewToolbarBackground);
    }
    // Runs only after a break, when id still holds the id whose lookup returned null;
    // getResourceName turns it into the full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
