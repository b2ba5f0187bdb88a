/*
 * Binds a layout whose progress bar and done label are inflated straight into a caller's
 * container, without a root view of their own. inflate adds them to the parent and binds the
 * parent itself, so getRoot returns that container. bind can also be called on any view that
 * already holds both children, and it throws naming the first one it cannot find.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class LayoutLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar loadingButtonProgressbarLoading;

  @NonNull
  public final ProximaNovaTextView loadingButtonTextviewDone;

  private LayoutLoadingButtonBinding(@NonNull View rootView,
      @NonNull ProgressBar loadingButtonProgressbarLoading,
      @NonNull ProximaNovaTextView loadingButtonTextviewDone) {
    this.rootView = rootView;
    this.loadingButtonProgressbarLoading = loadingButtonProgressbarLoading;
    this.loadingButtonTextviewDone = loadingButtonTextviewDone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // Inflates into the parent, which then serves as the binding's root.
  @NonNull
  public static LayoutLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a named exception before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null parent, this two-argument inflate attaches the inflated content to it,
    // which is why bind then searches the parent.
    inflater.inflate(R.layout.layout_loading_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLoadingButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loadingButton_progressbar_loading;
      ProgressBar loadingButtonProgressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadingButtonProgressbarLoading == null) {
        break missingId;
      }

      id = R.id.loadingButton_textview_done;
      ProximaNovaTextView loadingButtonTextviewDone = ViewBindings.findChildViewById(rootView, id);
      if (loadingButtonTextviewDone == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View: it is whatever container the
      // caller supplied.
      return new LayoutLoadingButtonBinding(rootView, loadingButtonProgressbarLoading,
          loadingButtonTextviewDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
