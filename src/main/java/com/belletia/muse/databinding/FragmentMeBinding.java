/*
 * Wraps an inflated fragment_me layout, whose root is a CoordinatorLayout, and exposes its
 * required child views as final fields. The inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind looks up each child by resource id, stops at the first
 * id that finds nothing, and throws an exception naming that id. When every view is found, the
 * private constructor stores the root and all of them, so a binding object exists only when the
 * whole layout was present.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.LoadingView;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * Instances come only from bind, called directly or through inflate; each field is set once in the
 * constructor and is non-null from then on.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clParent;

  @NonNull
  public final LinearLayout containerStreakImage;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewStreakImage;

  @NonNull
  public final ImageView meBanner;

  @NonNull
  public final ViewPager2 mePager;

  @NonNull
  public final ImageView meSettings;

  @NonNull
  public final LinearLayout meSwitchRow;

  @NonNull
  public final ScrollView scrollViewMe;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this id; a typed
   * field instead fails with a ClassCastException when the view found has a different class.
   */
  @NonNull
  public final View streakUnderlineLeft;

  @NonNull
  public final View streakUnderlineRight;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MuseoTextView textViewGotosleepTab;

  @NonNull
  public final ProximaNovaTextView textViewMeMusingSince;

  @NonNull
  public final MuseoTextView textViewMeUserName;

  @NonNull
  public final MuseoTextView textViewMeditationsTab;

  @NonNull
  public final ProximaNovaTextView textViewStreakLabel;

  @NonNull
  public final MuseoTextView tvCurrentStreakNumber;

  @NonNull
  public final MuseoTextView tvLongestStreakNumber;

  @NonNull
  public final LoadingView vLoadingState;

  @NonNull
  public final RelativeLayout viewUserCell;

  /**
   * Only bind calls this constructor. Several parameters share a type (four ImageViews, five
   * MuseoTextViews), so the compiler cannot catch two of them being swapped; the call in bind must
   * keep this exact sequence.
   */
  private FragmentMeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clParent, @NonNull LinearLayout containerStreakImage,
      @NonNull ImageView imageViewAvatar, @NonNull ImageView imageViewStreakImage,
      @NonNull ImageView meBanner, @NonNull ViewPager2 mePager, @NonNull ImageView meSettings,
      @NonNull LinearLayout meSwitchRow, @NonNull ScrollView scrollViewMe,
      @NonNull View streakUnderlineLeft, @NonNull View streakUnderlineRight,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MuseoTextView textViewGotosleepTab,
      @NonNull ProximaNovaTextView textViewMeMusingSince,
      @NonNull MuseoTextView textViewMeUserName, @NonNull MuseoTextView textViewMeditationsTab,
      @NonNull ProximaNovaTextView textViewStreakLabel,
      @NonNull MuseoTextView tvCurrentStreakNumber, @NonNull MuseoTextView tvLongestStreakNumber,
      @NonNull LoadingView vLoadingState, @NonNull RelativeLayout viewUserCell) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.containerStreakImage = containerStreakImage;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewStreakImage = imageViewStreakImage;
    this.meBanner = meBanner;
    this.mePager = mePager;
    this.meSettings = meSettings;
    this.meSwitchRow = meSwitchRow;
    this.scrollViewMe = scrollViewMe;
    this.streakUnderlineLeft = streakUnderlineLeft;
    this.streakUnderlineRight = streakUnderlineRight;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewGotosleepTab = textViewGotosleepTab;
    this.textViewMeMusingSince = textViewMeMusingSince;
    this.textViewMeUserName = textViewMeUserName;
    this.textViewMeditationsTab = textViewMeditationsTab;
    this.textViewStreakLabel = textViewStreakLabel;
    this.tvCurrentStreakNumber = tvCurrentStreakNumber;
    this.tvLongestStreakNumber = tvLongestStreakNumber;
    this.vLoadingState = vLoadingState;
    this.viewUserCell = viewUserCell;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested. The parent is still used to build the root's
    // layout params, but inflate returns the layout's own root instead of the parent, and bind
    // needs that root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a mismatched layout fails here
    // rather than later through a missing view.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Casts before any lookup, so a root that is not a CoordinatorLayout throws ClassCastException
    // before any id check runs.
    CoordinatorLayout clParent = (CoordinatorLayout) rootView;

    // Holds the id currently being looked up. After a break it still holds the id that was not
    // found, and the code after the block reports it.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw only when a required view is missing.
    missingId:
    {
      // Lookups run in a fixed order and stop at the first miss. If both container_streak_image
      // and imageViewAvatar are absent, only container_streak_image is reported.
      id = R.id.container_streak_image;
      LinearLayout containerStreakImage = ViewBindings.findChildViewById(rootView, id);
      if (containerStreakImage == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.imageViewStreakImage;
      ImageView imageViewStreakImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStreakImage == null) {
        break missingId;
      }

      id = R.id.me_banner;
      ImageView meBanner = ViewBindings.findChildViewById(rootView, id);
      if (meBanner == null) {
        break missingId;
      }

      id = R.id.me_pager;
      ViewPager2 mePager = ViewBindings.findChildViewById(rootView, id);
      if (mePager == null) {
        break missingId;
      }

      id = R.id.me_settings;
      ImageView meSettings = ViewBindings.findChildViewById(rootView, id);
      if (meSettings == null) {
        break missingId;
      }

      id = R.id.me_switch_row;
      LinearLayout meSwitchRow = ViewBindings.findChildViewById(rootView, id);
      if (meSwitchRow == null) {
        break missingId;
      }

      id = R.id.scrollViewMe;
      ScrollView scrollViewMe = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMe == null) {
        break missingId;
      }

      id = R.id.streak_underline_left;
      View streakUnderlineLeft = ViewBindings.findChildViewById(rootView, id);
      if (streakUnderlineLeft == null) {
        break missingId;
      }

      id = R.id.streak_underline_right;
      View streakUnderlineRight = ViewBindings.findChildViewById(rootView, id);
      if (streakUnderlineRight == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewGotosleepTab;
      MuseoTextView textViewGotosleepTab = ViewBindings.findChildViewById(rootView, id);
      if (textViewGotosleepTab == null) {
        break missingId;
      }

      id = R.id.textViewMeMusingSince;
      ProximaNovaTextView textViewMeMusingSince = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeMusingSince == null) {
        break missingId;
      }

      id = R.id.textViewMeUserName;
      MuseoTextView textViewMeUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeUserName == null) {
        break missingId;
      }

      id = R.id.textViewMeditationsTab;
      MuseoTextView textViewMeditationsTab = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeditationsTab == null) {
        break missingId;
      }

      id = R.id.textViewStreakLabel;
      ProximaNovaTextView textViewStreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreakLabel == null) {
        break missingId;
      }

      id = R.id.tvCurrentStreakNumber;
      MuseoTextView tvCurrentStreakNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStreakNumber == null) {
        break missingId;
      }

      id = R.id.tvLongestStreakNumber;
      MuseoTextView tvLongestStreakNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestStreakNumber == null) {
        break missingId;
      }

      id = R.id.vLoadingState;
      LoadingView vLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingState == null) {
        break missingId;
      }

      // This is the last of twenty lookups; passing it means every required child was found.
      id = R.id.viewUserCell;
      RelativeLayout viewUserCell = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCell == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already held in
      // clParent.
      return new FragmentMeBinding((CoordinatorLayout) rootView, clParent, containerStreakImage,
          imageViewAvatar, imageViewStreakImage, meBanner, mePager, meSettings, meSwitchRow,
          scrollViewMe, streakUnderlineLeft, streakUnderlineRight, swipeRefreshLayout,
          textViewGotosleepTab, textViewMeMusingSince, textViewMeUserName, textViewMeditationsTab,
          textViewStreakLabel, tvCurrentStreakNumber, tvLongestStreakNumber, vLoadingState,
          viewUserCell);
    }
    // getResourceName turns the integer id into its qualified package:type/entry name, so the
    // message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without me_pager produces "Missing required view with ID: " followed
    // by that entry's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
