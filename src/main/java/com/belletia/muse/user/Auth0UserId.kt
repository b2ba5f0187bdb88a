/*
 * Injection qualifier that tells one binding apart from others of the same type.
 */
package com.belletia.muse.user

import javax.inject.Qualifier

@Qualifier
annotation class Auth0UserId
