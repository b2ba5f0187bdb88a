/*
 * Binds the popover_graph_tooltip layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, popoverLayout, and two text views, one of them the learn-more control. Both
 * inflate overloads end in bind. bind requires all three children and reports the first missing
 * one by resource name in a NullPointerException.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class PopoverGraphTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final TextView messageText;

  /**
   * A child layout separate from rootView; bind looks it up by id rather than reusing the root.
   */
  @NonNull
  public final ConstraintLayout popoverLayout;

  private PopoverGraphTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView learnMoreButton, @NonNull TextView messageText,
      @NonNull ConstraintLayout popoverLayout) {
    this.rootView = rootView;
    this.learnMoreButton = learnMoreButton;
    this.messageText = messageText;
    this.popoverLayout = popoverLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverGraphTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverGraphTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. With attachToParent true and parent null, the addView call below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.popover_graph_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverGraphTooltipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.learnMoreButton;
      // Assigning the lookup to TextView adds a cast, so a view of an unrelated class under this
      // id raises ClassCastException instead of the missing-id error.
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.popoverLayout;
      ConstraintLayout popoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (popoverLayout == null) {
        break missingId;
      }

      return new PopoverGraphTooltipBinding((ConstraintLayout) rootView, learnMoreButton,
          messageText, popoverLayout);
    }
    // Runs only after a break. id then names the first absent child, for example R.id.messageText
    // if learnMoreButton was found but messageText was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
