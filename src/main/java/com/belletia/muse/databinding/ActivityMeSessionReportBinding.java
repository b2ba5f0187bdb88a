/*
 * Binds the activity_me_session_report layout, a FrameLayout root containing one included offline
 * layout. bind finds that include by id, wraps it in LayoutOfflineBinding, and exposes the root
 * twice: through getRoot() and as meSessionReportFrameLayout.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class ActivityMeSessionReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the include; the include's View is not stored on its own.
   */
  @NonNull
  public final LayoutOfflineBinding activityMeSessionReportOfflineView;

  /**
   * Same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final FrameLayout meSessionReportFrameLayout;

  private ActivityMeSessionReportBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutOfflineBinding activityMeSessionReportOfflineView,
      @NonNull FrameLayout meSessionReportFrameLayout) {
    this.rootView = rootView;
    this.activityMeSessionReportOfflineView = activityMeSessionReportOfflineView;
    this.meSessionReportFrameLayout = meSessionReportFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeSessionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSessionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout itself is returned for bind to cast; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_session_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeSessionReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, the error path below can be reached only when
    // activityMeSessionReport_offlineView is absent.
    missingId: {
      id = R.id.activityMeSessionReport_offlineView;
      View activityMeSessionReportOfflineView = rootView.findViewById(id);
      if (activityMeSessionReportOfflineView == null) {
        break missingId;
      }
      LayoutOfflineBinding binding_activityMeSessionReportOfflineView = LayoutOfflineBinding.bind(activityMeSessionReportOfflineView);

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout meSessionReportFrameLayout = (FrameLayout) rootView;

      return new ActivityMeSessionReportBinding((FrameLayout) rootView,
          binding_activityMeSessionReportOfflineView, meSessionReportFrameLayout);
    }
    // Reports the missing include by its resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
