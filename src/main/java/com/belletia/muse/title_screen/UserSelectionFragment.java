/*
 * Lists locally remembered accounts as rows and lets the user pick one, delete one after
 * confirmation, sign in, add an account or sign in with Google. A single UserSelectionViewModel is
 * kept in a static field so later fragment instances reuse it. It is set up with a delegate in
 * onResume and torn down in onPause, and the delegate drives a progress dialog and error alerts.
 * The host must be TitleScreenActivity, which this fragment calls for navigation and toolbar
 * status.
 */
package com.belletia.muse.title_screen;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.LocalUserInfo;
import com.belletia.muse.djinni.SignInUserSelectionError;
import com.belletia.muse.djinni.UserSelectionViewModel;
import com.belletia.muse.djinni.UserSelectionViewModelDelegate;
import com.belletia.muse.title_screen.sign_in.RememberedUserRowLayout;
import com.belletia.muse.utils.shared_views.CustomToolbar;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fragment to provide list of Local user accounts
 */
public class UserSelectionFragment extends BaseFragment {

    // Static variable to cache the userSelection viewModel across fragment instances.
    public static UserSelectionViewModel userSelectionViewModel;

    /**
     * Account rows are appended here, and a confirmed deletion removes its row directly.
     */
    LinearLayout container;

    TextView tvSignIn;

    private AlertDialog deleteUserConfirmDialog;
    /**
     * Holds the delete buttons of the rows built so far, so setMode can show or hide them
     * together.
     */
    private ArrayList<View> deleteButtons = new ArrayList<>(4);
    /**
     * Maps user id to account; it is filled as rows are built and read by accountClickListener
     * through each row's tag.
     */
    private HashMap<String, LocalUserInfo> users = new HashMap<>();
    private TitleScreenActivity titleActivity;

    public static final String TAG = "UserSelectionFragment";

    /**
     * A row with no tag is ignored, and so is a tap after the fragment has detached. Otherwise the
     * tag is the key into users, the activity opens the password screen, and the debug button is
     * hidden.
     */
    private View.OnClickListener accountClickListener = view -> {
        if(view.getTag() != null) {
            if (getActivity() != null) {
                titleActivity.onUserSelected(users.get(view.getTag()));
                titleActivity.hideDebugSettings();
            }
        }
    };

    /**
     * Read from resources when the views are bound; used as labels in the remove-account dialog.
     */
    String cancelStr;
    String removeAccountStr;

    @Override
    protected int getFragmentLayout() {
        return R.layout.layout_user_selection;
    }

