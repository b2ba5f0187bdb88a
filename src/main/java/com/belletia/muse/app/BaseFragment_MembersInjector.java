/*
 * Injects a ViewModelProvider.Factory into BaseFragment's vmFactory field. injectMembers resolves
 * each provider once per call and hands the result to the static setter, which writes the field
 * directly, so the field must stay visible in this package.
 */
package com.belletia.muse.app;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A dagger generated {@link MembersInjector} that helps to inject data into BaseFragment
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {

    private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

    public BaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
        this.vmFactoryProvider = vmFactoryProvider;
    }

    public static MembersInjector<BaseFragment> create(
            Provider<ViewModelProvider.Factory> vmFactoryProvider) {
        return new BaseFragment_MembersInjector(vmFactoryProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        injectVmFactory(instance, vmFactoryProvider.get());
    }

    public static void injectVmFactory(BaseFragment instance, ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }
}
