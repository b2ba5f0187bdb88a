/*
 * Debug user module whose Realm setup can skip the base module's logic, depending on a stored
 * boolean preference.
 */
package com.belletia.muse.user

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.djinni.LegacyUser
import com.belletia.muse.user.preferences.BooleanPref
import com.belletia.muse.user.preferences.PreferenceBoolName
import io.realm.Realm
import io.realm.RealmConfiguration

class DebugUserModule(
    userId: String,
    legacyUser: LegacyUser) :
    UserModule(userId, legacyUser) {

    override fun provideRealm(
        context: Context,
        config: RealmConfiguration,
        sharedPrefs: SharedPreferences,
        @PreferenceBoolName(pref = BooleanPref.TIMEOUT_REALM_MIGRATION) timeoutRealmMigration: Preference<Boolean>
    ): Realm {
        // When TIMEOUT_REALM_MIGRATION is true, the inherited provideRealm runs. Otherwise Realm
        // opens straight from config, and !! throws if getInstance returns null.
        return if (timeoutRealmMigration.get()) {
            super.provideRealm(context, config, sharedPrefs, timeoutRealmMigration)
        } else Realm.getInstance(config)!!
    }
}
