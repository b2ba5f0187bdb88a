package com.belletia.muse.djinni;

/** Callback interface for {@link SignUpViewModel} */
public abstract class SignUpViewFacade {

    /**
     * Service was able to sign up with the given credentials.
     */
    public abstract void signUpSuccessful(String userId);

    /**
     * Sign failed due to no internet.
     */
    public abstract void signUpFailedWithNoNetworkError();

    /**
     * Sign up failed due to user exists.
     */
    public abstract void signUpFailedWithUserExistsError();

    /**
     * Sign up failed due to invalid grant.
     */
    public abstract void signUpFailedWithInvalidGrantError();

    /**
     * Sign up failed due to unknown error.
     */
    public abstract void signUpFailedWithUnknownError();
}
