/*
 * Binds the soundscape selection layout. inflate builds it, and bind checks that the one required
 * child LinearLayout is present and wraps it with the root; a missing child ends in an exception
 * naming its ID.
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

public final class FragmentSessionSoundscapesSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sessionSoundscapesLayout;

  private FragmentSessionSoundscapesSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sessionSoundscapesLayout) {
    this.rootView = rootView;
    this.sessionSoundscapesLayout = sessionSoundscapesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionSoundscapesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionSoundscapesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters; adding to the parent is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_session_soundscapes_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionSoundscapesSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sessionSoundscapes_layout;
      LinearLayout sessionSoundscapesLayout = rootView.findViewById(id);
      if (sessionSoundscapesLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException here
      // even though the child was found.
      return new FragmentSessionSoundscapesSelectBinding((LinearLayout) rootView,
          sessionSoundscapesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
