/*
 * Sets the presenter on an H5PageActivity. It delegates to
 * BaseActivity_MembersInjector.injectMPresenter with the presenter provider it holds, and the
 * component obtains it through create().
 */
package com.evratix.thinksnsplus.modules.webview;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class H5PageActivity_MembersInjector implements MembersInjector<H5PageActivity> {
    public final Provider<H5PagePresenter> presenterProvider;

    public H5PageActivity_MembersInjector(
            Provider<H5PagePresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<H5PageActivity> create(
            Provider<H5PagePresenter> presenterProvider) {
        return new H5PageActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(H5PageActivity instance) {
        // A null activity fails here with an explicit message before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
