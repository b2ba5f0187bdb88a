/*
 * Abstract hooks a platform implements to show the signup, signin or main screen, or to start a
 * demo session.
 */
package com.belletia.muse.djinni;

public abstract class PlatformAppLoader {
    public abstract void loadSignupInfoScreen(SignupType signupType);

    public abstract void loadSigninScreen();

    public abstract void loadMainScreen(boolean showInitFtue);

    public abstract void loadSigninScreenWithErrorMessage();

    public abstract void startDemoSession();
}
