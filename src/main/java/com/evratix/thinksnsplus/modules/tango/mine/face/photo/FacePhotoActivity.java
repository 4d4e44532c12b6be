/*
 * Hosts the face-photo fragment. startActivitys opens this screen with two image paths as intent
 * extras, and componentInject builds the Dagger component whose module wraps the container
 * fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face.photo;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class FacePhotoActivity extends TSActivity<FacePhotoPresenter, FacePhotoFragment> {

    public static final void startActivitys(Activity activity, String frontPath, String rearPath) {
        Intent intent = new Intent(activity, FacePhotoActivity.class);
        // The keys "frontPath" and "rearPath" must match the ones FacePhotoFragment.initView reads
        // back.
        intent.putExtra("frontPath", frontPath);
        intent.putExtra("rearPath", rearPath);
        activity.startActivity(intent);
    }

    public UserInfoBean userInfoBean;


    @Override
    public void componentInject() {
        // The container fragment becomes the presenter's view through FacePhotoPresenterModule,
        // which is how the presenter and the fragment get linked.
        DaggerFacePhotoComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .facePhotoPresenterModule(new FacePhotoPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public FacePhotoFragment getFragment() {
        // Returns a new fragment on every call, because getInstance keeps no shared copy.
        return FacePhotoFragment.getInstance();
    }

}
