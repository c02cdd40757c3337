/*
 * Dagger members injector that copies a ViewModelProvider.Factory from its provider into
 * FragmentBase's package-private field. injectMembers fetches one factory per call. Subclass
 * injectors, such as the MapFragment one, reuse the static setter to fill this inherited field
 * first.
 */
package com.garrevio.whitelabel.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBase_MembersInjector implements MembersInjector<FragmentBase> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FragmentBase_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<FragmentBase> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FragmentBase_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(FragmentBase instance) {
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Static so subclass injectors can set the inherited field without creating this injector.
     */
    public static void injectViewModelFactory(FragmentBase instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
