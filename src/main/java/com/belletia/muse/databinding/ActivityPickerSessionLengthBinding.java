/*
 * Wraps the views of the activity_picker_session_length layout in one object, so callers reach
 * each widget through a typed final field instead of repeated findViewById calls. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up fourteen
 * child views by id in a fixed order and hands them, with the root, to the private constructor.
 * bind is the only way an instance is made, and it throws a NullPointerException naming the first
 * id it cannot find, so a returned binding always has every field set. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.SessionLengthRoundButton;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * Every field is final and set once in the constructor, so a binding keeps the view references it
 * was built with; replacing a view in the hierarchy later is not reflected here.
 */
public final class ActivityPickerSessionLengthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaButton activityPickerInstructionsBtnSet;

  @NonNull
  public final LinearLayout activityPickerInstructionsPickersLayout;

  /**
   * The nine SessionLengthRoundButton fields, btn0 to btn8, match the ids
   * activityPickerSessionLength_btn_0 through _btn_8 one to one, and the digit in each field name
   * equals the digit in its id.
   */
  @NonNull
  public final SessionLengthRoundButton activityPickerSessionLengthBtn0;

  @NonNull
  public final SessionLengthRoundButton activityPickerSessionLengthBtn1;

  @NonNull
  public final SessionLengthRoundButton activityPickerSessionLengthBtn2;

  @NonNull
  public final SessionLengthRoundButton activityPickerSessionLengthBtn3;

  @NonNull
  public final SessionLengthRoundButton activityPickerSessionLengthBtn4;

  @NonNull
  public final SessionLengthRoundButton activityPickerSessionLengthBtn5;

  @NonNull
  public final SessionLengthRoundButton activityPickerSessionLengthBtn6;

  @NonNull
  public final SessionLengthRoundButton activityPickerSessionLengthBtn7;

  @NonNull
  public final SessionLengthRoundButton activityPickerSessionLengthBtn8;

  @NonNull
  public final ProximaNovaTextView activityPickerSessionLengthHeaderQuestion;

  /**
   * The two NumberPicker fields come from the ids activityPickerSessionLength_picker_hours and
   * _picker_minutes; the binding only holds them and sets no range or value on them.
   */
  @NonNull
  public final NumberPicker activityPickerSessionLengthPickerHours;

  @NonNull
  public final NumberPicker activityPickerSessionLengthPickerMinutes;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null before calling here.
   */
  private ActivityPickerSessionLengthBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaButton activityPickerInstructionsBtnSet,
      @NonNull LinearLayout activityPickerInstructionsPickersLayout,
      @NonNull SessionLengthRoundButton activityPickerSessionLengthBtn0,
      @NonNull SessionLengthRoundButton activityPickerSessionLengthBtn1,
      @NonNull SessionLengthRoundButton activityPickerSessionLengthBtn2,
      @NonNull SessionLengthRoundButton activityPickerSessionLengthBtn3,
      @NonNull SessionLengthRoundButton activityPickerSessionLengthBtn4,
      @NonNull SessionLengthRoundButton activityPickerSessionLengthBtn5,
      @NonNull SessionLengthRoundButton activityPickerSessionLengthBtn6,
      @NonNull SessionLengthRoundButton activityPickerSessionLengthBtn7,
      @NonNull SessionLengthRoundButton activityPickerSessionLengthBtn8,
      @NonNull ProximaNovaTextView activityPickerSessionLengthHeaderQuestion,
      @NonNull NumberPicker activityPickerSessionLengthPickerHours,
      @NonNull NumberPicker activityPickerSessionLengthPickerMinutes) {
    this.rootView = rootView;
    this.activityPickerInstructionsBtnSet = activityPickerInstructionsBtnSet;
    this.activityPickerInstructionsPickersLayout = activityPickerInstructionsPickersLayout;
    this.activityPickerSessionLengthBtn0 = activityPickerSessionLengthBtn0;
    this.activityPickerSessionLengthBtn1 = activityPickerSessionLengthBtn1;
    this.activityPickerSessionLengthBtn2 = activityPickerSessionLengthBtn2;
    this.activityPickerSessionLengthBtn3 = activityPickerSessionLengthBtn3;
    this.activityPickerSessionLengthBtn4 = activityPickerSessionLengthBtn4;
    this.activityPickerSessionLengthBtn5 = activityPickerSessionLengthBtn5;
    this.activityPickerSessionLengthBtn6 = activityPickerSessionLengthBtn6;
    this.activityPickerSessionLengthBtn7 = activityPickerSessionLengthBtn7;
    this.activityPickerSessionLengthBtn8 = activityPickerSessionLengthBtn8;
    this.activityPickerSessionLengthHeaderQuestion = activityPickerSessionLengthHeaderQuestion;
    this.activityPickerSessionLengthPickerHours = activityPickerSessionLengthPickerHours;
    this.activityPickerSessionLengthPickerMinutes = activityPickerSessionLengthPickerMinutes;
  }

  /**
   * Returns the same root object that was passed to bind; nothing is inflated again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes get no container to resolve against and
   * the root is left unattached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityPickerSessionLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickerSessionLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the root from parent, and leaves attaching to the flag below; with a null parent the root
    // gets no such params.
    View root = inflater.inflate(R.layout.activity_picker_session_length, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The root is attached before bind runs, so if a lookup then fails the
    // root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickerSessionLengthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id is
    // reassigned before each lookup, so after a break it still holds the id that was not found.
    // Lookups stop at the first absent view, so only that one is reported even when several are
    // absent.
    missingId: {
      id = R.id.activityPickerInstructions_btn_set;
      // findViewById searches rootView and its descendants, and its result is cast to the
      // variable's type, so a view under this id of an unrelated class fails with a
      // ClassCastException rather than reaching the null check.
      ProximaNovaButton activityPickerInstructionsBtnSet = rootView.findViewById(id);
      if (activityPickerInstructionsBtnSet == null) {
        break missingId;
      }

      id = R.id.activityPickerInstructions_pickers_layout;
      LinearLayout activityPickerInstructionsPickersLayout = rootView.findViewById(id);
      if (activityPickerInstructionsPickersLayout == null) {
        break missingId;
      }

      id = R.id.activityPickerSessionLength_btn_0;
      SessionLengthRoundButton activityPickerSessionLengthBtn0 = rootView.findViewById(id);
      if (activityPickerSessionLengthBtn0 == null) {
        break missingId;
      }

      id = R.id.activityPickerSessionLength_btn_1;
      SessionLengthRoundButton activityPickerSessionLengthBtn1 = rootView.findViewById(id);
      if (activityPickerSessionLengthBtn1 == null) {
        break missingId;
      }

      id = R.id.activityPickerSessionLength_btn_2;
      SessionLengthRoundButton activityPickerSessionLengthBtn2 = rootView.findViewById(id);
      if (activityPickerSessionLengthBtn2 == null) {
        break missingId;
      }

      id = R.id.activityPickerSessionLength_btn_3;
      SessionLengthRoundButton activityPickerSessionLengthBtn3 = rootView.findViewById(id);
      if (activityPickerSessionLengthBtn3 == null) {
        break missingId;
      }

      id = R.id.activityPickerSessionLength_btn_4;
      SessionLengthRoundButton activityPickerSessionLengthBtn4 = rootView.findViewById(id);
      if (activityPickerSessionLengthBtn4 == null) {
        break missingId;
      }

      id = R.id.activityPickerSessionLength_btn_5;
      SessionLengthRoundButton activityPickerSessionLengthBtn5 = rootView.findViewById(id);
      if (activityPickerSessionLengthBtn5 == null) {
        break missingId;
      }

      id = R.id.activityPickerSessionLength_btn_6;
      SessionLengthRoundButton activityPickerSessionLengthBtn6 = rootView.findViewById(id);
      if (activityPickerSessionLengthBtn6 == null) {
        break missingId;
      }

      id = R.id.activityPickerSessionLength_btn_7;
      SessionLengthRoundButton activityPickerSessionLengthBtn7 = rootView.findViewById(id);
      if (activityPickerSessionLengthBtn7 == null) {
        break missingId;
      }

      id = R.id.activityPickerSessionLength_btn_8;
      SessionLengthRoundButton activityPickerSessionLengthBtn8 = rootView.findViewById(id);
      if (activityPickerSessionLengthBtn8 == null) {
        break missingId;
      }

      id = R.id.activityPickerSessionLength_header_question;
      ProximaNovaTextView activityPickerSessionLengthHeaderQuestion = rootView.findViewById(id);
      if (activityPickerSessionLengthHeaderQuestion == null) {
        break missingId;
      }

      id = R.id.activityPickerSessionLength_picker_hours;
      NumberPicker activityPickerSessionLengthPickerHours = rootView.findViewById(id);
      if (activityPickerSessionLengthPickerHours == null) {
        break missingId;
      }

      id = R.id.activityPickerSessionLength_picker_minutes;
      NumberPicker activityPickerSessionLengthPickerMinutes = rootView.findViewById(id);
      if (activityPickerSessionLengthPickerMinutes == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast last, so a root that is
      // not a LinearLayout passes every lookup and then throws a ClassCastException here.
      return new ActivityPickerSessionLengthBinding((LinearLayout) rootView,
          activityPickerInstructionsBtnSet, activityPickerInstructionsPickersLayout,
          activityPickerSessionLengthBtn0, activityPickerSessionLengthBtn1,
          activityPickerSessionLengthBtn2, activityPickerSessionLengthBtn3,
          activityPickerSessionLengthBtn4, activityPickerSessionLengthBtn5,
          activityPickerSessionLengthBtn6, activityPickerSessionLengthBtn7,
          activityPickerSessionLengthBtn8, activityPickerSessionLengthHeaderQuestion,
          activityPickerSessionLengthPickerHours, activityPickerSessionLengthPickerMinutes);
    }
    // getResourceName turns the numeric id into package:type/entry form. If btn_3 were absent, the
    // message would end in id/activityPickerSessionLength_btn_3 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