    public static UserSelectionFragment newInstance() {
        return new UserSelectionFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails fast with a clearer message when the host is not TitleScreenActivity.
        try {
            titleActivity = (TitleScreenActivity)context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must be TitleScreenActivity");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        // Created only while the static field is still null, so every later instance shares the
        // same view model.
        if (userSelectionViewModel == null) {
            userSelectionViewModel = MuseApplication.getInstance()
                    .getVmFactory().createUserSelectionVm();
        }

        ArrayList<LocalUserInfo> users = userSelectionViewModel.getLocalUsers();

        displayLocalUsersList(users);

        ((TitleScreenActivity)getActivity()).setToolbarStatus(users.size() > 0?TitleScreenActivity.EDIT:TitleScreenActivity.NONE);

        titleActivity.displayDebugSettingsIfNeeded();

        String signInMsg = getString(R.string.sign_in);
        SpannableString content = new SpannableString(signInMsg);
        // The underline spans the whole sign-in text, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, signInMsg.length(), 0);
        tvSignIn.setText(content);
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
        // The delegate must be attached again on every resume because teardown runs in onPause.
        // Google auth success shows a progress dialog, which the later success, failure or cancel
        // callback hides.
        userSelectionViewModel.setup(new UserSelectionViewModelDelegate() {
            @Override
            public void onSignInSuccess() {
                hideProgressDialog();
            }

            @Override
            public void onSignInFailure(@NonNull SignInUserSelectionError type) {
                hideProgressDialog();
                // Error types not listed here only hide the progress dialog, with no alert.
                switch (type) {
                    case NO_INTERNET_CREATE_ACCOUNT:
                        showErrorAlert(R.string.user_selection_account_creation_offline_message);
                        break;
                    case NO_INTERNET_SIGN_IN:
                        showErrorAlert(R.string.title_screen_sign_in_require_online_sign_in_alert);
                        break;
                    case SERVER_ERROR:
                        showErrorAlert(R.string.error_problem_with_the_server);
                        break;
                }
            }

            @Override
            public void onSignInCancel() {
                hideProgressDialog();
            }

            @Override
            public void onGoogleAuthSuccess() {
                showProgressDialog(null);
            }
        });
    }

    private void showErrorAlert(@StringRes int message) {
        new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @Override
    public void onPause() {
        super.onPause();
        userSelectionViewModel.teardown();
    }

    /**
     * Each time this screen resumes, clears the title and hides the back arrow; the null guard
     * covers a host toolbar that is not yet created.
     */
    public void setupToolbar() {
        CustomToolbar toolbar = titleActivity.getToolbar();
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setRightAction(3, 0);
            toolbar.hideBack();
            toolbar.setTitle("");
        }
    }

    /**
     * Each account gets a row with the shared click listener and its own delete handler, which
     * captures that account and row.
     */
    private void displayLocalUsersList(ArrayList<LocalUserInfo> localUsers) {
        deleteButtons.clear();
        for (LocalUserInfo userInfo : localUsers) {
            users.put(userInfo.getUserId(), userInfo);

            RememberedUserRowLayout accountRowLayout = new RememberedUserRowLayout(getContext());
            accountRowLayout.configure(userInfo);

            ImageView deleteView = accountRowLayout.getDeleteView();
            deleteButtons.add(deleteView);
            accountRowLayout.setOnClickListener(accountClickListener);
            container.addView(accountRowLayout);

            deleteView.setOnClickListener(view -> showConfirmRemoveAccountDialog(userInfo, accountRowLayout, view));
        }
    }

    /**
     * At most one confirmation dialog shows at a time; a tap while one is open is ignored. The
     * message uses the delete view's tag text. The positive slot carries the cancel label and only
     * dismisses. The negative slot carries the remove label and dismisses, removes the row and
     * deletes the account by id.
     */
    private void showConfirmRemoveAccountDialog(LocalUserInfo userInfo, RememberedUserRowLayout roomLayout, View view) {
        FragmentActivity context = getActivity();
        if (context == null) {
            return;
        }

        if (deleteUserConfirmDialog == null || !deleteUserConfirmDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            View dialogView = View.inflate(context, R.layout.dialog_alert, null);

            TextView tvMessage = ButterKnife.findById(dialogView, R.id.dialogAlert_textView_message);
            TextView tvPosTitle = ButterKnife.findById(dialogView, R.id.dialogAlert_textview_positive);
            TextView tvNegTitle = ButterKnife.findById(dialogView, R.id.dialogAlert_textview_negative);

            builder.setView(dialogView);

            String deleteRoomConfirmMsg = getString(R.string.title_screen_sign_in_remove_account_action_message, view.getTag().toString());

            tvNegTitle.setVisibility(View.VISIBLE);
            tvPosTitle.setText(cancelStr);
            tvNegTitle.setText(removeAccountStr);
            tvMessage.setText(deleteRoomConfirmMsg);

            deleteUserConfirmDialog = builder.create();
            tvPosTitle.setOnClickListener(v -> deleteUserConfirmDialog.dismiss());
            tvNegTitle.setOnClickListener(v -> {
                deleteUserConfirmDialog.dismiss();
                container.removeView(roomLayout);
                userSelectionViewModel.deleteRememberedUser(userInfo.getUserId());
            });

            deleteUserConfirmDialog.show();
        }
    }

    void onClickSigninWithGoogle() {
        userSelectionViewModel.signInWithGoogle();
    }

    void onClickAddAccount() {
        TitleScreenActivity activity = (TitleScreenActivity) getActivity();
        if (activity != null) {
            activity.openSignUpScreen();
        }
    }

    void onClickSignIn() {
        TitleScreenActivity activity = (TitleScreenActivity) getActivity();
        if (activity != null) {
            activity.openSignInScreen();
        }
    }

    /**
     * The activity calls this with its current status before flipping it. EDIT shows every delete
     * button and keeps EDIT; any other value hides them and sets DONE.
     */
    public void setMode(int mode) {
        if (mode == TitleScreenActivity.EDIT) {
            titleActivity.setToolbarStatus(TitleScreenActivity.EDIT);
            for (View v: deleteButtons) {
                v.setVisibility(View.VISIBLE);
            }
        }else {
            titleActivity.setToolbarStatus(TitleScreenActivity.DONE);
            for (View v: deleteButtons) {
                v.setVisibility(View.GONE);
            }
        }
    }
}
