/*
 * Fills the injectable fields of an InitPasswordPresenter after it has been constructed.
 * injectMembers first runs the base presenter injector (context, then setup listeners), then the
 * app base injector (dynamic repository), then assigns the password and auth repositories itself.
 * Each provider is asked once per injection. The static inject methods set either repository on
 * its own.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class InitPasswordPresenter_MembersInjector implements MembersInjector<InitPasswordPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<PasswordRepository> mPasswordRepositoryProvider;

    private final Provider<AuthRepository> mAuthRepositoryProvider;

    public InitPasswordPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<PasswordRepository> mPasswordRepositoryProvider, Provider<AuthRepository> mAuthRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mPasswordRepositoryProvider = mPasswordRepositoryProvider;
        this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    }

    @Override
    public void injectMembers(InitPasswordPresenter instance) {
        // A null instance fails immediately with this message, before any provider is asked.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // The setup call runs after the context is set but before the repositories below are
        // assigned. Anything it triggers on the instance therefore sees the context but not yet
        // these repositories.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // These two fields are assigned directly rather than through a base injector, so they must
        // stay visible to this package.
        instance.mPasswordRepository = mPasswordRepositoryProvider.get();
        instance.mAuthRepository = mAuthRepositoryProvider.get();
    }

    public static MembersInjector<InitPasswordPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<PasswordRepository> mPasswordRepositoryProvider, Provider<AuthRepository> mAuthRepositoryProvider) {
        return new InitPasswordPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mPasswordRepositoryProvider, mAuthRepositoryProvider);
    }

    /**
     * Sets only the auth repository, taking one value from the provider on each call.
     */
    public static void injectMAuthRepository(InitPasswordPresenter instance, Provider<AuthRepository> mAuthRepositoryProvider) {
        instance.mAuthRepository = mAuthRepositoryProvider.get();
    }

    public static void injectMPasswordRepository(InitPasswordPresenter instance, Provider<PasswordRepository> mPasswordRepositoryProvider) {
        instance.mPasswordRepository = mPasswordRepositoryProvider.get();
    }
}
