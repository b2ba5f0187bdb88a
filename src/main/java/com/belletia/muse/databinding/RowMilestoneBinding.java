/*
 * Holds the views of the row_milestone layout, whose root is a CardView containing a flag image,
 * an icon image, and date, description and title texts. inflate creates that tree and passes it to
 * bind, which checks each of the five ids in turn and builds the holder only when all of them
 * resolve. Any absence ends in a NullPointerException that names the missing resource. Callers
 * read the card through getRoot and the children through the public fields.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowMilestoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView rowMilestoneImageViewFlag;

  @NonNull
  public final ImageView rowMilestoneImageViewIcon;

  @NonNull
  public final ProximaNovaTextView rowMilestoneTextViewDate;

  @NonNull
  public final ProximaNovaTextView rowMilestoneTextViewDescription;

  @NonNull
  public final ProximaNovaTextView rowMilestoneTextViewTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private RowMilestoneBinding(@NonNull CardView rootView,
      @NonNull ImageView rowMilestoneImageViewFlag,
      @NonNull ImageView rowMilestoneImageViewIcon,
      @NonNull ProximaNovaTextView rowMilestoneTextViewDate,
      @NonNull ProximaNovaTextView rowMilestoneTextViewDescription,
      @NonNull ProximaNovaTextView rowMilestoneTextViewTitle) {
    this.rootView = rootView;
    this.rowMilestoneImageViewFlag = rowMilestoneImageViewFlag;
    this.rowMilestoneImageViewIcon = rowMilestoneImageViewIcon;
    this.rowMilestoneTextViewDate = rowMilestoneTextViewDate;
    this.rowMilestoneTextViewDescription = rowMilestoneTextViewDescription;
    this.rowMilestoneTextViewTitle = rowMilestoneTextViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card itself as the row's root, typed as CardView rather than View.
    return rootView;
  }

  @NonNull
  public static RowMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated card, while the attach itself is left to
    // addView below, so the card is added at most once.
    View root = inflater.inflate(R.layout.row_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMilestoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rowMilestone_imageView_flag;
      ImageView rowMilestoneImageViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (rowMilestoneImageViewFlag == null) {
        break missingId;
      }

      id = R.id.rowMilestone_imageView_icon;
      ImageView rowMilestoneImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowMilestoneImageViewIcon == null) {
        break missingId;
      }

      id = R.id.rowMilestone_textView_date;
      ProximaNovaTextView rowMilestoneTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (rowMilestoneTextViewDate == null) {
        break missingId;
      }

      // If flag, icon and date resolved but the description did not, id now holds
      // rowMilestone_textView_description and the block exits to the throw with that name.
      id = R.id.rowMilestone_textView_description;
      ProximaNovaTextView rowMilestoneTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (rowMilestoneTextViewDescription == null) {
        break missingId;
      }

      id = R.id.rowMilestone_textView_title;
      ProximaNovaTextView rowMilestoneTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowMilestoneTextViewTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a CardView; binding a tree with a different root type
      // throws ClassCastException.
      return new RowMilestoneBinding((CardView) rootView, rowMilestoneImageViewFlag,
          rowMilestoneImageViewIcon, rowMilestoneTextViewDate, rowMilestoneTextViewDescription,
          rowMilestoneTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
