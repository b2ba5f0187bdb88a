/*
 * Binds the Me screen layout, including its header, streak display, tab labels, pager, refresh
 * container and loading view, into one object with a typed field per view. Both inflate overloads
 * turn R.layout.me_fragment into a view tree and pass its root to bind. bind performs twenty-two
 * child lookups in a fixed order. It stores each id before its lookup, so the first absent view
 * stops the work and is reported by name. When all lookups succeed, the private constructor
 * receives the root plus every found view. The binding keeps no state beyond these final
 * references.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.LoadingView;

public final class MeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerStreakImage;

  @NonNull
  public final ImageView giftButton;

  /**
   * A nested ConstraintLayout found by id below the root. It is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewStreakImage;

  @NonNull
  public final ImageView meBanner;

  /**
   * Typed as ViewPager2, so the layout's view under me_pager must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 mePager;

  @NonNull
  public final ImageView meSettings;

  @NonNull
  public final LinearLayout meSwitchRow;

  @NonNull
  public final ScrollView scrollViewMe;

  @NonNull
  public final FrameLayout statusBar;

  /**
   * Held as a plain View, so only View methods are reachable without a cast. The same holds for
   * streakUnderlineRight.
   */
  @NonNull
  public final View streakUnderlineLeft;

  @NonNull
  public final View streakUnderlineRight;

  /**
   * Looked up like the other children, so this refresh container sits below the root, not at it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewGotosleepTab;

  @NonNull
  public final TextView textViewMeMusingSince;

  @NonNull
  public final TextView textViewMeUserName;

  @NonNull
  public final TextView textViewMeditationsTab;

  @NonNull
  public final TextView textViewStreakLabel;

  @NonNull
  public final TextView tvCurrentStreakNumber;

  @NonNull
  public final TextView tvLongestStreakNumber;

  /**
   * A custom LoadingView, bound like the platform widgets. Its class must match the layout's
   * declaration.
   */
  @NonNull
  public final LoadingView vLoadingState;

  private MeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerStreakImage, @NonNull ImageView giftButton,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imageViewAvatar,
      @NonNull ImageView imageViewStreakImage, @NonNull ImageView meBanner,
      @NonNull ViewPager2 mePager, @NonNull ImageView meSettings,
      @NonNull LinearLayout meSwitchRow, @NonNull ScrollView scrollViewMe,
      @NonNull FrameLayout statusBar, @NonNull View streakUnderlineLeft,
      @NonNull View streakUnderlineRight, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewGotosleepTab, @NonNull TextView textViewMeMusingSince,
      @NonNull TextView textViewMeUserName, @NonNull TextView textViewMeditationsTab,
      @NonNull TextView textViewStreakLabel, @NonNull TextView tvCurrentStreakNumber,
      @NonNull TextView tvLongestStreakNumber, @NonNull LoadingView vLoadingState) {
    this.rootView = rootView;
    this.containerStreakImage = containerStreakImage;
    this.giftButton = giftButton;
    this.headerLayout = headerLayout;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewStreakImage = imageViewStreakImage;
    this.meBanner = meBanner;
    this.mePager = mePager;
    this.meSettings = meSettings;
    this.meSwitchRow = meSwitchRow;
    this.scrollViewMe = scrollViewMe;
    this.statusBar = statusBar;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_* attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is requested, so the inflater only builds
    // layout params from parent. The addView call below does the attaching, which makes a non-null
    // parent a precondition whenever attachToParent is true.
    View root = inflater.inflate(R.layout.me_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so inflated and externally supplied roots are checked
    // the same way.
    return bind(root);
  }

  @NonNull
  public static MeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids here use snake_case in the layout, while the fields are camelCase. Look up a view
      // by the R.id name, not the field name.
      id = R.id.container_streak_image;
      // Every lookup stores its id first, so a break leaves id on the absent view. For example, if
      // the first six views exist and me_pager does not, the error names me_pager.
      LinearLayout containerStreakImage = ViewBindings.findChildViewById(rootView, id);
      if (containerStreakImage == null) {
        break missingId;
      }

      id = R.id.giftButton;
      ImageView giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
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
      // findChildViewById returns whatever type the assignment expects. A view under this id that
      // is not a ViewPager2 fails with ClassCastException, not with the missing-view error.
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

      id = R.id.status_bar;
      FrameLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.streak_underline_left;
      // A plain View lookup accepts any view class under this id, so only a missing id can fail
      // it.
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
      TextView textViewGotosleepTab = ViewBindings.findChildViewById(rootView, id);
      if (textViewGotosleepTab == null) {
        break missingId;
      }

      id = R.id.textViewMeMusingSince;
      TextView textViewMeMusingSince = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeMusingSince == null) {
        break missingId;
      }

      id = R.id.textViewMeUserName;
      TextView textViewMeUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeUserName == null) {
        break missingId;
      }

      id = R.id.textViewMeditationsTab;
      TextView textViewMeditationsTab = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeditationsTab == null) {
        break missingId;
      }

      id = R.id.textViewStreakLabel;
      TextView textViewStreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreakLabel == null) {
        break missingId;
      }

      id = R.id.tvCurrentStreakNumber;
      TextView tvCurrentStreakNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStreakNumber == null) {
        break missingId;
      }

      id = R.id.tvLongestStreakNumber;
      TextView tvLongestStreakNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestStreakNumber == null) {
        break missingId;
      }

      id = R.id.vLoadingState;
      // The final lookup. Reaching the return below means all twenty-two views were found.
      LoadingView vLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different root class passes every lookup but fails
      // at this cast.
      return new MeFragmentBinding((ConstraintLayout) rootView, containerStreakImage, giftButton,
          headerLayout, imageViewAvatar, imageViewStreakImage, meBanner, mePager, meSettings,
          meSwitchRow, scrollViewMe, statusBar, streakUnderlineLeft, streakUnderlineRight,
          swipeRefreshLayout, textViewGotosleepTab, textViewMeMusingSince, textViewMeUserName,
          textViewMeditationsTab, textViewStreakLabel, tvCurrentStreakNumber, tvLongestStreakNumber,
          vLoadingState);
    }
    // The numeric id is turned into its resource name so the message names the layout entry. The
    // error is raised as a NullPointerException, and no binding with empty fields is ever built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
