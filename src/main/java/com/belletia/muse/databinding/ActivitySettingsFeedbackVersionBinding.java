/*
 * Binds the activity_settings_feedback_version layout, a LinearLayout root holding four required
 * LinearLayout children. inflate creates the tree and delegates to bind. bind looks each child up
 * by id in a fixed order and builds the binding only when all four are found. Callers reach the
 * children through the public final fields and the root through getRoot, and every field is
 * guaranteed non-null once construction succeeds.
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

public final class ActivitySettingsFeedbackVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id uses the activityFeedbackVersionSettings prefix rather than the
   * activitySettingsFeedbackVersion prefix of the other three, so a rename in the layout XML has
   * to be mirrored in the lookup for this one separately.
   */
  @NonNull
  public final LinearLayout activityFeedbackVersionSettingsLinearLayoutRealTimeFeedbackUpdates;

  @NonNull
  public final LinearLayout activitySettingsFeedbackVersionLayoutFeedbackTableFooter;

  @NonNull
  public final LinearLayout activitySettingsFeedbackVersionLayoutFeedbackTableHeader;

  @NonNull
  public final LinearLayout activitySettingsFeedbackVersionLayoutVersionsTable;

  private ActivitySettingsFeedbackVersionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFeedbackVersionSettingsLinearLayoutRealTimeFeedbackUpdates,
      @NonNull LinearLayout activitySettingsFeedbackVersionLayoutFeedbackTableFooter,
      @NonNull LinearLayout activitySettingsFeedbackVersionLayoutFeedbackTableHeader,
      @NonNull LinearLayout activitySettingsFeedbackVersionLayoutVersionsTable) {
    this.rootView = rootView;
    this.activityFeedbackVersionSettingsLinearLayoutRealTimeFeedbackUpdates = activityFeedbackVersionSettingsLinearLayoutRealTimeFeedbackUpdates;
    this.activitySettingsFeedbackVersionLayoutFeedbackTableFooter = activitySettingsFeedbackVersionLayoutFeedbackTableFooter;
    this.activitySettingsFeedbackVersionLayoutFeedbackTableHeader = activitySettingsFeedbackVersionLayoutFeedbackTableHeader;
    this.activitySettingsFeedbackVersionLayoutVersionsTable = activitySettingsFeedbackVersionLayoutVersionsTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsFeedbackVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsFeedbackVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view separately sends both the attached and
    // detached cases through the same bind call on the same root instance.
    View root = inflater.inflate(R.layout.activity_settings_feedback_version, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsFeedbackVersionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so a single error path reports it.
    int id;
    // Lookups run in declaration order, so when several views are missing the exception names the
    // first. For example, if both the footer and the versions table are absent, id holds the
    // footer's id and the versions table is never searched.
    missingId: {
      LinearLayout activityFeedbackVersionSettingsLinearLayoutRealTimeFeedbackUpdates = rootView.findViewById(R.id.activityFeedbackVersionSettings_linearLayout_RealTimeFeedbackUpdates);
      if (activityFeedbackVersionSettingsLinearLayoutRealTimeFeedbackUpdates == null) {
        id = R.id.activityFeedbackVersionSettings_linearLayout_RealTimeFeedbackUpdates;
        break missingId;
      }

      LinearLayout activitySettingsFeedbackVersionLayoutFeedbackTableFooter = rootView.findViewById(R.id.activitySettingsFeedbackVersion_layout_feedbackTableFooter);
      if (activitySettingsFeedbackVersionLayoutFeedbackTableFooter == null) {
        id = R.id.activitySettingsFeedbackVersion_layout_feedbackTableFooter;
        break missingId;
      }

      LinearLayout activitySettingsFeedbackVersionLayoutFeedbackTableHeader = rootView.findViewById(R.id.activitySettingsFeedbackVersion_layout_feedbackTableHeader);
      if (activitySettingsFeedbackVersionLayoutFeedbackTableHeader == null) {
        id = R.id.activitySettingsFeedbackVersion_layout_feedbackTableHeader;
        break missingId;
      }

      LinearLayout activitySettingsFeedbackVersionLayoutVersionsTable = rootView.findViewById(R.id.activitySettingsFeedbackVersion_layout_versionsTable);
      if (activitySettingsFeedbackVersionLayoutVersionsTable == null) {
        id = R.id.activitySettingsFeedbackVersion_layout_versionsTable;
        break missingId;
      }

      return new ActivitySettingsFeedbackVersionBinding((LinearLayout) rootView,
          activityFeedbackVersionSettingsLinearLayoutRealTimeFeedbackUpdates,
          activitySettingsFeedbackVersionLayoutFeedbackTableFooter,
          activitySettingsFeedbackVersionLayoutFeedbackTableHeader,
          activitySettingsFeedbackVersionLayoutVersionsTable);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows the
    // XML id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
