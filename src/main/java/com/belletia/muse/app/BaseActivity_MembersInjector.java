/*
 * Injects a ViewModelFactory and a PlatformFeatureFlags into BaseActivity's vmFactory and
 * featureFlags fields. injectMembers resolves each provider once per call and hands the result to
 * the static setter, which writes the field directly, so the field must stay visible in this
 * package.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.PlatformFeatureFlags;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A dagger generated {@link MembersInjector} that helps to inject data into BaseActivity
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

    private final Provider<ViewModelFactory> vmFactoryProvider;

    private final Provider<PlatformFeatureFlags> featureFlagsProvider;

    public BaseActivity_MembersInjector(Provider<ViewModelFactory> vmFactoryProvider,
            Provider<PlatformFeatureFlags> featureFlagsProvider) {
        this.vmFactoryProvider = vmFactoryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<ViewModelFactory> vmFactoryProvider,
            Provider<PlatformFeatureFlags> featureFlagsProvider) {
        return new BaseActivity_MembersInjector(vmFactoryProvider, featureFlagsProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        injectVmFactory(instance, vmFactoryProvider.get());
        injectFeatureFlags(instance, featureFlagsProvider.get());
    }

    public static void injectVmFactory(BaseActivity instance, ViewModelFactory vmFactory) {
        instance.vmFactory = vmFactory;
    }

    public static void injectFeatureFlags(BaseActivity instance,
            PlatformFeatureFlags featureFlags) {
        instance.featureFlags = featureFlags;
    }
}
