/*
 * Binds the views of the R.layout.fragment_settings hierarchy to typed final fields, so callers
 * reach each settings row, label, switch and button without repeating id lookups. Instances come
 * only from the static factories. inflate builds the hierarchy with a LayoutInflater and hands its
 * root to bind, and bind resolves the required children by id in a fixed order before calling the
 * private constructor. If any id is absent, bind throws a NullPointerException naming the first
 * missing id, so a returned binding has all its fields set. The toolbar area at
 * view_toolbar_background_1 is wrapped in its own LayoutToolbarHighArcBinding, and getRoot returns
 * the root ConstraintLayout.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.muse.main.muse.bluetooth_button.BluetoothConnectionButton;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the one method the ViewBinding interface requires.
   * It holds the same view that was passed to bind, already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ArcView from the shapeofview shapes library. bind looks this id up first, so a layout
   * lacking arc_layout is reported on this id before any other view is checked.
   */
  @NonNull
  public final ArcView arcLayout;

  /**
   * Typed as the project's own BluetoothConnectionButton, so the element with this id in the XML
   * must be that class or a subclass; any other class fails with ClassCastException during bind.
   */
  @NonNull
  public final BluetoothConnectionButton btnBluetoothConnection;

  /**
   * A ConstraintLayout Guideline positions constrained views and draws nothing itself; holding it
   * here lets code read or move that position at runtime.
   */
  @NonNull
  public final Guideline guidelineHorArcTop;

  /**
   * Declared as a plain View rather than an ImageView, so only View methods are available without
   * a cast, and bind accepts any element type at this id.
   */
  @NonNull
  public final View ivGiftArrow;

  @NonNull
  public final ImageView ivGiftIcon;

  /**
   * The layout_settings_fragment_* fields map to snake_case ids in R.id, while their field names
   * are camelCase; search the XML for the snake_case form.
   */
  @NonNull
  public final RelativeLayout layoutSettingsFragmentCmsUrlChange;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentCppCrash;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentCtDeeplink;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentDebugConfig;

  /**
   * Typed LinearLayout, unlike the RelativeLayout fields on either side, so LinearLayout methods
   * such as setOrientation work on it directly and the XML element must stay a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutSettingsFragmentDevOptions;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentFeatureFlags;

  /**
   * A second LinearLayout container next to the RelativeLayout rows; the same type rule applies as
   * for layoutSettingsFragmentDevOptions.
   */
  @NonNull
  public final LinearLayout layoutSettingsFragmentInternalDevOptions;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentLargeFilesUpload;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentMuseChars;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentOscOutput;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentSessionReportsTool;

  /**
   * A TextView, while the field that follows with the RL suffix is the RelativeLayout; the two are
   * separate ids and bind checks each of them.
   */
  @NonNull
  public final TextView settingsFragmentAccountInformationLabel;

  @NonNull
  public final RelativeLayout settingsFragmentAccountInformationRL;

  /**
   * Its id in R.id is settings_fragment_app_version_t_v, with the TV suffix split into separate
   * letters, so searching the XML for the field name finds nothing.
   */
  @NonNull
  public final TextView settingsFragmentAppVersionTV;

  /**
   * Unlike most of its neighbours, this field's id is camelCase in R.id
   * (settingsFragmentBrainwavesLabelTV), so the XML uses the field name itself.
   */
  @NonNull
  public final TextView settingsFragmentBrainwavesLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentBrainwavesRL;

  /**
   * Held as a plain View; bind checks only that the view exists, and any element type is accepted
   * at this id.
   */
  @NonNull
  public final View settingsFragmentBrainwavesRLDivider;

  @NonNull
  public final TextView settingsFragmentChangePasswordLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentChangePasswordRL;

  @NonNull
  public final TextView settingsFragmentContactCustomerCareLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentContactCustomerCareRL;

  @NonNull
  public final RelativeLayout settingsFragmentDataPrivacyRL;

  @NonNull
  public final TextView settingsFragmentDataPrivacyTV;

  @NonNull
  public final TextView settingsFragmentEmailPreferencesLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentEmailPreferencesRL;

  @NonNull
  public final RelativeLayout settingsFragmentEmailRateMuseRL;

  @NonNull
  public final TextView settingsFragmentFAQLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentFAQRL;

  @NonNull
  public final RelativeLayout settingsFragmentFirmwareUpdateRL;

  /**
   * Another plain View field; as with the brainwaves divider, only presence is checked and the
   * element type is free.
   */
  @NonNull
  public final View settingsFragmentFirmwareUpdateRLDivider;

  /**
   * Its id is camelCase (settingsFragmentFirmwareUpdateTV), while the firmware update row above
   * uses the snake_case settings_fragment_firmware_update_r_l.
   */
  @NonNull
  public final TextView settingsFragmentFirmwareUpdateTV;

  /**
   * Its id is camelCase (settingsFragmentFirmwareVersionRL), while the matching TextView below
   * uses the snake_case settings_fragment_firmware_version_t_v; the pair does not follow a single
   * naming style.
   */
  @NonNull
  public final RelativeLayout settingsFragmentFirmwareVersionRL;

  @NonNull
  public final TextView settingsFragmentFirmwareVersionTV;

  /**
   * Despite the Button suffix, this is a ConstraintLayout, so clicks are handled through
   * View.setOnClickListener on the container and Button-specific methods are not available.
   */
  @NonNull
  public final ConstraintLayout settingsFragmentGiftButton;

  @NonNull
  public final TextView settingsFragmentHeadbandSetupLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentHeadbandSetupRL;

  /**
   * A LinearLayout, looked up by the snake_case id settings_fragment_layout_use_wifi.
   */
  @NonNull
  public final LinearLayout settingsFragmentLayoutUseWifi;

  /**
   * Its id is camelCase in R.id (settingsFragmentLinearLayout), matching the field name exactly.
   */
  @NonNull
  public final LinearLayout settingsFragmentLinearLayout;

  @NonNull
  public final TextView settingsFragmentManageSubscriptionsLabel;

  /**
   * Typed as a plain View despite the IV suffix, so image methods need a cast, and bind accepts
   * any element type at this id.
   */
  @NonNull
  public final View settingsFragmentNameIV;

  @NonNull
  public final TextView settingsFragmentNameLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentNameRL;

  @NonNull
  public final TextView settingsFragmentNameTV;

  @NonNull
  public final TextView settingsFragmentOnlineHelpLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentOnlineHelpRL;

  /**
   * Another IV-suffixed field held as a plain View, with the same consequences as
   * settingsFragmentNameIV.
   */
  @NonNull
  public final View settingsFragmentPracticeRemindersIV;

  @NonNull
  public final RelativeLayout settingsFragmentPracticeRemindersRL;

  @NonNull
  public final RelativeLayout settingsFragmentPrivacyPolicyRL;

  /**
   * Its id is camelCase (settingsFragmentPrivacyPolicyTV), while the row above it uses the
   * snake_case settings_fragment_privacy_policy_r_l.
   */
  @NonNull
  public final TextView settingsFragmentPrivacyPolicyTV;

  @NonNull
  public final TextView settingsFragmentRateLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentRegionRL;

  @NonNull
  public final TextView settingsFragmentRegionTV;

  /**
   * A RelativeLayout with no RL suffix in its name; its id is settings_fragment_send_feedback.
   */
  @NonNull
  public final RelativeLayout settingsFragmentSendFeedback;

  @NonNull
  public final TextView settingsFragmentSerialNumberTV;

  /**
   * The one field here of type Button.
   */
  @NonNull
  public final Button settingsFragmentSignOut;

  @NonNull
  public final RelativeLayout settingsFragmentSubscriptionsRL;

  /**
   * SwitchCompat from appcompat extends CompoundButton, so its state is read with isChecked and
   * observed with setOnCheckedChangeListener.
   */
  @NonNull
  public final SwitchCompat settingsFragmentSyncWithWifiSwitch;

  /**
   * Its id is camelCase (settingsFragmentThirdPartySoftwareLabelTV), while the row that follows
   * uses the snake_case settings_fragment_third_party_software_r_l.
   */
  @NonNull
  public final TextView settingsFragmentThirdPartySoftwareLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentThirdPartySoftwareRL;

  @NonNull
  public final TextView tvGiftMessage;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvSettingsFragmentDevOptionsTitle;

  @NonNull
  public final TextView tvSettingsFragmentInternalDevOptionsTitle;

  /**
   * Holds the view at id view_toolbar_background as a ConstraintLayout; it is a different view
   * from viewToolbarBackground1 below.
   */
  @NonNull
  public final ConstraintLayout viewToolbarBackground;

  /**
   * Holds a nested binding rather than a View. It is built by LayoutToolbarHighArcBinding.bind
   * from the view at view_toolbar_background_1, so the toolbar's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding viewToolbarBackground1;

  /**
   * Only stores references. Its parameter order must match the argument list at the end of bind
   * one to one; many adjacent parameters share a type, such as runs of RelativeLayout or TextView,
   * so swapping two would still compile and bind the wrong view to a field.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull BluetoothConnectionButton btnBluetoothConnection,
      @NonNull Guideline guidelineHorArcTop, @NonNull View ivGiftArrow,
      @NonNull ImageView ivGiftIcon, @NonNull RelativeLayout layoutSettingsFragmentCmsUrlChange,
      @NonNull RelativeLayout layoutSettingsFragmentCppCrash,
      @NonNull RelativeLayout layoutSettingsFragmentCtDeeplink,
      @NonNull RelativeLayout layoutSettingsFragmentDebugConfig,
      @NonNull LinearLayout layoutSettingsFragmentDevOptions,
      @NonNull RelativeLayout layoutSettingsFragmentFeatureFlags,
      @NonNull LinearLayout layoutSettingsFragmentInternalDevOptions,
      @NonNull RelativeLayout layoutSettingsFragmentLargeFilesUpload,
      @NonNull RelativeLayout layoutSettingsFragmentMuseChars,
      @NonNull RelativeLayout layoutSettingsFragmentOscOutput,
      @NonNull RelativeLayout layoutSettingsFragmentSessionReportsTool,
      @NonNull TextView settingsFragmentAccountInformationLabel,
      @NonNull RelativeLayout settingsFragmentAccountInformationRL,
      @NonNull TextView settingsFragmentAppVersionTV,
      @NonNull TextView settingsFragmentBrainwavesLabelTV,
      @NonNull RelativeLayout settingsFragmentBrainwavesRL,
      @NonNull View settingsFragmentBrainwavesRLDivider,
      @NonNull TextView settingsFragmentChangePasswordLabelTV,
      @NonNull RelativeLayout settingsFragmentChangePasswordRL,
      @NonNull TextView settingsFragmentContactCustomerCareLabelTV,
      @NonNull RelativeLayout settingsFragmentContactCustomerCareRL,
      @NonNull RelativeLayout settingsFragmentDataPrivacyRL,
      @NonNull TextView settingsFragmentDataPrivacyTV,
      @NonNull TextView settingsFragmentEmailPreferencesLabelTV,
      @NonNull RelativeLayout settingsFragmentEmailPreferencesRL,
      @NonNull RelativeLayout settingsFragmentEmailRateMuseRL,
      @NonNull TextView settingsFragmentFAQLabelTV, @NonNull RelativeLayout settingsFragmentFAQRL,
      @NonNull RelativeLayout settingsFragmentFirmwareUpdateRL,
      @NonNull View settingsFragmentFirmwareUpdateRLDivider,
      @NonNull TextView settingsFragmentFirmwareUpdateTV,
      @NonNull RelativeLayout settingsFragmentFirmwareVersionRL,
      @NonNull TextView settingsFragmentFirmwareVersionTV,
      @NonNull ConstraintLayout settingsFragmentGiftButton,
      @NonNull TextView settingsFragmentHeadbandSetupLabelTV,
      @NonNull RelativeLayout settingsFragmentHeadbandSetupRL,
      @NonNull LinearLayout settingsFragmentLayoutUseWifi,
      @NonNull LinearLayout settingsFragmentLinearLayout,
      @NonNull TextView settingsFragmentManageSubscriptionsLabel, @NonNull View settingsFragmentNameIV,
      @NonNull TextView settingsFragmentNameLabelTV, @NonNull RelativeLayout settingsFragmentNameRL,
      @NonNull TextView settingsFragmentNameTV,
      @NonNull TextView settingsFragmentOnlineHelpLabelTV,
      @NonNull RelativeLayout settingsFragmentOnlineHelpRL,
      @NonNull View settingsFragmentPracticeRemindersIV,
      @NonNull RelativeLayout settingsFragmentPracticeRemindersRL,
      @NonNull RelativeLayout settingsFragmentPrivacyPolicyRL,
      @NonNull TextView settingsFragmentPrivacyPolicyTV,
      @NonNull TextView settingsFragmentRateLabelTV,
      @NonNull RelativeLayout settingsFragmentRegionRL,
      @NonNull TextView settingsFragmentRegionTV,
      @NonNull RelativeLayout settingsFragmentSendFeedback,
      @NonNull TextView settingsFragmentSerialNumberTV, @NonNull Button settingsFragmentSignOut,
      @NonNull RelativeLayout settingsFragmentSubscriptionsRL,
      @NonNull SwitchCompat settingsFragmentSyncWithWifiSwitch,
      @NonNull TextView settingsFragmentThirdPartySoftwareLabelTV,
      @NonNull RelativeLayout settingsFragmentThirdPartySoftwareRL, @NonNull TextView tvGiftMessage,
      @NonNull TextView tvGiftTitle, @NonNull TextView tvSettingsFragmentDevOptionsTitle,
      @NonNull TextView tvSettingsFragmentInternalDevOptionsTitle,
      @NonNull ConstraintLayout viewToolbarBackground,
      @NonNull LayoutToolbarHighArcBinding viewToolbarBackground1) {
    // Each parameter goes into the field of the same name; the fields refer to the live views
    // inside the hierarchy, so changes made through them show on screen.
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.btnBluetoothConnection = btnBluetoothConnection;
    this.guidelineHorArcTop = guidelineHorArcTop;
    this.ivGiftArrow = ivGiftArrow;
    this.ivGiftIcon = ivGiftIcon;
    this.layoutSettingsFragmentCmsUrlChange = layoutSettingsFragmentCmsUrlChange;
    this.layoutSettingsFragmentCppCrash = layoutSettingsFragmentCppCrash;
    this.layoutSettingsFragmentCtDeeplink = layoutSettingsFragmentCtDeeplink;
    this.layoutSettingsFragmentDebugConfig = layoutSettingsFragmentDebugConfig;
    this.layoutSettingsFragmentDevOptions = layoutSettingsFragmentDevOptions;
    this.layoutSettingsFragmentFeatureFlags = layoutSettingsFragmentFeatureFlags;
    this.layoutSettingsFragmentInternalDevOptions = layoutSettingsFragmentInternalDevOptions;
    this.layoutSettingsFragmentLargeFilesUpload = layoutSettingsFragmentLargeFilesUpload;
    this.layoutSettingsFragmentMuseChars = layoutSettingsFragmentMuseChars;
    this.layoutSettingsFragmentOscOutput = layoutSettingsFragmentOscOutput;
    this.layoutSettingsFragmentSessionReportsTool = layoutSettingsFragmentSessionReportsTool;
    this.settingsFragmentAccountInformationLabel = settingsFragmentAccountInformationLabel;
    this.settingsFragmentAccountInformationRL = settingsFragmentAccountInformationRL;
    this.settingsFragmentAppVersionTV = settingsFragmentAppVersionTV;
    this.settingsFragmentBrainwavesLabelTV = settingsFragmentBrainwavesLabelTV;
    this.settingsFragmentBrainwavesRL = settingsFragmentBrainwavesRL;
    this.settingsFragmentBrainwavesRLDivider = settingsFragmentBrainwavesRLDivider;
    this.settingsFragmentChangePasswordLabelTV = settingsFragmentChangePasswordLabelTV;
    this.settingsFragmentChangePasswordRL = settingsFragmentChangePasswordRL;
    this.settingsFragmentContactCustomerCareLabelTV = settingsFragmentContactCustomerCareLabelTV;
    this.settingsFragmentContactCustomerCareRL = settingsFragmentContactCustomerCareRL;
    this.settingsFragmentDataPrivacyRL = settingsFragmentDataPrivacyRL;
    this.settingsFragmentDataPrivacyTV = settingsFragmentDataPrivacyTV;
    this.settingsFragmentEmailPreferencesLabelTV = settingsFragmentEmailPreferencesLabelTV;
    this.settingsFragmentEmailPreferencesRL = settingsFragmentEmailPreferencesRL;
    this.settingsFragmentEmailRateMuseRL = settingsFragmentEmailRateMuseRL;
    this.settingsFragmentFAQLabelTV = settingsFragmentFAQLabelTV;
    this.settingsFragmentFAQRL = settingsFragmentFAQRL;
    this.settingsFragmentFirmwareUpdateRL = settingsFragmentFirmwareUpdateRL;
    this.settingsFragmentFirmwareUpdateRLDivider = settingsFragmentFirmwareUpdateRLDivider;
    this.settingsFragmentFirmwareUpdateTV = settingsFragmentFirmwareUpdateTV;
    this.settingsFragmentFirmwareVersionRL = settingsFragmentFirmwareVersionRL;
    this.settingsFragmentFirmwareVersionTV = settingsFragmentFirmwareVersionTV;
    this.settingsFragmentGiftButton = settingsFragmentGiftButton;
    this.settingsFragmentHeadbandSetupLabelTV = settingsFragmentHeadbandSetupLabelTV;
    this.settingsFragmentHeadbandSetupRL = settingsFragmentHeadbandSetupRL;
    this.settingsFragmentLayoutUseWifi = settingsFragmentLayoutUseWifi;
    this.settingsFragmentLinearLayout = settingsFragmentLinearLayout;
    this.settingsFragmentManageSubscriptionsLabel = settingsFragmentManageSubscriptionsLabel;
    this.settingsFragmentNameIV = settingsFragmentNameIV;
    this.settingsFragmentNameLabelTV = settingsFragmentNameLabelTV;
    this.settingsFragmentNameRL = settingsFragmentNameRL;
    this.settingsFragmentNameTV = settingsFragmentNameTV;
    this.settingsFragmentOnlineHelpLabelTV = settingsFragmentOnlineHelpLabelTV;
    this.settingsFragmentOnlineHelpRL = settingsFragmentOnlineHelpRL;
    this.settingsFragmentPracticeRemindersIV = settingsFragmentPracticeRemindersIV;
    this.settingsFragmentPracticeRemindersRL = settingsFragmentPracticeRemindersRL;
    this.settingsFragmentPrivacyPolicyRL = settingsFragmentPrivacyPolicyRL;
    this.settingsFragmentPrivacyPolicyTV = settingsFragmentPrivacyPolicyTV;
    this.settingsFragmentRateLabelTV = settingsFragmentRateLabelTV;
    this.settingsFragmentRegionRL = settingsFragmentRegionRL;
    this.settingsFragmentRegionTV = settingsFragmentRegionTV;
    this.settingsFragmentSendFeedback = settingsFragmentSendFeedback;
    this.settingsFragmentSerialNumberTV = settingsFragmentSerialNumberTV;
    this.settingsFragmentSignOut = settingsFragmentSignOut;
    this.settingsFragmentSubscriptionsRL = settingsFragmentSubscriptionsRL;
    this.settingsFragmentSyncWithWifiSwitch = settingsFragmentSyncWithWifiSwitch;
    this.settingsFragmentThirdPartySoftwareLabelTV = settingsFragmentThirdPartySoftwareLabelTV;
    this.settingsFragmentThirdPartySoftwareRL = settingsFragmentThirdPartySoftwareRL;
    this.tvGiftMessage = tvGiftMessage;
    this.tvGiftTitle = tvGiftTitle;
    this.tvSettingsFragmentDevOptionsTitle = tvSettingsFragmentDevOptionsTitle;
    this.tvSettingsFragmentInternalDevOptionsTitle = tvSettingsFragmentInternalDevOptionsTitle;
    this.viewToolbarBackground = viewToolbarBackground;
    this.viewToolbarBackground1 = viewToolbarBackground1;
  }

  /**
   * Returns the view given to bind. When the binding came from inflate, this is the root that
   * inflate produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no parent LayoutParams to be
   * resolved against and the root is left detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to generate the root's LayoutParams during inflation. Attachment is done
   * separately through addView, and only when attachToParent is true.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself rather than parent; bind
    // needs that root both to search for ids and to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException. When it is false, parent may be null and the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the NullPointerException
    // escapes with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but it must contain every id below and must be a ConstraintLayout for the
   * final cast. It works on a hierarchy inflated elsewhere as well as one from inflate.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported below.
    int id;
    // On a failed check, break missingId leaves this block with id still holding the id just
    // searched, skipping the return and falling through to the throw. The label and the later
    // String variable can share a name because Java keeps labels in a separate namespace.
    missingId: {
      // Worked case: if arc_layout is absent, the lookup returns null, the block is left at once
      // with id equal to R.id.arc_layout, and none of the later lookups run.
      id = R.id.arc_layout;
      // The generic return type is inferred from the assignment target. A view with this id but of
      // another class is not null, so it fails here with ClassCastException rather than producing
      // the missing-view message.
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.btnBluetoothConnection;
      BluetoothConnectionButton btnBluetoothConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothConnection == null) {
        break missingId;
      }

      id = R.id.guideline_hor_arc_top;
      Guideline guidelineHorArcTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorArcTop == null) {
        break missingId;
      }

      // Fetched as a plain View, so this lookup can fail only by absence, never by type.
      id = R.id.ivGiftArrow;
      View ivGiftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftArrow == null) {
        break missingId;
      }

      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.layout_settings_fragment_cms_url_change;
      RelativeLayout layoutSettingsFragmentCmsUrlChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentCmsUrlChange == null) {
        break missingId;
      }

      id = R.id.layout_settings_fragment_cpp_crash;
      RelativeLayout layoutSettingsFragmentCppCrash = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentCppCrash == null) {
        break missingId;
      }

      id = R.id.layout_settings_fragment_ct_deeplink;
      RelativeLayout layoutSettingsFragmentCtDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentCtDeeplink == null) {
        break missingId;
      }

      id = R.id.layout_settings_fragment_debug_config;
      RelativeLayout layoutSettingsFragmentDebugConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentDebugConfig == null) {
        break missingId;
      }

      // Fetched as LinearLayout; changing this element to another ViewGroup type in the XML makes
      // this assignment throw ClassCastException.
      id = R.id.layout_settings_fragment_dev_options;
      LinearLayout layoutSettingsFragmentDevOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentDevOptions == null) {
        break missingId;
      }

      id = R.id.layout_settings_fragment_feature_flags;
      RelativeLayout layoutSettingsFragmentFeatureFlags = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentFeatureFlags == null) {
        break missingId;
      }

      id = R.id.layout_settings_fragment_internal_dev_options;
      LinearLayout layoutSettingsFragmentInternalDevOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentInternalDevOptions == null) {
        break missingId;
      }

      id = R.id.layout_settings_fragment_large_files_upload;
      RelativeLayout layoutSettingsFragmentLargeFilesUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentLargeFilesUpload == null) {
        break missingId;
      }

      id = R.id.layout_settings_fragment_muse_chars;
      RelativeLayout layoutSettingsFragmentMuseChars = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentMuseChars == null) {
        break missingId;
      }

      id = R.id.layout_settings_fragment_osc_output;
      RelativeLayout layoutSettingsFragmentOscOutput = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentOscOutput == null) {
        break missingId;
      }

      id = R.id.layout_settings_fragment_session_reports_tool;
      RelativeLayout layoutSettingsFragmentSessionReportsTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentSessionReportsTool == null) {
        break missingId;
      }

      id = R.id.settings_fragment_account_information_label;
      TextView settingsFragmentAccountInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentAccountInformationLabel == null) {
        break missingId;
      }

      // Ids for RL and TV fields are spelled with separated letters (r_l, t_v) while the field
      // names fuse them, so renaming a field in code does not rename the id in the XML.
      id = R.id.settings_fragment_account_information_r_l;
      RelativeLayout settingsFragmentAccountInformationRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentAccountInformationRL == null) {
        break missingId;
      }

      id = R.id.settings_fragment_app_version_t_v;
      TextView settingsFragmentAppVersionTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentAppVersionTV == null) {
        break missingId;
      }

      // A camelCase id among snake_case neighbours; the generated field name is the same in both
      // styles, and only R.id and the XML show the difference.
      id = R.id.settingsFragmentBrainwavesLabelTV;
      TextView settingsFragmentBrainwavesLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentBrainwavesLabelTV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_brainwaves_r_l;
      RelativeLayout settingsFragmentBrainwavesRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentBrainwavesRL == null) {
        break missingId;
      }

      // Fetched as a plain View, so only presence is checked for this id.
      id = R.id.settings_fragment_brainwaves_r_l_divider;
      View settingsFragmentBrainwavesRLDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentBrainwavesRLDivider == null) {
        break missingId;
      }

      id = R.id.settings_fragment_change_password_label_t_v;
      TextView settingsFragmentChangePasswordLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentChangePasswordLabelTV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_change_password_r_l;
      RelativeLayout settingsFragmentChangePasswordRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentChangePasswordRL == null) {
        break missingId;
      }

      id = R.id.settings_fragment_contact_customer_care_label_t_v;
      TextView settingsFragmentContactCustomerCareLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentContactCustomerCareLabelTV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_contact_customer_care_r_l;
      RelativeLayout settingsFragmentContactCustomerCareRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentContactCustomerCareRL == null) {
        break missingId;
      }

      id = R.id.settings_fragment_data_privacy_r_l;
      RelativeLayout settingsFragmentDataPrivacyRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentDataPrivacyRL == null) {
        break missingId;
      }

      id = R.id.settings_fragment_data_privacy_t_v;
      TextView settingsFragmentDataPrivacyTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentDataPrivacyTV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_email_preferences_label_t_v;
      TextView settingsFragmentEmailPreferencesLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentEmailPreferencesLabelTV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_email_preferences_r_l;
      RelativeLayout settingsFragmentEmailPreferencesRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentEmailPreferencesRL == null) {
        break missingId;
      }

      id = R.id.settings_fragment_email_rate_muse_r_l;
      RelativeLayout settingsFragmentEmailRateMuseRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentEmailRateMuseRL == null) {
        break missingId;
      }

      id = R.id.settings_fragment_faq_label_t_v;
      TextView settingsFragmentFAQLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentFAQLabelTV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_faq_r_l;
      RelativeLayout settingsFragmentFAQRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentFAQRL == null) {
        break missingId;
      }

      id = R.id.settings_fragment_firmware_update_r_l;
      RelativeLayout settingsFragmentFirmwareUpdateRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentFirmwareUpdateRL == null) {
        break missingId;
      }

      id = R.id.settings_fragment_firmware_update_r_l_divider;
      View settingsFragmentFirmwareUpdateRLDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentFirmwareUpdateRLDivider == null) {
        break missingId;
      }

      // The two firmware lookups at this point use camelCase ids, and the next one switches back
      // to snake_case; any rename must keep each id exactly as it appears in R.id.
      id = R.id.settingsFragmentFirmwareUpdateTV;
      TextView settingsFragmentFirmwareUpdateTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentFirmwareUpdateTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentFirmwareVersionRL;
      RelativeLayout settingsFragmentFirmwareVersionRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentFirmwareVersionRL == null) {
        break missingId;
      }

      id = R.id.settings_fragment_firmware_version_t_v;
      TextView settingsFragmentFirmwareVersionTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentFirmwareVersionTV == null) {
        break missingId;
      }

      // The gift button is fetched as a ConstraintLayout, so the XML element at this id must be
      // that class or a subclass.
      id = R.id.settings_fragment_gift_button;
      ConstraintLayout settingsFragmentGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentGiftButton == null) {
        break missingId;
      }

      id = R.id.settingsFragmentHeadbandSetupLabelTV;
      TextView settingsFragmentHeadbandSetupLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentHeadbandSetupLabelTV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_headband_setup_r_l;
      RelativeLayout settingsFragmentHeadbandSetupRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentHeadbandSetupRL == null) {
        break missingId;
      }

      id = R.id.settings_fragment_layout_use_wifi;
      LinearLayout settingsFragmentLayoutUseWifi = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentLayoutUseWifi == null) {
        break missingId;
      }

      id = R.id.settingsFragmentLinearLayout;
      LinearLayout settingsFragmentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_fragment_manage_subscriptions_label;
      TextView settingsFragmentManageSubscriptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentManageSubscriptionsLabel == null) {
        break missingId;
      }

      // Plain View lookup: any element type at settingsFragmentNameIV passes, as long as the id
      // exists.
      id = R.id.settingsFragmentNameIV;
      View settingsFragmentNameIV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentNameIV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_name_label_t_v;
      TextView settingsFragmentNameLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentNameLabelTV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_name_r_l;
      RelativeLayout settingsFragmentNameRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentNameRL == null) {
        break missingId;
      }

      id = R.id.settings_fragment_name_t_v;
      TextView settingsFragmentNameTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentNameTV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_online_help_label_t_v;
      TextView settingsFragmentOnlineHelpLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentOnlineHelpLabelTV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_online_help_r_l;
      RelativeLayout settingsFragmentOnlineHelpRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentOnlineHelpRL == null) {
        break missingId;
      }

      // Plain View lookup for the practice reminders IV id, with the same rule as the name IV
      // lookup above.
      id = R.id.settingsFragmentPracticeRemindersIV;
      View settingsFragmentPracticeRemindersIV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentPracticeRemindersIV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_practice_reminders_r_l;
      RelativeLayout settingsFragmentPracticeRemindersRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentPracticeRemindersRL == null) {
        break missingId;
      }

      id = R.id.settings_fragment_privacy_policy_r_l;
      RelativeLayout settingsFragmentPrivacyPolicyRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentPrivacyPolicyRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentPrivacyPolicyTV;
      TextView settingsFragmentPrivacyPolicyTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentPrivacyPolicyTV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_rate_label_t_v;
      TextView settingsFragmentRateLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentRateLabelTV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_region_r_l;
      RelativeLayout settingsFragmentRegionRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentRegionRL == null) {
        break missingId;
      }

      id = R.id.settings_fragment_region_t_v;
      TextView settingsFragmentRegionTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentRegionTV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_send_feedback;
      RelativeLayout settingsFragmentSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentSendFeedback == null) {
        break missingId;
      }

      id = R.id.settings_fragment_serial_number_t_v;
      TextView settingsFragmentSerialNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentSerialNumberTV == null) {
        break missingId;
      }

      // The one lookup typed as Button; an element of another class at this id causes
      // ClassCastException here.
      id = R.id.settings_fragment_sign_out;
      Button settingsFragmentSignOut = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentSignOut == null) {
        break missingId;
      }

      id = R.id.settings_fragment_subscriptions_r_l;
      RelativeLayout settingsFragmentSubscriptionsRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentSubscriptionsRL == null) {
        break missingId;
      }

      // Typed SwitchCompat, so the XML must use the appcompat switch class or a subclass of it; a
      // framework Switch would fail the cast.
      id = R.id.settings_fragment_sync_with_wifi_switch;
      SwitchCompat settingsFragmentSyncWithWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentSyncWithWifiSwitch == null) {
        break missingId;
      }

      id = R.id.settingsFragmentThirdPartySoftwareLabelTV;
      TextView settingsFragmentThirdPartySoftwareLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentThirdPartySoftwareLabelTV == null) {
        break missingId;
      }

      id = R.id.settings_fragment_third_party_software_r_l;
      RelativeLayout settingsFragmentThirdPartySoftwareRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentThirdPartySoftwareRL == null) {
        break missingId;
      }

      // Looked up by camelCase id; together with tvGiftTitle, ivGiftIcon and ivGiftArrow, these
      // are the camelCase ids in the gift group.
      id = R.id.tvGiftMessage;
      TextView tvGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftMessage == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_settings_fragment_dev_options_title;
      TextView tvSettingsFragmentDevOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsFragmentDevOptionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_settings_fragment_internal_dev_options_title;
      TextView tvSettingsFragmentInternalDevOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsFragmentInternalDevOptionsTitle == null) {
        break missingId;
      }

      // view_toolbar_background and view_toolbar_background_1 are distinct ids; the first is kept
      // as a ConstraintLayout, and the second is wrapped in a nested binding below.
      id = R.id.view_toolbar_background;
      ConstraintLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // Fetched as a plain View because it is not stored directly; only its presence is checked
      // before it is handed to the nested binding.
      id = R.id.view_toolbar_background_1;
      View viewToolbarBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground1 == null) {
        break missingId;
      }
      // Hands the toolbar view to LayoutToolbarHighArcBinding.bind. Nothing here catches what that
      // call throws, so any exception from it leaves this method unchanged, without the missing-id
      // message built below.
      LayoutToolbarHighArcBinding binding_viewToolbarBackground1 = LayoutToolbarHighArcBinding.bind(viewToolbarBackground1);

      // The root is cast only after every lookup succeeds, so a root of another class that holds
      // all the ids still fails here with ClassCastException. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, arcLayout,
          btnBluetoothConnection, guidelineHorArcTop, ivGiftArrow, ivGiftIcon,
          layoutSettingsFragmentCmsUrlChange, layoutSettingsFragmentCppCrash,
          layoutSettingsFragmentCtDeeplink, layoutSettingsFragmentDebugConfig,
          layoutSettingsFragmentDevOptions, layoutSettingsFragmentFeatureFlags,
          layoutSettingsFragmentInternalDevOptions, layoutSettingsFragmentLargeFilesUpload,
          layoutSettingsFragmentMuseChars, layoutSettingsFragmentOscOutput,
          layoutSettingsFragmentSessionReportsTool, settingsFragmentAccountInformationLabel,
          settingsFragmentAccountInformationRL, settingsFragmentAppVersionTV,
          settingsFragmentBrainwavesLabelTV, settingsFragmentBrainwavesRL,
          settingsFragmentBrainwavesRLDivider, settingsFragmentChangePasswordLabelTV,
          settingsFragmentChangePasswordRL, settingsFragmentContactCustomerCareLabelTV,
          settingsFragmentContactCustomerCareRL, settingsFragmentDataPrivacyRL,
          settingsFragmentDataPrivacyTV, settingsFragmentEmailPreferencesLabelTV,
          settingsFragmentEmailPreferencesRL, settingsFragmentEmailRateMuseRL,
          settingsFragmentFAQLabelTV, settingsFragmentFAQRL, settingsFragmentFirmwareUpdateRL,
          settingsFragmentFirmwareUpdateRLDivider, settingsFragmentFirmwareUpdateTV,
          settingsFragmentFirmwareVersionRL, settingsFragmentFirmwareVersionTV,
          settingsFragmentGiftButton, settingsFragmentHeadbandSetupLabelTV,
          settingsFragmentHeadbandSetupRL, settingsFragmentLayoutUseWifi,
          settingsFragmentLinearLayout, settingsFragmentManageSubscriptionsLabel,
          settingsFragmentNameIV, settingsFragmentNameLabelTV, settingsFragmentNameRL,
          settingsFragmentNameTV, settingsFragmentOnlineHelpLabelTV, settingsFragmentOnlineHelpRL,
          settingsFragmentPracticeRemindersIV, settingsFragmentPracticeRemindersRL,
          settingsFragmentPrivacyPolicyRL, settingsFragmentPrivacyPolicyTV,
          settingsFragmentRateLabelTV, settingsFragmentRegionRL, settingsFragmentRegionTV,
          settingsFragmentSendFeedback, settingsFragmentSerialNumberTV, settingsFragmentSignOut,
          settingsFragmentSubscriptionsRL, settingsFragmentSyncWithWifiSwitch,
          settingsFragmentThirdPartySoftwareLabelTV, settingsFragmentThirdPartySoftwareRL,
          tvGiftMessage, tvGiftTitle, tvSettingsFragmentDevOptionsTitle,
          tvSettingsFragmentInternalDevOptionsTitle, viewToolbarBackground,
          binding_viewToolbarBackground1);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name of
    // the last id tried, so the message names the first missing view; for example, it ends in
    // id/arc_layout when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly bound
    // instance; a caller that expects a layout to lack some view must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
