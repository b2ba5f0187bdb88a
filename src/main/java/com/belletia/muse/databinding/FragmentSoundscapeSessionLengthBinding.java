/*
 * Wraps the fragment_soundscape_session_length layout, whose root is a ScrollView, into typed
 * fields: a start button, hour and minute pickers, six session-length radio buttons with their
 * group, and three labels. inflate builds the tree and passes its root to bind. bind checks each
 * required child by ID in order and stops at the first one absent. Only a fully checked set of
 * views reaches the private constructor, so every public field is non-null on any instance.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.LightTextNumberPicker;
import com.belletia.muse.utils.shared_views.SessionLengthRadioButton;
import com.belletia.muse.utils.shared_views.SessionLengthRadioGroup;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * Holds the views only; reading the pickers or the chosen radio option is left to the owner of the
 * instance.
 */
public final class FragmentSoundscapeSessionLengthBinding implements ViewBinding {
  /**
   * The same object as scrollbar, since bind takes both from the root view passed in.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProximaNovaButton btnStartSession;

  @NonNull
  public final LightTextNumberPicker numberPickerHour;

  @NonNull
  public final LightTextNumberPicker numberPickerMinute;

  @NonNull
  public final LinearLayout pickerSessionLength;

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

  /**
   * Not found by a child lookup: bind fills it with the root itself, so scrollbar and getRoot()
   * return the same ScrollView.
   */
  @NonNull
  public final ScrollView scrollbar;

  @NonNull
  public final ProximaNovaTextView tvHourLabel;

  @NonNull
  public final ProximaNovaTextView tvMinuteLabel;

  @NonNull
  public final ProximaNovaTextView tvToolbarTitle;

  /**
   * Assumes bind has already checked every argument and performs no validation of its own.
   */
  private FragmentSoundscapeSessionLengthBinding(@NonNull ScrollView rootView,
      @NonNull ProximaNovaButton btnStartSession, @NonNull LightTextNumberPicker numberPickerHour,
      @NonNull LightTextNumberPicker numberPickerMinute, @NonNull LinearLayout pickerSessionLength,
      @NonNull SessionLengthRadioButton rbOption1, @NonNull SessionLengthRadioButton rbOption2,
      @NonNull SessionLengthRadioButton rbOption3, @NonNull SessionLengthRadioButton rbOption4,
      @NonNull SessionLengthRadioButton rbOption5, @NonNull SessionLengthRadioButton rbOption6,
      @NonNull SessionLengthRadioGroup rgJourneyLengthButtons, @NonNull ScrollView scrollbar,
      @NonNull ProximaNovaTextView tvHourLabel, @NonNull ProximaNovaTextView tvMinuteLabel,
      @NonNull ProximaNovaTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnStartSession = btnStartSession;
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundscapeSessionLengthBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent container, so it gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundscapeSessionLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be derived from it. Attaching happens below, and
    // only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_soundscape_session_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundscapeSessionLengthBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Because id is set before each lookup, a break leaves it on the failing view. If
    // btnStartSession and both pickers exist but pickerSessionLength does not, the message names
    // pickerSessionLength and none of the radio buttons are checked.
    missingId: {
      id = R.id.btnStartSession;
      ProximaNovaButton btnStartSession = rootView.findViewById(id);
      if (btnStartSession == null) {
        break missingId;
      }

      id = R.id.number_picker_hour;
      LightTextNumberPicker numberPickerHour = rootView.findViewById(id);
      if (numberPickerHour == null) {
        break missingId;
      }

      id = R.id.number_picker_minute;
      LightTextNumberPicker numberPickerMinute = rootView.findViewById(id);
      if (numberPickerMinute == null) {
        break missingId;
      }

      id = R.id.pickerSessionLength;
      LinearLayout pickerSessionLength = rootView.findViewById(id);
      if (pickerSessionLength == null) {
        break missingId;
      }

      id = R.id.rbOption1;
      SessionLengthRadioButton rbOption1 = rootView.findViewById(id);
      if (rbOption1 == null) {
        break missingId;
      }

      id = R.id.rbOption2;
      SessionLengthRadioButton rbOption2 = rootView.findViewById(id);
      if (rbOption2 == null) {
        break missingId;
      }

      id = R.id.rbOption3;
      SessionLengthRadioButton rbOption3 = rootView.findViewById(id);
      if (rbOption3 == null) {
        break missingId;
      }

      id = R.id.rbOption4;
      SessionLengthRadioButton rbOption4 = rootView.findViewById(id);
      if (rbOption4 == null) {
        break missingId;
      }

      id = R.id.rbOption5;
      SessionLengthRadioButton rbOption5 = rootView.findViewById(id);
      if (rbOption5 == null) {
        break missingId;
      }

      id = R.id.rbOption6;
      SessionLengthRadioButton rbOption6 = rootView.findViewById(id);
      if (rbOption6 == null) {
        break missingId;
      }

      id = R.id.rgJourneyLengthButtons;
      SessionLengthRadioGroup rgJourneyLengthButtons = rootView.findViewById(id);
      if (rgJourneyLengthButtons == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, so no id is set and this step can never take
      // the missing-view path. The cast throws ClassCastException if the root is not a ScrollView.
      ScrollView scrollbar = (ScrollView) rootView;

      id = R.id.tvHourLabel;
      ProximaNovaTextView tvHourLabel = rootView.findViewById(id);
      if (tvHourLabel == null) {
        break missingId;
      }

      id = R.id.tvMinuteLabel;
      ProximaNovaTextView tvMinuteLabel = rootView.findViewById(id);
      if (tvMinuteLabel == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      ProximaNovaTextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field, giving two references
      // to one object.
      return new FragmentSoundscapeSessionLengthBinding((ScrollView) rootView, btnStartSession,
          numberPickerHour, numberPickerMinute, pickerSessionLength, rbOption1, rbOption2,
          rbOption3, rbOption4, rbOption5, rbOption6, rgJourneyLengthButtons, scrollbar,
          tvHourLabel, tvMinuteLabel, tvToolbarTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message, and throws
    // Resources.NotFoundException if that id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
