/*
 * Binds the session review screen, whose layout mixes plain views with eight included layouts that
 * each get their own nested binding. Callers go through inflate or bind. bind walks the required
 * children in a fixed order, converts each included layout into its binding as soon as it is
 * found, and hands the results to the private constructor. If any child is absent, bind stops
 * there and throws with that view's resource name. The root view is exposed twice, through getRoot
 * and as resultsScreenMainContainer, because the latter is taken from the root rather than looked
 * up.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.CircularSeekBar;

/**
 * The constructor is private, so bind is the only way to build one. All fields are final, so a
 * fresh binding is needed whenever the view tree is replaced.
 */
public final class FragmentSessionReviewBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind. It is the same object as
   * resultsScreenMainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final ConstraintLayout arcLayoutContainer;

  /**
   * Nested binding for an included layout, as are the other fields typed as a Binding class. Reach
   * the children of each included layout through these, not through this class.
   */
  @NonNull
  public final SessionReviewContentRowBinding contentRow;

  @NonNull
  public final ConstraintLayout headerSleepScoreContainer;

  @NonNull
  public final CircularSeekBar headerSleepScoreProgressBar;

  @NonNull
  public final ImageView ivSessionTypeIcon;

  @NonNull
  public final SleepJournalRowBinding journalEntriesRow;

  @NonNull
  public final LayoutToolbarResultsScreenBinding layoutToolbar;

  @NonNull
  public final MeditationSessionStatsRowBinding meditationSessionStatsRow;

  /**
   * Holds the same reference as rootView, because bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout resultsScreenMainContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SessionReviewAwardsRowBinding sessionResultsCellAwards;

  @NonNull
  public final ResultsGraphSectionContainerBinding sessionResultsGraphCollection;

  @NonNull
  public final SleepSessionStatsRowBinding sleepSessionStatsRow;

  @NonNull
  public final ResultsSleepTimesWidgetBinding timeRow;

  @NonNull
  public final TextView tvDeleteSession;

  @NonNull
  public final TextView tvMeditationType;

  @NonNull
  public final TextView tvSessionDateTime;

  @NonNull
  public final TextView tvSleepScoreValue;

  /**
   * Only stores references; every null check is done in bind beforehand. rootView and
   * resultsScreenMainContainer receive the same object.
   */
  private FragmentSessionReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull ConstraintLayout arcLayoutContainer,
      @NonNull SessionReviewContentRowBinding contentRow,
      @NonNull ConstraintLayout headerSleepScoreContainer,
      @NonNull CircularSeekBar headerSleepScoreProgressBar, @NonNull ImageView ivSessionTypeIcon,
      @NonNull SleepJournalRowBinding journalEntriesRow,
      @NonNull LayoutToolbarResultsScreenBinding layoutToolbar,
      @NonNull MeditationSessionStatsRowBinding meditationSessionStatsRow,
      @NonNull ConstraintLayout resultsScreenMainContainer, @NonNull NestedScrollView scrollView,
      @NonNull SessionReviewAwardsRowBinding sessionResultsCellAwards,
      @NonNull ResultsGraphSectionContainerBinding sessionResultsGraphCollection,
      @NonNull SleepSessionStatsRowBinding sleepSessionStatsRow,
      @NonNull ResultsSleepTimesWidgetBinding timeRow, @NonNull TextView tvDeleteSession,
      @NonNull TextView tvMeditationType, @NonNull TextView tvSessionDateTime,
      @NonNull TextView tvSleepScoreValue) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.arcLayoutContainer = arcLayoutContainer;
    this.contentRow = contentRow;
    this.headerSleepScoreContainer = headerSleepScoreContainer;
    this.headerSleepScoreProgressBar = headerSleepScoreProgressBar;
    this.ivSessionTypeIcon = ivSessionTypeIcon;
    this.journalEntriesRow = journalEntriesRow;
    this.layoutToolbar = layoutToolbar;
    this.meditationSessionStatsRow = meditationSessionStatsRow;
    this.resultsScreenMainContainer = resultsScreenMainContainer;
    this.scrollView = scrollView;
    this.sessionResultsCellAwards = sessionResultsCellAwards;
    this.sessionResultsGraphCollection = sessionResultsGraphCollection;
    this.sleepSessionStatsRow = sleepSessionStatsRow;
    this.timeRow = timeRow;
    this.tvDeleteSession = tvDeleteSession;
    this.tvMeditationType = tvMeditationType;
    this.tvSessionDateTime = tvSessionDateTime;
    this.tvSleepScoreValue = tvSleepScoreValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is deferred to the addView below, so
    // bind is always handed the layout's own root.
    View root = inflater.inflate(R.layout.fragment_session_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.arcLayoutContainer;
      ConstraintLayout arcLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (arcLayoutContainer == null) {
        break missingId;
      }

      id = R.id.contentRow;
      // Included layouts are fetched as a plain View, because only their nested binding needs the
      // concrete views inside them.
      View contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }
      // The nested binding is created immediately after its view is found, before the remaining
      // lookups run.
      SessionReviewContentRowBinding binding_contentRow = SessionReviewContentRowBinding.bind(contentRow);

      id = R.id.headerSleepScoreContainer;
      ConstraintLayout headerSleepScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerSleepScoreContainer == null) {
        break missingId;
      }

      id = R.id.headerSleepScoreProgressBar;
      CircularSeekBar headerSleepScoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (headerSleepScoreProgressBar == null) {
        break missingId;
      }

      id = R.id.ivSessionTypeIcon;
      ImageView ivSessionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionTypeIcon == null) {
        break missingId;
      }

      id = R.id.journalEntriesRow;
      View journalEntriesRow = ViewBindings.findChildViewById(rootView, id);
      if (journalEntriesRow == null) {
        break missingId;
      }
      SleepJournalRowBinding binding_journalEntriesRow = SleepJournalRowBinding.bind(journalEntriesRow);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarResultsScreenBinding binding_layoutToolbar = LayoutToolbarResultsScreenBinding.bind(layoutToolbar);

      id = R.id.meditationSessionStatsRow;
      View meditationSessionStatsRow = ViewBindings.findChildViewById(rootView, id);
      if (meditationSessionStatsRow == null) {
        break missingId;
      }
      MeditationSessionStatsRowBinding binding_meditationSessionStatsRow = MeditationSessionStatsRowBinding.bind(meditationSessionStatsRow);

      // There is no search and no null check here: the container is the root view itself, so it is
      // cast directly. This cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout resultsScreenMainContainer = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sessionResultsCellAwards;
      View sessionResultsCellAwards = ViewBindings.findChildViewById(rootView, id);
      if (sessionResultsCellAwards == null) {
        break missingId;
      }
      SessionReviewAwardsRowBinding binding_sessionResultsCellAwards = SessionReviewAwardsRowBinding.bind(sessionResultsCellAwards);

      id = R.id.sessionResultsGraphCollection;
      View sessionResultsGraphCollection = ViewBindings.findChildViewById(rootView, id);
      if (sessionResultsGraphCollection == null) {
        break missingId;
      }
      // This binding and the others built from included layouts are stored as fields. Their own
      // views are checked by their bind methods, not by this one.
      ResultsGraphSectionContainerBinding binding_sessionResultsGraphCollection = ResultsGraphSectionContainerBinding.bind(sessionResultsGraphCollection);

      id = R.id.sleepSessionStatsRow;
      View sleepSessionStatsRow = ViewBindings.findChildViewById(rootView, id);
      if (sleepSessionStatsRow == null) {
        break missingId;
      }
      SleepSessionStatsRowBinding binding_sleepSessionStatsRow = SleepSessionStatsRowBinding.bind(sleepSessionStatsRow);

      id = R.id.timeRow;
      View timeRow = ViewBindings.findChildViewById(rootView, id);
      if (timeRow == null) {
        break missingId;
      }
      ResultsSleepTimesWidgetBinding binding_timeRow = ResultsSleepTimesWidgetBinding.bind(timeRow);

      id = R.id.tvDeleteSession;
      TextView tvDeleteSession = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSession == null) {
        break missingId;
      }

      id = R.id.tvMeditationType;
      TextView tvMeditationType = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationType == null) {
        break missingId;
      }

      id = R.id.tvSessionDateTime;
      TextView tvSessionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDateTime == null) {
        break missingId;
      }

      id = R.id.tvSleepScoreValue;
      TextView tvSleepScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepScoreValue == null) {
        break missingId;
      }

      // Reached only when every required child was found. rootView is cast again and passed next
      // to resultsScreenMainContainer, so both fields refer to one object.
      return new FragmentSessionReviewBinding((ConstraintLayout) rootView, arcLayout,
          arcLayoutContainer, binding_contentRow, headerSleepScoreContainer,
          headerSleepScoreProgressBar, ivSessionTypeIcon, binding_journalEntriesRow,
          binding_layoutToolbar, binding_meditationSessionStatsRow, resultsScreenMainContainer,
          scrollView, binding_sessionResultsCellAwards, binding_sessionResultsGraphCollection,
          binding_sleepSessionStatsRow, binding_timeRow, tvDeleteSession, tvMeditationType,
          tvSessionDateTime, tvSleepScoreValue);
    }
    // Runs only after a break out of the labeled block, so id holds the lookup that returned null.
    // The name found here goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so a layout that lacks a required view fails
    // when bind runs, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
