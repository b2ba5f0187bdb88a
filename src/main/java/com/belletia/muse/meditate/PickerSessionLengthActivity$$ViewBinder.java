/*
 * Wires PickerSessionLengthActivity to its layout. After the base class binds its own views, bind
 * looks up the two number pickers and nine dial buttons by id, assigns them to the activity's
 * package-private fields and attaches click handlers that call back into the activity. unbind
 * clears those fields, so the activity's picker and dial-button code only works between the two
 * calls. Every id listed here must exist in the activity's layout, because every lookup is a
 * required one.
 */
package com.belletia.muse.meditate;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;
import com.belletia.muse.utils.shared_views.SessionLengthRoundButton;

// Generated code from Butter Knife. Do not modify!
public class PickerSessionLengthActivity$$ViewBinder<T extends PickerSessionLengthActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base bindings run first, so fields declared in BaseActivity are set before this class adds
    // its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception naming the field when the id is absent, rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.activityPickerSessionLength_picker_hours, "field 'pickerHours'");
    // castView converts the view to the field's declared type, NumberPicker, reporting the same
    // description if the view is of another type.
    target.pickerHours = finder.castView(view, R.id.activityPickerSessionLength_picker_hours, "field 'pickerHours'");
    view = finder.findRequiredView(source, R.id.activityPickerSessionLength_picker_minutes, "field 'pickerMinutes'");
    target.pickerMinutes = finder.castView(view, R.id.activityPickerSessionLength_picker_minutes, "field 'pickerMinutes'");
    view = finder.findRequiredView(source, R.id.activityPickerSessionLength_btn_0, "method 'onDialClick'");
    // Each dial button gets its own debouncing listener, which drops a click that follows another
    // too quickly. It forwards the tapped view so onDialClick can read that button's minutes
    // value.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onDialClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.activityPickerSessionLength_btn_1, "method 'onDialClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onDialClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.activityPickerSessionLength_btn_2, "method 'onDialClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onDialClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.activityPickerSessionLength_btn_3, "method 'onDialClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onDialClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.activityPickerSessionLength_btn_4, "method 'onDialClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onDialClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.activityPickerSessionLength_btn_5, "method 'onDialClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onDialClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.activityPickerSessionLength_btn_6, "method 'onDialClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onDialClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.activityPickerSessionLength_btn_7, "method 'onDialClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onDialClick(clickedView);
      }
    });
    // btn_8 closes the run of dial buttons; a new preset button in the layout needs its own
    // listener here and an entry in the list below.
    view = finder.findRequiredView(source, R.id.activityPickerSessionLength_btn_8, "method 'onDialClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onDialClick(clickedView);
      }
    });
    // The Set button's id uses the activityPickerInstructions prefix; tapping it calls onClickSet,
    // which sends the result and finishes.
    view = finder.findRequiredView(source, R.id.activityPickerInstructions_btn_set, "method 'onClickSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClickSet();
      }
    });
    // The list keeps btn_0 to btn_8 in index order, which is the order deselectAllButtons and the
    // first-match search in updateDialBtnsFromPickers walk. The same views are fetched again
    // rather than reused from the listener setup.
    target.dialButtons = ButterKnife.Finder.listOf(
        finder.<SessionLengthRoundButton>findRequiredView(source, R.id.activityPickerSessionLength_btn_0, "field 'dialButtons'"),
        finder.<SessionLengthRoundButton>findRequiredView(source, R.id.activityPickerSessionLength_btn_1, "field 'dialButtons'"),
        finder.<SessionLengthRoundButton>findRequiredView(source, R.id.activityPickerSessionLength_btn_2, "field 'dialButtons'"),
        finder.<SessionLengthRoundButton>findRequiredView(source, R.id.activityPickerSessionLength_btn_3, "field 'dialButtons'"),
        finder.<SessionLengthRoundButton>findRequiredView(source, R.id.activityPickerSessionLength_btn_4, "field 'dialButtons'"),
        finder.<SessionLengthRoundButton>findRequiredView(source, R.id.activityPickerSessionLength_btn_5, "field 'dialButtons'"),
        finder.<SessionLengthRoundButton>findRequiredView(source, R.id.activityPickerSessionLength_btn_6, "field 'dialButtons'"),
        finder.<SessionLengthRoundButton>findRequiredView(source, R.id.activityPickerSessionLength_btn_7, "field 'dialButtons'"),
        finder.<SessionLengthRoundButton>findRequiredView(source, R.id.activityPickerSessionLength_btn_8, "field 'dialButtons'"));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only fields are cleared; the click listeners stay attached to the views themselves.
    target.pickerHours = null;
    target.pickerMinutes = null;
    target.dialButtons = null;
  }
}
