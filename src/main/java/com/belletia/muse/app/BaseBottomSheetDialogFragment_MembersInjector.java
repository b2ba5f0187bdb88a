/*
 * Injects a ViewModelProvider.Factory into BaseBottomSheetDialogFragment's vmFactory field.
 * injectMembers resolves each provider once per call and hands the result to the static setter,
 * which writes the field directly, so the field must stay visible in this package.
 */
package com.belletia.muse.app;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A dagger generated {@link MembersInjector} that helps to inject data into BaseBottomSheetDialogFragment
 */
public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {

    private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

    public BaseBottomSheetDialogFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> vmFactoryProvider) {
        this.vmFactoryProvider = vmFactoryProvider;
    }

    public static MembersInjector<BaseBottomSheetDialogFragment> create(
            Provider<ViewModelProvider.Factory> vmFactoryProvider) {
        return new BaseBottomSheetDialogFragment_MembersInjector(vmFactoryProvider);
    }

    @Override
    public void injectMembers(BaseBottomSheetDialogFragment instance) {
        injectVmFactory(instance, vmFactoryProvider.get());
    }

    public static void injectVmFactory(BaseBottomSheetDialogFragment instance,
            ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }
}
