/*
 * Maps the settings_fragment layout onto typed, non-null fields, so callers can reach each row,
 * label, switch and button of the settings screen without repeated findViewById calls. Both
 * inflate overloads build the view tree through LayoutInflater and pass its root to bind. bind
 * looks up every required child by resource ID in a fixed order and hands them all to the private
 * constructor. The child under the viewToolbarBackground ID is wrapped in its own
 * LayoutToolbarHighArcBinding rather than kept as a raw view. If any lookup comes back null, bind
 * stops and throws a NullPointerException naming the first missing ID, so an instance exists only
 * when the layout holds every view the fields declare.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton;

import io.github.florent37.shapeofview.shapes.ArcView;

/**
 * Holds the root plus one final reference per bound child, each set exactly once by the
 * constructor. Implementing ViewBinding lets code that only knows that interface reach the root
 * through getRoot. The binding keeps strong references to every view it holds, so as long as the
 * binding stays reachable the whole view tree stays reachable with it.
 */
public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to ConstraintLayout and returned by getRoot. A layout whose
   * top element is another class gets through every child lookup and then fails at that cast with
   * ClassCastException. The NonNull marks on this and every other field hold because bind rejects
   * each null before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ArcView, so the element under arc_layout must be that class or a subclass. Any other
   * class under that ID throws ClassCastException in bind instead of producing the missing-view
   * message.
   */
  @NonNull
  public final ArcView arcLayout;

  /**
   * Typed as the app's own BluetoothConnectionButton, whose behaviour lives in that class. The
   * binding only locates the view under the btnBluetoothConnection ID and stores it.
   */
  @NonNull
  public final BluetoothConnectionButton btnBluetoothConnection;

  @NonNull
  public final TextView busymindVersion;

  /**
   * Declared as plain View, so only the View API is reachable through this field. Code that needs
   * a subtype must cast it. The layout may change this element's class freely without breaking
   * bind.
   */
  @NonNull
  public final View chevron;

  /**
   * Also plain View, like chevron, so bind accepts any view class under the ivGiftArrow ID.
   */
  @NonNull
  public final View ivGiftArrow;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentBusymind;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentCmsUrlChange;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentCppCrash;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentCtDeeplink;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentDebugConfig;

  /**
   * Bound as a LinearLayout, while most of the neighbouring layoutSettingsFragment entries are
   * RelativeLayouts. Changing what this field refers to affects only the views the layout actually
   * nests inside it.
   */
  @NonNull
  public final LinearLayout layoutSettingsFragmentDevOptions;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentFeatureFlags;

  @NonNull
  public final LinearLayout layoutSettingsFragmentInternalDevOptions;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentLargeFilesUpload;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentMuseChars;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentOscOutput;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentPreset;

  @NonNull
  public final RelativeLayout layoutSettingsFragmentSessionReportsTool;

  @NonNull
  public final TextView settingsFragmentAccountInformationLabel;

  @NonNull
  public final RelativeLayout settingsFragmentAccountInformationRL;

  @NonNull
  public final TextView settingsFragmentAppVersionTV;

  @NonNull
  public final TextView settingsFragmentBrainwavesLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentBrainwavesRL;

  /**
   * A plain View used under a divider ID. bind requires it to exist even though nothing here reads
   * it.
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

  @NonNull
  public final View settingsFragmentFirmwareUpdateRLDivider;

  @NonNull
  public final TextView settingsFragmentFirmwareUpdateTV;

  @NonNull
  public final RelativeLayout settingsFragmentFirmwareVersionRL;

  @NonNull
  public final TextView settingsFragmentFirmwareVersionTV;

  /**
   * Bound as a ConstraintLayout, the same class as the root, so the layout has to keep this
   * element a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout settingsFragmentGiftButton;

  @NonNull
  public final TextView settingsFragmentHeadbandSetupLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentHeadbandSetupRL;

  @NonNull
  public final LinearLayout settingsFragmentLayoutUseWifi;

  @NonNull
  public final LinearLayout settingsFragmentLinearLayout;

  @NonNull
  public final TextView settingsFragmentLogoutLabelTV;

  @NonNull
  public final TextView settingsFragmentManageSubscriptionsLabel;

  /**
   * Declared as View despite the IV ending of its name, so image-specific calls need a cast. The
   * layout's element class is not constrained here.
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
   * Same as the name icon field: a plain View whatever the IV ending suggests.
   */
  @NonNull
  public final View settingsFragmentPracticeRemindersIV;

  @NonNull
  public final RelativeLayout settingsFragmentPracticeRemindersRL;

  @NonNull
  public final RelativeLayout settingsFragmentPrivacyPolicyRL;

  @NonNull
  public final TextView settingsFragmentPrivacyPolicyTV;

  @NonNull
  public final TextView settingsFragmentRateLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentRegionRL;

  @NonNull
  public final TextView settingsFragmentRegionTV;

  @NonNull
  public final RelativeLayout settingsFragmentSendFeedback;

  @NonNull
  public final TextView settingsFragmentSerialNumberTV;

  /**
   * A Button, so the element under settingsFragmentSignOut must be a Button or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final Button settingsFragmentSignOut;

  @NonNull
  public final RelativeLayout settingsFragmentSubscriptionsRL;

  /**
   * A SwitchCompat. A platform android.widget.Switch is not a subclass of it, so the layout must
   * use the AppCompat widget or a subclass. The binding sets neither checked state nor listeners.
   */
  @NonNull
  public final SwitchCompat settingsFragmentSyncWithWifiSwitch;

  @NonNull
  public final TextView settingsFragmentThirdPartySoftwareLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentThirdPartySoftwareRL;

  /**
   * Bound from the short resource name title. See bind for how a reused ID is resolved.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGiftMessage;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvSettingsFragmentDevOptionsTitle;

  @NonNull
  public final TextView tvSettingsFragmentInternalDevOptionsTitle;

  @NonNull
  public final ConstraintLayout upsell;

  /**
   * Not a view but a nested binding built from the view under the viewToolbarBackground ID.
   * Callers reach that included layout's views through this object's members rather than through a
   * View field here.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding viewToolbarBackground;

  /**
   * ConstraintLayout container bound from view_toolbar_background_container. It is checked last in
   * bind.
   */
  @NonNull
  public final ConstraintLayout viewToolbarBackgroundContainer;

  /**
   * Private, so an instance can only come from bind, which the inflate overloads call too.
   * Parameters run in the same order as the field declarations. Many share a type, such as
   * RelativeLayout or TextView, so swapping two arguments of the same type would still compile but
   * expose each view under the other's name.
   */
  private SettingsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ArcView arcLayout,
      @NonNull BluetoothConnectionButton btnBluetoothConnection,
      @NonNull TextView busymindVersion, @NonNull View chevron, @NonNull View ivGiftArrow,
      @NonNull ImageView ivGiftIcon, @NonNull RelativeLayout layoutSettingsFragmentBusymind,
      @NonNull RelativeLayout layoutSettingsFragmentCmsUrlChange,
      @NonNull RelativeLayout layoutSettingsFragmentCppCrash,
      @NonNull RelativeLayout layoutSettingsFragmentCtDeeplink,
      @NonNull RelativeLayout layoutSettingsFragmentDebugConfig,
      @NonNull LinearLayout layoutSettingsFragmentDevOptions,
      @NonNull RelativeLayout layoutSettingsFragmentFeatureFlags,
      @NonNull LinearLayout layoutSettingsFragmentInternalDevOptions,
      @NonNull RelativeLayout layoutSettingsFragmentLargeFilesUpload,
      @NonNull RelativeLayout layoutSettingsFragmentMuseChars,
      @NonNull RelativeLayout layoutSettingsFragmentOscOutput,
      @NonNull RelativeLayout layoutSettingsFragmentPreset,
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
      @NonNull TextView settingsFragmentLogoutLabelTV,
      @NonNull TextView settingsFragmentManageSubscriptionsLabel,
      @NonNull View settingsFragmentNameIV, @NonNull TextView settingsFragmentNameLabelTV,
      @NonNull RelativeLayout settingsFragmentNameRL, @NonNull TextView settingsFragmentNameTV,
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
      @NonNull RelativeLayout settingsFragmentThirdPartySoftwareRL, @NonNull TextView title,
      @NonNull TextView tvGiftMessage, @NonNull TextView tvGiftTitle,
      @NonNull TextView tvSettingsFragmentDevOptionsTitle,
      @NonNull TextView tvSettingsFragmentInternalDevOptionsTitle,
      @NonNull ConstraintLayout upsell, @NonNull LayoutToolbarHighArcBinding viewToolbarBackground,
      @NonNull ConstraintLayout viewToolbarBackgroundContainer) {
    // Plain assignments with no null checks. The non-null guarantee comes entirely from bind
    // having rejected every null before this constructor runs.
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.btnBluetoothConnection = btnBluetoothConnection;
    this.busymindVersion = busymindVersion;
    this.chevron = chevron;
    this.ivGiftArrow = ivGiftArrow;
    this.ivGiftIcon = ivGiftIcon;
    this.layoutSettingsFragmentBusymind = layoutSettingsFragmentBusymind;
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
    this.layoutSettingsFragmentPreset = layoutSettingsFragmentPreset;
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
    this.settingsFragmentLogoutLabelTV = settingsFragmentLogoutLabelTV;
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
    this.title = title;
    this.tvGiftMessage = tvGiftMessage;
    this.tvGiftTitle = tvGiftTitle;
    this.tvSettingsFragmentDevOptionsTitle = tvSettingsFragmentDevOptionsTitle;
    this.tvSettingsFragmentInternalDevOptionsTitle = tvSettingsFragmentInternalDevOptionsTitle;
    this.upsell = upsell;
    this.viewToolbarBackground = viewToolbarBackground;
    this.viewToolbarBackgroundContainer = viewToolbarBackgroundContainer;
  }

  /**
   * Returns ConstraintLayout instead of View, a covariant override of the interface method.
   * Callers can therefore use ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same root object for the life of this binding, since the field is final.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root element, so its
    // layout_ attributes are ignored. The root receives whatever default params the container
    // gives it when a caller adds it later.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may only be true when parent is non-null. The code calls parent.addView
   * directly, and a null parent with true throws NullPointerException there. A non-null parent
   * with false only supplies layout params and leaves the root detached.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot even when attaching, so the call returns the layout's own root
    // rather than the parent. This is the view bind needs to search and cast. The parent, when
    // given, still supplies layout params so the root's layout_ attributes take effect.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      // Attaches after inflation but before bind runs, so if bind later throws, the root stays
      // added to parent.
      parent.addView(root);
    }
    // Delegates all lookups to bind, so both overloads share its missing-view and wrong-type
    // behaviour.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, such as a view a fragment already holds.
   * rootView must be the settings_fragment root, not one of its children, because every lookup
   * searches below rootView and the root itself is cast to ConstraintLayout.
   */
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the lookup in progress. It is declared outside the labelled block
    // so that after a break it still holds the ID that failed, for the message built at the end.
    int id;
    // A labelled block used as an early exit. Any null lookup breaks out of it, skipping the
    // constructor call, and control falls through to the error code after the block. The success
    // path leaves only through the return inside.
    missingId: {
      // Each step assigns id before its lookup, never after, so at any break id names exactly the
      // view that was not found.
      id = R.id.arc_layout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // Its generic result type is inferred from the local variable, so a view found under this ID
      // but of another class throws ClassCastException at this assignment and never reaches the
      // null check.
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      // Breaking here, the first check, leaves id equal to R.id.arc_layout, and the message names
      // that view.
      if (arcLayout == null) {
        break missingId;
      }

      // Lookups run in field order, which here is alphabetical by field name. Only the first
      // missing ID is reported: a layout lacking both this view and chevron reports
      // btnBluetoothConnection alone, and the second gap shows up only after the first is fixed.
      id = R.id.btnBluetoothConnection;
      BluetoothConnectionButton btnBluetoothConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothConnection == null) {
        break missingId;
      }

      id = R.id.busymindVersion;
      TextView busymindVersion = ViewBindings.findChildViewById(rootView, id);
      if (busymindVersion == null) {
        break missingId;
      }

      // Fetched as plain View, so any view class under the chevron ID passes.
      id = R.id.chevron;
      View chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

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

      // Resource IDs keep their underscores while field names are camelCase.
      // layout_settingsFragment_busymind becomes layoutSettingsFragmentBusymind by dropping each
      // underscore and capitalising the letter after it.
      id = R.id.layout_settingsFragment_busymind;
      RelativeLayout layoutSettingsFragmentBusymind = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentBusymind == null) {
        break missingId;
      }

      id = R.id.layout_settingsFragment_cms_url_change;
      RelativeLayout layoutSettingsFragmentCmsUrlChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentCmsUrlChange == null) {
        break missingId;
      }

      id = R.id.layout_settingsFragment_cpp_crash;
      RelativeLayout layoutSettingsFragmentCppCrash = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentCppCrash == null) {
        break missingId;
      }

      id = R.id.layout_settingsFragment_ct_deeplink;
      RelativeLayout layoutSettingsFragmentCtDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentCtDeeplink == null) {
        break missingId;
      }

      id = R.id.layout_settingsFragment_debug_config;
      RelativeLayout layoutSettingsFragmentDebugConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentDebugConfig == null) {
        break missingId;
      }

      // Fetched as LinearLayout, unlike the RelativeLayout rows checked around it, so this element
      // must stay a LinearLayout or a subclass.
      id = R.id.layout_settingsFragment_dev_options;
      LinearLayout layoutSettingsFragmentDevOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentDevOptions == null) {
        break missingId;
      }

      id = R.id.layout_settingsFragment_feature_flags;
      RelativeLayout layoutSettingsFragmentFeatureFlags = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentFeatureFlags == null) {
        break missingId;
      }

      // Same LinearLayout requirement as the dev options container above, for the internal dev
      // options group.
      id = R.id.layout_settingsFragment_internal_dev_options;
      LinearLayout layoutSettingsFragmentInternalDevOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentInternalDevOptions == null) {
        break missingId;
      }

      id = R.id.layout_settingsFragment_large_files_upload;
      RelativeLayout layoutSettingsFragmentLargeFilesUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentLargeFilesUpload == null) {
        break missingId;
      }

      id = R.id.layout_settingsFragment_muse_chars;
      RelativeLayout layoutSettingsFragmentMuseChars = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentMuseChars == null) {
        break missingId;
      }

      id = R.id.layout_settingsFragment_osc_output;
      RelativeLayout layoutSettingsFragmentOscOutput = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentOscOutput == null) {
        break missingId;
      }

      id = R.id.layout_settingsFragment_preset;
      RelativeLayout layoutSettingsFragmentPreset = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentPreset == null) {
        break missingId;
      }

      id = R.id.layout_settingsFragment_session_reports_tool;
      RelativeLayout layoutSettingsFragmentSessionReportsTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsFragmentSessionReportsTool == null) {
        break missingId;
      }

      id = R.id.settingsFragmentAccountInformationLabel;
      TextView settingsFragmentAccountInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentAccountInformationLabel == null) {
        break missingId;
      }

      id = R.id.settingsFragmentAccountInformationRL;
      RelativeLayout settingsFragmentAccountInformationRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentAccountInformationRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentAppVersionTV;
      TextView settingsFragmentAppVersionTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentAppVersionTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentBrainwavesLabelTV;
      TextView settingsFragmentBrainwavesLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentBrainwavesLabelTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentBrainwavesRL;
      RelativeLayout settingsFragmentBrainwavesRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentBrainwavesRL == null) {
        break missingId;
      }

      // A divider fetched as plain View. It is still required, so removing it from the layout
      // makes bind throw even though no text or click depends on it.
      id = R.id.settingsFragmentBrainwavesRLDivider;
      View settingsFragmentBrainwavesRLDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentBrainwavesRLDivider == null) {
        break missingId;
      }

      id = R.id.settingsFragmentChangePasswordLabelTV;
      TextView settingsFragmentChangePasswordLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentChangePasswordLabelTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentChangePasswordRL;
      RelativeLayout settingsFragmentChangePasswordRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentChangePasswordRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentContactCustomerCareLabelTV;
      TextView settingsFragmentContactCustomerCareLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentContactCustomerCareLabelTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentContactCustomerCareRL;
      RelativeLayout settingsFragmentContactCustomerCareRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentContactCustomerCareRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentDataPrivacyRL;
      RelativeLayout settingsFragmentDataPrivacyRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentDataPrivacyRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentDataPrivacyTV;
      TextView settingsFragmentDataPrivacyTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentDataPrivacyTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentEmailPreferencesLabelTV;
      TextView settingsFragmentEmailPreferencesLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentEmailPreferencesLabelTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentEmailPreferencesRL;
      RelativeLayout settingsFragmentEmailPreferencesRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentEmailPreferencesRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentEmailRateMuseRL;
      RelativeLayout settingsFragmentEmailRateMuseRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentEmailRateMuseRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentFAQLabelTV;
      TextView settingsFragmentFAQLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentFAQLabelTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentFAQRL;
      RelativeLayout settingsFragmentFAQRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentFAQRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentFirmwareUpdateRL;
      RelativeLayout settingsFragmentFirmwareUpdateRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentFirmwareUpdateRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentFirmwareUpdateRLDivider;
      View settingsFragmentFirmwareUpdateRLDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentFirmwareUpdateRLDivider == null) {
        break missingId;
      }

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

      id = R.id.settingsFragmentFirmwareVersionTV;
      TextView settingsFragmentFirmwareVersionTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentFirmwareVersionTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentGiftButton;
      ConstraintLayout settingsFragmentGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentGiftButton == null) {
        break missingId;
      }

      id = R.id.settingsFragmentHeadbandSetupLabelTV;
      TextView settingsFragmentHeadbandSetupLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentHeadbandSetupLabelTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentHeadbandSetupRL;
      RelativeLayout settingsFragmentHeadbandSetupRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentHeadbandSetupRL == null) {
        break missingId;
      }

      // Mixed naming follows the same rule. settingsFragment_layout_useWifi maps to the field
      // settingsFragmentLayoutUseWifi, while the ID constant keeps the underscores.
      id = R.id.settingsFragment_layout_useWifi;
      LinearLayout settingsFragmentLayoutUseWifi = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentLayoutUseWifi == null) {
        break missingId;
      }

      id = R.id.settingsFragmentLinearLayout;
      LinearLayout settingsFragmentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentLinearLayout == null) {
        break missingId;
      }

      id = R.id.settingsFragmentLogoutLabelTV;
      TextView settingsFragmentLogoutLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentLogoutLabelTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentManageSubscriptionsLabel;
      TextView settingsFragmentManageSubscriptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentManageSubscriptionsLabel == null) {
        break missingId;
      }

      // Fetched as plain View whatever the name suggests, matching the field type.
      id = R.id.settingsFragmentNameIV;
      View settingsFragmentNameIV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentNameIV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentNameLabelTV;
      TextView settingsFragmentNameLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentNameLabelTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentNameRL;
      RelativeLayout settingsFragmentNameRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentNameRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentNameTV;
      TextView settingsFragmentNameTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentNameTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentOnlineHelpLabelTV;
      TextView settingsFragmentOnlineHelpLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentOnlineHelpLabelTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentOnlineHelpRL;
      RelativeLayout settingsFragmentOnlineHelpRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentOnlineHelpRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentPracticeRemindersIV;
      View settingsFragmentPracticeRemindersIV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentPracticeRemindersIV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentPracticeRemindersRL;
      RelativeLayout settingsFragmentPracticeRemindersRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentPracticeRemindersRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentPrivacyPolicyRL;
      RelativeLayout settingsFragmentPrivacyPolicyRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentPrivacyPolicyRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentPrivacyPolicyTV;
      TextView settingsFragmentPrivacyPolicyTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentPrivacyPolicyTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentRateLabelTV;
      TextView settingsFragmentRateLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentRateLabelTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentRegionRL;
      RelativeLayout settingsFragmentRegionRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentRegionRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentRegionTV;
      TextView settingsFragmentRegionTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentRegionTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentSendFeedback;
      RelativeLayout settingsFragmentSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentSendFeedback == null) {
        break missingId;
      }

      id = R.id.settingsFragmentSerialNumberTV;
      TextView settingsFragmentSerialNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentSerialNumberTV == null) {
        break missingId;
      }

      // The local type Button is what enforces the element class here. A non-Button under this ID
      // fails with ClassCastException at this line.
      id = R.id.settingsFragmentSignOut;
      Button settingsFragmentSignOut = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentSignOut == null) {
        break missingId;
      }

      id = R.id.settingsFragmentSubscriptionsRL;
      RelativeLayout settingsFragmentSubscriptionsRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentSubscriptionsRL == null) {
        break missingId;
      }

      // The SwitchCompat requirement is enforced at this assignment, before the null check below
      // it.
      id = R.id.settingsFragmentSyncWithWifiSwitch;
      SwitchCompat settingsFragmentSyncWithWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentSyncWithWifiSwitch == null) {
        break missingId;
      }

      id = R.id.settingsFragmentThirdPartySoftwareLabelTV;
      TextView settingsFragmentThirdPartySoftwareLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentThirdPartySoftwareLabelTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentThirdPartySoftwareRL;
      RelativeLayout settingsFragmentThirdPartySoftwareRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentThirdPartySoftwareRL == null) {
        break missingId;
      }

      // The ID is the short name title. findChildViewById returns the first match it meets while
      // walking rootView's children in order, so if another view in this tree also carries
      // R.id.title and sits in an earlier subtree, that view is bound instead.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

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

      id = R.id.tv_settingsFragment_dev_options_title;
      TextView tvSettingsFragmentDevOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsFragmentDevOptionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_settingsFragment_internal_dev_options_title;
      TextView tvSettingsFragmentInternalDevOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsFragmentInternalDevOptionsTitle == null) {
        break missingId;
      }

      // Fetched as ConstraintLayout, the same class as the root and the gift button container.
      id = R.id.upsell;
      ConstraintLayout upsell = ViewBindings.findChildViewById(rootView, id);
      if (upsell == null) {
        break missingId;
      }

      // The included toolbar layout is first found as plain View, since only its root is needed to
      // build the nested binding. A missing view here is reported through id like every other
      // lookup.
      id = R.id.viewToolbarBackground;
      View viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }
      // LayoutToolbarHighArcBinding.bind runs inside this block. Any exception it throws for its
      // own views leaves this method directly, before view_toolbar_background_container is
      // checked, and is not reported through the local id.
      LayoutToolbarHighArcBinding binding_viewToolbarBackground = LayoutToolbarHighArcBinding.bind(viewToolbarBackground);

      // Last check. Once it passes, every local is non-null, which is what the fields' NonNull
      // annotations rely on.
      id = R.id.view_toolbar_background_container;
      ConstraintLayout viewToolbarBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackgroundContainer == null) {
        break missingId;
      }

      // The root cast is the one step not guarded by a null check, and it runs only after every
      // child has been found. Arguments must stay in the constructor's parameter order, and this
      // call passes the nested toolbar binding, not the raw toolbar view.
      return new SettingsFragmentBinding((ConstraintLayout) rootView, arcLayout,
          btnBluetoothConnection, busymindVersion, chevron, ivGiftArrow, ivGiftIcon,
          layoutSettingsFragmentBusymind, layoutSettingsFragmentCmsUrlChange,
          layoutSettingsFragmentCppCrash, layoutSettingsFragmentCtDeeplink,
          layoutSettingsFragmentDebugConfig, layoutSettingsFragmentDevOptions,
          layoutSettingsFragmentFeatureFlags, layoutSettingsFragmentInternalDevOptions,
          layoutSettingsFragmentLargeFilesUpload, layoutSettingsFragmentMuseChars,
          layoutSettingsFragmentOscOutput, layoutSettingsFragmentPreset,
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
          settingsFragmentLinearLayout, settingsFragmentLogoutLabelTV,
          settingsFragmentManageSubscriptionsLabel, settingsFragmentNameIV,
          settingsFragmentNameLabelTV, settingsFragmentNameRL, settingsFragmentNameTV,
          settingsFragmentOnlineHelpLabelTV, settingsFragmentOnlineHelpRL,
          settingsFragmentPracticeRemindersIV, settingsFragmentPracticeRemindersRL,
          settingsFragmentPrivacyPolicyRL, settingsFragmentPrivacyPolicyTV,
          settingsFragmentRateLabelTV, settingsFragmentRegionRL, settingsFragmentRegionTV,
          settingsFragmentSendFeedback, settingsFragmentSerialNumberTV, settingsFragmentSignOut,
          settingsFragmentSubscriptionsRL, settingsFragmentSyncWithWifiSwitch,
          settingsFragmentThirdPartySoftwareLabelTV, settingsFragmentThirdPartySoftwareRL, title,
          tvGiftMessage, tvGiftTitle, tvSettingsFragmentDevOptionsTitle,
          tvSettingsFragmentInternalDevOptionsTitle, upsell, binding_viewToolbarBackground,
          viewToolbarBackgroundContainer);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name: a missing chevron, for example, gives a name ending in id/chevron,
    // so the message is readable instead of a bare integer. getResourceName throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to survive a layout without some required view must catch
    // NullPointerException here, and ClassCastException for the type mismatches raised at the
    // assignments above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
