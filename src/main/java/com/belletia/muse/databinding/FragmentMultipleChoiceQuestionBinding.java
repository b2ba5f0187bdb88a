/*
 * Binds the fragment_multiple_choice_question layout and exposes its ConstraintLayout root plus
 * six children: a RecyclerView, a NestedScrollView, a Material TextInputLayout and
 * TextInputEditText, and two styled text views. The one- and three-argument inflate methods both
 * reach bind, which resolves each child by id and builds the instance only when all are present.
 * Because each lookup searches below the root, views nested inside the scroll view or input layout
 * are found directly rather than through their parents. Fields are final and assigned once.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class FragmentMultipleChoiceQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView answersRecycler;

  /**
   * This is the shared_views ProximaNovaTextView, not the com.belletia.proximanova class. A
   * layout element of the other class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ProximaNovaTextView descriptionText;

  /**
   * Looked up independently of otherTextInputLayout, so the layout must give each of the two its
   * own id even if the edit text sits inside the input layout.
   */
  @NonNull
  public final TextInputEditText otherTextEditText;

  @NonNull
  public final TextInputLayout otherTextInputLayout;

  @NonNull
  public final MuseoTextView questionText;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentMultipleChoiceQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView answersRecycler, @NonNull ProximaNovaTextView descriptionText,
      @NonNull TextInputEditText otherTextEditText,
      @NonNull TextInputLayout otherTextInputLayout, @NonNull MuseoTextView questionText,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.answersRecycler = answersRecycler;
    this.descriptionText = descriptionText;
    this.otherTextEditText = otherTextEditText;
    this.otherTextInputLayout = otherTextInputLayout;
    this.questionText = questionText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout params from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the new root, which bind needs; the conditional addView
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_multiple_choice_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleChoiceQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The order from answersRecycler through scrollView fixes which id is reported when several
    // are missing: the earliest one.
    missingId: {
      id = R.id.answersRecycler;
      RecyclerView answersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answersRecycler == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      ProximaNovaTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.otherTextEditText;
      // TextInputEditText is the Material class; a plain EditText in the layout with this id would
      // fail the typed assignment with ClassCastException.
      TextInputEditText otherTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherTextEditText == null) {
        break missingId;
      }

      id = R.id.otherTextInputLayout;
      TextInputLayout otherTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherTextInputLayout == null) {
        break missingId;
      }

      id = R.id.questionText;
      MuseoTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after six successful lookups; the root cast additionally requires a
      // ConstraintLayout top element.
      return new FragmentMultipleChoiceQuestionBinding((ConstraintLayout) rootView, answersRecycler,
          descriptionText, otherTextEditText, otherTextInputLayout, questionText, scrollView);
    }
    // getResourceName expects an id the app's resources know; the message then carries the full
    // name such as package:id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
