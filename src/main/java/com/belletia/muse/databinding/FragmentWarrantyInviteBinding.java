/*
 * Gives typed access to the single register button of the warranty invite layout. inflate builds
 * the layout and passes its root to bind, which finds the button by id and throws if it is absent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;

public final class FragmentWarrantyInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that is looked up, so a layout without it cannot be bound at all.
   */
  @NonNull
  public final ProximaNovaButton warrantyInviteBtnRegister;

  private FragmentWarrantyInviteBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaButton warrantyInviteBtnRegister) {
    this.rootView = rootView;
    this.warrantyInviteBtnRegister = warrantyInviteBtnRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarrantyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The addView below does the attaching, so when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_warranty_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the block has two outcomes: the button is found and the binding
    // returned, or id still holds warrantyInvite_btn_register and the error below is thrown.
    missingId: {
      id = R.id.warrantyInvite_btn_register;
      ProximaNovaButton warrantyInviteBtnRegister = rootView.findViewById(R.id.warrantyInvite_btn_register);
      if (warrantyInviteBtnRegister == null) {
        break missingId;
      }

      return new FragmentWarrantyInviteBinding((LinearLayout) rootView,
          warrantyInviteBtnRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
