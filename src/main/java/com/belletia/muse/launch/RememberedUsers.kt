/*
 * Keeps an ordered list of user IDs in an injected list preference and a per-user boolean flag in
 * shared preferences, then rebuilds name and email records for the flagged IDs. An ID must first
 * be added through setRememberedUser, because getRememberedUsers only looks at IDs in that list.
 */
package com.belletia.muse.launch

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.belletia.muse.user.preferences.PreferenceStringName
import com.belletia.muse.user.preferences.PreferenceType
import com.belletia.muse.user.preferences.SharedPrefName
import com.belletia.muse.user.preferences.StringPref
import com.belletia.muse.user.preferences.UserSharedPreferencesModule
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RememberedUsers @Inject constructor(
    @SharedPrefName(PreferenceType.LEGACY) private val rxSharedPrefs: RxSharedPreferences,
    @PreferenceStringName(StringPref.OFFLINE_USERS) private val offlineUsersPref: Preference<ArrayList<String>>
) {
    data class RememberedUser(
        val firstName: String,
        val lastName: String,
        val email: String
    )

    /**
     * Removes any earlier copy of userId before appending it, so each ID appears once and the most
     * recently set one sits last; the flag is written whether remember is true or false.
     */
    fun setRememberedUser(userId: String, remember: Boolean) {
        // Update offline users preference.
        offlineUsersPref.set(ArrayList(offlineUsersPref.get().filter { user -> user != userId }).apply { add(userId) })

        // Write out remember me preference.
        rxSharedPrefs.getBoolean(UserSharedPreferencesModule.getRememberMeKey(userId),
            true).set(remember)
    }

    fun getRememberedUsers(): Observable<List<RememberedUser>> {
        // Keeps only IDs whose flag is true, then reverses them so the newest comes first; for
        // example, the list [a, b, c] with b unflagged gives records for c, then a.
        val allRememberedUsers = offlineUsersPref.get()
            .filter { userId -> rxSharedPrefs.getBoolean(UserSharedPreferencesModule.getRememberMeKey(userId)).get() }
            .asReversed()
            .map { userId ->
                RememberedUser(
                    firstName = rxSharedPrefs.getString(UserSharedPreferencesModule.getFirstNameKey(userId)).get(),
                    lastName = rxSharedPrefs.getString(UserSharedPreferencesModule.getLastNameKey(userId)).get(),
                    email = rxSharedPrefs.getString(UserSharedPreferencesModule.getEmailKey(userId)).get()
                )
            }
        // Reads happen eagerly here, so the Observable emits one snapshot and does not reflect
        // later preference changes.
        return Observable.just(allRememberedUsers)
    }
}
