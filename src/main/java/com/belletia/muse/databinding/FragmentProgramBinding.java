/*
 * Binds the views of the program screen layout to typed fields, so callers reach each child
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which finds every
 * required child, wraps the included toolbar in its own binding and passes everything to the
 * private constructor. The resulting object holds only final references, so it reflects the view
 * tree as it was at bind time and keeps no other state.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.main.muse.bluetooth_button.BluetoothConnectionButton;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * non-null once bind returns.
 */
public final class FragmentProgramBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot hands it out and bind obtains it by casting, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BluetoothConnectionButton btnBluetoothConnection;

  @NonNull
  public final ConstraintLayout clMuseCommunity;

  @NonNull
  public final ConstraintLayout clProgressIndicators;

  @NonNull
  public final ImageView headerBackgroundImageView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivMuseCommunity;

  @NonNull
  public final ImageView ivMuseCommunityArrow;

  /**
   * This is a nested binding built from the included toolbar layout, not a view. Reach the
   * toolbar's own children through its fields rather than through this class.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  /**
   * A ConstraintLayout positioning helper that is bound like any other child, so removing it from
   * the layout makes bind fail.
   */
  @NonNull
  public final Guideline moduleDescriptionGuideline;

  @NonNull
  public final ProximaNovaTextView programTitleText;

  /**
   * bind only checks that this view exists. It sets no adapter or layout manager, and neither does
   * recyclerModules.
   */
  @NonNull
  public final RecyclerView recyclerIndicators;

  @NonNull
  public final RecyclerView recyclerModules;

  @NonNull
  public final ProximaNovaTextView sectionTitleText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final ProximaNovaTextView teacherNameText;

  @NonNull
  public final ProximaNovaTextView tvMuseCommunity;

  @NonNull
  public final ProximaNovaTextView tvProgramDescription;

  @NonNull
  public final ProximaNovaTextView tvProgressAmount;

  private FragmentProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull BluetoothConnectionButton btnBluetoothConnection,
      @NonNull ConstraintLayout clMuseCommunity, @NonNull ConstraintLayout clProgressIndicators,
      @NonNull ImageView headerBackgroundImageView, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView ivMuseCommunity, @NonNull ImageView ivMuseCommunityArrow,
      @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull Guideline moduleDescriptionGuideline,
      @NonNull ProximaNovaTextView programTitleText, @NonNull RecyclerView recyclerIndicators,
      @NonNull RecyclerView recyclerModules, @NonNull ProximaNovaTextView sectionTitleText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView teacherImage,
      @NonNull ProximaNovaTextView teacherNameText, @NonNull ProximaNovaTextView tvMuseCommunity,
      @NonNull ProximaNovaTextView tvProgramDescription,
      @NonNull ProximaNovaTextView tvProgressAmount) {
    this.rootView = rootView;
    this.btnBluetoothConnection = btnBluetoothConnection;
    this.clMuseCommunity = clMuseCommunity;
    this.clProgressIndicators = clProgressIndicators;
    this.headerBackgroundImageView = headerBackgroundImageView;
    this.headerLayout = headerLayout;
    this.ivMuseCommunity = ivMuseCommunity;
    this.ivMuseCommunityArrow = ivMuseCommunityArrow;
    this.layoutToolbar = layoutToolbar;
    this.moduleDescriptionGuideline = moduleDescriptionGuideline;
    this.programTitleText = programTitleText;
    this.recyclerIndicators = recyclerIndicators;
    this.recyclerModules = recyclerModules;
    this.sectionTitleText = sectionTitleText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teacherImage = teacherImage;
    this.teacherNameText = teacherNameText;
    this.tvMuseCommunity = tvMuseCommunity;
    this.tvProgramDescription = tvProgramDescription;
    this.tvProgressAmount = tvProgressAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container. Use the three-argument
    // form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become parameters for that parent.
    // Attaching is left false here and done by hand below, so bind always receives the layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnBluetoothConnection;
      // ViewBindings.findChildViewById searches the descendants of rootView, and the generic
      // return type adopts the declared variable type. A view with the right ID but the wrong
      // class fails with ClassCastException here, not with the missing-view exception.
      BluetoothConnectionButton btnBluetoothConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothConnection == null) {
        break missingId;
      }

      id = R.id.clMuseCommunity;
      ConstraintLayout clMuseCommunity = ViewBindings.findChildViewById(rootView, id);
      if (clMuseCommunity == null) {
        break missingId;
      }

      id = R.id.clProgressIndicators;
      ConstraintLayout clProgressIndicators = ViewBindings.findChildViewById(rootView, id);
      if (clProgressIndicators == null) {
        break missingId;
      }

      id = R.id.headerBackgroundImageView;
      ImageView headerBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivMuseCommunity;
      ImageView ivMuseCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivMuseCommunity == null) {
        break missingId;
      }

      id = R.id.ivMuseCommunityArrow;
      ImageView ivMuseCommunityArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMuseCommunityArrow == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and converted right away into its own
      // binding class, which becomes the layoutToolbar field.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.moduleDescriptionGuideline;
      Guideline moduleDescriptionGuideline = ViewBindings.findChildViewById(rootView, id);
      if (moduleDescriptionGuideline == null) {
        break missingId;
      }

      id = R.id.programTitleText;
      ProximaNovaTextView programTitleText = ViewBindings.findChildViewById(rootView, id);
      if (programTitleText == null) {
        break missingId;
      }

      id = R.id.recyclerIndicators;
      RecyclerView recyclerIndicators = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicators == null) {
        break missingId;
      }

      id = R.id.recyclerModules;
      RecyclerView recyclerModules = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModules == null) {
        break missingId;
      }

      id = R.id.sectionTitleText;
      ProximaNovaTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.teacherImage;
      ImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacherNameText;
      ProximaNovaTextView teacherNameText = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameText == null) {
        break missingId;
      }

      id = R.id.tvMuseCommunity;
      ProximaNovaTextView tvMuseCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvMuseCommunity == null) {
        break missingId;
      }

      id = R.id.tvProgramDescription;
      ProximaNovaTextView tvProgramDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDescription == null) {
        break missingId;
      }

      id = R.id.tvProgressAmount;
      ProximaNovaTextView tvProgressAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressAmount == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentProgramBinding((ConstraintLayout) rootView, btnBluetoothConnection,
          clMuseCommunity, clProgressIndicators, headerBackgroundImageView, headerLayout,
          ivMuseCommunity, ivMuseCommunityArrow, binding_layoutToolbar, moduleDescriptionGuideline,
          programTitleText, recyclerIndicators, recyclerModules, sectionTitleText,
          swipeRefreshLayout, teacherImage, teacherNameText, tvMuseCommunity, tvProgramDescription,
          tvProgressAmount);
    }
    // Turns the numeric ID into its full resource name for the message. This line runs only after
    // a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a layout that lacks a required view
    // fails at bind time rather than later, when the field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
