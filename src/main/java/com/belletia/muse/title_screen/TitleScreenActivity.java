/*
 * Hosts the sign-in and sign-up navigation graph and drives one shared toolbar whose right action
 * switches between edit, done, sign-out or nothing. A destination-changed listener recomputes the
 * back arrow and toolbar status whenever the NavController moves, but only between onResume and
 * onPause. The user selection fragment calls back into the public open and status methods, and
 * this activity calls that fragment's setMode when the right action is tapped. Back navigation,
 * the back arrow and the sign-out option all come from one rule in isBackAllowed, which reads the
 * current destination and the activity-scoped SignUpViewModel.
 */
package com.belletia.muse.title_screen;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.LocalUserInfo;
import com.belletia.muse.djinni.SignupUserInfoViewModel;
import com.belletia.muse.services.Device;
import com.belletia.muse.title_screen.debug.DebugSettingsActivity;
import com.belletia.muse.title_screen.sign_up.SignUpViewModel;
import com.belletia.muse.title_screen.user_selection.UserSelectionPasswordFragment;
import com.belletia.muse.utils.UiUtils;
import com.belletia.muse.utils.shared_views.CustomToolbar;
import com.belletia.muse.utils.shared_views.UserOverlayedToolbar;
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment;

import java.util.Objects;

import kotlin.Unit;

/**
 * The entrance of the app's title.
 */
