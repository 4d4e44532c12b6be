/*
 * Fills a SheQuPresenter's fields after it has been constructed, using helper injectors from the
 * base presenter classes. It sets the application context, runs the setup-listeners hook, and then
 * sets the dynamic repository. SheQuPresenter_Factory.get runs it once on every presenter it
 * creates.
 */
package com.evratix.thinksnsplus.modules.personal_center.shequ;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SheQuPresenter_MembersInjector implements MembersInjector<SheQuPresenter> {
    
    /**
     * The two providers are only stored here; the static helpers below receive them on each
     * injectMembers call.
     */
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    
    public SheQuPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider){
        
   	 	this.mContextProvider = mContextProvider;
   	 	this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }
    
	@Override
	public void injectMembers(SheQuPresenter instance) {
        // A null instance fails at once with a NullPointerException carrying this message, before
        // any provider is handed on.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Order matters: mContext is assigned before injectSetupListeners runs and the repository only
        // after it, so moving these lines changes what is already set when injectSetupListeners runs.
        BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider);
        // This step receives no provider, so it has no dependency of its own to resolve and acts
        // only on the instance.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.mBaseDynamicRepositoryProvider);
	}

	/**
	 * Static shorthand for the constructor, taking the providers in the same order.
	 */
	public static MembersInjector<SheQuPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
	    return new SheQuPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
	}
}
