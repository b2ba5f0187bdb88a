/*
 * Binds a LinearLayout layout with two ProximaNovaButtons, an inner LinearLayout container and a
 * TextView, giving typed references to each. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves the four children by ID in order and throws a
 * NullPointerException naming the first absent one. The container is looked up by its own ID
 * rather than taken from the root.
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

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;

public final class LayoutUserSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaButton fragmentUserSelectionBtnAddAccount;

  @NonNull
  public final ProximaNovaButton fragmentUserSelectionBtnSigninWithGoogle;

  @NonNull
  public final LinearLayout fragmentUserSelectionLinearlayoutContainer;

  @NonNull
  public final TextView fragmentUserSelectionTextViewSignIn;

  private LayoutUserSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaButton fragmentUserSelectionBtnAddAccount,
      @NonNull ProximaNovaButton fragmentUserSelectionBtnSigninWithGoogle,
      @NonNull LinearLayout fragmentUserSelectionLinearlayoutContainer,
      @NonNull TextView fragmentUserSelectionTextViewSignIn) {
    this.rootView = rootView;
    this.fragmentUserSelectionBtnAddAccount = fragmentUserSelectionBtnAddAccount;
    this.fragmentUserSelectionBtnSigninWithGoogle = fragmentUserSelectionBtnSigninWithGoogle;
    this.fragmentUserSelectionLinearlayoutContainer = fragmentUserSelectionLinearlayoutContainer;
    this.fragmentUserSelectionTextViewSignIn = fragmentUserSelectionTextViewSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the addView below attaches the
    // root and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_user_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several views are absent; the add-account
      // button is checked first.
      id = R.id.fragmentUserSelection_btn_add_account;
      ProximaNovaButton fragmentUserSelectionBtnAddAccount = rootView.findViewById(id);
      if (fragmentUserSelectionBtnAddAccount == null) {
        break missingId;
      }

      id = R.id.fragmentUserSelection_btn_signin_with_google;
      ProximaNovaButton fragmentUserSelectionBtnSigninWithGoogle = rootView.findViewById(id);
      if (fragmentUserSelectionBtnSigninWithGoogle == null) {
        break missingId;
      }

      id = R.id.fragmentUserSelection_linearlayout_container;
      // findViewById also matches the view it is called on, so this lookup succeeds whether the ID
      // sits on the root or on any descendant.
      LinearLayout fragmentUserSelectionLinearlayoutContainer = rootView.findViewById(id);
      if (fragmentUserSelectionLinearlayoutContainer == null) {
        break missingId;
      }

      id = R.id.fragmentUserSelection_textViewSignIn;
      TextView fragmentUserSelectionTextViewSignIn = rootView.findViewById(id);
      if (fragmentUserSelectionTextViewSignIn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new LayoutUserSelectionBinding((LinearLayout) rootView,
          fragmentUserSelectionBtnAddAccount, fragmentUserSelectionBtnSigninWithGoogle,
          fragmentUserSelectionLinearlayoutContainer, fragmentUserSelectionTextViewSignIn);
    }
    // getResourceName converts the int in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
