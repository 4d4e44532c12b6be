/*
 * Hosts the face-hint fragment and builds its injection graph. startActivitys passes the front and
 * rear image paths as extras, which the fragment reads in initView. componentInject hands the
 * container fragment to FaceHintPresenterModule as the contract view, so the injected presenter
 * reports back to that fragment.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class FaceHintActivity extends TSActivity<FaceHintPresenter, FaceHintFragment> {

    /**
     * The extra keys "frontPath" and "rearPath" must match the keys FaceHintFragment.initView
     * reads.
     */
    public static final void startActivitys(Activity activity, String frontPath, String rearPath) {

        Intent intent = new Intent(activity, FaceHintActivity.class);
        intent.putExtra("frontPath", frontPath);
        intent.putExtra("rearPath", rearPath);
        activity.startActivity(intent);
    }

    public UserInfoBean userInfoBean;

    @Override
    public FaceHintFragment getFragment() {

        // Returns a new fragment on every call.
        return FaceHintFragment.getInstance();
    }

    @Override
    public void componentInject() {

        // mContanierFragment must already be set when this runs; if it is null, the view
        // provider's not-null check throws when the presenter is built.
        DaggerFaceHintComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .faceHintPresenterModule(new FaceHintPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
