/*
 * Injects a ViewModelProvider.Factory into BaseDialogFragment's vmFactory field. injectMembers
 * resolves each provider once per call and hands the result to the static setter, which writes the
 * field directly, so the field must stay visible in this package.
 */
package com.belletia.muse.app;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A dagger generated {@link MembersInjector} that helps to inject data into BaseDialogFragment
 */
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {

    private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

    public BaseDialogFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> vmFactoryProvider) {
        this.vmFactoryProvider = vmFactoryProvider;
    }

    public static MembersInjector<BaseDialogFragment> create(
            Provider<ViewModelProvider.Factory> vmFactoryProvider) {
        return new BaseDialogFragment_MembersInjector(vmFactoryProvider);
    }

    @Override
    public void injectMembers(BaseDialogFragment instance) {
        injectVmFactory(instance, vmFactoryProvider.get());
    }

    public static void injectVmFactory(BaseDialogFragment instance,
            ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }
}
