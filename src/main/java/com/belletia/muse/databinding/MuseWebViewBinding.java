/*
 * Binds the muse_web_view layout: a root ConstraintLayout holding a ServerErrorView and a plain
 * WebView. bind finds the two children in that order and stores them in final fields. inflate
 * creates the layout and forwards its root to bind. A missing child raises a NullPointerException
 * that carries its resource name.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ServerErrorView;

public final class MuseWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ServerErrorView error;

  @NonNull
  public final WebView webView;

  private MuseWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ServerErrorView error,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.error = error;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so bind gets the layout root, then attaches by
    // hand. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.muse_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuseWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so one error path can report it.
    int id;
    // error is checked before webView, so when both are absent the message names error.
    missingId: {
      id = R.id.error;
      ServerErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MuseWebViewBinding((ConstraintLayout) rootView, error, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