@UserOverlayedToolbar
public class TitleScreenActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Signup toolbar statuses
     */
    public static final int EDIT = 0;
    /**
     * Statuses are compared by value in setToolbarStatus and in the click switch; NONE has no case
     * there, so a tap in NONE only forwards the status to a UserSelectionFragment.
     */
    public static final int DONE = 1;
    public static final int SIGN_OUT = 2;
    public static final int NONE = 3;

    private static final String TAG = "TitleScreenActivity";
    private static final String OPEN_SIGNUP_INFO_FRAGMENT = "open_signup_info_fragment";

    /**
     * Starts as EDIT, which matches the edit label set on the toolbar in onCreate;
     * setToolbarStatus is the only writer.
     */
    private int toolbarStatus = EDIT;

    ImageView logo;

    ImageView imageView;

    private NavController navController;
    /**
     * Values are in dp and are converted to pixels in applyRightMerginToDebugTitleButton; the
     * right margin of 80 applies while the toolbar is shown, and 0 after hideToolbar.
     */
    private static final int DEBUG_BUTTON_RIGHT_MARGIN = 80;
    private static final int DEBUG_BUTTON_TOP_MARGIN = 6;

    View viewDebugSettings;

    /**
     * The arrow shows only off the home screen and only where back is allowed. The home screen
     * keeps whatever status its fragment set (EDIT or NONE). Every other screen gets SIGN_OUT when
     * isSignOutAllowed holds, else NONE.
     */
    private NavController.OnDestinationChangedListener listener = (controller, destination, bundle) -> {
        if (toolbar == null) {
            return;
        }

        if(isBackArrowVisible()) {
            toolbar.showBack();
        } else {
            toolbar.hideBack();
        }

        if (!isHomeFragment()) {
            setToolbarStatus(isSignOutAllowed() ? SIGN_OUT : NONE);
        }
    };

    /**
     * The flags clear any existing task so this activity becomes the root; the boolean extra is
     * read back in onCreate to jump straight to the sign-up name step.
     */
    public static Intent newIntent(Context context, boolean openSignUpInfoFragment) {
        Intent intent = new Intent(context, TitleScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(OPEN_SIGNUP_INFO_FRAGMENT, openSignUpInfoFragment);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithToolbar(R.layout.activity_title);
        setStatusBarColor(R.color.lighter_blue);

        // The NavHostFragment must exist in activity_title; its controller is kept for all later
        // navigation and destination checks.
        NavHostFragment fragment =
                (NavHostFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.signupNavigationFragment);

        assert fragment != null;
        navController = fragment.getNavController();

        Objects.requireNonNull(toolbar);
        ((CustomToolbar) toolbar).setRightActionText(getString(R.string.edit));
        toolbar.setClickListener(new CustomToolbar.ToolbarClickListener() {
            @Override
            public void onRightActionClicked() {
                // The current status is passed to the visible UserSelectionFragment first, and its
                // setMode itself writes the status; the switch below then flips it. Example: in
                // EDIT, setMode(EDIT) shows the delete buttons and keeps EDIT, then the switch
                // sets DONE. Tapping again runs setMode(DONE), which hides the buttons, and the
                // switch sets EDIT.
                Fragment fragment = getSupportFragmentManager()
                        .findFragmentById(R.id.signupNavigationFragment);

                if (fragment != null) {
                    Fragment primaryNavigationFragment = fragment.getChildFragmentManager()
                            .getPrimaryNavigationFragment();
                    if (primaryNavigationFragment instanceof UserSelectionFragment) {
                        ((UserSelectionFragment)primaryNavigationFragment).setMode(getToolbarStatus());
                    }
                }

                switch (getToolbarStatus()) {
                    case EDIT:
                        setToolbarStatus(DONE);
                        break;
                    case DONE:
                        setToolbarStatus(EDIT);
                        break;
                    case SIGN_OUT:
                        callSignOut();
                        break;
                }
            }

            @Override
            public void onLeftActionClicked() {
                // Routing the left action through onBackPressed makes the arrow obey the same back
                // rule as the system button.
                onBackPressed();
            }
        });

        boolean openSignUpInfoFragment = getIntent().getBooleanExtra(OPEN_SIGNUP_INFO_FRAGMENT, false);

        // Skipped when savedInstanceState is non-null, so a recreated activity keeps its restored
        // back stack. Setting needSignUp to false makes back unavailable on signUpDobFragment, per
        // isBackAllowed.
        if (openSignUpInfoFragment && savedInstanceState == null) {
            displayDebugSettingsIfNeeded();

            SignUpViewModel signUpViewModel = new ViewModelProvider(this)
                    .get(SignUpViewModel.class);

            signUpViewModel.setNeedSignUp(false);

            navController.navigate(R.id.action_socialSignUp_to_signUpNameFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with the removal in onPause, so toolbar updates only happen while the activity is
        // in the foreground.
        navController.addOnDestinationChangedListener(listener);
    }

    @Override
    protected void onPause() {
        super.onPause();

        navController.removeOnDestinationChangedListener(listener);
    }

    @Override
    public void onBackPressed() {
        // When back is not allowed, the press is swallowed entirely.
        if (isBackAllowed()) {
            super.onBackPressed();
        }
    }

    /**
     * Each open method shows the toolbar and a back arrow before navigating away from user
     * selection; the listener then reapplies the status for the new destination.
     */
    public void openSignInScreen() {
        showToolbar();
        toolbar.setRightAction(2, 0);
        toolbar.showBack();
        navController.navigate(R.id.action_userSelectionFragment_to_signInFragment);
    }

    public void openSignUpScreen() {
        showToolbar();
        toolbar.showBack();
        toolbar.setRightAction(2, 0);
        navController.navigate(R.id.action_userSelectionFragment_to_signUpNameFragment);

        displayDebugSettingsIfNeeded();
    }

    public void onUserSelected(LocalUserInfo localUserInfo) {
        toolbar.setVisibility(View.VISIBLE);
        toolbar.showBack();
        toolbar.setRightAction(2, 0);

        navController.navigate(R.id.action_userSelectionFragment_to_userSelectionPasswordFragment,
                UserSelectionPasswordFragment.getBundle(localUserInfo));
    }

    private int getToolbarStatus() {
        return toolbarStatus;
    }


    /**
     * Each status sets both the right action and its label; NONE clears the label with null.
     */
    public void setToolbarStatus(int status) {
        toolbarStatus = status;
        if (toolbarStatus == EDIT) {
            toolbar.setRightAction(0, 0);
            toolbar.setRightActionText(getString(R.string.edit));
        } else if (toolbarStatus == DONE) {
            toolbar.setRightAction(0, 0);
            toolbar.setRightActionText(getString(R.string.done));
        } else if (toolbarStatus == SIGN_OUT){
            toolbar.setRightAction(3, 0);
            toolbar.setRightActionText(getString(R.string.title_screen_sign_up_name_sign_out_button_title));
        } else if (toolbarStatus == NONE){
            toolbar.setRightAction(2, 0);
            toolbar.setRightActionText(null);
        }
    }

    public CustomToolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void hideToolbar() {
       super.hideToolbar();

       // Hiding the toolbar also drops the debug button's right margin to 0.
       applyRightMerginToDebugTitleButton(0);
    }

    void onDebugSettingsClick() {
        DebugSettingsActivity.start(this);
    }

    public void displayDebugSettingsIfNeeded() {
        if (viewDebugSettings != null) {
            viewDebugSettings.setVisibility(Device.INSTANCE.isDebugModeOn() ? View.VISIBLE : View.GONE);
        }

        // The margin is applied whether the button ends up visible or gone.
        applyRightMerginToDebugTitleButton(DEBUG_BUTTON_RIGHT_MARGIN);
    }

    public void hideDebugSettings() {
        if (viewDebugSettings != null) {
            viewDebugSettings.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when the button is unbound. The margins are set as left 0, top 6 dp, the given
     * right value in dp, and bottom 0. The cast requires the button's parent to be a FrameLayout.
     */
    private void applyRightMerginToDebugTitleButton(int rightMargin) {
        if(viewDebugSettings == null)
            return;

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewDebugSettings.getLayoutParams();
        Resources resources = getResources();
        params.setMargins(0, UiUtils.dpToPx(resources, DEBUG_BUTTON_TOP_MARGIN), UiUtils.dpToPx(resources, rightMargin), 0);
        viewDebugSettings.setLayoutParams(params);
    }

    /**
     * Asks for confirmation first. Only the positive button signs out, through a new
     * SignupUserInfoViewModel from the app factory, and then closes the keyboard. The lambda
     * returns Unit.INSTANCE because the listener is a Kotlin function type.
     */
    private void callSignOut() {
        SignupUserInfoViewModel signupUserInfoViewModel = MuseApplication.getInstance()
                .getVmFactory().createSignupUserInfoVm();

        AlertDialogFragment alertDialog = AlertDialogFragment.Companion.newInstance();
        alertDialog.setMessageTextResId(R.string.title_screen_sign_up_name_positive_response_message);
        alertDialog.setPositiveBtnTextResId(R.string.sign_out);
        alertDialog.setPosBtnClickListener(() -> {
            signupUserInfoViewModel.signOut();
            closeKeyboard();
            return Unit.INSTANCE;
        });

        alertDialog.show(getSupportFragmentManager(), "AlertDialogFragment");
    }

    /**
     * Back is refused when there is no destination, on signUpHandednessFragment, or on
     * signUpDobFragment while needSignUp is false. Example: opened through newIntent with true,
     * needSignUp is false. On signUpDobFragment this returns false, so the press is ignored, the
     * arrow is hidden and sign-out is offered instead.
     */
    private boolean isBackAllowed() {
        SignUpViewModel signUpViewModel = new ViewModelProvider(this)
                .get(SignUpViewModel.class);

        NavDestination destination = navController.getCurrentDestination();

        boolean needSignUp = signUpViewModel.getNeedSignUp();

        return !(destination == null
                || destination.getId() == R.id.signUpHandednessFragment
                || (destination.getId() == R.id.signUpDobFragment && !needSignUp));
    }

    /**
     * Sign-out is offered wherever back is blocked, and also on signUpRegionFragment even though
     * back works there.
     */
    private boolean isSignOutAllowed() {
        return !isBackAllowed() || isRegionFragment();
    }

    private boolean isBackArrowVisible() {
        return !isHomeFragment() && isBackAllowed();
    }

    /**
     * userSelectionFragment is the home screen; a null destination counts as not home.
     */
    private boolean isHomeFragment() {
        NavDestination destination = navController.getCurrentDestination();
        return destination != null && destination.getId() == R.id.userSelectionFragment;
    }

    private boolean isRegionFragment() {
        NavDestination destination = navController.getCurrentDestination();
        return destination != null && destination.getId() == R.id.signUpRegionFragment;
    }
}
