/*
 * Binds the fragment_essential_content layout to typed fields: a continue button, three
 * ConstraintLayout groups, a progress bar, an icon and several text views. inflate builds the
 * hierarchy and hands its root to bind, which resolves the twelve children in order and throws,
 * naming the first one missing, so every field of a returned instance is non-null. The root must
 * be a ConstraintLayout and is exposed through getRoot.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class FragmentEssentialContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bContinueSetup;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so each
   * of these three switches a whole set of views with one call.
   */
  @NonNull
  public final Group groupFinishSettingUp;

  @NonNull
  public final Group groupSettingUp;

  @NonNull
  public final Group groupSetupComplete;

  @NonNull
  public final ImageView ivCompleteIcon;

  @NonNull
  public final ProgressBar pbSettingUp;

  @NonNull
  public final ProximaNovaTextView tvAlmostFinished;

  /**
   * tvCompleteSize and tvSettingUpProgress are plain TextViews, unlike the custom text views
   * around them; the casts in bind must match.
   */
  @NonNull
  public final TextView tvCompleteSize;

  @NonNull
  public final ProximaNovaTextView tvCompleteStatus;

  @NonNull
  public final ProximaNovaTextView tvFinishSetup;

  @NonNull
  public final ProximaNovaTextView tvSettingUp;

  @NonNull
  public final TextView tvSettingUpProgress;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private FragmentEssentialContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bContinueSetup, @NonNull Group groupFinishSettingUp,
      @NonNull Group groupSettingUp, @NonNull Group groupSetupComplete,
      @NonNull ImageView ivCompleteIcon, @NonNull ProgressBar pbSettingUp,
      @NonNull ProximaNovaTextView tvAlmostFinished, @NonNull TextView tvCompleteSize,
      @NonNull ProximaNovaTextView tvCompleteStatus, @NonNull ProximaNovaTextView tvFinishSetup,
      @NonNull ProximaNovaTextView tvSettingUp, @NonNull TextView tvSettingUpProgress) {
    this.rootView = rootView;
    this.bContinueSetup = bContinueSetup;
    this.groupFinishSettingUp = groupFinishSettingUp;
    this.groupSettingUp = groupSettingUp;
    this.groupSetupComplete = groupSetupComplete;
    this.ivCompleteIcon = ivCompleteIcon;
    this.pbSettingUp = pbSettingUp;
    this.tvAlmostFinished = tvAlmostFinished;
    this.tvCompleteSize = tvCompleteSize;
    this.tvCompleteStatus = tvCompleteStatus;
    this.tvFinishSetup = tvFinishSetup;
    this.tvSettingUp = tvSettingUp;
    this.tvSettingUpProgress = tvSettingUpProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEssentialContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssentialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. Attaching, when asked, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_essential_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssentialContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves the failing id in place for
      // the message.
      id = R.id.bContinueSetup;
      Button bContinueSetup = (Button) rootView.findViewById(id);
      if (bContinueSetup == null) {
        break missingId;
      }

      id = R.id.groupFinishSettingUp;
      Group groupFinishSettingUp = (Group) rootView.findViewById(id);
      if (groupFinishSettingUp == null) {
        break missingId;
      }

      id = R.id.groupSettingUp;
      Group groupSettingUp = (Group) rootView.findViewById(id);
      if (groupSettingUp == null) {
        break missingId;
      }

      // A Group is found by id like any other child, so a layout without it fails here even though
      // a Group draws nothing itself.
      id = R.id.groupSetupComplete;
      Group groupSetupComplete = (Group) rootView.findViewById(id);
      if (groupSetupComplete == null) {
        break missingId;
      }

      id = R.id.ivCompleteIcon;
      ImageView ivCompleteIcon = (ImageView) rootView.findViewById(id);
      if (ivCompleteIcon == null) {
        break missingId;
      }

      id = R.id.pbSettingUp;
      ProgressBar pbSettingUp = (ProgressBar) rootView.findViewById(id);
      if (pbSettingUp == null) {
        break missingId;
      }

      id = R.id.tvAlmostFinished;
      ProximaNovaTextView tvAlmostFinished = (ProximaNovaTextView) rootView.findViewById(id);
      if (tvAlmostFinished == null) {
        break missingId;
      }

      id = R.id.tvCompleteSize;
      // Cast to TextView rather than the custom type, so a view of any TextView subclass passes.
      TextView tvCompleteSize = (TextView) rootView.findViewById(id);
      if (tvCompleteSize == null) {
        break missingId;
      }

      id = R.id.tvCompleteStatus;
      ProximaNovaTextView tvCompleteStatus = (ProximaNovaTextView) rootView.findViewById(id);
      if (tvCompleteStatus == null) {
        break missingId;
      }

      id = R.id.tvFinishSetup;
      ProximaNovaTextView tvFinishSetup = (ProximaNovaTextView) rootView.findViewById(id);
      if (tvFinishSetup == null) {
        break missingId;
      }

      id = R.id.tvSettingUp;
      ProximaNovaTextView tvSettingUp = (ProximaNovaTextView) rootView.findViewById(id);
      if (tvSettingUp == null) {
        break missingId;
      }

      id = R.id.tvSettingUpProgress;
      TextView tvSettingUpProgress = (TextView) rootView.findViewById(id);
      if (tvSettingUpProgress == null) {
        break missingId;
      }

      // The root cast comes only after all twelve children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentEssentialContentBinding((ConstraintLayout) rootView, bContinueSetup,
          groupFinishSettingUp, groupSettingUp, groupSetupComplete, ivCompleteIcon, pbSettingUp,
          tvAlmostFinished, tvCompleteSize, tvCompleteStatus, tvFinishSetup, tvSettingUp,
          tvSettingUpProgress);
    }
    // For example, if only pbSettingUp is missing, lookups stop there and the message names
    // pbSettingUp, not any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
