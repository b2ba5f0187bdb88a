/*
 * Wraps the inflated activity_what_are_courses layout: a close button, three images, a title and
 * seven numbered text views under a ConstraintLayout root. inflate creates the view tree and
 * delegates to bind. bind finds each child by ID in field order and returns a binding only when
 * every child exists. On the first absent child it throws a NullPointerException that names that
 * child's resource.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class ActivityWhatAreCoursesBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, and it is filled by casting the root passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonCloseScreen;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final MuseoTextView museoTextView2;

  /**
   * The text field numbering skips 3, and bind looks up exactly the IDs listed here, so no
   * textView3 is required.
   */
  @NonNull
  public final ProximaNovaTextView textView2;

  @NonNull
  public final ProximaNovaTextView textView4;

  @NonNull
  public final ProximaNovaTextView textView5;

  @NonNull
  public final ProximaNovaTextView textView6;

  @NonNull
  public final ProximaNovaTextView textView7;

  @NonNull
  public final ProximaNovaTextView textView8;

  @NonNull
  public final ProximaNovaTextView textView9;

  private ActivityWhatAreCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonCloseScreen, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull MuseoTextView museoTextView2, @NonNull ProximaNovaTextView textView2,
      @NonNull ProximaNovaTextView textView4, @NonNull ProximaNovaTextView textView5,
      @NonNull ProximaNovaTextView textView6, @NonNull ProximaNovaTextView textView7,
      @NonNull ProximaNovaTextView textView8, @NonNull ProximaNovaTextView textView9) {
    this.rootView = rootView;
    this.imageButtonCloseScreen = imageButtonCloseScreen;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.museoTextView2 = museoTextView2;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatAreCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatAreCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Since attachToRoot is false, the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_what_are_courses, parent, false);
    // The parent must be non-null in this branch, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatAreCoursesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can read the failing ID.
    int id;
    missingId: {
      // Each check breaks out on null. Example: a layout missing imageView4 passes the first two
      // checks, leaves the block at the third, and reports imageView4.
      id = R.id.imageButtonCloseScreen;
      ImageButton imageButtonCloseScreen = rootView.findViewById(id);
      if (imageButtonCloseScreen == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.museoTextView2;
      MuseoTextView museoTextView2 = rootView.findViewById(id);
      if (museoTextView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      ProximaNovaTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      ProximaNovaTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      ProximaNovaTextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      ProximaNovaTextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      ProximaNovaTextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      ProximaNovaTextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      ProximaNovaTextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeeded. A non-ConstraintLayout root fails at this
      // cast.
      return new ActivityWhatAreCoursesBinding((ConstraintLayout) rootView, imageButtonCloseScreen,
          imageView3, imageView4, imageView5, museoTextView2, textView2, textView4, textView5,
          textView6, textView7, textView8, textView9);
    }
    // The exception message holds the full resource name, not the numeric ID, so the missing view
    // can be identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
