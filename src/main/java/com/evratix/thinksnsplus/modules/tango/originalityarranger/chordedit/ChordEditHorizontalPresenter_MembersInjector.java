/*
 * Fills in the fields and the setup hook that ChordEditHorizontalPresenter inherits from its base
 * classes. injectMembers first sets the application context, then calls the setup-listeners hook,
 * then sets the BaseDynamicRepository. Each value is taken from its provider at the moment of
 * injection.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.chordedit;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ChordEditHorizontalPresenter_MembersInjector implements MembersInjector<ChordEditHorizontalPresenter> {
	private final Provider<Application> mContextProvider;
	private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

	public ChordEditHorizontalPresenter_MembersInjector(
			Provider<Application> mContextProvider,
			Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
		this.mContextProvider = mContextProvider;
		this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
	}

	public static MembersInjector<ChordEditHorizontalPresenter> create(
			Provider<Application> mContextProvider,
			Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
		return new ChordEditHorizontalPresenter_MembersInjector(
				mContextProvider, mBaseDynamicRepositoryProvider);
	}

	@Override
	public void injectMembers(ChordEditHorizontalPresenter instance) {
		// Rejects a null presenter with a NullPointerException before any injection.
		Objects.requireNonNull(instance, "Cannot inject members into a null reference");
		BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider);
		// Runs after mContext is set and before the repository is assigned, so the context is
		// available here but the repository is not yet set.
		BasePresenter_MembersInjector.injectSetupListeners(instance);
		AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.mBaseDynamicRepositoryProvider);
	}
}
