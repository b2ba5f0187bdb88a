/*
 * Gives typed access to the views of the featured-content layout: a list, a title, a description,
 * a see-all text with its chevron, and two included sub-layouts. Both inflate methods build the
 * view tree and hand its root to bind. bind looks up each required child by id, wraps the two
 * included views in their own binding types and stores everything in final fields. A binding is
 * built only when every lookup succeeds, so its fields are never null. Otherwise bind throws,
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class LayoutFeaturedContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CardViewExternalAudioBinding externalAudioButton;

  @NonNull
  public final ExternalAudioUpsellLayoutBinding externalAudioUpsell;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final ImageView seeAllChevron;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private LayoutFeaturedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRecyclerView, @NonNull TextView descriptionText,
      @NonNull CardViewExternalAudioBinding externalAudioButton,
      @NonNull ExternalAudioUpsellLayoutBinding externalAudioUpsell,
      @NonNull TextView seeAllButton, @NonNull ImageView seeAllChevron,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.descriptionText = descriptionText;
    this.externalAudioButton = externalAudioButton;
    this.externalAudioUpsell = externalAudioUpsell;
    this.seeAllButton = seeAllButton;
    this.seeAllChevron = seeAllChevron;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is left to the next step, so the root is bound the same way in both cases.
    View root = inflater.inflate(R.layout.layout_featured_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_recycler_view;
      // Lookups run in field order. A layout lacking only see_all_button passes four lookups, then
      // leaves the block with id = R.id.see_all_button, and the last two views are never looked
      // up.
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.externalAudioButton;
      View externalAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (externalAudioButton == null) {
        break missingId;
      }
      // Wraps the included view in its own binding, so its children are reached through
      // externalAudioButton instead of being looked up here.
      CardViewExternalAudioBinding binding_externalAudioButton = CardViewExternalAudioBinding.bind(externalAudioButton);

      id = R.id.externalAudioUpsell;
      View externalAudioUpsell = ViewBindings.findChildViewById(rootView, id);
      if (externalAudioUpsell == null) {
        break missingId;
      }
      ExternalAudioUpsellLayoutBinding binding_externalAudioUpsell = ExternalAudioUpsellLayoutBinding.bind(externalAudioUpsell);

      id = R.id.see_all_button;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.see_all_chevron;
      ImageView seeAllChevron = ViewBindings.findChildViewById(rootView, id);
      if (seeAllChevron == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here even after every lookup passed.
      return new LayoutFeaturedContentBinding((ConstraintLayout) rootView, contentRecyclerView,
          descriptionText, binding_externalAudioButton, binding_externalAudioUpsell, seeAllButton,
          seeAllChevron, titleText);
    }
    // This turns the numeric id into a name such as com.belletia.muse:id/title_text, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
