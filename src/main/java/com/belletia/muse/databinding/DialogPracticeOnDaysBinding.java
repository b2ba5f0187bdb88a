/*
 * Binds the practice-days dialog: a LinearLayout root, seven ProximaNovaCheckBox views numbered 0
 * to 6, and a LinearLayout container. inflate creates the tree from dialog_practice_on_days and
 * passes it to bind, which looks up the eight children in order and builds the binding only when
 * all of them are present. The checkboxes are separate fields, not an array, so code that treats
 * them as indices must map each number to its field itself.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaCheckBox;

@SuppressWarnings("ALL")
public final class DialogPracticeOnDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Which day each number stands for is decided by the layout and its callers; this class only
   * carries the numbering of the ids cb_day_0 to cb_day_6.
   */
  @NonNull
  public final ProximaNovaCheckBox cbDay0;

  @NonNull
  public final ProximaNovaCheckBox cbDay1;

  @NonNull
  public final ProximaNovaCheckBox cbDay2;

  @NonNull
  public final ProximaNovaCheckBox cbDay3;

  @NonNull
  public final ProximaNovaCheckBox cbDay4;

  @NonNull
  public final ProximaNovaCheckBox cbDay5;

  @NonNull
  public final ProximaNovaCheckBox cbDay6;

  /**
   * The container is bound separately from the root; findChildViewById searches only below the
   * root, so this id must sit on a descendant.
   */
  @NonNull
  public final LinearLayout dialogDaysContainer;

  private DialogPracticeOnDaysBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaCheckBox cbDay0, @NonNull ProximaNovaCheckBox cbDay1,
      @NonNull ProximaNovaCheckBox cbDay2, @NonNull ProximaNovaCheckBox cbDay3,
      @NonNull ProximaNovaCheckBox cbDay4, @NonNull ProximaNovaCheckBox cbDay5,
      @NonNull ProximaNovaCheckBox cbDay6, @NonNull LinearLayout dialogDaysContainer) {
    this.rootView = rootView;
    this.cbDay0 = cbDay0;
    this.cbDay1 = cbDay1;
    this.cbDay2 = cbDay2;
    this.cbDay3 = cbDay3;
    this.cbDay4 = cbDay4;
    this.cbDay5 = cbDay5;
    this.cbDay6 = cbDay6;
    this.dialogDaysContainer = dialogDaysContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeOnDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeOnDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_practice_on_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeOnDaysBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups share one exit; if cb_day_3 and dialog_days_container were both missing,
    // id would stop at cb_day_3 and only that name would reach the message.
    missingId: {
      id = R.id.cb_day_0;
      ProximaNovaCheckBox cbDay0 = ViewBindings.findChildViewById(rootView, id);
      if (cbDay0 == null) {
        break missingId;
      }

      id = R.id.cb_day_1;
      ProximaNovaCheckBox cbDay1 = ViewBindings.findChildViewById(rootView, id);
      if (cbDay1 == null) {
        break missingId;
      }

      id = R.id.cb_day_2;
      ProximaNovaCheckBox cbDay2 = ViewBindings.findChildViewById(rootView, id);
      if (cbDay2 == null) {
        break missingId;
      }

      id = R.id.cb_day_3;
      ProximaNovaCheckBox cbDay3 = ViewBindings.findChildViewById(rootView, id);
      if (cbDay3 == null) {
        break missingId;
      }

      id = R.id.cb_day_4;
      ProximaNovaCheckBox cbDay4 = ViewBindings.findChildViewById(rootView, id);
      if (cbDay4 == null) {
        break missingId;
      }

      id = R.id.cb_day_5;
      ProximaNovaCheckBox cbDay5 = ViewBindings.findChildViewById(rootView, id);
      if (cbDay5 == null) {
        break missingId;
      }

      id = R.id.cb_day_6;
      ProximaNovaCheckBox cbDay6 = ViewBindings.findChildViewById(rootView, id);
      if (cbDay6 == null) {
        break missingId;
      }

      id = R.id.dialog_days_container;
      LinearLayout dialogDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaysContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, day 0 through day 6 and then the
      // container; swapping two of them would bind the wrong checkbox without any error.
      return new DialogPracticeOnDaysBinding((LinearLayout) rootView, cbDay0, cbDay1, cbDay2,
          cbDay3, cbDay4, cbDay5, cbDay6, dialogDaysContainer);
    }
    // getResourceName runs here only with an id whose lookup failed, since a full set of views
    // returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
