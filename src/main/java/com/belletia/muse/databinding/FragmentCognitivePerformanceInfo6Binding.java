/*
 * Wraps the inflated fragment_cognitive_performance_info_6 layout as a binding that exposes only
 * its root, which must be a LinearLayout; the layout's children get no typed fields here. Callers
 * either inflate through inflate, which delegates to bind, or hand an existing view straight to
 * bind.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class FragmentCognitivePerformanceInfo6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCognitivePerformanceInfo6Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCognitivePerformanceInfo6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCognitivePerformanceInfo6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so the parent only supplies layout params and
    // the new root comes back; attaching is done below, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_cognitive_performance_info_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCognitivePerformanceInfo6Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCognitivePerformanceInfo6Binding((LinearLayout) rootView);
  }
}
