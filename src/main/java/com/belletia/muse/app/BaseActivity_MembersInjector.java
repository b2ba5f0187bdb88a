/*
 * Injects a ViewModelProvider.Factory and a PlatformFeatureFlags into BaseActivity's vmFactory and
 * featureFlags fields. injectMembers resolves each provider once per call and hands the result to
 * the static setter, which writes the field directly, so the field must stay visible in this
 * package.
 */
package com.belletia.muse.app;

import androidx.lifecycle.ViewModelProvider;

import com.belletia.muse.djinni.PlatformFeatureFlags;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A dagger generated {@link MembersInjector} that helps to inject data into BaseActivity
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

    private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

    private final Provider<PlatformFeatureFlags> featureFlagsProvider;

    public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
            Provider<PlatformFeatureFlags> featureFlagsProvider) {
        this.vmFactoryProvider = vmFactoryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    public static MembersInjector<BaseActivity> create(
            Provider<ViewModelProvider.Factory> vmFactoryProvider,
            Provider<PlatformFeatureFlags> featureFlagsProvider) {
        return new BaseActivity_MembersInjector(vmFactoryProvider, featureFlagsProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        injectVmFactory(instance, vmFactoryProvider.get());
        injectFeatureFlags(instance, featureFlagsProvider.get());
    }

    public static void injectVmFactory(BaseActivity instance, ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }

    public static void injectFeatureFlags(BaseActivity instance,
            PlatformFeatureFlags featureFlags) {
        instance.featureFlags = featureFlags;
    }
}
