/*
 * Gives typed, non-null references to the views of the journey details layout, several of them
 * custom view types from the app and from libraries. Both inflate methods lead into bind, which
 * resolves twenty required views by ID in a fixed order and stops at the first one it cannot find.
 * On success the private constructor stores each view in a final public field, and getRoot returns
 * the outer ConstraintLayout that bind was given. No state is shared between instances; each call
 * to bind builds a new binding over the view tree it receives.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton;
import com.belletia.muse.utils.shared_views.ContentLoaderView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

import io.github.florent37.shapeofview.shapes.ArcView;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentJourneyDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot to meet the ViewBinding contract; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final RelativeLayout arcLayoutContainer;

  @NonNull
  public final BluetoothConnectionButton btnBluetoothConnection;

  @NonNull
  public final Button btnStartSession;

  @NonNull
  public final ConstraintLayout containerTechniques;

  @NonNull
  public final ContentLoaderView contentLoader;

  /**
   * These four guidelines only serve as layout anchors, but bind still treats them as required, so
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBackgroundImg;

  @NonNull
  public final Guideline guidelineHorArc;

  @NonNull
  public final Guideline guidelineVertLeft;

  @NonNull
  public final Guideline guidelineVertRight;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivJourneyBackground;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ScrollView svJourneyDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final ProximaNovaTextView tvJourneyDescription;

  @NonNull
  public final TextView tvJourneyTitle;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTechnique;

  /**
   * Private so every instance comes from bind, which has already found a view for each of the
   * twenty-one arguments.
   */
  private FragmentJourneyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull RelativeLayout arcLayoutContainer,
      @NonNull BluetoothConnectionButton btnBluetoothConnection, @NonNull Button btnStartSession,
      @NonNull ConstraintLayout containerTechniques, @NonNull ContentLoaderView contentLoader,
      @NonNull Guideline guidelineBackgroundImg, @NonNull Guideline guidelineHorArc,
      @NonNull Guideline guidelineVertLeft, @NonNull Guideline guidelineVertRight,
      @NonNull ImageView ivDot, @NonNull ImageView ivJourneyBackground,
      @NonNull ImageView ivTeacherAvatar, @NonNull ImageView ivToolbarBack,
      @NonNull ScrollView svJourneyDescription, @NonNull TextView tvDuration,
      @NonNull ProximaNovaTextView tvJourneyDescription, @NonNull TextView tvJourneyTitle,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTechnique) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.arcLayoutContainer = arcLayoutContainer;
    this.btnBluetoothConnection = btnBluetoothConnection;
    this.btnStartSession = btnStartSession;
    this.containerTechniques = containerTechniques;
    this.contentLoader = contentLoader;
    this.guidelineBackgroundImg = guidelineBackgroundImg;
    this.guidelineHorArc = guidelineHorArc;
    this.guidelineVertLeft = guidelineVertLeft;
    this.guidelineVertRight = guidelineVertRight;
    this.ivDot = ivDot;
    this.ivJourneyBackground = ivJourneyBackground;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivToolbarBack = ivToolbarBack;
    this.svJourneyDescription = svJourneyDescription;
    this.tvDuration = tvDuration;
    this.tvJourneyDescription = tvJourneyDescription;
    this.tvJourneyTitle = tvJourneyTitle;
    this.tvTeacherName = tvTeacherName;
    this.tvTechnique = tvTechnique;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attachment leaves the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done below so that bind receives the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.fragment_journey_details, parent, false);
    if (attachToParent) {
      // The parent may be null only when this flag is false, otherwise the addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the ID that failed. The
    // message then names the first missing view in this order, even if later ones are missing too.
    missingId: {
      id = R.id.arcLayout;
      // findChildViewById returns a generic type that is cast at this assignment. A view of a
      // different class under the same ID throws ClassCastException here rather than returning
      // null.
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.arcLayoutContainer;
      RelativeLayout arcLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (arcLayoutContainer == null) {
        break missingId;
      }

      id = R.id.btnBluetoothConnection;
      BluetoothConnectionButton btnBluetoothConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothConnection == null) {
        break missingId;
      }

      id = R.id.btnStartSession;
      Button btnStartSession = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSession == null) {
        break missingId;
      }

      id = R.id.containerTechniques;
      ConstraintLayout containerTechniques = ViewBindings.findChildViewById(rootView, id);
      if (containerTechniques == null) {
        break missingId;
      }

      id = R.id.contentLoader;
      ContentLoaderView contentLoader = ViewBindings.findChildViewById(rootView, id);
      if (contentLoader == null) {
        break missingId;
      }

      // The resource ID is written with underscores while the field is camelCase. Error messages
      // follow the ID form, such as guideline_background_img.
      id = R.id.guideline_background_img;
      Guideline guidelineBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBackgroundImg == null) {
        break missingId;
      }

      id = R.id.guideline_hor_arc;
      Guideline guidelineHorArc = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorArc == null) {
        break missingId;
      }

      id = R.id.guideline_vert_left;
      Guideline guidelineVertLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertLeft == null) {
        break missingId;
      }

      id = R.id.guideline_vert_right;
      Guideline guidelineVertRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertRight == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivJourneyBackground;
      ImageView ivJourneyBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivJourneyBackground == null) {
        break missingId;
      }

      id = R.id.ivTeacherAvatar;
      ImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.svJourneyDescription;
      ScrollView svJourneyDescription = ViewBindings.findChildViewById(rootView, id);
      if (svJourneyDescription == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvJourneyDescription;
      // Like the other lookups, this one requires the custom text view type. A plain TextView
      // under this ID would fail the cast instead of taking the null branch.
      ProximaNovaTextView tvJourneyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyDescription == null) {
        break missingId;
      }

      id = R.id.tvJourneyTitle;
      TextView tvJourneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyTitle == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTechnique;
      TextView tvTechnique = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnique == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null. The cast requires the view given to
      // bind to be a ConstraintLayout itself, since the root is never looked up by ID.
      return new FragmentJourneyDetailsBinding((ConstraintLayout) rootView, arcLayout,
          arcLayoutContainer, btnBluetoothConnection, btnStartSession, containerTechniques,
          contentLoader, guidelineBackgroundImg, guidelineHorArc, guidelineVertLeft,
          guidelineVertRight, ivDot, ivJourneyBackground, ivTeacherAvatar, ivToolbarBack,
          svJourneyDescription, tvDuration, tvJourneyDescription, tvJourneyTitle, tvTeacherName,
          tvTechnique);
    }
    // getResourceName gives the package, type and entry name. For example, a missing tvTechnique
    // yields a name ending in :id/tvTechnique.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used even though nothing was dereferenced. It is the signal every
    // bind in these bindings uses for an absent required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
