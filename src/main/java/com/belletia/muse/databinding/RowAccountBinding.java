/*
 * Binds the account row layout. inflate turns the layout into views and passes the root to bind,
 * which finds the profile picture, delete icon, description and name views by id and keeps them in
 * final fields. bind stops at the first view it cannot find and throws a NullPointerException that
 * names that id, so a returned binding always holds all four views.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * A view Binding object can inflate XML layouts into its associated View, in addition to holding
 * a reference to any Views within that layout root with an ID.
 */
public final class RowAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowAccountImageViewProfilePic;

  @NonNull
  public final ImageView rowAccountImageviewDelete;

  @NonNull
  public final ProximaNovaTextView rowAccountTextViewDescription;

  @NonNull
  public final ProximaNovaTextView rowAccountTextViewName;

  private RowAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rowAccountImageViewProfilePic,
      @NonNull ImageView rowAccountImageviewDelete,
      @NonNull ProximaNovaTextView rowAccountTextViewDescription,
      @NonNull ProximaNovaTextView rowAccountTextViewName) {
    this.rootView = rootView;
    this.rowAccountImageViewProfilePic = rowAccountImageViewProfilePic;
    this.rowAccountImageviewDelete = rowAccountImageviewDelete;
    this.rowAccountTextViewDescription = rowAccountTextViewDescription;
    this.rowAccountTextViewName = rowAccountTextViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes layout params from it. Attaching is done by hand
    // below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.rowAccount_imageViewProfilePic;
      ImageView rowAccountImageViewProfilePic = rootView.findViewById(id);
      if (rowAccountImageViewProfilePic == null) {
        break missingId;
      }

      id = R.id.rowAccount_imageview_delete;
      ImageView rowAccountImageviewDelete = rootView.findViewById(id);
      if (rowAccountImageviewDelete == null) {
        break missingId;
      }

      id = R.id.rowAccount_textViewDescription;
      ProximaNovaTextView rowAccountTextViewDescription = rootView.findViewById(id);
      if (rowAccountTextViewDescription == null) {
        break missingId;
      }

      id = R.id.rowAccount_textViewName;
      ProximaNovaTextView rowAccountTextViewName = rootView.findViewById(id);
      if (rowAccountTextViewName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RowAccountBinding((LinearLayout) rootView, rowAccountImageViewProfilePic,
          rowAccountImageviewDelete, rowAccountTextViewDescription, rowAccountTextViewName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
