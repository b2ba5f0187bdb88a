/*
 * Gives typed access to the health_fragment layout under a ConstraintLayout root. Its views
 * include two project-specific result views, a SwipeRefreshLayout, a NestedScrollView, a
 * RecyclerView, a constraint Barrier and a ServerErrorView. bind resolves each by ID in a fixed
 * order and wraps the view under upgrade_button in a nested UpgradeButtonBinding. It throws naming
 * the first absent ID. Both inflate overloads end in bind, so a returned instance holds every
 * field and the nested binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.session.review.metrics.brain_recharge.BrainRechargeCardView;
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformanceCardView;
import com.belletia.muse.utils.shared_views.ServerErrorView;

public final class HealthFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrainRechargeCardView brainRechargeResults;

  @NonNull
  public final CognitivePerformanceCardView cognitivePerformanceResults;

  @NonNull
  public final ConstraintLayout fullLayout;

  @NonNull
  public final TextView habitsSectionText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerPremiumText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView insightsRecycler;

  /**
   * A Barrier is a constraint helper, but it is still a View with an ID, so it is looked up and
   * null-checked like the other children.
   */
  @NonNull
  public final Barrier refreshPosition;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final ServerErrorView serverError;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds a nested binding built from the view found under upgrade_button, not that view itself.
   */
  @NonNull
  public final UpgradeButtonBinding upgradeButton;

  private HealthFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrainRechargeCardView brainRechargeResults,
      @NonNull CognitivePerformanceCardView cognitivePerformanceResults,
      @NonNull ConstraintLayout fullLayout, @NonNull TextView habitsSectionText,
      @NonNull ImageView headerImage, @NonNull TextView headerPremiumText,
      @NonNull TextView headerText, @NonNull RecyclerView insightsRecycler,
      @NonNull Barrier refreshPosition, @NonNull NestedScrollView scrollView,
      @NonNull TextView sectionTitle, @NonNull ServerErrorView serverError,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull UpgradeButtonBinding upgradeButton) {
    this.rootView = rootView;
    this.brainRechargeResults = brainRechargeResults;
    this.cognitivePerformanceResults = cognitivePerformanceResults;
    this.fullLayout = fullLayout;
    this.habitsSectionText = habitsSectionText;
    this.headerImage = headerImage;
    this.headerPremiumText = headerPremiumText;
    this.headerText = headerText;
    this.insightsRecycler = insightsRecycler;
    this.refreshPosition = refreshPosition;
    this.scrollView = scrollView;
    this.sectionTitle = sectionTitle;
    this.serverError = serverError;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout's own root and not parent; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.health_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in field order. A missing headerText, for example, breaks out with id
    // equal to R.id.headerText, leaving insightsRecycler and everything after it unsearched.
    missingId: {
      id = R.id.brainRechargeResults;
      // A view under this ID but of another class fails with ClassCastException at this assignment
      // instead of reaching the break.
      BrainRechargeCardView brainRechargeResults = ViewBindings.findChildViewById(rootView, id);
      if (brainRechargeResults == null) {
        break missingId;
      }

      id = R.id.cognitivePerformanceResults;
      CognitivePerformanceCardView cognitivePerformanceResults = ViewBindings.findChildViewById(rootView, id);
      if (cognitivePerformanceResults == null) {
        break missingId;
      }

      id = R.id.fullLayout;
      ConstraintLayout fullLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullLayout == null) {
        break missingId;
      }

      id = R.id.habitsSectionText;
      TextView habitsSectionText = ViewBindings.findChildViewById(rootView, id);
      if (habitsSectionText == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerPremiumText;
      TextView headerPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (headerPremiumText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.insightsRecycler;
      RecyclerView insightsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (insightsRecycler == null) {
        break missingId;
      }

      id = R.id.refreshPosition;
      Barrier refreshPosition = ViewBindings.findChildViewById(rootView, id);
      if (refreshPosition == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.serverError;
      ServerErrorView serverError = ViewBindings.findChildViewById(rootView, id);
      if (serverError == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      // Looked up as a plain View and passed on to the nested binding rather than cast here.
      View upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }
      // Any exception the nested bind throws propagates out of this method unchanged, bypassing
      // the missing-ID message below.
      UpgradeButtonBinding binding_upgradeButton = UpgradeButtonBinding.bind(upgradeButton);

      // Reached only when all lookups and the nested bind succeed; the cast requires a
      // ConstraintLayout root.
      return new HealthFragmentBinding((ConstraintLayout) rootView, brainRechargeResults,
          cognitivePerformanceResults, fullLayout, habitsSectionText, headerImage, headerPremiumText,
          headerText, insightsRecycler, refreshPosition, scrollView, sectionTitle, serverError,
          swipeRefreshLayout, binding_upgradeButton);
    }
    // id holds the last value assigned before the break. If upgrade_button is absent, for
    // instance, it is R.id.upgrade_button, and the message ends in id/upgrade_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
