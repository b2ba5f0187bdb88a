/*
 * Inflates the change-profile-picture dialog layout and keeps typed references to its LinearLayout
 * root and three ProximaNovaTextView children: a title and two option labels. Both inflate
 * overloads end in bind, which can also be called on a view inflated elsewhere. bind finds each
 * child by id in a fixed order and passes them to the private constructor, so every instance holds
 * all three views.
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

@SuppressWarnings("ALL")
public final class DialogChangeProfilePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaTextView dialogChangeProfilePictureChooseExistingTV;

  @NonNull
  public final ProximaNovaTextView dialogChangeProfilePictureNewPhotoTV;

  @NonNull
  public final ProximaNovaTextView dialogChangeProfilePictureTitle;

  private DialogChangeProfilePictureBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaTextView dialogChangeProfilePictureChooseExistingTV,
      @NonNull ProximaNovaTextView dialogChangeProfilePictureNewPhotoTV,
      @NonNull ProximaNovaTextView dialogChangeProfilePictureTitle) {
    this.rootView = rootView;
    this.dialogChangeProfilePictureChooseExistingTV = dialogChangeProfilePictureChooseExistingTV;
    this.dialogChangeProfilePictureNewPhotoTV = dialogChangeProfilePictureNewPhotoTV;
    this.dialogChangeProfilePictureTitle = dialogChangeProfilePictureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching happens through addView below, and a true attachToParent with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_change_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeProfilePictureBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the first child found missing.
    int id;
    missingId: {
      id = R.id.dialog_changeProfilePicture_ChooseExisting_TV;
      ProximaNovaTextView dialogChangeProfilePictureChooseExistingTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeProfilePictureChooseExistingTV == null) {
        break missingId;
      }

      id = R.id.dialog_changeProfilePicture_NewPhoto_TV;
      ProximaNovaTextView dialogChangeProfilePictureNewPhotoTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeProfilePictureNewPhotoTV == null) {
        break missingId;
      }

      id = R.id.dialog_changeProfilePicture_Title;
      ProximaNovaTextView dialogChangeProfilePictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeProfilePictureTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new DialogChangeProfilePictureBinding((LinearLayout) rootView,
          dialogChangeProfilePictureChooseExistingTV, dialogChangeProfilePictureNewPhotoTV,
          dialogChangeProfilePictureTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
