/*
 * Holds typed references to the views of the session review screen, so callers reach each view
 * without repeated lookups. Both inflate methods build the tree from
 * R.layout.session_review_fragment and pass its root to bind. bind looks up each required id in a
 * fixed order and wraps each included sub-layout in its own binding class. It then passes every
 * result to the private constructor. A binding therefore exists only when all of these lookups
 * succeeded; the first absent id aborts bind with a NullPointerException naming that id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.session.review.metrics.brain_recharge.BrainRechargeCardView;
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformanceCardView;
import com.belletia.muse.session.review.metrics.neurofeedback.LegendView;
import com.belletia.muse.session.review.metrics.neurofeedback.NeurofeedbackCardView;

/**
 * Can only be built through bind, and every field is final, so each reference is set once from a
 * single lookup pass and never reassigned.
 */
public final class SessionReviewFragmentBinding implements ViewBinding {
  /**
   * The layout's root; bind casts it to ConstraintLayout, so if the layout's top element changes
   * type, bind fails there with a ClassCastException. Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiInsightsSectionTitleText;

  /**
   * A nested binding rather than a View: bind gets it by calling ReviewMuseAiCardViewBinding.bind
   * on the view found under R.id.aiWeb, so any exception from that call propagates out of this
   * class's bind.
   */
  @NonNull
  public final ReviewMuseAiCardViewBinding aiWeb;

  @NonNull
  public final TextView bodyDataSectionTitleText;

  /**
   * Same binding type as the header's headerDetailsLayout, but a separate object bound from the
   * view with id bottomDetailsLayout, so the two must be updated individually.
   */
  @NonNull
  public final SessionReviewDetailsLayoutBinding bottomDetailsLayout;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView brainDataSectionTitleText;

  @NonNull
  public final TextView brainHealthSectionTitleText;

  @NonNull
  public final NeurofeedbackCardView brainOxygenationCard;

  @NonNull
  public final BrainRechargeCardView brainRechargeResults;

  @NonNull
  public final NeurofeedbackCardView brainwavePowerbandsCard;

  /**
   * One of two LayoutChartZoomingBinding fields; this one wraps the view under
   * R.id.brainwavePowerbandsCardZoomingView, while zoomingView wraps R.id.zoomingView.
   */
  @NonNull
  public final LayoutChartZoomingBinding brainwavePowerbandsCardZoomingView;

  @NonNull
  public final CognitivePerformanceCardView cognitivePerformanceResults;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SessionReviewEmotionsLayoutBinding emotionsLayout;

  @NonNull
  public final NeurofeedbackCardView featuredDataCard;

  @NonNull
  public final LegendView featuredDataLegend;

  @NonNull
  public final ConstraintLayout featuredDataLegendLayout;

  /**
   * Comes from SessionReviewHeaderBinding.bind, so a view missing inside the header throws from
   * that call with the header's own missing id, before this bind checks anything after header.
   */
  @NonNull
  public final SessionReviewHeaderBinding header;

  @NonNull
  public final ImageView headerGradientImage;

  @NonNull
  public final NeurofeedbackCardView heartRateCard;

  @NonNull
  public final LegendView heartRateLegend;

  /**
   * The field name differs from its resource id: bind finds this view under R.id.help_button.
   */
  @NonNull
  public final TextView helpButton;

  @NonNull
  public final RecyclerView insightsRecycler;

  @NonNull
  public final SleepJournalRowBinding journalEntriesRow;

  @NonNull
  public final ReviewMuseAiLockedCardViewBinding lockedAiWeb;

  @NonNull
  public final NeurofeedbackCardView mindCard;

  @NonNull
  public final LegendView mindLegend;

  /**
   * The same object as rootView: bind assigns it by casting the root instead of by a child lookup,
   * so it has no missing-view check of its own.
   */
  @NonNull
  public final ConstraintLayout resultsScreenMainContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollableLayout;

  @NonNull
  public final SessionReviewAwardsRowBinding sessionResultsCellAwards;

  @NonNull
  public final NeurofeedbackCardView sleepPositionCard;

  @NonNull
  public final LegendView sleepPositionLegend;

  @NonNull
  public final NeurofeedbackCardView slowWaveIntensityCard;

  /**
   * Found under R.id.status_bar, not an id matching the field name.
   */
  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final NeurofeedbackCardView stillnessCard;

  @NonNull
  public final LegendView stillnessLegend;

  @NonNull
  public final TextView tvDeleteSession;

  @NonNull
  public final LayoutChartZoomingBinding zoomingView;

