/*
 * Creates a new UserComponent for one user on each call. The user id goes to both user-level
 * modules, the LegacyUser goes to UserModule, and the shared ApplicationComponent supplies
 * app-wide dependencies.
 */
package com.belletia.muse.user

import com.belletia.muse.app.ApplicationComponent
import com.belletia.muse.djinni.LegacyUser
import com.belletia.muse.user.preferences.UserSharedPreferencesModule
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserComponentFactory @Inject constructor(private val appComponent: ApplicationComponent) {

    fun create(userId: String, legacyUser: LegacyUser): UserComponent {
        return DaggerUserComponent.builder()
            .userSharedPreferencesModule(UserSharedPreferencesModule(userId))
            .userModule(UserModule(userId, legacyUser))
            .applicationComponent(appComponent)
            .build()
    }
}
