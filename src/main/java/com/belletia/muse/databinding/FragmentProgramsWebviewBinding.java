/*
 * Binds the programs web page screen, whose layout holds a guideline, a status indicator and a
 * WebView, into three final fields. Both inflate methods inflate the layout and finish in bind,
 * which throws an exception naming the first child it cannot find.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.main.muse.status_indicator.MuseStatusIndicatorView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentProgramsWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MuseStatusIndicatorView museStatusIndicator;

  @NonNull
  public final WebView programsWebview;

  private FragmentProgramsWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull MuseStatusIndicatorView museStatusIndicator,
      @NonNull WebView programsWebview) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.museStatusIndicator = museStatusIndicator;
    this.programsWebview = programsWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the addView below, so the returned binding wraps the
    // layout's own root. A null parent with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.fragment_programs_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramsWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.muse_status_indicator;
      MuseStatusIndicatorView museStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (museStatusIndicator == null) {
        break missingId;
      }

      id = R.id.programs_webview;
      WebView programsWebview = ViewBindings.findChildViewById(rootView, id);
      if (programsWebview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new FragmentProgramsWebviewBinding((ConstraintLayout) rootView, guideline,
          museStatusIndicator, programsWebview);
    }
    // Runs only after a break, so id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
