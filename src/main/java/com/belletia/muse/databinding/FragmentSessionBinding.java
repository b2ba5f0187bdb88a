/*
 * Holds typed references to the views that the session screen's layout requires, so callers read
 * them as fields instead of looking each one up. Callers either inflate fragment_session through
 * one of the inflate overloads, which both end in bind, or pass a root that is already inflated
 * straight to bind. bind resolves each required id under the root and stops at the first one that
 * is absent. Only when all are found does it run the private constructor, so every public field of
 * a built instance is non-null. The root also serves as sessionMainLayout, so the layout's
 * top-level view must be a ConstraintLayout.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.google.android.material.appbar.AppBarLayout;
import com.belletia.muse.R;
import com.belletia.muse.meditate.IconedPageIndicator;
import com.belletia.muse.muses.bluetooth.BluetoothConnectionButton;
import com.belletia.muse.utils.shared_views.DebugTouchView;
import com.belletia.muse.utils.shared_views.FullWidthTextureVideoView;
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * Every reference is final and set once in the constructor, so an instance stays tied to the one
 * view tree it was bound from; a tree inflated again needs a new bind call.
 */
public final class FragmentSessionBinding implements ViewBinding {
  /**
   * Same object as sessionMainLayout; kept private and reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BluetoothConnectionButton btnBluetoothConnection;

  @NonNull
  public final Button btnDebugTools;

  @NonNull
  public final Button btnFeatureFlags;

  @NonNull
  public final Button btnShowOnboarding;

  @NonNull
  public final ImageView buttonGift;

  @NonNull
  public final MuseoButton buttonMainAction;

  @NonNull
  public final DebugTouchView debugTouchView;

  @NonNull
  public final Guideline horArcGuideline;

  @NonNull
  public final ImageView ivGoalProgress;

  @NonNull
  public final ImageView ivMuseLogo;

  @NonNull
  public final ImageView ivVideoFallback;

  @NonNull
  public final LinearLayout llSessionConfig;

  @NonNull
  public final ConstraintLayout mainBackground;

  @NonNull
  public final IconedPageIndicator pagerIndicator;

  /**
   * Declared as a plain View, so the lookup accepts whatever view class the layout uses under this
   * id.
   */
  @NonNull
  public final View pagerSwipeView;

  @NonNull
  public final ProgressBar pbGoalProgress;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot return the same
   * layout.
   */
  @NonNull
  public final ConstraintLayout sessionMainLayout;

  @NonNull
  public final ProximaNovaTextView tvGoalProgress;

  @NonNull
  public final ArcView vArcBackground;

  @NonNull
  public final View vPaginationPopoverAnchor;

  @NonNull
  public final ViewPager2 vpMeditationModes;

