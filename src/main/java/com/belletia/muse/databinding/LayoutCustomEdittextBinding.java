/*
 * Binds layout_custom_edittext, whose views are inflated straight into a caller-given parent
 * rather than under a root of their own. The parent therefore becomes the binding's root, typed as
 * plain View, and the only inflate overload requires it. bind finds five children in order: the
 * dummy EditText, the ProximaNovaEditText, the info image, then the error and info text views. It
 * throws on the first one that is absent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaEditText;
import com.belletia.proximanova.ProximaNovaTextView;

public final class LayoutCustomEdittextBinding implements ViewBinding {
  /**
   * The root is whatever view was passed to bind; when it comes from inflate, it is the caller's
   * parent, not a view this layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText dummyET;

  @NonNull
  public final ProximaNovaEditText layoutCustomEditTextEdittext;

  @NonNull
  public final ImageView layoutCustomEditTextImageviewInfo;

  @NonNull
  public final ProximaNovaTextView layoutCustomEditTextTextviewErrorview;

  @NonNull
  public final ProximaNovaTextView layoutCustomEditTextTextviewInfo;

  private LayoutCustomEdittextBinding(@NonNull View rootView, @NonNull EditText dummyET,
      @NonNull ProximaNovaEditText layoutCustomEditTextEdittext,
      @NonNull ImageView layoutCustomEditTextImageviewInfo,
      @NonNull ProximaNovaTextView layoutCustomEditTextTextviewErrorview,
      @NonNull ProximaNovaTextView layoutCustomEditTextTextviewInfo) {
    this.rootView = rootView;
    this.dummyET = dummyET;
    this.layoutCustomEditTextEdittext = layoutCustomEditTextEdittext;
    this.layoutCustomEditTextImageviewInfo = layoutCustomEditTextImageviewInfo;
    this.layoutCustomEditTextTextviewErrorview = layoutCustomEditTextTextviewErrorview;
    this.layoutCustomEditTextTextviewInfo = layoutCustomEditTextTextviewInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload and no attach flag here, because inflation always adds the
   * views to the given parent.
   */
  @NonNull
  public static LayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check is what makes a
    // null parent fail with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // given the parent to search.
    inflater.inflate(R.layout.layout_custom_edittext, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dummyET;
      EditText dummyET = ViewBindings.findChildViewById(rootView, id);
      if (dummyET == null) {
        break missingId;
      }

      id = R.id.layoutCustomEditText_edittext;
      ProximaNovaEditText layoutCustomEditTextEdittext = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomEditTextEdittext == null) {
        break missingId;
      }

      id = R.id.layoutCustomEditText_imageview_info;
      ImageView layoutCustomEditTextImageviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomEditTextImageviewInfo == null) {
        break missingId;
      }

      id = R.id.layoutCustomEditText_textview_errorview;
      ProximaNovaTextView layoutCustomEditTextTextviewErrorview = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomEditTextTextviewErrorview == null) {
        break missingId;
      }

      id = R.id.layoutCustomEditText_textview_info;
      ProximaNovaTextView layoutCustomEditTextTextviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomEditTextTextviewInfo == null) {
        break missingId;
      }

      // rootView goes in without a cast because the root field is a plain View, so a parent of any
      // ViewGroup type is accepted.
      return new LayoutCustomEdittextBinding(rootView, dummyET, layoutCustomEditTextEdittext,
          layoutCustomEditTextImageviewInfo, layoutCustomEditTextTextviewErrorview,
          layoutCustomEditTextTextviewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
