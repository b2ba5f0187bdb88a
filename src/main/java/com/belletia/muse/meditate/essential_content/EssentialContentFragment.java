/*
 * Downloads mandatory content and shows its progress, its completion or a retry prompt. On resume
 * the fragment gives the view model an EssentialContentViewFacade, whose callbacks update the
 * progress views, switch to the complete state or open an error dialog; on pause it calls
 * teardown. setState is a small state machine that toggles three view groups. Entering SETTING_UP
 * checks for Wi-Fi before it starts the download or warns about mobile data. After success the
 * fragment waits 2.5 seconds and finishes the host activity with RESULT_OK.
 */
package com.belletia.muse.meditate.essential_content;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.djinni.EssentialContentError;
import com.belletia.muse.djinni.EssentialContentViewFacade;

import java.text.NumberFormat;

public class EssentialContentFragment extends BaseFragment {

  public static final String TAG = "ESSENTIAL_CONTENT_FRAGMENT";

  private static final long MAIN_SCREEN_TRANSITION_DELAY_MILLIS = 2500;
  /**
   * Bytes per megabyte, 1024 × 1024; for example, 52,428,800 bytes / 1,048,576 = 50.0 MB.
   */
  private static final float BYTES_IN_MB = 1.048576E06F;

  /**
   * Values for curState. curState starts at -1, meaning nothing has been shown yet, so the first
   * setState call from onResume always takes effect.
   */
  private static final int SETTING_UP = 0;
  private static final int SETUP_COMPLETE = 1;
  private static final int SETUP_REQUIRED = 2;

  // Views and strings are bound by EssentialContentFragment$$ViewBinder
  Group settingUpGroup;
  Group setupCompleteGroup;
  Group finishSetupGroup;

  TextView tvAlmostFinished;
  TextView tvSettingUp;
  TextView tvCompleteSize;
  TextView tvSettingUpProgress;
  ProgressBar pbSettingUp;

  String newUserLoadingTitle;
  String newUserLoadingMessage;
  String existingUserLoadingTitle;
  String existingUserLoadingMessage;

  private NumberFormat megabyteFormatter;
  private EssentialContentViewModel viewModel;

  private Handler handler;

  private int curState = -1;
  /**
   * Total download size in MB. It is refreshed on each onResume and turns the progress fraction
   * into downloaded megabytes.
   */
  private float sizeToLoadMb;

  /**
   * Callbacks passed to viewModel.setup. They touch the views and requireActivity, so they rely on
   * the fragment being attached with its views bound.
   */
  private EssentialContentViewFacade mandatoryContentFacade = new EssentialContentViewFacade() {
    @Override
    public void showDownloadProgress(float downloadProgressFraction) {
      // For example, with 50 MB in total and a fraction of 0.5, the text gets 25.0 and 50.0, and
      // the bar is set to round(0.5 × 100) = 50.
      float downloadedMb = sizeToLoadMb * downloadProgressFraction;
      tvSettingUpProgress.setText(getFormattedProgress(downloadedMb, sizeToLoadMb));
      pbSettingUp.setProgress(Math.round(downloadProgressFraction * 100));
      // setState returns early when the state is already SETTING_UP, so repeated progress updates
      // do not rerun the Wi-Fi check or restart the download.
      setState(SETTING_UP);
    }

    @Override
    public void showDownloadSuccess() {
      tvCompleteSize.setText(getFormattedProgress(sizeToLoadMb, sizeToLoadMb));
      setState(SETUP_COMPLETE);
      // The handler posts to the thread that created it in onViewCreated. After 2500 ms the
      // activity result is set and the activity is closed.
      handler.postDelayed(() -> reportSuccessAndFinish(), MAIN_SCREEN_TRANSITION_DELAY_MILLIS);
    }

    @Override
    public void showDownloadFailure(EssentialContentError error) {
      showDownloadError(error);
    }

    private String getFormattedProgress(float downloadProgressMb, float totalSizeMb) {
      return requireActivity().getString(R.string.essential_download_progress,
          megabyteFormatter.format(downloadProgressMb), megabyteFormatter.format(totalSizeMb));
    }
  };

  public static EssentialContentFragment newInstance() {
    return new EssentialContentFragment();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    injectSelf();
    viewModel = new ViewModelProvider(this, vmFactory).get(EssentialContentViewModel.class);
    handler = new Handler();
    // One fractional digit, so 25 MB formats as 25.0, using the default locale's separators.
    megabyteFormatter = NumberFormat.getInstance();
    megabyteFormatter.setMinimumFractionDigits(1);
    megabyteFormatter.setMaximumFractionDigits(1);
  }

