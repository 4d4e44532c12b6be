/*
 * Creates a PersonalCenterVideoPresenter by passing the view from rootViewProvider to its
 * constructor, then running the members injector on the new object and returning it. Each get
 * builds a new presenter, and the generated component wraps this factory in DoubleCheck so that it
 * runs once per component.
 */
package com.evratix.thinksnsplus.modules.personal_center.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalCenterVideoPresenter_Factory implements Factory<PersonalCenterVideoPresenter> {
    private final Provider<PersonalCenterVideoContract.View> rootViewProvider;
    private final MembersInjector<PersonalCenterVideoPresenter> personalCenterVideoPresenterMembersInjector;

    /**
     * The injector comes first and the view provider second, the reverse of the field order;
     * create keeps the same order.
     */
    public PersonalCenterVideoPresenter_Factory(MembersInjector<PersonalCenterVideoPresenter> personalCenterVideoPresenterMembersInjector, Provider<PersonalCenterVideoContract.View> rootViewProvider) {
        this.personalCenterVideoPresenterMembersInjector = personalCenterVideoPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public PersonalCenterVideoPresenter get() {
        // Construction happens before injection, so while the constructor runs, only the view is
        // available and every injected field is still unset.
        return MembersInjectors.injectMembers(personalCenterVideoPresenterMembersInjector, new PersonalCenterVideoPresenter(rootViewProvider.get()));
    }

    public static Factory<PersonalCenterVideoPresenter> create(MembersInjector<PersonalCenterVideoPresenter> personalCenterVideoPresenterMembersInjector, Provider<PersonalCenterVideoContract.View> rootViewProvider) {
        return new PersonalCenterVideoPresenter_Factory(personalCenterVideoPresenterMembersInjector, rootViewProvider);
    }
}
