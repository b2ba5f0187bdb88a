/*
 * Holds typed references to the views of the muse_ai_fragment layout. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id and hands them all to the
 * private constructor, and getRoot gives back the top ConstraintLayout. The fields are final and
 * set once, so a binding always refers to the one tree it was built from, and a new tree needs a
 * new bind call. If any child is missing, bind stops with an exception that names that resource.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.main.webview.MuseWebView;

public final class MuseAiFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The lookup result is assigned to a MuseWebView, so a view of another class under web_view
   * fails with ClassCastException inside bind rather than later.
   */
  @NonNull
  public final MuseWebView webView;

  private MuseAiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageButton settingsButton, @NonNull FrameLayout statusBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleText,
      @NonNull MuseWebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.settingsButton = settingsButton;
    this.statusBar = statusBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuseAiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and no layout parameters from a container are
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuseAiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // not the parent, and bind can cast it. Attaching is then done by hand below. Passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.muse_ai_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuseAiFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so one error path can report it.
    int id;
    // The lookups run in a fixed order and id always holds the last id tried. When several views
    // are missing, only the first one in this order is reported: with both backButton and
    // headerLayout absent, the message names backButton.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.status_bar;
      FrameLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.web_view;
      MuseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new MuseAiFragmentBinding((ConstraintLayout) rootView, backButton, headerLayout,
          settingsButton, statusBar, swipeRefreshLayout, titleText, webView);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view as it appears in the layout and not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
