/*
 * Dialog fragment that asks the user to update the app, in either an optional or a required mode.
 * newInstance stores the title, message, URL and required flag in the fragment arguments, so they
 * survive when the fragment is recreated, and onCreateDialog reads them back. The positive button
 * opens the given URL and falls back to a fixed store listing if no activity can handle it. In
 * required mode the dialog cannot be cancelled, has no cancel button and ignores outside taps. The
 * back key is consumed in both modes.
 */
package com.belletia.muse.utils.shared_views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.belletia.muse.R;

public class AppUpdateDialog extends DialogFragment {

    /**
     * Fragment tag available to callers when showing or finding this dialog.
     */
    public static final String TAG = "AppUpdateDialog";

    /**
     * Keys for the values newInstance puts into the arguments bundle.
     */
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String EXTRA_REQUIRED = "EXTRA_REQUIRED";

    /**
     * Use this factory rather than the constructor, because onCreateDialog expects every value to
     * be present in the arguments.
     */
    public static AppUpdateDialog newInstance(String title, String message, String url, boolean required) {
        Bundle data = new Bundle();

        data.putString(EXTRA_TITLE, title);
        data.putString(EXTRA_MESSAGE, message);
        data.putString(EXTRA_URL, url);
        data.putBoolean(EXTRA_REQUIRED, required);

        AppUpdateDialog instance = new AppUpdateDialog();
        instance.setArguments(data);

        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle arguments = getArguments();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The required flag controls cancelability, the Cancel button and outside-tap dismissal.
        boolean isRequired = arguments.getBoolean(EXTRA_REQUIRED);
        builder.setTitle(arguments.getString(EXTRA_TITLE))
                .setMessage(arguments.getString(EXTRA_MESSAGE))
                .setCancelable(!isRequired)
                .setPositiveButton(R.string.Update_Now, (dialog, which) -> {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(arguments.getString(EXTRA_URL)));
                        getActivity().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.belletia.muse"));
                        getActivity().startActivity(intent);
                    }
                });
        // Leaving out the negative button in required mode means Update Now is the only choice
        // offered.
        if (!isRequired) {
            builder.setNegativeButton(R.string.cancel, null);
        }
        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(!isRequired);
        // Returning true for the back key consumes it, so back never closes the dialog. Other keys
        // pass through.
        alertDialog.setOnKeyListener( (dialogInterface, keyCode, keyEvent) -> keyCode == KeyEvent.KEYCODE_BACK );

        return alertDialog;
    }
}
