/*
 * Binds the library content list layout: a RecyclerView, a SwipeRefreshLayout and two included
 * empty-state layouts, each wrapped in its own binding. inflate creates the layout and delegates
 * to bind, which looks up each view by id in order and binds the included layouts as soon as they
 * are found. If a view is missing, it throws naming the first missing id; otherwise it returns an
 * instance with final fields rooted at a ConstraintLayout.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class FragmentMyLibraryContentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  /**
   * Nested binding for an included empty-state layout; its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final MyLibraryEmptyDownloadedBinding emptyMyLibraryDownloaded;

  @NonNull
  public final MyLibraryEmptyRecentsBinding emptyMyLibraryRecents;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded.
   */
  private FragmentMyLibraryContentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRecyclerView,
      @NonNull MyLibraryEmptyDownloadedBinding emptyMyLibraryDownloaded,
      @NonNull MyLibraryEmptyRecentsBinding emptyMyLibraryRecents,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.emptyMyLibraryDownloaded = emptyMyLibraryDownloaded;
    this.emptyMyLibraryRecents = emptyMyLibraryRecents;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLibraryContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLibraryContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here; attaching is done below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_library_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLibraryContentListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_my_library_downloaded;
      View emptyMyLibraryDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (emptyMyLibraryDownloaded == null) {
        break missingId;
      }
      // The included layout is bound right away, before the recents layout and the
      // SwipeRefreshLayout are looked up; any exception this nested bind raises propagates
      // unchanged.
      MyLibraryEmptyDownloadedBinding binding_emptyMyLibraryDownloaded = MyLibraryEmptyDownloadedBinding.bind(emptyMyLibraryDownloaded);

      id = R.id.empty_my_library_recents;
      View emptyMyLibraryRecents = ViewBindings.findChildViewById(rootView, id);
      if (emptyMyLibraryRecents == null) {
        break missingId;
      }
      MyLibraryEmptyRecentsBinding binding_emptyMyLibraryRecents = MyLibraryEmptyRecentsBinding.bind(emptyMyLibraryRecents);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentMyLibraryContentListBinding((ConstraintLayout) rootView, contentRecyclerView,
          binding_emptyMyLibraryDownloaded, binding_emptyMyLibraryRecents, swipeRefreshLayout);
    }
    // getResourceName gives the readable package:type/entry name for the message, or throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
