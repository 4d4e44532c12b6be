/*
 * Fills the injectable fields of a VideoDetailPresenter from two providers, handing each field to
 * the injector of the base presenter class that declares it. Whoever holds it gets one through
 * create with an Application provider and a BaseDynamicRepository provider, then calls
 * injectMembers on each presenter it hands out.
 */
package com.evratix.thinksnsplus.modules.personal_center.videodetail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailPresenter_MembersInjector implements MembersInjector<VideoDetailPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public VideoDetailPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    }

    public static MembersInjector<VideoDetailPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
        return new VideoDetailPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(VideoDetailPresenter instance) {
        // A null instance reaches the NullPointerException below instead of being skipped, so a
        // missing presenter fails at the moment of injection.
        if (instance != null) {
            // Base presenter fields (context, then the injectSetupListeners step) are set before the
            // app-level repository field.
            BasePresenter_MembersInjector.injectMContext(instance, this.applicationProvider);
            BasePresenter_MembersInjector.injectSetupListeners(instance);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.baseDynamicRepositoryProvider);
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
