/*
 * Wraps the dialog header layout, a LinearLayout root with a single title view, and exposes both
 * through a binding object. Its title type is the ProximaNovaTextView from
 * com.belletia.muse.utils.shared_views, a different class from the com.belletia.proximanova one
 * that the neighbouring dialog bindings use.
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
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

@SuppressWarnings("ALL")
public final class DialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaTextView dialogTitle;

  private DialogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child the labeled block has a single exit: either the title is found and
      // the binding returned, or id holds dialog_title and the exception below names it.
      id = R.id.dialog_title;
      ProximaNovaTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogHeaderBinding((LinearLayout) rootView, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
