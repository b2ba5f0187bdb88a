/*
 * Binds the dialog_buttons_panel layout, a LinearLayout root holding two text views used as cancel
 * and OK entries. bind finds the two text views by id and throws for the first one missing. It
 * does not look up the container field; that field is filled with the root itself.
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
import com.belletia.proximanova.ProximaNovaTextView;

public final class DialogButtonsPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaTextView dialogBtnCancel;

  @NonNull
  public final ProximaNovaTextView dialogBtnOk;

  /**
   * The same object as rootView, so this field and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout dialogNumberPickerLinearLayoutButtonContainer;

  private DialogButtonsPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaTextView dialogBtnCancel, @NonNull ProximaNovaTextView dialogBtnOk,
      @NonNull LinearLayout dialogNumberPickerLinearLayoutButtonContainer) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnOk = dialogBtnOk;
    this.dialogNumberPickerLinearLayoutButtonContainer = dialogNumberPickerLinearLayoutButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; a given parent only provides layout params, and the flag
    // below, which needs a non-null parent when true, controls attachment.
    View root = inflater.inflate(R.layout.dialog_buttons_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonsPanelBinding bind(@NonNull View rootView) {
    int id;
    // Only the two text views are looked up, so only their ids can appear in the error message.
    missingId: {
      id = R.id.dialog_btn_cancel;
      ProximaNovaTextView dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ok;
      ProximaNovaTextView dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      // No lookup and no null check: the container is the root, cast to LinearLayout here and
      // again in the constructor call.
      LinearLayout dialogNumberPickerLinearLayoutButtonContainer = (LinearLayout) rootView;

      return new DialogButtonsPanelBinding((LinearLayout) rootView, dialogBtnCancel, dialogBtnOk,
          dialogNumberPickerLinearLayoutButtonContainer);
    }
    // id holds whichever of the two lookups failed first, and its resource name becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
