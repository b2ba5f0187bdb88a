/*
 * Retries HTTP requests the server rejected by renewing the access token and resending the same
 * request with a new Authorization header. OkHttp calls authenticate with the rejected response.
 * The method starts a renewal through the Auth0AuthTokenAccessor and blocks the calling thread
 * until a callback fires or ten seconds pass. It then returns either the rewritten request or null
 * to give up. No token is kept between calls, so every authenticate starts its own renewal.
 */
package com.belletia.muse.app.services.cloud;

import android.util.Log;

import com.belletia.muse.app.services.AuthUtilsKt;
import com.belletia.muse.djinni.AuthenticateCallback;
import com.belletia.muse.djinni.AuthenticationCredentials;
import com.belletia.muse.djinni.AuthenticationError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenRenewalAuthenticator implements Authenticator {
    /**
     * Holder written by the renewal callback and read by the waiting thread; the synchronized
     * accessors make the callback's write visible to the reader even when the callback runs on
     * another thread.
     */
    private static class AccessToken {
        private String token = null;

        synchronized String getToken() {
            return this.token;
        }

        synchronized void setToken(String token) {
            this.token = token;
        }
    }

    private final Auth0AuthTokenAccessor authTokenAccessor;

    public TokenRenewalAuthenticator(Auth0AuthTokenAccessor authTokenAccessor) {
        this.authTokenAccessor = authTokenAccessor;
    }

    @Nullable
    @Override
    @ParametersAreNonnullByDefault
    public Request authenticate(Route route, Response response) {
        final AccessToken newAccessToken = new AccessToken();
        // Starts at one so that any of the three callback outcomes, success, failure or cancel,
        // releases the waiting thread.
        final CountDownLatch renewingTokenLatch = new CountDownLatch(1);

        authTokenAccessor.renewAuthentication(new AuthenticateCallback() {
            @Override
            public void onSuccess(AuthenticationCredentials credentials) {
                newAccessToken.setToken(credentials.getAccessToken());
                renewingTokenLatch.countDown();
            }

            @Override
            public void onFailure(AuthenticationError authenticationError) {
                renewingTokenLatch.countDown();
            }

            @Override
            public void onCancel() {
                renewingTokenLatch.countDown();
            }
        });

        try {
            // The boolean result is ignored, so a timeout behaves like failure or cancel: the
            // token stays null and the request is not retried. If interrupted, the error is logged
            // and the method goes on with whatever token has been set so far.
            renewingTokenLatch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.e("RenewalAuthenticator", "renewingTokenLatch interrupted", e);
        }

        final String accessToken = newAccessToken.getToken();

        // Gives up on a missing token or once this request has drawn three responses. For example,
        // the first rejection counts 1 and is retried, and the retry's rejection counts 2 and is
        // retried again. The third counts 3, so null hands that response back to the caller.
        if (accessToken == null || responseCount(response) >= 3) {
            return null;
        } else {
            return response.request().newBuilder()
                    .header("Authorization", AuthUtilsKt.getAuthorization(accessToken))
                    .build();
        }
    }

    /**
     * Counts the given response plus every earlier response that led to it, by following
     * priorResponse links until one is null; a response with no predecessor yields 1.
     */
    private int responseCount(Response response) {
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }
}
