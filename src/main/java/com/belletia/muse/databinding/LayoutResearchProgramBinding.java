/*
 * Inflates the research program layout into an existing parent and exposes two ProximaNovaButton
 * choices, three text views and a privacy policy text view as typed fields. The parent itself
 * becomes the root returned by getRoot, because the inflated views are added directly to it. bind
 * checks the six ids in a fixed order. It either returns a fully populated binding or throws,
 * naming the first absent id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * Typed view references for R.layout.layout_research_program, inflated straight into a caller's
 * parent. Both ProximaNovaTextView classes appear. researchTextViewPrivacyPolicy uses the one from
 * utils.shared_views, while the others use com.belletia.proximanova.
 */
public final class LayoutResearchProgramBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProximaNovaButton joinResearchButtonNo;

  @NonNull
  public final ProximaNovaButton joinResearchButtonYes;

  @NonNull
  public final ProximaNovaTextView joinResearchTextviewHeader;

  @NonNull
  public final ProximaNovaTextView joinResearchTextviewP1;

  @NonNull
  public final ProximaNovaTextView joinResearchTextviewP2;

  /**
   * This field is declared with the fully qualified class name because the simple name
   * ProximaNovaTextView is already taken by the import.
   */
  @NonNull
  public final com.belletia.muse.utils.shared_views.ProximaNovaTextView researchTextViewPrivacyPolicy;

  private LayoutResearchProgramBinding(@NonNull View rootView,
      @NonNull ProximaNovaButton joinResearchButtonNo,
      @NonNull ProximaNovaButton joinResearchButtonYes,
      @NonNull ProximaNovaTextView joinResearchTextviewHeader,
      @NonNull ProximaNovaTextView joinResearchTextviewP1,
      @NonNull ProximaNovaTextView joinResearchTextviewP2,
      @NonNull com.belletia.muse.utils.shared_views.ProximaNovaTextView researchTextViewPrivacyPolicy) {
    this.rootView = rootView;
    this.joinResearchButtonNo = joinResearchButtonNo;
    this.joinResearchButtonYes = joinResearchButtonYes;
    this.joinResearchTextviewHeader = joinResearchTextviewHeader;
    this.joinResearchTextviewP1 = joinResearchTextviewP1;
    this.joinResearchTextviewP2 = joinResearchTextviewP2;
    this.researchTextViewPrivacyPolicy = researchTextViewPrivacyPolicy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResearchProgramBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand so that a null parent fails with the message "parent" before the inflater is
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the inflater attaches the new views to parent and returns parent, so
    // bind is passed parent rather than a separate inflated root.
    inflater.inflate(R.layout.layout_research_program, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutResearchProgramBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Because the root is the caller's parent, ids are searched among all of its children.
    // findChildViewById returns the first match it meets while walking the children in order.
    missingId: {
      id = R.id.joinResearch_button_no;
      ProximaNovaButton joinResearchButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (joinResearchButtonNo == null) {
        break missingId;
      }

      id = R.id.joinResearch_button_yes;
      ProximaNovaButton joinResearchButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (joinResearchButtonYes == null) {
        break missingId;
      }

      id = R.id.joinResearch_textview_header;
      ProximaNovaTextView joinResearchTextviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (joinResearchTextviewHeader == null) {
        break missingId;
      }

      id = R.id.joinResearch_textview_p1;
      ProximaNovaTextView joinResearchTextviewP1 = ViewBindings.findChildViewById(rootView, id);
      if (joinResearchTextviewP1 == null) {
        break missingId;
      }

      id = R.id.joinResearch_textview_p2;
      ProximaNovaTextView joinResearchTextviewP2 = ViewBindings.findChildViewById(rootView, id);
      if (joinResearchTextviewP2 == null) {
        break missingId;
      }

      // If the view with this id is the com.belletia.proximanova class rather than the
      // shared_views one, the assignment throws ClassCastException, because findChildViewById
      // casts to the declared type.
      id = R.id.research_textView_privacyPolicy;
      com.belletia.muse.utils.shared_views.ProximaNovaTextView researchTextViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (researchTextViewPrivacyPolicy == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any parent type is accepted.
      return new LayoutResearchProgramBinding(rootView, joinResearchButtonNo,
          joinResearchButtonYes, joinResearchTextviewHeader, joinResearchTextviewP1,
          joinResearchTextviewP2, researchTextViewPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
