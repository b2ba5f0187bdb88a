/*
 * Gives callers typed, ready-found references to the views of the session-duration layout, so they
 * do not repeat id lookups. inflate builds the view tree from R.layout.fragment_session_duration
 * and hands its root to bind. bind resolves every child by id, wraps the included toolbar in its
 * own binding, and only then calls the private constructor. As a result, an instance exists only
 * when all eighteen child references were found; otherwise bind throws before any object is made.
 * Every field is final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton;
import com.belletia.muse.utils.shared_views.LightTextNumberPicker;
import com.belletia.muse.utils.shared_views.SessionLengthRadioButton;
import com.belletia.muse.utils.shared_views.SessionLengthRadioGroup;

public final class FragmentSessionDurationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final BluetoothConnectionButton btnBluetoothConnection;

  @NonNull
  public final Button btnStartSession;

  /**
   * Holds a nested binding rather than a plain view, so the toolbar's inner views are reached
   * through this object instead of being looked up from this layout's root.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final LightTextNumberPicker numberPickerHour;

  @NonNull
  public final LightTextNumberPicker numberPickerMinute;

  @NonNull
  public final LinearLayout pickerSessionLength;

  /**
   * The six option buttons are separate fields, each found by its own id in bind. None of them is
   * reached through rgJourneyLengthButtons.
   */
  @NonNull
  public final SessionLengthRadioButton rbOption1;

  @NonNull
  public final SessionLengthRadioButton rbOption2;

  @NonNull
  public final SessionLengthRadioButton rbOption3;

  @NonNull
  public final SessionLengthRadioButton rbOption4;

  @NonNull
  public final SessionLengthRadioButton rbOption5;

  @NonNull
  public final SessionLengthRadioButton rbOption6;

  @NonNull
  public final SessionLengthRadioGroup rgJourneyLengthButtons;

  @NonNull
  public final ScrollView scrollbar;

  @NonNull
  public final TextView tvHourLabel;

  @NonNull
  public final TextView tvMinuteLabel;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. It stores references and does no lookups of its own.
   */
  private FragmentSessionDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull BluetoothConnectionButton btnBluetoothConnection,
      @NonNull Button btnStartSession, @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull LightTextNumberPicker numberPickerHour,
      @NonNull LightTextNumberPicker numberPickerMinute,
      @NonNull LinearLayout pickerSessionLength, @NonNull SessionLengthRadioButton rbOption1,
      @NonNull SessionLengthRadioButton rbOption2, @NonNull SessionLengthRadioButton rbOption3,
      @NonNull SessionLengthRadioButton rbOption4, @NonNull SessionLengthRadioButton rbOption5,
      @NonNull SessionLengthRadioButton rbOption6,
      @NonNull SessionLengthRadioGroup rgJourneyLengthButtons, @NonNull ScrollView scrollbar,
      @NonNull TextView tvHourLabel, @NonNull TextView tvMinuteLabel,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.btnBluetoothConnection = btnBluetoothConnection;
    this.btnStartSession = btnStartSession;
    this.layoutToolbar = layoutToolbar;
    this.numberPickerHour = numberPickerHour;
    this.numberPickerMinute = numberPickerMinute;
    this.pickerSessionLength = pickerSessionLength;
    this.rbOption1 = rbOption1;
    this.rbOption2 = rbOption2;
    this.rbOption3 = rbOption3;
    this.rbOption4 = rbOption4;
    this.rbOption5 = rbOption5;
    this.rbOption6 = rbOption6;
    this.rgJourneyLengthButtons = rgJourneyLengthButtons;
    this.scrollbar = scrollbar;
    this.tvHourLabel = tvHourLabel;
    this.tvMinuteLabel = tvMinuteLabel;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Without a parent, the inflater does not turn the root's
   * layout attributes into LayoutParams, so whoever adds the root to a container supplies them.
   */
  @NonNull
  public static FragmentSessionDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than the parent. The parent is still given so the root gets LayoutParams generated
    // from it.
    View root = inflater.inflate(R.layout.fragment_session_duration, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same checks as any other view, so a layout lacking a required
    // id fails here with bind's exception.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one made by inflate. rootView must itself be a
   * ConstraintLayout, since the final constructor call casts it.
   */
  @NonNull
  public static FragmentSessionDurationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both rbOption3 and
    // tvHourLabel were absent, id would hold R.id.rbOption3 when the block is left, and only that
    // view is reported.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.btnBluetoothConnection;
      BluetoothConnectionButton btnBluetoothConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothConnection == null) {
        break missingId;
      }

      id = R.id.btnStartSession;
      Button btnStartSession = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSession == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Fetched as a plain View because it is the root of an included layout; the next step wraps
      // it in its typed binding.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Delegates the toolbar's inner lookups to that binding's own bind; any exception thrown
      // there propagates out of this method, since nothing here catches it.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.numberPickerHour;
      LightTextNumberPicker numberPickerHour = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerHour == null) {
        break missingId;
      }

      id = R.id.numberPickerMinute;
      LightTextNumberPicker numberPickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMinute == null) {
        break missingId;
      }

      id = R.id.pickerSessionLength;
      LinearLayout pickerSessionLength = ViewBindings.findChildViewById(rootView, id);
      if (pickerSessionLength == null) {
        break missingId;
      }

      id = R.id.rbOption1;
      SessionLengthRadioButton rbOption1 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption1 == null) {
        break missingId;
      }

      id = R.id.rbOption2;
      SessionLengthRadioButton rbOption2 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption2 == null) {
        break missingId;
      }

      id = R.id.rbOption3;
      SessionLengthRadioButton rbOption3 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption3 == null) {
        break missingId;
      }

      id = R.id.rbOption4;
      SessionLengthRadioButton rbOption4 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption4 == null) {
        break missingId;
      }

      id = R.id.rbOption5;
      SessionLengthRadioButton rbOption5 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption5 == null) {
        break missingId;
      }

      id = R.id.rbOption6;
      SessionLengthRadioButton rbOption6 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption6 == null) {
        break missingId;
      }

      id = R.id.rgJourneyLengthButtons;
      SessionLengthRadioGroup rgJourneyLengthButtons = ViewBindings.findChildViewById(rootView, id);
      if (rgJourneyLengthButtons == null) {
        break missingId;
      }

      id = R.id.scrollbar;
      ScrollView scrollbar = ViewBindings.findChildViewById(rootView, id);
      if (scrollbar == null) {
        break missingId;
      }

      id = R.id.tvHourLabel;
      TextView tvHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourLabel == null) {
        break missingId;
      }

      id = R.id.tvMinuteLabel;
      TextView tvMinuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLabel == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the root
      // is some other view type.
      return new FragmentSessionDurationBinding((ConstraintLayout) rootView, backgroundImageView,
          btnBluetoothConnection, btnStartSession, binding_layoutToolbar, numberPickerHour,
          numberPickerMinute, pickerSessionLength, rbOption1, rbOption2, rbOption3, rbOption4,
          rbOption5, rbOption6, rgJourneyLengthButtons, scrollbar, tvHourLabel, tvMinuteLabel,
          tvToolbarTitle);
    }
    // id still holds the last id tried, which is the one that failed, and getResourceName turns it
    // into package:type/entry form for the message. The local variable shares its name with the
    // block label, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch; the message names the view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
