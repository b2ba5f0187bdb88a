/*
 * Binds the today_pinned_program_layout, a CardView holding a background image, a header with pin
 * image and text, and a content area with title, module text, progress bar, progress text and
 * continue button, to ten public final fields. inflate creates the view tree from the layout and
 * hands its root to bind; bind can also be called on a root inflated elsewhere. bind resolves each
 * id in turn and builds the binding only when all ten are found; otherwise it throws with the
 * resource name of the first missing one.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belletia.muse.R;

public final class TodayPinnedProgramLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView moduleText;

  @NonNull
  public final ImageView pinImage;

  /**
   * The view found under R.id.progressBar must be a Material LinearProgressIndicator; a different
   * view type there fails with ClassCastException in bind rather than giving null.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind with all eleven views already non-null.
   */
  private TodayPinnedProgramLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundImage, @NonNull ConstraintLayout contentLayout,
      @NonNull Button continueButton, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView headerText, @NonNull TextView moduleText, @NonNull ImageView pinImage,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView progressText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.moduleText = moduleText;
    this.pinImage = pinImage;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static TodayPinnedProgramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayPinnedProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_pinned_program_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayPinnedProgramLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so that, if the view is null, the break leaves id pointing at the
    // missing one; with progressText absent, bind throws naming the progressText id even though
    // titleText is never checked.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.moduleText;
      TextView moduleText = ViewBindings.findChildViewById(rootView, id);
      if (moduleText == null) {
        break missingId;
      }

      id = R.id.pinImage;
      ImageView pinImage = ViewBindings.findChildViewById(rootView, id);
      if (pinImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself must be the CardView that
      // getRoot later returns.
      return new TodayPinnedProgramLayoutBinding((CardView) rootView, backgroundImage,
          contentLayout, continueButton, headerLayout, headerText, moduleText, pinImage,
          progressBar, progressText, titleText);
    }
    // Reaching here means some lookup broke out; the id is turned back into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