  @NonNull
  public final FullWidthTextureVideoView vvTexture;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor itself checks nothing.
   */
  private FragmentSessionBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BluetoothConnectionButton btnBluetoothConnection, @NonNull Button btnDebugTools,
      @NonNull Button btnFeatureFlags, @NonNull Button btnShowOnboarding,
      @NonNull ImageView buttonGift, @NonNull MuseoButton buttonMainAction,
      @NonNull DebugTouchView debugTouchView, @NonNull Guideline horArcGuideline,
      @NonNull ImageView ivGoalProgress, @NonNull ImageView ivMuseLogo,
      @NonNull ImageView ivVideoFallback, @NonNull LinearLayout llSessionConfig,
      @NonNull ConstraintLayout mainBackground, @NonNull IconedPageIndicator pagerIndicator,
      @NonNull View pagerSwipeView, @NonNull ProgressBar pbGoalProgress,
      @NonNull ConstraintLayout sessionMainLayout, @NonNull ProximaNovaTextView tvGoalProgress,
      @NonNull ArcView vArcBackground, @NonNull View vPaginationPopoverAnchor,
      @NonNull ViewPager2 vpMeditationModes, @NonNull FullWidthTextureVideoView vvTexture) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBluetoothConnection = btnBluetoothConnection;
    this.btnDebugTools = btnDebugTools;
    this.btnFeatureFlags = btnFeatureFlags;
    this.btnShowOnboarding = btnShowOnboarding;
    this.buttonGift = buttonGift;
    this.buttonMainAction = buttonMainAction;
    this.debugTouchView = debugTouchView;
    this.horArcGuideline = horArcGuideline;
    this.ivGoalProgress = ivGoalProgress;
    this.ivMuseLogo = ivMuseLogo;
    this.ivVideoFallback = ivVideoFallback;
    this.llSessionConfig = llSessionConfig;
    this.mainBackground = mainBackground;
    this.pagerIndicator = pagerIndicator;
    this.pagerSwipeView = pagerSwipeView;
    this.pbGoalProgress = pbGoalProgress;
    this.sessionMainLayout = sessionMainLayout;
    this.tvGoalProgress = tvGoalProgress;
    this.vArcBackground = vArcBackground;
    this.vPaginationPopoverAnchor = vPaginationPopoverAnchor;
    this.vpMeditationModes = vpMeditationModes;
    this.vvTexture = vvTexture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the bound tree, the same object held in sessionMainLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_* attributes are ignored and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false and adds the view by hand below, so the parent only
    // supplies layout params and bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_session, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching and breaks out of this labelled block on
    // null, so after the block id names exactly the first missing view; reaching the return inside
    // means every lookup succeeded.
    missingId: {
      // Lookups run in field order and stop at the first failure, so the error reports one absent
      // view, not all of them. Example: if appbar is present but btnBluetoothConnection is absent,
      // the break happens with id = R.id.btnBluetoothConnection and the later views are never
      // searched.
      id = R.id.appbar;
      // findViewById checks the root and its descendants and returns the first match, so if an id
      // appears twice only one of those views is bound.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnBluetoothConnection;
      BluetoothConnectionButton btnBluetoothConnection = rootView.findViewById(id);
      if (btnBluetoothConnection == null) {
        break missingId;
      }

      id = R.id.btnDebugTools;
      Button btnDebugTools = rootView.findViewById(id);
      if (btnDebugTools == null) {
        break missingId;
      }

      id = R.id.btnFeatureFlags;
      Button btnFeatureFlags = rootView.findViewById(id);
      if (btnFeatureFlags == null) {
        break missingId;
      }

      id = R.id.btnShowOnboarding;
      Button btnShowOnboarding = rootView.findViewById(id);
      if (btnShowOnboarding == null) {
        break missingId;
      }

      id = R.id.buttonGift;
      ImageView buttonGift = rootView.findViewById(id);
      if (buttonGift == null) {
        break missingId;
      }

      id = R.id.buttonMainAction;
      MuseoButton buttonMainAction = rootView.findViewById(id);
      if (buttonMainAction == null) {
        break missingId;
      }

      id = R.id.debugTouchView;
      DebugTouchView debugTouchView = rootView.findViewById(id);
      if (debugTouchView == null) {
        break missingId;
      }

      id = R.id.hor_arc_guideline;
      Guideline horArcGuideline = rootView.findViewById(id);
      if (horArcGuideline == null) {
        break missingId;
      }

      id = R.id.ivGoalProgress;
      ImageView ivGoalProgress = rootView.findViewById(id);
      if (ivGoalProgress == null) {
        break missingId;
      }

      id = R.id.ivMuseLogo;
      ImageView ivMuseLogo = rootView.findViewById(id);
      if (ivMuseLogo == null) {
        break missingId;
      }

      id = R.id.ivVideoFallback;
      ImageView ivVideoFallback = rootView.findViewById(id);
      if (ivVideoFallback == null) {
        break missingId;
      }

      id = R.id.llSessionConfig;
      LinearLayout llSessionConfig = rootView.findViewById(id);
      if (llSessionConfig == null) {
        break missingId;
      }

      id = R.id.main_background;
      ConstraintLayout mainBackground = rootView.findViewById(id);
      if (mainBackground == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      IconedPageIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.pagerSwipeView;
      View pagerSwipeView = rootView.findViewById(id);
      if (pagerSwipeView == null) {
        break missingId;
      }

      id = R.id.pbGoalProgress;
      ProgressBar pbGoalProgress = rootView.findViewById(id);
      if (pbGoalProgress == null) {
        break missingId;
      }

      // The root is this view, so it needs no lookup or null check; the cast throws
      // ClassCastException instead if the top-level view is not a ConstraintLayout.
      ConstraintLayout sessionMainLayout = (ConstraintLayout) rootView;

      id = R.id.tvGoalProgress;
      ProximaNovaTextView tvGoalProgress = rootView.findViewById(id);
      if (tvGoalProgress == null) {
        break missingId;
      }

      id = R.id.vArcBackground;
      ArcView vArcBackground = rootView.findViewById(id);
      if (vArcBackground == null) {
        break missingId;
      }

      id = R.id.vPaginationPopoverAnchor;
      View vPaginationPopoverAnchor = rootView.findViewById(id);
      if (vPaginationPopoverAnchor == null) {
        break missingId;
      }

      id = R.id.vpMeditationModes;
      ViewPager2 vpMeditationModes = rootView.findViewById(id);
      if (vpMeditationModes == null) {
        break missingId;
      }

      id = R.id.vvTexture;
      FullWidthTextureVideoView vvTexture = rootView.findViewById(id);
      if (vvTexture == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object passed as
      // sessionMainLayout.
      return new FragmentSessionBinding((ConstraintLayout) rootView, appbar,
          btnBluetoothConnection, btnDebugTools, btnFeatureFlags, btnShowOnboarding, buttonGift,
          buttonMainAction, debugTouchView, horArcGuideline, ivGoalProgress, ivMuseLogo,
          ivVideoFallback, llSessionConfig, mainBackground, pagerIndicator, pagerSwipeView,
          pbGoalProgress, sessionMainLayout, tvGoalProgress, vArcBackground, vPaginationPopoverAnchor,
          vpMeditationModes, vvTexture);
    }
    // Reached only through a break. getResourceName turns the int left in id into its
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partly bound instance; for a
    // missing vvTexture the message ends in id/vvTexture.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
