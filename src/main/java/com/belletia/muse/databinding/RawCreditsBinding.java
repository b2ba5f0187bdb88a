/*
 * Binds the raw_credits layout, whose root is a CardView holding one ProximaNovaTextView for the
 * credit text. inflate builds the tree and passes its root to bind, which needs that single child
 * to be present before it constructs the binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RawCreditsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProximaNovaTextView textViewCredit;

  private RawCreditsBinding(@NonNull CardView rootView,
      @NonNull ProximaNovaTextView textViewCredit) {
    this.rootView = rootView;
    this.textViewCredit = textViewCredit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawCreditsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.textViewCredit;
      // The lookup searches the root's descendants, not the root itself, so the text view must sit
      // below the card.
      ProximaNovaTextView textViewCredit = ViewBindings.findChildViewById(rootView, id);
      if (textViewCredit == null) {
        break missingId;
      }

      return new RawCreditsBinding((CardView) rootView, textViewCredit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in id/textViewCredit rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
