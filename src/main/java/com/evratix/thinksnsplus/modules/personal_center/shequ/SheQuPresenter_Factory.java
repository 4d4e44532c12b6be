/*
 * Builds SheQuPresenter instances on demand. get first constructs a presenter with the view taken
 * from rootViewProvider, then runs the members injector on that new object, so field injection
 * always follows construction. create is a static shorthand for the constructor.
 */
package com.evratix.thinksnsplus.modules.personal_center.shequ;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SheQuPresenter_Factory implements Factory<SheQuPresenter> {

    private final Provider<SheQuContract.View> rootViewProvider;
    private final MembersInjector<SheQuPresenter> sheQuPresenterMembersInjector;

    /**
     * The injector comes first and the view provider second, the reverse of the field order above;
     * create passes them in this same order.
     */
    public SheQuPresenter_Factory(
            MembersInjector<SheQuPresenter> sheQuPresenterMembersInjector,
            Provider<SheQuContract.View> rootViewProvider){
        
        this.sheQuPresenterMembersInjector = sheQuPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public SheQuPresenter get() {
        // Each call builds and injects a new presenter with no caching, so sharing one presenter
        // depends on whoever wraps this factory.
        return MembersInjectors
                .injectMembers(
                        sheQuPresenterMembersInjector,
                        new SheQuPresenter(
                                rootViewProvider.get()
                        )
                );
    }

    public static Factory<SheQuPresenter>
    create(MembersInjector<SheQuPresenter> sheQuPresenterMembersInjector,
           Provider<SheQuContract.View> rootViewProvider) {
        return new SheQuPresenter_Factory(
                sheQuPresenterMembersInjector, rootViewProvider);
    }
}
