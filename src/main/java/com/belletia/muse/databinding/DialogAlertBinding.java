/*
 * Gives typed access to the dialog_alert layout: a LinearLayout root with four text views for the
 * header, description, negative and positive entries. inflate builds the tree and bind resolves
 * the four text views by id, throwing for the first missing one. The callers are left to fill in
 * the texts and attach any listeners.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is its resource id with the underscores removed and the next letter
   * capitalized; dialogAlert_textview_description becomes dialogAlertTextviewDescription.
   */
  @NonNull
  public final TextView dialogAlertTextviewDescription;

  @NonNull
  public final TextView dialogAlertTextviewHeader;

  @NonNull
  public final TextView dialogAlertTextviewNegative;

  @NonNull
  public final TextView dialogAlertTextviewPositive;

  private DialogAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAlertTextviewDescription,
      @NonNull TextView dialogAlertTextviewHeader,
      @NonNull TextView dialogAlertTextviewNegative,
      @NonNull TextView dialogAlertTextviewPositive) {
    this.rootView = rootView;
    this.dialogAlertTextviewDescription = dialogAlertTextviewDescription;
    this.dialogAlertTextviewHeader = dialogAlertTextviewHeader;
    this.dialogAlertTextviewNegative = dialogAlertTextviewNegative;
    this.dialogAlertTextviewPositive = dialogAlertTextviewPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a given parent only supplies layout params, and attachToParent
    // alone decides whether the view is added.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order description, header, negative, positive; the first null stops the
    // rest and selects the id that is reported.
    missingId: {
      id = R.id.dialogAlert_textview_description;
      TextView dialogAlertTextviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertTextviewDescription == null) {
        break missingId;
      }

      id = R.id.dialogAlert_textview_header;
      TextView dialogAlertTextviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertTextviewHeader == null) {
        break missingId;
      }

      id = R.id.dialogAlert_textview_negative;
      TextView dialogAlertTextviewNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertTextviewNegative == null) {
        break missingId;
      }

      id = R.id.dialogAlert_textview_positive;
      TextView dialogAlertTextviewPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertTextviewPositive == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; all four text views have been confirmed
      // non-null by this point.
      return new DialogAlertBinding((LinearLayout) rootView, dialogAlertTextviewDescription,
          dialogAlertTextviewHeader, dialogAlertTextviewNegative, dialogAlertTextviewPositive);
    }
    // The failing id is turned into its resource name so that the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
