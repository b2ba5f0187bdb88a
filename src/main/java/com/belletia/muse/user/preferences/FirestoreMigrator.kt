package com.belletia.muse.user.preferences

import com.f2prateek.rx.preferences2.Preference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.belletia.muse.user.UserModule
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.firebase_auth.FirebaseAuthenticator
import com.belletia.muse.utils.logNonFatal
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named

/**
 * Moves the seen-flags that older versions kept in the legacy shared preferences into the flags of
 * the user's Firestore document, where UserPreferencesRepository reads them. A flag moves only
 * when it was stored as seen; its legacy value is then removed, so each flag moves once.
 */
@UserScope
class FirestoreMigrator @Inject constructor(
    @PreferenceBoolName(BooleanPref.SEEN_GIFT_CAMPAIGN_POPOVER) private val seenGiftCampaignPopover: Preference<Boolean>,
    @PreferenceBoolName(BooleanPref.SEEN_TWO_MEDITATION_TYPES) private val seenTwoMeditationTypes: Preference<Boolean>,
    @PreferenceBoolName(BooleanPref.SEEN_MUSE_DEVICE_DISCONNECTED_ON_GUIDED) private val seenMuseDeviceDisconnectedOnGuided: Preference<Boolean>,
    @Named(UserModule.MUSERS_FIRESTORE) private val userDocument: DocumentReference,
    private val auth: FirebaseAuthenticator
) {

    private val disposables = CompositeDisposable()

    /**
     * Waits for the Firebase sign-in, then writes all stored flags in one merge.
     */
    fun migrateFields() {
        val legacyFlags = mapOf(
            seenGiftCampaignPopover to UserPreferencesRepository.Flag.SEEN_GIFT_CAMPAIGN_POPOVER,
            seenTwoMeditationTypes to UserPreferencesRepository.Flag.SEEN_TWO_MEDITATION_TYPES,
            seenMuseDeviceDisconnectedOnGuided to UserPreferencesRepository.Flag.SEEN_DEVICE_DISCONNECTED_POPOVER
        ).filterKeys { it.isSet && it.get() }
        if (legacyFlags.isEmpty()) {
            return
        }

        disposables.add(
            auth.status
                .filter { it == FirebaseAuthenticator.Status.AUTHENTICATED }
                .take(1)
                .subscribe {
                    val flags = FieldValue.arrayUnion(*legacyFlags.values.map { it.key() }.toTypedArray())
                    userDocument.set(hashMapOf(UserPreferencesRepository.Field.FLAGS.key() to flags), SetOptions.merge())
                        .addOnSuccessListener { legacyFlags.keys.forEach { it.delete() } }
                        .addOnFailureListener { logNonFatal(it) }
                })
    }

    fun shutdown() {
        disposables.clear()
    }
}
