/*
 * Holds final references to the views of the large file upload screen, so callers reach its
 * buttons, session count field, download size radio buttons, progress bar and status texts without
 * looking them up. Either inflate overload builds the view tree from
 * R.layout.activity_large_file_upload and passes its top view to bind. bind looks up eighteen ids
 * beneath that view in a fixed order and builds the object only when all of them are found. The
 * toolbar entry is not a plain view but a nested LayoutToolbarHighArcBinding built from the view
 * found under R.id.toolbar.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class ActivityLargeFileUploadBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the view it is given to
   * ConstraintLayout, so a layout with another top-level type fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDeleteDownloadedFile;

  @NonNull
  public final Button buttonDownloadFile;

  @NonNull
  public final Button buttonGenerateFiles;

  @NonNull
  public final Button buttonTriggerFilesUpload;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editTextNumberOfSessionsToGenerate;

  @NonNull
  public final ProgressBar progressBarDownoad;

  @NonNull
  public final RadioButton radioButtonDownloadFileSizeLarge;

  @NonNull
  public final RadioButton radioButtonDownloadFileSizeSmall;

  @NonNull
  public final RadioGroup radioGroupDownloadFileSize;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textViewCurrentFreeSpace;

  @NonNull
  public final TextView textViewFilesInSessionsFolder;

  @NonNull
  public final TextView textViewGeneratedFiles;

  @NonNull
  public final TextView textViewSessionsSpaceLimit;

  @NonNull
  public final TextView textViewTotalSessionFilesSize;

  /**
   * Holds the result of LayoutToolbarHighArcBinding.bind applied to the view found under
   * R.id.toolbar, not that view itself.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding toolbar;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private ActivityLargeFileUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDeleteDownloadedFile, @NonNull Button buttonDownloadFile,
      @NonNull Button buttonGenerateFiles, @NonNull Button buttonTriggerFilesUpload,
      @NonNull View divider, @NonNull EditText editTextNumberOfSessionsToGenerate,
      @NonNull ProgressBar progressBarDownoad, @NonNull RadioButton radioButtonDownloadFileSizeLarge,
      @NonNull RadioButton radioButtonDownloadFileSizeSmall,
      @NonNull RadioGroup radioGroupDownloadFileSize, @NonNull TextView textView10,
      @NonNull TextView textViewCurrentFreeSpace, @NonNull TextView textViewFilesInSessionsFolder,
      @NonNull TextView textViewGeneratedFiles, @NonNull TextView textViewSessionsSpaceLimit,
      @NonNull TextView textViewTotalSessionFilesSize,
      @NonNull LayoutToolbarHighArcBinding toolbar,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.buttonDeleteDownloadedFile = buttonDeleteDownloadedFile;
    this.buttonDownloadFile = buttonDownloadFile;
    this.buttonGenerateFiles = buttonGenerateFiles;
    this.buttonTriggerFilesUpload = buttonTriggerFilesUpload;
    this.divider = divider;
    this.editTextNumberOfSessionsToGenerate = editTextNumberOfSessionsToGenerate;
    this.progressBarDownoad = progressBarDownoad;
    this.radioButtonDownloadFileSizeLarge = radioButtonDownloadFileSizeLarge;
    this.radioButtonDownloadFileSizeSmall = radioButtonDownloadFileSizeSmall;
    this.radioGroupDownloadFileSize = radioGroupDownloadFileSize;
    this.textView10 = textView10;
    this.textViewCurrentFreeSpace = textViewCurrentFreeSpace;
    this.textViewFilesInSessionsFolder = textViewFilesInSessionsFolder;
    this.textViewGeneratedFiles = textViewGeneratedFiles;
    this.textViewSessionsSpaceLimit = textViewSessionsSpaceLimit;
    this.textViewTotalSessionFilesSize = textViewTotalSessionFilesSize;
    this.toolbar = toolbar;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_large_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeFileUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonDeleteDownloadedFile;
      // ViewBindings.findChildViewById searches only the subtrees of rootView's children, not
      // rootView itself, so an id placed on the root view would count as missing.
      Button buttonDeleteDownloadedFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteDownloadedFile == null) {
        break missingId;
      }

      id = R.id.buttonDownloadFile;
      Button buttonDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadFile == null) {
        break missingId;
      }

      id = R.id.buttonGenerateFiles;
      Button buttonGenerateFiles = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerateFiles == null) {
        break missingId;
      }

      id = R.id.buttonTriggerFilesUpload;
      Button buttonTriggerFilesUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonTriggerFilesUpload == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editTextNumberOfSessionsToGenerate;
      EditText editTextNumberOfSessionsToGenerate = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumberOfSessionsToGenerate == null) {
        break missingId;
      }

      id = R.id.progressBarDownoad;
      ProgressBar progressBarDownoad = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownoad == null) {
        break missingId;
      }

      id = R.id.radioButtonDownloadFileSizeLarge;
      RadioButton radioButtonDownloadFileSizeLarge = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDownloadFileSizeLarge == null) {
        break missingId;
      }

      id = R.id.radioButtonDownloadFileSizeSmall;
      RadioButton radioButtonDownloadFileSizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDownloadFileSizeSmall == null) {
        break missingId;
      }

      id = R.id.radioGroupDownloadFileSize;
      RadioGroup radioGroupDownloadFileSize = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDownloadFileSize == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textViewCurrentFreeSpace;
      TextView textViewCurrentFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentFreeSpace == null) {
        break missingId;
      }

      id = R.id.textViewFilesInSessionsFolder;
      TextView textViewFilesInSessionsFolder = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilesInSessionsFolder == null) {
        break missingId;
      }

      id = R.id.textViewGeneratedFiles;
      TextView textViewGeneratedFiles = ViewBindings.findChildViewById(rootView, id);
      if (textViewGeneratedFiles == null) {
        break missingId;
      }

      id = R.id.textViewSessionsSpaceLimit;
      TextView textViewSessionsSpaceLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSessionsSpaceLimit == null) {
        break missingId;
      }

      id = R.id.textViewTotalSessionFilesSize;
      TextView textViewTotalSessionFilesSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalSessionFilesSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is passed to LayoutToolbarHighArcBinding.bind at once, before
      // viewToolbarBackground is looked up; anything that call throws leaves this method
      // unchanged, because nothing here catches it.
      LayoutToolbarHighArcBinding binding_toolbar = LayoutToolbarHighArcBinding.bind(toolbar);

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the local variables are passed in the
      // same order as the constructor's parameters.
      return new ActivityLargeFileUploadBinding((ConstraintLayout) rootView,
          buttonDeleteDownloadedFile, buttonDownloadFile, buttonGenerateFiles,
          buttonTriggerFilesUpload, divider, editTextNumberOfSessionsToGenerate, progressBarDownoad,
          radioButtonDownloadFileSizeLarge, radioButtonDownloadFileSizeSmall,
          radioGroupDownloadFileSize, textView10, textViewCurrentFreeSpace,
          textViewFilesInSessionsFolder, textViewGeneratedFiles, textViewSessionsSpaceLimit,
          textViewTotalSessionFilesSize, binding_toolbar, viewToolbarBackground);
    }
    // Reached only through a break, when id still holds the id of the first missing view;
    // getResourceName turns that integer into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
