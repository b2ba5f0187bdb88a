/*
 * Builds a FirebaseAuthenticator for Dagger from five providers: auth token accessor, firebase
 * auth, muse account api, user id and reachability. get() reads every provider again and hands the
 * values to newInstance, which calls the constructor; create() wraps the providers in a new
 * factory.
 */
package com.belletia.muse.user.firebase_auth;

import com.belletia.muse.app.services.cloud.AuthTokenAccessor;
import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.user.muse_account.MuseAccountApi;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Supplies a new FirebaseAuthenticator on each get(), taking five dependencies from providers it
 * calls only at that moment. The user id arrives as a plain String and reachability as an
 * Observable of InternetReachability, and both are passed on unchanged. The factory neither
 * subscribes to the stream nor inspects the id.
 */
public final class FirebaseAuthenticator_Factory implements Factory<FirebaseAuthenticator> {
  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<MuseAccountApi> museAccountApiProvider;

  private final Provider<String> userIdProvider;

  /**
   * Reachability is handed over as a stream rather than a single reading, so the authenticator can
   * observe later changes. This factory only fetches the Observable.
   */
  private final Provider<Observable<InternetReachability>> reachabilityProvider;

  public FirebaseAuthenticator_Factory(Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<MuseAccountApi> museAccountApiProvider,
      Provider<String> userIdProvider,
      Provider<Observable<InternetReachability>> reachabilityProvider) {
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.museAccountApiProvider = museAccountApiProvider;
    this.userIdProvider = userIdProvider;
    this.reachabilityProvider = reachabilityProvider;
  }

  @Override
  public FirebaseAuthenticator get() {
    // Arguments are evaluated left to right: token accessor, auth, account api, user id, then
    // reachability. A throwing provider stops the later ones.
    return newInstance(authTokenAccessorProvider.get(), firebaseAuthProvider.get(), museAccountApiProvider.get(), userIdProvider.get(), reachabilityProvider.get());
  }

  public static FirebaseAuthenticator_Factory create(
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<MuseAccountApi> museAccountApiProvider,
      Provider<String> userIdProvider,
      Provider<Observable<InternetReachability>> reachabilityProvider) {
    return new FirebaseAuthenticator_Factory(authTokenAccessorProvider, firebaseAuthProvider, museAccountApiProvider, userIdProvider, reachabilityProvider);
  }

  /**
   * All five parameter types differ, so the compiler rejects a reordered call.
   */
  public static FirebaseAuthenticator newInstance(AuthTokenAccessor authTokenAccessor,
      FirebaseAuth firebaseAuth, MuseAccountApi museAccountApi, String userId,
      Observable<InternetReachability> reachability) {
    return new FirebaseAuthenticator(authTokenAccessor, firebaseAuth, museAccountApi, userId, reachability);
  }
}
