/*
 * Binds the row_section_title layout, whose RelativeLayout root holds a single required title
 * view. inflate creates the layout and delegates to bind. bind either returns a binding holding
 * both views or throws a NullPointerException naming the missing ID. Nothing is attached to a
 * parent unless the caller asks for it.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * Binding for R.layout.row_section_title. Its ProximaNovaTextView comes from
 * com.belletia.proximanova, not the shared_views class used by the settings rows; the layout must
 * declare the matching class.
 */
public final class RowSectionTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProximaNovaTextView titleTextView;

  private RowSectionTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ProximaNovaTextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the view is added by hand only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below the root, so the title must be a descendant of the
      // RelativeLayout, not the root itself.
      id = R.id.titleTextView;
      ProximaNovaTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws a ClassCastException if the layout's top element
      // changes type.
      return new RowSectionTitleBinding((RelativeLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
