/*
 * Binds the module_web_view_fragment layout: the web view that shows a module's content, the
 * headband status indicator over it, and the guideline that places the indicator above the
 * navigation bar.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.main.webview.MuseWebView;
import com.belletia.muse.muse.status_indicator.MuseStatusIndicatorView;

/**
 * Holds the three views of an inflated module web view fragment; the constructor is private, so
 * instances are built only through bind.
 */
public final class ModuleWebViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MuseStatusIndicatorView museStatusIndicator;

  @NonNull
  public final MuseWebView webview;

  private ModuleWebViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull MuseStatusIndicatorView museStatusIndicator,
      @NonNull MuseWebView webview) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.museStatusIndicator = museStatusIndicator;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached by addView below;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.module_web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWebViewFragmentBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup, so a break leaves the ID of the first view not found,
    // checked in the order guideline, museStatusIndicator, webview.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.museStatusIndicator;
      // findChildViewById is generic, so the variable's type sets the result type; a view with
      // this ID but of another class fails here with a ClassCastException.
      MuseStatusIndicatorView museStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (museStatusIndicator == null) {
        break missingId;
      }

      id = R.id.webview;
      MuseWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The unchecked cast means a root of another type fails only after all three views were
      // found.
      return new ModuleWebViewFragmentBinding((ConstraintLayout) rootView, guideline,
          museStatusIndicator, webview);
    }
    // The numeric ID is turned into its resource name for the message; the exception is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
