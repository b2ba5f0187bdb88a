/*
 * Holds typed references to the views of the fragment_sleep_terms_definitions layout: a close
 * image, a sleep-score image, a nested ConstraintLayout, a ProximaNovaTextView, a page title and
 * three description texts. Its root is a ScrollView, so getRoot returns that type. Either inflate
 * overload builds the tree and passes it to bind, which finds the eight views by id in order and
 * hands them to the private constructor.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class FragmentSleepTermsDefinitionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView ivSleepScore;

  /**
   * Found by id below the root, so it is a ConstraintLayout inside the ScrollView, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProximaNovaTextView tvLearnMore;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvSleepScoreDesc1;

  @NonNull
  public final TextView tvSleepScoreDesc2;

  @NonNull
  public final TextView tvSleepScoreDesc3;

  /**
   * Private; bind is the only caller, so every field is set to a view that was found.
   */
  private FragmentSleepTermsDefinitionsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeButton, @NonNull ImageView ivSleepScore,
      @NonNull ConstraintLayout layout, @NonNull ProximaNovaTextView tvLearnMore,
      @NonNull TextView tvPageTitle, @NonNull TextView tvSleepScoreDesc1,
      @NonNull TextView tvSleepScoreDesc2, @NonNull TextView tvSleepScoreDesc3) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ivSleepScore = ivSleepScore;
    this.layout = layout;
    this.tvLearnMore = tvLearnMore;
    this.tvPageTitle = tvPageTitle;
    this.tvSleepScoreDesc1 = tvSleepScoreDesc1;
    this.tvSleepScoreDesc2 = tvSleepScoreDesc2;
    this.tvSleepScoreDesc3 = tvSleepScoreDesc3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepTermsDefinitionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepTermsDefinitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout parameters for that
    // container, while attaching stays under the attachToParent flag below. A true flag needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_sleep_terms_definitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepTermsDefinitionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view. With tvLearnMore
    // absent, the three earlier lookups pass and its id is the one reported.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivSleepScore;
      ImageView ivSleepScore = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepScore == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      ProximaNovaTextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvSleepScoreDesc1;
      TextView tvSleepScoreDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepScoreDesc1 == null) {
        break missingId;
      }

      id = R.id.tvSleepScoreDesc2;
      TextView tvSleepScoreDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepScoreDesc2 == null) {
        break missingId;
      }

      id = R.id.tvSleepScoreDesc3;
      TextView tvSleepScoreDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepScoreDesc3 == null) {
        break missingId;
      }

      // Reached only if all eight lookups found a view; the cast fails with ClassCastException
      // unless the root passed to bind is a ScrollView.
      return new FragmentSleepTermsDefinitionsBinding((ScrollView) rootView, closeButton,
          ivSleepScore, layout, tvLearnMore, tvPageTitle, tvSleepScoreDesc1, tvSleepScoreDesc2,
          tvSleepScoreDesc3);
    }
    // The resource name makes the message name the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
