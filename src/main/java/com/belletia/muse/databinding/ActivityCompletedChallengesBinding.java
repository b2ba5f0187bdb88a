/*
 * Binds a layout whose only required child is a row with its own binding, so the screen's content
 * is reached through currentChallenge. Inflating passes the root to bind, which finds that child
 * by id, wraps it with RowCurrentChallengeBinding.bind and casts the root to LinearLayout. If the
 * child is absent, bind throws with the id's resource name.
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

public final class ActivityCompletedChallengesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the row's binding, not the row view.
   */
  @NonNull
  public final RowCurrentChallengeBinding currentChallenge;

  private ActivityCompletedChallengesBinding(@NonNull LinearLayout rootView,
      @NonNull RowCurrentChallengeBinding currentChallenge) {
    this.rootView = rootView;
    this.currentChallenge = currentChallenge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletedChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true.
   */
  @NonNull
  public static ActivityCompletedChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_completed_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedChallengesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.currentChallenge;
      // The single lookup; if it fails, id still equals R.id.currentChallenge, which the error
      // then names.
      View currentChallenge = ViewBindings.findChildViewById(rootView, id);
      if (currentChallenge == null) {
        break missingId;
      }
      RowCurrentChallengeBinding binding_currentChallenge = RowCurrentChallengeBinding.bind(currentChallenge);

      // The cast assumes rootView is this layout's LinearLayout root.
      return new ActivityCompletedChallengesBinding((LinearLayout) rootView, binding_currentChallenge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
