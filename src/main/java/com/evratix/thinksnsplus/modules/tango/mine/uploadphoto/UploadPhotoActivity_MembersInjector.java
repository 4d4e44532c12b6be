/*
 * Sets an UploadPhotoActivity's presenter by passing the stored presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. DaggerUploadPhotoComponent creates one of these
 * in initialize and calls it from inject.
 */
package com.evratix.thinksnsplus.modules.tango.mine.uploadphoto;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPhotoActivity_MembersInjector
        implements MembersInjector<UploadPhotoActivity> {
    private final Provider<UploadPhotoPresenter> mPresenterProvider;

    public UploadPhotoActivity_MembersInjector(Provider<UploadPhotoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UploadPhotoActivity> create(
            Provider<UploadPhotoPresenter> mPresenterProvider) {
        return new UploadPhotoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UploadPhotoActivity instance) {
        // A null activity is rejected with a NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
