/*
 * Binds the small program card row to typed fields: the card itself plus its background, icon,
 * title and title guideline. Both inflate overloads inflate the layout and pass its root to bind.
 * Bind checks each child by ID in a fixed order and builds the binding only once all of them are
 * present. Any failure throws before a binding exists, so every public field is non-null on a
 * returned instance.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class RowSmallProgramBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout background;

  /**
   * This is the same object as the root. Bind assigns the root view here instead of looking up a
   * child, so cardView is the only field with no ID check.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline titleTextGuideline;

  private RowSmallProgramBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout background, @NonNull CardView cardView,
      @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull Guideline titleTextGuideline) {
    this.rootView = rootView;
    this.background = background;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.titleTextGuideline = titleTextGuideline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSmallProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout attributes do not become layout params and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSmallProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attaching is always off in this call. If
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.row_small_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSmallProgramBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order background, icon, title, guideline. The first null breaks to the
    // error path, with id still holding that view's ID.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The cast happens after the background check but before the icon lookup. A root that is not
      // a CardView therefore throws ClassCastException even when the later children exist.
      CardView cardView = (CardView) rootView;

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleTextGuideline;
      Guideline titleTextGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleTextGuideline == null) {
        break missingId;
      }

      return new RowSmallProgramBinding((CardView) rootView, background, cardView, iconImage,
          titleText, titleTextGuideline);
    }
    // Reports the missing child by resource name, not by number, so the message shows which layout
    // entry lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