  /**
   * Bound to the continue button. From SETUP_REQUIRED this returns to SETTING_UP and so checks for
   * Wi-Fi and retries the download.
   */
  void startDownload() {
    setState(SETTING_UP);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The facade is registered before the size is read and before setState can start a download,
    // so the download callbacks have a target.
    viewModel.setup(mandatoryContentFacade);
    sizeToLoadMb = viewModel.getDownloadSizeBytes() / BYTES_IN_MB;
    // Only the first resume picks a state. Later resumes keep the state shown before the pause and
    // do not start a new download.
    if (curState == -1) {
      setState(SETTING_UP);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Undoes the setup from onResume; each resume registers the facade again.
    viewModel.teardown();
  }

  @Override
  public void onDestroyView() {
    handler.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }

  private void downloadEssentialContent() {
    // On Wi-Fi the download starts at once. Otherwise the user must either confirm the mobile-data
    // download or choose to wait.
    if (viewModel.isWifiConnected()) {
      viewModel.startDownload();
    } else {
      showWifiOffWarning();
    }
  }

  private void reportSuccessAndFinish() {
    requireActivity().setResult(Activity.RESULT_OK);
    requireActivity().finish();
  }

  private void setState(int state) {
    // Re-entering the current state is ignored, which keeps SETTING_UP from starting a second
    // download.
    if (state == curState) {
      return;
    }
    curState = state;
    switch (state) {
      case SETTING_UP:
        settingUpGroup.setVisibility(View.VISIBLE);
        setupCompleteGroup.setVisibility(View.GONE);
        finishSetupGroup.setVisibility(View.GONE);

        // New users see the initial-setup strings; other users see the updating-language strings
        // loaded from resources.
        tvAlmostFinished.setText(viewModel.isNewUser()? newUserLoadingTitle : existingUserLoadingTitle);
        tvSettingUp.setText(viewModel.isNewUser()? newUserLoadingMessage : existingUserLoadingMessage);

        downloadEssentialContent();
        break;
      case SETUP_COMPLETE:
        settingUpGroup.setVisibility(View.GONE);
        setupCompleteGroup.setVisibility(View.VISIBLE);
        finishSetupGroup.setVisibility(View.GONE);
        break;
      case SETUP_REQUIRED:
        settingUpGroup.setVisibility(View.GONE);
        setupCompleteGroup.setVisibility(View.GONE);
        finishSetupGroup.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  protected int getFragmentLayout() {
    return R.layout.fragment_essential_content;
  }

  private void showWifiOffWarning() {
    String alertDialogTitle = getString(R.string.essential_download_warning_popup_title);
    String alertDialogMessage = getString(
        R.string.essential_download_user_on_data_popup_message,
        getReadableSizeInMb(viewModel.getDownloadSizeBytes()));
    String negativeButtonText = getString(R.string.essential_download_user_on_data_popup_action_wait);
    String positiveButtonText = getString(R.string.essential_download_user_on_data_popup_action_proceed);

    showAlertDialog(
        alertDialogTitle,
        alertDialogMessage,
        negativeButtonText,
        (dialog, which) -> {
          dialog.cancel();
          // Choosing to wait shows the finish-setup group, whose button calls startDownload to try
          // again.
          setState(SETUP_REQUIRED);
        },
        positiveButtonText,
        (dialog, which) -> {
          // Proceeding starts the download directly, without checking for Wi-Fi again.
          viewModel.startDownload();
          dialog.cancel();
        });
  }

  private void showDownloadError(EssentialContentError error) {
    String alertDialogTitle, alertDialogMessage;

    // No-internet and disk-space errors share the warning title. Every other error gets the
    // problem title and a message that embeds the customer-care link string.
    switch (error) {
      case NO_INTERNET:
        alertDialogTitle = getString(R.string.essential_download_warning_popup_title);
        alertDialogMessage = getString(R.string.essential_download_no_internet_popup_message);
        break;
      case NOT_ENOUGH_DISK_SPACE:
        alertDialogTitle = getString(R.string.essential_download_warning_popup_title);
        alertDialogMessage = getString(R.string.session_soundscape_download_disk_space_error);
        break;
      default:
        alertDialogTitle = getString(R.string.essential_download_problem_encountered_popup_title);
        alertDialogMessage = getString(R.string.essential_download_problem_encountered_popup_message, getString(R.string.web_link_contact_customer_care));
    }

    String negativeButtonText = getString(R.string.cancel);
    String positiveButtonText = getString(R.string.try_again);

    showAlertDialog(
        alertDialogTitle,
        alertDialogMessage,
        negativeButtonText,
        (dialog, which) -> {
          dialog.cancel();
          setState(SETUP_REQUIRED);
        },
        positiveButtonText,
        (dialog, which) -> {
          viewModel.startDownload();
          dialog.cancel();
        });
  }

  /**
   * Whole megabytes for the dialog text; for example, 52,428,800 bytes shows as 50.
   */
  private String getReadableSizeInMb(long totalSize) {
    NumberFormat formatter = NumberFormat.getInstance();
    formatter.setMinimumFractionDigits(0);
    formatter.setMaximumFractionDigits(0);
    return formatter.format(totalSize / BYTES_IN_MB);
  }

  @Override
  protected void showAlertDialog(String title, String message, String negativeButtonTitle,
      DialogInterface.OnClickListener negativeOnClickListener, String positiveButtonTitle,
      DialogInterface.OnClickListener positiveOnClickListener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme);
    builder.setTitle(title);
    builder.setMessage(message);
    // The dialog cannot be cancelled, so it closes only through its buttons, and each button
    // either retries or moves to SETUP_REQUIRED.
    builder.setCancelable(false);

    // A button is added only when its title is non-empty and a listener is given.
    if (!TextUtils.isEmpty(negativeButtonTitle) && negativeOnClickListener != null) {
      builder.setPositiveButton(negativeButtonTitle, negativeOnClickListener);
    }

    if (!TextUtils.isEmpty(positiveButtonTitle) && positiveOnClickListener != null) {
      builder.setNegativeButton(positiveButtonTitle, positiveOnClickListener);
    }

    AlertDialog alert = builder.create();
    alert.show();
  }
}
