/*
 * Sets the fragment's presenter field from a provider. The generated component calls injectMembers
 * from its inject method. The static helper performs the same assignment for callers that hold
 * only a provider.
 */
package com.evratix.thinksnsplus.modules.personal_center.video;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PersonalCenterVideoFragment_MembersInjector implements MembersInjector<PersonalCenterVideoFragment> {
    
    private final Provider<PersonalCenterVideoPresenter> mPersonalCenterVideoPresenterProvider;
    
    public PersonalCenterVideoFragment_MembersInjector(Provider<PersonalCenterVideoPresenter> mPersonalCenterVideoPresenterProvider){
        
   	 	this.mPersonalCenterVideoPresenterProvider = mPersonalCenterVideoPresenterProvider;
    }
    
	@Override
	public void injectMembers(PersonalCenterVideoFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // In DaggerPersonalCenterVideoPresenterComponent this provider is wrapped in DoubleCheck,
        // so repeated injections receive the same presenter.
        instance.mPersonalCenterVideoPresenter = mPersonalCenterVideoPresenterProvider.get();
	}

	public static MembersInjector<PersonalCenterVideoFragment> create(Provider<PersonalCenterVideoPresenter> mPersonalCenterVideoPresenterProvider) {
	    return new PersonalCenterVideoFragment_MembersInjector(mPersonalCenterVideoPresenterProvider);
	}
	
	/**
	 * Unlike injectMembers, this helper makes no explicit null check, so a null instance fails
	 * with a plain NullPointerException on the field write.
	 */
	public static void injectMPersonalCenterVideoPresenter(
	        PersonalCenterVideoFragment instance, 
	         Provider<PersonalCenterVideoPresenter> mPersonalCenterVideoPresenterProvider) {
        instance.mPersonalCenterVideoPresenter = mPersonalCenterVideoPresenterProvider.get();
	}
}
