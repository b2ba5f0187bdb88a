/*
 * Binds the alert dialog layout: a FrameLayout root holding a LinearLayout container, a header
 * text, a message text, and positive and negative button labels, all ProximaNovaTextView. inflate
 * builds the view tree from dialog_fragment_alert and passes it to bind. bind resolves the five
 * children by id and only then constructs the binding, so callers never see a partly filled
 * instance.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

@SuppressWarnings("ALL")
public final class DialogFragmentAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout alertLayout;

  /**
   * The button labels are typed as ProximaNovaTextView rather than Button, so only View and
   * TextView methods are available on them through this field.
   */
  @NonNull
  public final ProximaNovaTextView btnAlertNegative;

  @NonNull
  public final ProximaNovaTextView btnAlertPositive;

  @NonNull
  public final ProximaNovaTextView tvAlertHeader;

  @NonNull
  public final ProximaNovaTextView tvAlertMessage;

  private DialogFragmentAlertBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout alertLayout, @NonNull ProximaNovaTextView btnAlertNegative,
      @NonNull ProximaNovaTextView btnAlertPositive, @NonNull ProximaNovaTextView tvAlertHeader,
      @NonNull ProximaNovaTextView tvAlertMessage) {
    this.rootView = rootView;
    this.alertLayout = alertLayout;
    this.btnAlertNegative = btnAlertNegative;
    this.btnAlertPositive = btnAlertPositive;
    this.tvAlertHeader = tvAlertHeader;
    this.tvAlertMessage = tvAlertMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached and gets no layout parameters from a container until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent id; if both buttons were
    // missing, only btnAlertNegative would be reported because it is checked first.
    missingId: {
      id = R.id.alertLayout;
      LinearLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.btnAlertNegative;
      ProximaNovaTextView btnAlertNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertNegative == null) {
        break missingId;
      }

      id = R.id.btnAlertPositive;
      ProximaNovaTextView btnAlertPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertPositive == null) {
        break missingId;
      }

      id = R.id.tvAlertHeader;
      ProximaNovaTextView tvAlertHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertHeader == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      ProximaNovaTextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so bind must be given the layout's root element itself,
      // not one of its children.
      return new DialogFragmentAlertBinding((FrameLayout) rootView, alertLayout, btnAlertNegative,
          btnAlertPositive, tvAlertHeader, tvAlertMessage);
    }
    // Only the break paths reach this line; the thrown NullPointerException carries the full
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
