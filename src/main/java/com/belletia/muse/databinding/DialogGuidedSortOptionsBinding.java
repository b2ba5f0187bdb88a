/*
 * Gives typed access to the cancel view and five sort-option text views of the
 * dialog_guided_sort_options layout, whose root is a LinearLayout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds each view by id in a fixed order and constructs
 * the holder only when all six exist, throwing otherwise. The fields are final and set once, so
 * the references stay tied to the view tree that was bound.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class DialogGuidedSortOptionsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind fixes its type as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ProximaNovaTextView buttonCancel;

  public final ProximaNovaTextView buttonSortCollection;

  public final ProximaNovaTextView buttonSortDuration;

  public final ProximaNovaTextView buttonSortNew;

  public final ProximaNovaTextView buttonSortTeacher;

  public final ProximaNovaTextView buttonSortType;

  private DialogGuidedSortOptionsBinding(LinearLayout rootView, ProximaNovaTextView buttonCancel,
      ProximaNovaTextView buttonSortCollection, ProximaNovaTextView buttonSortDuration,
      ProximaNovaTextView buttonSortNew, ProximaNovaTextView buttonSortTeacher,
      ProximaNovaTextView buttonSortType) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSortCollection = buttonSortCollection;
    this.buttonSortDuration = buttonSortDuration;
    this.buttonSortNew = buttonSortNew;
    this.buttonSortTeacher = buttonSortTeacher;
    this.buttonSortType = buttonSortType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogGuidedSortOptionsBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  public static DialogGuidedSortOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: parent, if given, only supplies layout
    // params, and the explicit addView attaches the root so bind still receives the layout root.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_guided_sort_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches rootView itself or any descendant; rootView must also be a LinearLayout
   * or the final cast throws ClassCastException.
   */
  public static DialogGuidedSortOptionsBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // buttonCancel is checked first, so when several views are missing the error names
      // buttonCancel before any sort button.
      id = R.id.buttonCancel;
      ProximaNovaTextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSortCollection;
      ProximaNovaTextView buttonSortCollection = rootView.findViewById(id);
      if (buttonSortCollection == null) {
        break missingId;
      }

      id = R.id.buttonSortDuration;
      ProximaNovaTextView buttonSortDuration = rootView.findViewById(id);
      if (buttonSortDuration == null) {
        break missingId;
      }

      id = R.id.buttonSortNew;
      ProximaNovaTextView buttonSortNew = rootView.findViewById(id);
      if (buttonSortNew == null) {
        break missingId;
      }

      id = R.id.buttonSortTeacher;
      ProximaNovaTextView buttonSortTeacher = rootView.findViewById(id);
      if (buttonSortTeacher == null) {
        break missingId;
      }

      id = R.id.buttonSortType;
      ProximaNovaTextView buttonSortType = rootView.findViewById(id);
      if (buttonSortType == null) {
        break missingId;
      }

      // All six references are non-null at this point.
      return new DialogGuidedSortOptionsBinding((LinearLayout) rootView, buttonCancel,
          buttonSortCollection, buttonSortDuration, buttonSortNew, buttonSortTeacher, buttonSortType);
    }
    // id still holds the value from the failed lookup; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
