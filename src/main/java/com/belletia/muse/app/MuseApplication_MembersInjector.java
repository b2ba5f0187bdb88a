/*
 * Injects a DispatchingAndroidInjector and a SessionWorkerFactory into MuseApplication's
 * androidInjector and sessionWorkerFactory fields. injectMembers resolves each provider once per
 * call and hands the result to the static setter, which writes the field directly, so the field
 * must stay visible in this package.
 */
package com.belletia.muse.app;

import com.belletia.muse.session.data_tracking.SessionWorkerFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A dagger generated {@link MembersInjector} that helps to inject data into MuseApplication
 */
public final class MuseApplication_MembersInjector implements MembersInjector<MuseApplication> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<SessionWorkerFactory> sessionWorkerFactoryProvider;

    public MuseApplication_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<SessionWorkerFactory> sessionWorkerFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.sessionWorkerFactoryProvider = sessionWorkerFactoryProvider;
    }

    public static MembersInjector<MuseApplication> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<SessionWorkerFactory> sessionWorkerFactoryProvider) {
        return new MuseApplication_MembersInjector(androidInjectorProvider, sessionWorkerFactoryProvider);
    }

    @Override
    public void injectMembers(MuseApplication instance) {
        injectAndroidInjector(instance, androidInjectorProvider.get());
        injectSessionWorkerFactory(instance, sessionWorkerFactoryProvider.get());
    }

    public static void injectAndroidInjector(MuseApplication instance,
            DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectSessionWorkerFactory(MuseApplication instance,
            SessionWorkerFactory sessionWorkerFactory) {
        instance.sessionWorkerFactory = sessionWorkerFactory;
    }
}
