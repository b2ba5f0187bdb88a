/*
 * Handed to ViewModelFactory.createUser.
 */
package com.belletia.muse.djinni;

/** Callback interface for ViewModelFactory.createUser. */
public abstract class CreateUserCallback {
}
