/*
 * Builds a FirestoreMigrator for Dagger from five providers: seen gift campaign popover, seen two
 * meditation types, seen muse device disconnected on guided, user document and auth. get() reads
 * every provider again and hands the values to newInstance, which calls the constructor; create()
 * wraps the providers in a new factory.
 */
package com.belletia.muse.user.preferences;

import com.belletia.muse.user.firebase_auth.FirebaseAuthenticator;
import com.f2prateek.rx.preferences2.Preference;
import com.google.firebase.firestore.DocumentReference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers and never a built FirestoreMigrator, so each get() constructs a new object
 * unless a caller keeps the result.
 */
public final class FirestoreMigrator_Factory implements Factory<FirestoreMigrator> {
  /**
   * The three Preference<Boolean> providers share one type, so they are told apart only by field
   * and parameter position; swapping two of them would still compile and mix the flags up.
   */
  private final Provider<Preference<Boolean>> seenGiftCampaignPopoverProvider;

  private final Provider<Preference<Boolean>> seenTwoMeditationTypesProvider;

  private final Provider<Preference<Boolean>> seenMuseDeviceDisconnectedOnGuidedProvider;

  private final Provider<DocumentReference> userDocumentProvider;

  private final Provider<FirebaseAuthenticator> authProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get(); a null provider
   * is not caught here and only fails with NullPointerException when get() calls it.
   */
  public FirestoreMigrator_Factory(Provider<Preference<Boolean>> seenGiftCampaignPopoverProvider,
      Provider<Preference<Boolean>> seenTwoMeditationTypesProvider,
      Provider<Preference<Boolean>> seenMuseDeviceDisconnectedOnGuidedProvider,
      Provider<DocumentReference> userDocumentProvider,
      Provider<FirebaseAuthenticator> authProvider) {
    this.seenGiftCampaignPopoverProvider = seenGiftCampaignPopoverProvider;
    this.seenTwoMeditationTypesProvider = seenTwoMeditationTypesProvider;
    this.seenMuseDeviceDisconnectedOnGuidedProvider = seenMuseDeviceDisconnectedOnGuidedProvider;
    this.userDocumentProvider = userDocumentProvider;
    this.authProvider = authProvider;
  }

  @Override
  public FirestoreMigrator get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order,
    // from the gift campaign flag to auth; if one throws, the later ones are never read and no
    // migrator is built.
    return newInstance(seenGiftCampaignPopoverProvider.get(), seenTwoMeditationTypesProvider.get(), seenMuseDeviceDisconnectedOnGuidedProvider.get(), userDocumentProvider.get(), authProvider.get());
  }

  /**
   * Same effect as calling the constructor with the five providers in the same order.
   */
  public static FirestoreMigrator_Factory create(
      Provider<Preference<Boolean>> seenGiftCampaignPopoverProvider,
      Provider<Preference<Boolean>> seenTwoMeditationTypesProvider,
      Provider<Preference<Boolean>> seenMuseDeviceDisconnectedOnGuidedProvider,
      Provider<DocumentReference> userDocumentProvider,
      Provider<FirebaseAuthenticator> authProvider) {
    return new FirestoreMigrator_Factory(seenGiftCampaignPopoverProvider, seenTwoMeditationTypesProvider, seenMuseDeviceDisconnectedOnGuidedProvider, userDocumentProvider, authProvider);
  }

  /**
   * Takes already resolved values rather than providers and forwards them unchanged, in the same
   * order, to the constructor; no argument is checked for null here.
   */
  public static FirestoreMigrator newInstance(Preference<Boolean> seenGiftCampaignPopover,
      Preference<Boolean> seenTwoMeditationTypes,
      Preference<Boolean> seenMuseDeviceDisconnectedOnGuided, DocumentReference userDocument,
      FirebaseAuthenticator auth) {
    return new FirestoreMigrator(seenGiftCampaignPopover, seenTwoMeditationTypes, seenMuseDeviceDisconnectedOnGuided, userDocument, auth);
  }
}
