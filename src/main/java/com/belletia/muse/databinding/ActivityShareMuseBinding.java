/*
 * Binds activity_share_muse, a LinearLayout root with an email input, its enclosing layout, a send
 * LoadingButton, three text views and an EditText named dummy. inflate produces the tree and
 * passes it to bind, which resolves seven children by id. The binding is created only when every
 * child exists; otherwise the first absent id, in lookup order, is reported through a
 * NullPointerException. The text views are typed as com.belletia.proximanova.ProximaNovaTextView,
 * so a layout element of an unrelated class fails with a ClassCastException when bind assigns it.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.CustomEditText;
import com.belletia.muse.utils.shared_views.LoadingButton;
import com.belletia.proximanova.ProximaNovaTextView;

public final class ActivityShareMuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomEditText rather than a plain EditText, so callers can use that class's own
   * members; the layout element must be that class or a subclass.
   */
  @NonNull
  public final CustomEditText activityShareMuseEdittextEmail;

  @NonNull
  public final LinearLayout activityShareMuseLayoutEmail;

  /**
   * Although its id says layout, this reference is a LoadingButton, and the XML element must match
   * that type.
   */
  @NonNull
  public final LoadingButton activityShareMuseLayoutSend;

  @NonNull
  public final ProximaNovaTextView activityShareMuseTextviewDescription;

  @NonNull
  public final ProximaNovaTextView activityShareMuseTextviewInfo;

  @NonNull
  public final ProximaNovaTextView activityShareMuseTextviewTitle;

  /**
   * Required like the others: removing the dummy element from the layout makes bind throw, even
   * though nothing else in this binding refers to it.
   */
  @NonNull
  public final EditText dummy;

  private ActivityShareMuseBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText activityShareMuseEdittextEmail,
      @NonNull LinearLayout activityShareMuseLayoutEmail,
      @NonNull LoadingButton activityShareMuseLayoutSend,
      @NonNull ProximaNovaTextView activityShareMuseTextviewDescription,
      @NonNull ProximaNovaTextView activityShareMuseTextviewInfo,
      @NonNull ProximaNovaTextView activityShareMuseTextviewTitle, @NonNull EditText dummy) {
    this.rootView = rootView;
    this.activityShareMuseEdittextEmail = activityShareMuseEdittextEmail;
    this.activityShareMuseLayoutEmail = activityShareMuseLayoutEmail;
    this.activityShareMuseLayoutSend = activityShareMuseLayoutSend;
    this.activityShareMuseTextviewDescription = activityShareMuseTextviewDescription;
    this.activityShareMuseTextviewInfo = activityShareMuseTextviewInfo;
    this.activityShareMuseTextviewTitle = activityShareMuseTextviewTitle;
    this.dummy = dummy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so that the layout_ attributes on the root
    // resolve against its params; addView below then attaches the same instance.
    View root = inflater.inflate(R.layout.activity_share_muse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareMuseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so a single error path reports it.
    int id;
    missingId: {
      // findViewById also checks rootView itself, so an id placed on the root element would be
      // found too.
      CustomEditText activityShareMuseEdittextEmail = rootView.findViewById(R.id.activityShareMuse_edittext_email);
      if (activityShareMuseEdittextEmail == null) {
        id = R.id.activityShareMuse_edittext_email;
        break missingId;
      }

      LinearLayout activityShareMuseLayoutEmail = rootView.findViewById(R.id.activityShareMuse_layout_email);
      if (activityShareMuseLayoutEmail == null) {
        id = R.id.activityShareMuse_layout_email;
        break missingId;
      }

      LoadingButton activityShareMuseLayoutSend = rootView.findViewById(R.id.activityShareMuse_layout_send);
      if (activityShareMuseLayoutSend == null) {
        id = R.id.activityShareMuse_layout_send;
        break missingId;
      }

      ProximaNovaTextView activityShareMuseTextviewDescription = rootView.findViewById(R.id.activityShareMuse_textview_description);
      if (activityShareMuseTextviewDescription == null) {
        id = R.id.activityShareMuse_textview_description;
        break missingId;
      }

      ProximaNovaTextView activityShareMuseTextviewInfo = rootView.findViewById(R.id.activityShareMuse_textview_info);
      if (activityShareMuseTextviewInfo == null) {
        id = R.id.activityShareMuse_textview_info;
        break missingId;
      }

      ProximaNovaTextView activityShareMuseTextviewTitle = rootView.findViewById(R.id.activityShareMuse_textview_title);
      if (activityShareMuseTextviewTitle == null) {
        id = R.id.activityShareMuse_textview_title;
        break missingId;
      }

      EditText dummy = rootView.findViewById(R.id.dummy);
      if (dummy == null) {
        id = R.id.dummy;
        break missingId;
      }

      // All seven references are non-null at this point, and the binding stores them directly
      // without further checks.
      return new ActivityShareMuseBinding((LinearLayout) rootView, activityShareMuseEdittextEmail,
          activityShareMuseLayoutEmail, activityShareMuseLayoutSend,
          activityShareMuseTextviewDescription, activityShareMuseTextviewInfo,
          activityShareMuseTextviewTitle, dummy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
