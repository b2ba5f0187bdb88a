/*
 * Binds the layout for editing a CMS URL, exposing its two buttons, the text field and its
 * TextInputLayout, the toolbar and the toolbar background. Inflating hands the root to bind, which
 * resolves each child by id in field order. If any child cannot be found, bind throws an error
 * naming the first missing id, before any instance is built. The binding keeps references only and
 * sets no listeners or text.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;

public final class ActivityCmsUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonResetToDefault;

  @NonNull
  public final Button buttonSaveUrl;

  /**
   * The field and its TextInputLayout are separate lookups, each with its own required id.
   */
  @NonNull
  public final TextInputEditText editTextCmsUrl;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Named toolbar here but holds the same nested binding type that other screens keep as
   * layoutToolbar; the id looked up is R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding toolbar;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  /**
   * Stores the six children and the root as passed; bind is the only caller.
   */
  private ActivityCmsUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonResetToDefault, @NonNull Button buttonSaveUrl,
      @NonNull TextInputEditText editTextCmsUrl, @NonNull TextInputLayout textInputLayout,
      @NonNull LayoutToolbarHighArcBinding toolbar, @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.buttonResetToDefault = buttonResetToDefault;
    this.buttonSaveUrl = buttonSaveUrl;
    this.editTextCmsUrl = editTextCmsUrl;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmsUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root manually if asked, so bind always gets this layout's root;
   * a true attachToParent with a null parent throws.
   */
  @NonNull
  public static ActivityCmsUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cms_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmsUrlBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The buttons are checked first; if buttonSaveUrl is missing, the error names it even though
      // buttonResetToDefault was found.
      id = R.id.buttonResetToDefault;
      Button buttonResetToDefault = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetToDefault == null) {
        break missingId;
      }

      id = R.id.buttonSaveUrl;
      Button buttonSaveUrl = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveUrl == null) {
        break missingId;
      }

      id = R.id.editTextCmsUrl;
      TextInputEditText editTextCmsUrl = ViewBindings.findChildViewById(rootView, id);
      if (editTextCmsUrl == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a View and wrapped below, since the field keeps a binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarHighArcBinding binding_toolbar = LayoutToolbarHighArcBinding.bind(toolbar);

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      return new ActivityCmsUrlBinding((ConstraintLayout) rootView, buttonResetToDefault,
          buttonSaveUrl, editTextCmsUrl, textInputLayout, binding_toolbar, viewToolbarBackground);
    }
    // Reached only by a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