  private SessionReviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiInsightsSectionTitleText, @NonNull ReviewMuseAiCardViewBinding aiWeb,
      @NonNull TextView bodyDataSectionTitleText,
      @NonNull SessionReviewDetailsLayoutBinding bottomDetailsLayout, @NonNull View bottomView,
      @NonNull TextView brainDataSectionTitleText, @NonNull TextView brainHealthSectionTitleText,
      @NonNull NeurofeedbackCardView brainOxygenationCard,
      @NonNull BrainRechargeCardView brainRechargeResults,
      @NonNull NeurofeedbackCardView brainwavePowerbandsCard,
      @NonNull LayoutChartZoomingBinding brainwavePowerbandsCardZoomingView,
      @NonNull CognitivePerformanceCardView cognitivePerformanceResults,
      @NonNull LinearLayout contentLayout, @NonNull SessionReviewEmotionsLayoutBinding emotionsLayout,
      @NonNull NeurofeedbackCardView featuredDataCard, @NonNull LegendView featuredDataLegend,
      @NonNull ConstraintLayout featuredDataLegendLayout, @NonNull SessionReviewHeaderBinding header,
      @NonNull ImageView headerGradientImage, @NonNull NeurofeedbackCardView heartRateCard,
      @NonNull LegendView heartRateLegend, @NonNull TextView helpButton,
      @NonNull RecyclerView insightsRecycler, @NonNull SleepJournalRowBinding journalEntriesRow,
      @NonNull ReviewMuseAiLockedCardViewBinding lockedAiWeb,
      @NonNull NeurofeedbackCardView mindCard, @NonNull LegendView mindLegend,
      @NonNull ConstraintLayout resultsScreenMainContainer, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollableLayout,
      @NonNull SessionReviewAwardsRowBinding sessionResultsCellAwards,
      @NonNull NeurofeedbackCardView sleepPositionCard, @NonNull LegendView sleepPositionLegend,
      @NonNull NeurofeedbackCardView slowWaveIntensityCard, @NonNull FrameLayout statusBar,
      @NonNull NeurofeedbackCardView stillnessCard, @NonNull LegendView stillnessLegend,
      @NonNull TextView tvDeleteSession, @NonNull LayoutChartZoomingBinding zoomingView) {
    // Arguments are stored unchanged. Their order must match the call in bind: several parameters
    // share a type, such as the NeurofeedbackCardView cards, so swapping two would still compile
    // but wire the wrong views.
    this.rootView = rootView;
    this.aiInsightsSectionTitleText = aiInsightsSectionTitleText;
    this.aiWeb = aiWeb;
    this.bodyDataSectionTitleText = bodyDataSectionTitleText;
    this.bottomDetailsLayout = bottomDetailsLayout;
    this.bottomView = bottomView;
    this.brainDataSectionTitleText = brainDataSectionTitleText;
    this.brainHealthSectionTitleText = brainHealthSectionTitleText;
    this.brainOxygenationCard = brainOxygenationCard;
    this.brainRechargeResults = brainRechargeResults;
    this.brainwavePowerbandsCard = brainwavePowerbandsCard;
    this.brainwavePowerbandsCardZoomingView = brainwavePowerbandsCardZoomingView;
    this.cognitivePerformanceResults = cognitivePerformanceResults;
    this.contentLayout = contentLayout;
    this.emotionsLayout = emotionsLayout;
    this.featuredDataCard = featuredDataCard;
    this.featuredDataLegend = featuredDataLegend;
    this.featuredDataLegendLayout = featuredDataLegendLayout;
    this.header = header;
    this.headerGradientImage = headerGradientImage;
    this.heartRateCard = heartRateCard;
    this.heartRateLegend = heartRateLegend;
    this.helpButton = helpButton;
    this.insightsRecycler = insightsRecycler;
    this.journalEntriesRow = journalEntriesRow;
    this.lockedAiWeb = lockedAiWeb;
    this.mindCard = mindCard;
    this.mindLegend = mindLegend;
    this.resultsScreenMainContainer = resultsScreenMainContainer;
    this.scrollView = scrollView;
    this.scrollableLayout = scrollableLayout;
    this.sessionResultsCellAwards = sessionResultsCellAwards;
    this.sleepPositionCard = sleepPositionCard;
    this.sleepPositionLegend = sleepPositionLegend;
    this.slowWaveIntensityCard = slowWaveIntensityCard;
    this.statusBar = statusBar;
    this.stillnessCard = stillnessCard;
    this.stillnessLegend = stillnessLegend;
    this.tvDeleteSession = tvDeleteSession;
    this.zoomingView = zoomingView;
  }

  /**
   * Returns the view that was passed to bind, which is also the object held in
   * resultsScreenMainContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent-based layout params and
   * the view is attached nowhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static SessionReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static SessionReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // parent. A non-null parent is still passed so the inflater can build the root's layout params
    // from it.
    View root = inflater.inflate(R.layout.session_review_fragment, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws, the view has already been added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup uses ViewBindings.findChildViewById on rootView. Each included layout's view is
   * wrapped by its own binding class right after its null check. Checks run in declaration order,
   * so the first missing id wins. For example, if both header and zoomingView were absent, the
   * header check comes first and the error names header.
   */
  @NonNull
  public static SessionReviewFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.aiInsightsSectionTitleText;
      TextView aiInsightsSectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (aiInsightsSectionTitleText == null) {
        break missingId;
      }

      id = R.id.aiWeb;
      View aiWeb = ViewBindings.findChildViewById(rootView, id);
      if (aiWeb == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind never receives null.
      ReviewMuseAiCardViewBinding binding_aiWeb = ReviewMuseAiCardViewBinding.bind(aiWeb);

      id = R.id.bodyDataSectionTitleText;
      TextView bodyDataSectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bodyDataSectionTitleText == null) {
        break missingId;
      }

      id = R.id.bottomDetailsLayout;
      View bottomDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomDetailsLayout == null) {
        break missingId;
      }
      SessionReviewDetailsLayoutBinding binding_bottomDetailsLayout = SessionReviewDetailsLayoutBinding.bind(bottomDetailsLayout);

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.brainDataSectionTitleText;
      TextView brainDataSectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (brainDataSectionTitleText == null) {
        break missingId;
      }

      id = R.id.brainHealthSectionTitleText;
      TextView brainHealthSectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (brainHealthSectionTitleText == null) {
        break missingId;
      }

      id = R.id.brainOxygenationCard;
      // The local's type comes from the generic return of findChildViewById: a view of another
      // class under this id throws ClassCastException here instead of yielding null.
      NeurofeedbackCardView brainOxygenationCard = ViewBindings.findChildViewById(rootView, id);
      if (brainOxygenationCard == null) {
        break missingId;
      }

      id = R.id.brainRechargeResults;
      BrainRechargeCardView brainRechargeResults = ViewBindings.findChildViewById(rootView, id);
      if (brainRechargeResults == null) {
        break missingId;
      }

      id = R.id.brainwavePowerbandsCard;
      NeurofeedbackCardView brainwavePowerbandsCard = ViewBindings.findChildViewById(rootView, id);
      if (brainwavePowerbandsCard == null) {
        break missingId;
      }

      id = R.id.brainwavePowerbandsCardZoomingView;
      View brainwavePowerbandsCardZoomingView = ViewBindings.findChildViewById(rootView, id);
      if (brainwavePowerbandsCardZoomingView == null) {
        break missingId;
      }
      LayoutChartZoomingBinding binding_brainwavePowerbandsCardZoomingView = LayoutChartZoomingBinding.bind(brainwavePowerbandsCardZoomingView);

      id = R.id.cognitivePerformanceResults;
      CognitivePerformanceCardView cognitivePerformanceResults = ViewBindings.findChildViewById(rootView, id);
      if (cognitivePerformanceResults == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emotionsLayout;
      View emotionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emotionsLayout == null) {
        break missingId;
      }
      SessionReviewEmotionsLayoutBinding binding_emotionsLayout = SessionReviewEmotionsLayoutBinding.bind(emotionsLayout);

      id = R.id.featuredDataCard;
      NeurofeedbackCardView featuredDataCard = ViewBindings.findChildViewById(rootView, id);
      if (featuredDataCard == null) {
        break missingId;
      }

      id = R.id.featuredDataLegend;
      LegendView featuredDataLegend = ViewBindings.findChildViewById(rootView, id);
      if (featuredDataLegend == null) {
        break missingId;
      }

      id = R.id.featuredDataLegendLayout;
      ConstraintLayout featuredDataLegendLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredDataLegendLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's bind does its own lookups and throws its own missing-view error, which
      // reaches this method's caller unchanged.
      SessionReviewHeaderBinding binding_header = SessionReviewHeaderBinding.bind(header);

      id = R.id.headerGradientImage;
      ImageView headerGradientImage = ViewBindings.findChildViewById(rootView, id);
      if (headerGradientImage == null) {
        break missingId;
      }

      id = R.id.heartRateCard;
      NeurofeedbackCardView heartRateCard = ViewBindings.findChildViewById(rootView, id);
      if (heartRateCard == null) {
        break missingId;
      }

      id = R.id.heartRateLegend;
      LegendView heartRateLegend = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLegend == null) {
        break missingId;
      }

      id = R.id.help_button;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.insightsRecycler;
      RecyclerView insightsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (insightsRecycler == null) {
        break missingId;
      }

      id = R.id.journalEntriesRow;
      View journalEntriesRow = ViewBindings.findChildViewById(rootView, id);
      if (journalEntriesRow == null) {
        break missingId;
      }
      SleepJournalRowBinding binding_journalEntriesRow = SleepJournalRowBinding.bind(journalEntriesRow);

      id = R.id.lockedAiWeb;
      View lockedAiWeb = ViewBindings.findChildViewById(rootView, id);
      if (lockedAiWeb == null) {
        break missingId;
      }
      ReviewMuseAiLockedCardViewBinding binding_lockedAiWeb = ReviewMuseAiLockedCardViewBinding.bind(lockedAiWeb);

      id = R.id.mindCard;
      NeurofeedbackCardView mindCard = ViewBindings.findChildViewById(rootView, id);
      if (mindCard == null) {
        break missingId;
      }

      id = R.id.mindLegend;
      LegendView mindLegend = ViewBindings.findChildViewById(rootView, id);
      if (mindLegend == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root doubles as this field. The cast throws
      // ClassCastException before any later lookup if the root is not a ConstraintLayout.
      ConstraintLayout resultsScreenMainContainer = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ConstraintLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.sessionResultsCellAwards;
      View sessionResultsCellAwards = ViewBindings.findChildViewById(rootView, id);
      if (sessionResultsCellAwards == null) {
        break missingId;
      }
      SessionReviewAwardsRowBinding binding_sessionResultsCellAwards = SessionReviewAwardsRowBinding.bind(sessionResultsCellAwards);

      id = R.id.sleepPositionCard;
      NeurofeedbackCardView sleepPositionCard = ViewBindings.findChildViewById(rootView, id);
      if (sleepPositionCard == null) {
        break missingId;
      }

      id = R.id.sleepPositionLegend;
      LegendView sleepPositionLegend = ViewBindings.findChildViewById(rootView, id);
      if (sleepPositionLegend == null) {
        break missingId;
      }

      id = R.id.slowWaveIntensityCard;
      NeurofeedbackCardView slowWaveIntensityCard = ViewBindings.findChildViewById(rootView, id);
      if (slowWaveIntensityCard == null) {
        break missingId;
      }

      // Looked up by R.id.status_bar, the id form used in the layout.
      id = R.id.status_bar;
      FrameLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.stillnessCard;
      NeurofeedbackCardView stillnessCard = ViewBindings.findChildViewById(rootView, id);
      if (stillnessCard == null) {
        break missingId;
      }

      id = R.id.stillnessLegend;
      LegendView stillnessLegend = ViewBindings.findChildViewById(rootView, id);
      if (stillnessLegend == null) {
        break missingId;
      }

      id = R.id.tvDeleteSession;
      TextView tvDeleteSession = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSession == null) {
        break missingId;
      }

      id = R.id.zoomingView;
      View zoomingView = ViewBindings.findChildViewById(rootView, id);
      if (zoomingView == null) {
        break missingId;
      }
      // This is the last lookup; the wrap runs only after every earlier id has been found.
      LayoutChartZoomingBinding binding_zoomingView = LayoutChartZoomingBinding.bind(zoomingView);

      // Reached only if no break occurred. The root is cast again for the rootView parameter,
      // giving the same object as resultsScreenMainContainer.
      return new SessionReviewFragmentBinding((ConstraintLayout) rootView,
          aiInsightsSectionTitleText, binding_aiWeb, bodyDataSectionTitleText,
          binding_bottomDetailsLayout, bottomView, brainDataSectionTitleText,
          brainHealthSectionTitleText, brainOxygenationCard, brainRechargeResults,
          brainwavePowerbandsCard, binding_brainwavePowerbandsCardZoomingView,
          cognitivePerformanceResults, contentLayout, binding_emotionsLayout, featuredDataCard,
          featuredDataLegend, featuredDataLegendLayout, binding_header, headerGradientImage,
          heartRateCard, heartRateLegend, helpButton, insightsRecycler, binding_journalEntriesRow,
          binding_lockedAiWeb, mindCard, mindLegend, resultsScreenMainContainer, scrollView,
          scrollableLayout, binding_sessionResultsCellAwards, sleepPositionCard,
          sleepPositionLegend, slowWaveIntensityCard, statusBar, stillnessCard, stillnessLegend,
          tvDeleteSession, binding_zoomingView);
    }
    // Reached only through a break, so id still holds the failing resource id. getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure raises an exception instead of returning null, so a caller either gets a binding
    // with every field set or gets this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
