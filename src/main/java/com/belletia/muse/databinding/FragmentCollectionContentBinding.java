/*
 * Binds the fragment_collection_content layout to typed fields: a LinearLayout root holding a
 * RecyclerView, a header text view and a sort text view. inflate builds the hierarchy and passes
 * its root to bind, which checks the three children in order and throws on the first one absent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class FragmentCollectionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMeditations;

  @NonNull
  public final MuseoTextView textViewHeader;

  @NonNull
  public final ProximaNovaTextView textViewSort;

  private FragmentCollectionContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMeditations, @NonNull MuseoTextView textViewHeader,
      @NonNull ProximaNovaTextView textViewSort) {
    this.rootView = rootView;
    this.recyclerMeditations = recyclerMeditations;
    this.textViewHeader = textViewHeader;
    this.textViewSort = textViewSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_collection_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This id is written as an integer literal instead of an R.id name. It is still stored in id
      // first, so a failed lookup is named in the message like the others.
      id = 2131297715;
      RecyclerView recyclerMeditations = (RecyclerView) rootView.findViewById(id);
      if (recyclerMeditations == null) {
        break missingId;
      }

      id = 2131298138;
      MuseoTextView textViewHeader = (MuseoTextView) rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewSort;
      ProximaNovaTextView textViewSort = (ProximaNovaTextView) rootView.findViewById(id);
      if (textViewSort == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all three children were found.
      return new FragmentCollectionContentBinding((LinearLayout) rootView, recyclerMeditations,
          textViewHeader, textViewSort);
    }
    // getResourceName turns the failing id, literal or not, back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
