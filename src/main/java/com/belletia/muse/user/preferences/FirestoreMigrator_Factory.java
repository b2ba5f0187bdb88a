/*
 * Builds a FirestoreMigrator for Dagger from five providers: seen gift campaign popover pref
 * observable, seen two meditation types pref observable, seen muse device disconnected on guided
 * pref observable, firestore reference and firebase authenticator. get() reads every provider again
 * and hands the values to newInstance, which calls the constructor; create() wraps the providers in
 * a new factory.
 */
package com.belletia.muse.user.preferences;

import com.belletia.muse.user.firebase_auth.FirebaseAuthenticator;
import com.f2prateek.rx.preferences2.Preference;
import com.google.firebase.firestore.DocumentReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreMigrator_Factory implements Factory<FirestoreMigrator> {
  private final Provider<Preference<Boolean>> seenGiftCampaignPopoverPrefObservableProvider;

  private final Provider<Preference<Boolean>> seenTwoMeditationTypesPrefObservableProvider;

  private final Provider<Preference<Boolean>> seenMuseDeviceDisconnectedOnGuidedPrefObservableProvider;

  private final Provider<DocumentReference> firestoreReferenceProvider;

  private final Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider;

  public FirestoreMigrator_Factory(
      Provider<Preference<Boolean>> seenGiftCampaignPopoverPrefObservableProvider,
      Provider<Preference<Boolean>> seenTwoMeditationTypesPrefObservableProvider,
      Provider<Preference<Boolean>> seenMuseDeviceDisconnectedOnGuidedPrefObservableProvider,
      Provider<DocumentReference> firestoreReferenceProvider,
      Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider) {
    this.seenGiftCampaignPopoverPrefObservableProvider = seenGiftCampaignPopoverPrefObservableProvider;
    this.seenTwoMeditationTypesPrefObservableProvider = seenTwoMeditationTypesPrefObservableProvider;
    this.seenMuseDeviceDisconnectedOnGuidedPrefObservableProvider = seenMuseDeviceDisconnectedOnGuidedPrefObservableProvider;
    this.firestoreReferenceProvider = firestoreReferenceProvider;
    this.firebaseAuthenticatorProvider = firebaseAuthenticatorProvider;
  }

  @Override
  public FirestoreMigrator get() {
    return newInstance(seenGiftCampaignPopoverPrefObservableProvider.get(), seenTwoMeditationTypesPrefObservableProvider.get(), seenMuseDeviceDisconnectedOnGuidedPrefObservableProvider.get(), firestoreReferenceProvider.get(), firebaseAuthenticatorProvider.get());
  }

  public static FirestoreMigrator_Factory create(
      Provider<Preference<Boolean>> seenGiftCampaignPopoverPrefObservableProvider,
      Provider<Preference<Boolean>> seenTwoMeditationTypesPrefObservableProvider,
      Provider<Preference<Boolean>> seenMuseDeviceDisconnectedOnGuidedPrefObservableProvider,
      Provider<DocumentReference> firestoreReferenceProvider,
      Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider) {
    return new FirestoreMigrator_Factory(seenGiftCampaignPopoverPrefObservableProvider, seenTwoMeditationTypesPrefObservableProvider, seenMuseDeviceDisconnectedOnGuidedPrefObservableProvider, firestoreReferenceProvider, firebaseAuthenticatorProvider);
  }

  public static FirestoreMigrator newInstance(
      Preference<Boolean> seenGiftCampaignPopoverPrefObservable,
      Preference<Boolean> seenTwoMeditationTypesPrefObservable,
      Preference<Boolean> seenMuseDeviceDisconnectedOnGuidedPrefObservable,
      DocumentReference firestoreReference, FirebaseAuthenticator firebaseAuthenticator) {
    return new FirestoreMigrator(seenGiftCampaignPopoverPrefObservable, seenTwoMeditationTypesPrefObservable, seenMuseDeviceDisconnectedOnGuidedPrefObservable, firestoreReference, firebaseAuthenticator);
  }
}
