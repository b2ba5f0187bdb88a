/*
 * Exposes the views of R.layout.fragment_user_selection_password as typed, non-null fields, and
 * instances come only from bind or from the inflate overloads that feed it. inflate builds the
 * tree detached from any parent and adds it to the parent afterwards only if asked. bind checks
 * six ids in order and throws at the first one it cannot find, so an instance never holds a
 * missing view. The root of the layout must be a ConstraintLayout, and getRoot returns it.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaEditText;
import com.belletia.proximanova.ProximaNovaTextView;

public final class FragmentUserSelectionPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProximaNovaButton btnUserSelectionSignIn;

  @NonNull
  public final ProximaNovaEditText etUserSelectionPassword;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextInputLayout layoutUserSelectionPassword;

  @NonNull
  public final ProximaNovaTextView tvUserEmail;

  @NonNull
  public final ProximaNovaTextView tvUserSelectionForgotPassword;

  /**
   * The constructor is private, so bind, with its null checks, is the only caller, and every field
   * is always non-null.
   */
  private FragmentUserSelectionPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProximaNovaButton btnUserSelectionSignIn,
      @NonNull ProximaNovaEditText etUserSelectionPassword, @NonNull ImageView ivProfileImage,
      @NonNull TextInputLayout layoutUserSelectionPassword, @NonNull ProximaNovaTextView tvUserEmail,
      @NonNull ProximaNovaTextView tvUserSelectionForgotPassword) {
    this.rootView = rootView;
    this.btnUserSelectionSignIn = btnUserSelectionSignIn;
    this.etUserSelectionPassword = etUserSelectionPassword;
    this.ivProfileImage = ivProfileImage;
    this.layoutUserSelectionPassword = layoutUserSelectionPassword;
    this.tvUserEmail = tvUserEmail;
    this.tvUserSelectionForgotPassword = tvUserSelectionForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSelectionPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSelectionPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view, which bind casts;
    // inflating with true would return the parent instead. Passing attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_user_selection_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSelectionPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing. If several
    // views are absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.btn_user_selection_sign_in;
      ProximaNovaButton btnUserSelectionSignIn = rootView.findViewById(id);
      if (btnUserSelectionSignIn == null) {
        break missingId;
      }

      id = R.id.et_user_selection_password;
      ProximaNovaEditText etUserSelectionPassword = rootView.findViewById(id);
      if (etUserSelectionPassword == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.layout_user_selection_password;
      TextInputLayout layoutUserSelectionPassword = rootView.findViewById(id);
      if (layoutUserSelectionPassword == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      ProximaNovaTextView tvUserEmail = rootView.findViewById(id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_selection_forgot_password;
      ProximaNovaTextView tvUserSelectionForgotPassword = rootView.findViewById(id);
      if (tvUserSelectionForgotPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the tree passed in is not a
      // ConstraintLayout.
      return new FragmentUserSelectionPasswordBinding((ConstraintLayout) rootView,
          btnUserSelectionSignIn, etUserSelectionPassword, ivProfileImage,
          layoutUserSelectionPassword, tvUserEmail, tvUserSelectionForgotPassword);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
