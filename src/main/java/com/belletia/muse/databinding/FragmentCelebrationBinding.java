/*
 * Holds typed references to every child view of the fragment_celebration layout, so callers reach
 * them as fields instead of through repeated lookups. A caller either inflates the layout through
 * one of the inflate overloads, which end in bind, or hands an already inflated root straight to
 * bind. bind resolves each required child by id in a fixed order and calls the private constructor
 * only when all are present, so a returned instance never holds a null view. The root must be a
 * ConstraintLayout; it is exposed through getRoot and also as the field mainView.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.AnimatedAcceptButton;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;
import com.belletia.proximanova.ProximaNovaButton;

public final class FragmentCelebrationBinding implements ViewBinding {
  /**
   * The inflated root is the same object as mainView, since bind passes the one cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedAcceptButton btnAccept;

  @NonNull
  public final ImageButton btnDecline;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ProximaNovaTextView buttonSkipJournaling;

  @NonNull
  public final ProximaNovaButton buttonWriteEntry;

  @NonNull
  public final Guideline buttonsHorizontalGuideline;

  @NonNull
  public final LinearLayout containerAcceptDecline;

  @NonNull
  public final LinearLayout containerJournalDecision;

  @NonNull
  public final Guideline imageHorizontalGuideline;

  @NonNull
  public final ImageView ivGoalImage;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Not found by id: bind fills it with the root itself, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Two different text view classes share the simple name ProximaNovaTextView. The imported one
   * types buttonSkipJournaling, while these fields use the other, so the package must stay written
   * out here and in bind's casts, or the imported class would apply instead.
   */
  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvAdditionalMessage;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvHeaderNumber;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvHeaderPostfix;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvHeaderPrefix;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvMessage;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvTitle;

  /**
   * Private, so bind is the only way in; bind calls this only after every lookup succeeded, which
   * is what makes the NonNull marks hold.
   */
  private FragmentCelebrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedAcceptButton btnAccept, @NonNull ImageButton btnDecline,
      @NonNull ImageButton btnNext, @NonNull ProximaNovaTextView buttonSkipJournaling,
      @NonNull ProximaNovaButton buttonWriteEntry, @NonNull Guideline buttonsHorizontalGuideline,
      @NonNull LinearLayout containerAcceptDecline, @NonNull LinearLayout containerJournalDecision,
      @NonNull Guideline imageHorizontalGuideline, @NonNull ImageView ivGoalImage,
      @NonNull Guideline leftGuideline, @NonNull ConstraintLayout mainView,
      @NonNull Guideline rightGuideline,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvAdditionalMessage,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvHeaderNumber,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvHeaderPostfix,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvHeaderPrefix,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvMessage,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.btnNext = btnNext;
    this.buttonSkipJournaling = buttonSkipJournaling;
    this.buttonWriteEntry = buttonWriteEntry;
    this.buttonsHorizontalGuideline = buttonsHorizontalGuideline;
    this.containerAcceptDecline = containerAcceptDecline;
    this.containerJournalDecision = containerJournalDecision;
    this.imageHorizontalGuideline = imageHorizontalGuideline;
    this.ivGoalImage = ivGoalImage;
    this.leftGuideline = leftGuideline;
    this.mainView = mainView;
    this.rightGuideline = rightGuideline;
    this.tvAdditionalMessage = tvAdditionalMessage;
    this.tvHeaderNumber = tvHeaderNumber;
    this.tvHeaderPostfix = tvHeaderPostfix;
    this.tvHeaderPrefix = tvHeaderPrefix;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and its layout_
   * attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentCelebrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // rather than the new root, and bind needs the new root. The parent, when given, still
    // supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_celebration, parent, false);
    // Attaching is done by hand instead; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCelebrationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_accept;
      // findViewById searches the root and all its descendants; the cast assumes the view with
      // this id has this class and throws ClassCastException if it does not.
      AnimatedAcceptButton btnAccept = (AnimatedAcceptButton) rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      ImageButton btnDecline = (ImageButton) rootView.findViewById(id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageButton btnNext = (ImageButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.buttonSkipJournaling;
      ProximaNovaTextView buttonSkipJournaling = (ProximaNovaTextView) rootView.findViewById(id);
      if (buttonSkipJournaling == null) {
        break missingId;
      }

      id = R.id.buttonWriteEntry;
      ProximaNovaButton buttonWriteEntry = (ProximaNovaButton) rootView.findViewById(id);
      if (buttonWriteEntry == null) {
        break missingId;
      }

      id = R.id.buttons_horizontal_guideline;
      Guideline buttonsHorizontalGuideline = (Guideline) rootView.findViewById(id);
      if (buttonsHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.container_accept_decline;
      LinearLayout containerAcceptDecline = (LinearLayout) rootView.findViewById(id);
      if (containerAcceptDecline == null) {
        break missingId;
      }

      id = R.id.container_journal_decision;
      LinearLayout containerJournalDecision = (LinearLayout) rootView.findViewById(id);
      if (containerJournalDecision == null) {
        break missingId;
      }

      id = R.id.image_horizontal_guideline;
      Guideline imageHorizontalGuideline = (Guideline) rootView.findViewById(id);
      if (imageHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.iv_goal_image;
      ImageView ivGoalImage = (ImageView) rootView.findViewById(id);
      if (ivGoalImage == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. A root that is not a
      // ConstraintLayout throws ClassCastException here, before right_guideline is checked.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.tv_additional_message;
      // Cast to the fully qualified text view class, not the imported one of the same simple name.
      com.belletia.proximanova.ProximaNovaTextView tvAdditionalMessage = (com.belletia.proximanova.ProximaNovaTextView) rootView.findViewById(id);
      if (tvAdditionalMessage == null) {
        break missingId;
      }

      id = R.id.tv_header_number;
      com.belletia.proximanova.ProximaNovaTextView tvHeaderNumber = (com.belletia.proximanova.ProximaNovaTextView) rootView.findViewById(id);
      if (tvHeaderNumber == null) {
        break missingId;
      }

      id = R.id.tv_header_postfix;
      com.belletia.proximanova.ProximaNovaTextView tvHeaderPostfix = (com.belletia.proximanova.ProximaNovaTextView) rootView.findViewById(id);
      if (tvHeaderPostfix == null) {
        break missingId;
      }

      id = R.id.tv_header_prefix;
      com.belletia.proximanova.ProximaNovaTextView tvHeaderPrefix = (com.belletia.proximanova.ProximaNovaTextView) rootView.findViewById(id);
      if (tvHeaderPrefix == null) {
        break missingId;
      }

      id = R.id.tv_message;
      com.belletia.proximanova.ProximaNovaTextView tvMessage = (com.belletia.proximanova.ProximaNovaTextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      com.belletia.proximanova.ProximaNovaTextView tvTitle = (com.belletia.proximanova.ProximaNovaTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // mainView appears twice because it fills both the private rootView and the public mainView.
      return new FragmentCelebrationBinding(mainView, btnAccept, btnDecline,
          btnNext, buttonSkipJournaling, buttonWriteEntry, buttonsHorizontalGuideline,
          containerAcceptDecline, containerJournalDecision, imageHorizontalGuideline, ivGoalImage,
          leftGuideline, mainView, rightGuideline, tvAdditionalMessage, tvHeaderNumber,
          tvHeaderPostfix, tvHeaderPrefix, tvMessage, tvTitle);
    }
    // id holds the last value assigned before the break, so the name is that of the first missing
    // view; for example, with every view present but tv_message, the message ends in the resource
    // name of tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field is ever returned; callers get an exception
    // rather than a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
