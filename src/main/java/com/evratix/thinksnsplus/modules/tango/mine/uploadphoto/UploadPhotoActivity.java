/*
 * Hosts UploadPhotoFragment and injects its presenter through DaggerUploadPhotoComponent, using
 * the hosted fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.tango.mine.uploadphoto;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class UploadPhotoActivity extends TSActivity<UploadPhotoPresenter, UploadPhotoFragment> {

    public static final void startActivitys(Activity activity) {
        // The intent carries no extras, so the screen always starts with both image slots empty.
        Intent intent = new Intent(activity, UploadPhotoActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void componentInject() {
        // The module hands mContanierFragment to the presenter as its View, so the presenter
        // reports back to the fragment this activity hosts.
        DaggerUploadPhotoComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .uploadPhotoPresenterModule(new UploadPhotoPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public UploadPhotoFragment getFragment() {
        return UploadPhotoFragment.getInstance();
    }
}
