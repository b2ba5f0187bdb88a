/*
 * Supplies the instant sensor check flag to the dependency graph by asking the held
 * UserManagerModule for it, using a UserManager drawn from its provider on every get(). The static
 * create method builds the factory, and the static provide method lets callers make the module
 * call directly with their own module and UserManager.
 */
package com.belletia.muse.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagerModule_ProvideInstantSensorCheckEnabledFactory implements Factory<Boolean> {
    private final UserManagerModule module;

    private final Provider<UserManager> userManagerProvider;

    public UserManagerModule_ProvideInstantSensorCheckEnabledFactory(
            UserManagerModule module, Provider<UserManager> userManagerProvider) {
        this.module = module;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public Boolean get() {
        return provideInstantSensorCheckEnabled(module, userManagerProvider.get());
    }

    public static UserManagerModule_ProvideInstantSensorCheckEnabledFactory create(
            UserManagerModule module, Provider<UserManager> userManagerProvider) {
        return new UserManagerModule_ProvideInstantSensorCheckEnabledFactory(
                module, userManagerProvider);
    }

    /**
     * Returns a primitive boolean, which get() autoboxes into the Boolean that Factory<Boolean>
     * requires.
     */
    public static boolean provideInstantSensorCheckEnabled(
            UserManagerModule instance, UserManager userManager) {
        return instance.provideInstantSensorCheckEnabled(userManager);
    }
}
