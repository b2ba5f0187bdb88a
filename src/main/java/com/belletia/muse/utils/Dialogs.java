/*
 * Shows simple title-and-message alert dialogs through the platform DialogFragment. showInfoDialog
 * first dismisses any InfoDialog already shown under the same tag, then builds a new one whose
 * title and message travel in its arguments Bundle, and onCreateDialog reads them back through
 * getBasicDialogBuilder.
 */
package com.belletia.muse.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class Dialogs {

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";

    /**
     * Dismissing a dialog found under InfoDialog.TAG before showing the new one keeps repeated
     * calls from stacking several info dialogs on screen.
     */
    public static void showInfoDialog(Activity activity, String title, String message, final DialogInterface.OnClickListener okClickListener) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        DialogFragment prevDialog = (DialogFragment) fragmentManager.findFragmentByTag(InfoDialog.TAG);
        if (prevDialog != null) {
            prevDialog.dismiss();
        }

        DialogFragment dialog = InfoDialog.newInstance(title, message, okClickListener);
        dialog.show(fragmentManager, InfoDialog.TAG);
    }

    /**
     * Reads title and message from the Bundle; a null title, as Constants.getTitleFromError
     * returns for some codes, leaves the dialog with no title.
     */
    private static AlertDialog.Builder getBasicDialogBuilder(Context context, Bundle args) {
        return new AlertDialog.Builder(context)
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE));
    }

    public static class InfoDialog extends DialogFragment {
        public static final String TAG = "InfoDialog";
        /**
         * Kept only in this field, not in the arguments Bundle, so an InfoDialog recreated by the
         * system through its no-argument constructor has no listener.
         */
        private DialogInterface.OnClickListener okClickListener;

        public static InfoDialog newInstance(String title, String message, final DialogInterface.OnClickListener okClickListener) {
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, title);
            args.putString(ARG_MESSAGE, message);

            InfoDialog dialog = new InfoDialog();
            dialog.setArguments(args);
            dialog.okClickListener = okClickListener;

            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle arguments = getArguments();

            return getBasicDialogBuilder(getActivity(), arguments)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        if (okClickListener != null) {
                            okClickListener.onClick(d, w);
                        }
                    })
                    .create();
        }
    }

}
